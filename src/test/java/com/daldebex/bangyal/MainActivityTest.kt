/*
 * Launches MainActivity under Robolectric and checks the start page and a tab switch, through the
 * pager's current item and the fragments the activity holds.
 */
package com.daldebex.bangyal

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.viewpager.widget.ViewPager
import com.daldebex.bangyal.main.fragment.HomeFragment
import com.daldebex.bangyal.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start: App and MainActivity open the home tab with its tools; the mine tab opens. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnHomeAndOpensMineTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs queued main-looper work so fragment transactions and pager setup finish before any
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.main_pager)!!
        assertEquals(0, pager.currentItem)
        // single() also fails if the home page was added twice.
        val home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        for (id in intArrayOf(R.id.angle_measure, R.id.straight_edge_tool, R.id.calculator, R.id.work_correction, R.id.exam_restore)) {
            // Only the presence of a click listener is checked, not where it leads.
            assertTrue(home.requireView().findViewById<View>(id)!!.hasOnClickListeners())
        }

        activity.findViewById<RadioButton>(R.id.tab_mine)!!.performClick()
        // Idles again so work the tab click queued runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        @Suppress("DEPRECATION")
        assertTrue(mine.userVisibleHint)
        assertNotNull(mine.requireView().findViewById<View>(R.id.topSpace))
    }
}
