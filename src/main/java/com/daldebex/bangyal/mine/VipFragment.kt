/*
 * Lets the user pick a VIP plan and pay for it through AhzyLib. The host activity closes once
 * payment succeeds or when the close button is pressed. start opens this page from another
 * fragment through ActivityLauncher.
 */
package com.daldebex.bangyal.mine

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.ahzy.base.util.ActivityLauncher
import com.ahzy.common.AhzyLib
import com.daldebex.bangyal.R
import toast.ToastUtil

/** The VIP page: the plans and a pay button that asks billing for the chosen plan. */
class VipFragment : Fragment(R.layout.fragment_vip) {

    companion object {
        fun start(fragment: Fragment) {
            ActivityLauncher.fromFragment(fragment).startFragment(VipFragment::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val plans = view.findViewById<RadioGroup>(R.id.home_vip_plans)!!
        view.findViewById<View>(R.id.home_vip_pay)!!.setOnClickListener {
            // A check on neither year nor forever, including no check at all, falls back to the
            // month plan.
            val plan = when (plans.checkedRadioButtonId) {
                R.id.home_vip_plan_year -> "year"
                R.id.home_vip_plan_forever -> "forever"
                else -> "month"
            }
            AhzyLib.pay(requireContext(), plan) { paid ->
                ToastUtil.showToast(this, getString(if (paid) R.string.home_vip_paid else R.string.home_vip_unpaid))
                // Only a paid result closes the page; otherwise it stays open after the toast.
                if (paid) requireActivity().finish()
            }
        }
        view.findViewById<View>(R.id.home_vip_close)!!.setOnClickListener { requireActivity().finish() }
    }
}
