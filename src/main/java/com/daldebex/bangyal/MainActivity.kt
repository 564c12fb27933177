package com.daldebex.bangyal

import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.daldebex.bangyal.main.fragment.HomeFragment
import com.daldebex.bangyal.mine.MineFragment

/** The home page and the mine page as two tabs. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val pager = findViewById<ViewPager>(R.id.main_pager)!!
        val tabs = findViewById<RadioGroup>(R.id.main_tabs)!!
        // This adapter form tells each page setUserVisibleHint as it is shown or left.
        @Suppress("DEPRECATION")
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount() = 2
            override fun getItem(position: Int) = if (position == 0) HomeFragment() else MineFragment()
        }
        tabs.setOnCheckedChangeListener { _, id -> pager.currentItem = if (id == R.id.tab_mine) 1 else 0 }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.check(if (position == 1) R.id.tab_mine else R.id.tab_home)
            }
        })
    }
}
