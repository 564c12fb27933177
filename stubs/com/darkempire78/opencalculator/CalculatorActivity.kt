// Stand-in for the OpenCalculator app's main activity: the calculator itself is not part of this
// build, so the page only names it. A tap closes it.
package com.darkempire78.opencalculator

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.daldebex.bangyal.R

class CalculatorActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.home_calculator_unavailable)
            gravity = Gravity.CENTER
            setOnClickListener { finish() }
        })
    }
}
