/*
 * Shows the user's profile page on top of AhzyMineFragment, binding itself and MineViewModel to
 * the layout. A VIP promotion banner lives in a ViewStub and is inflated only once the vipState
 * observer sees a non-VIP user, unless CommonUtils reports VIP as hidden. Inflation binds the
 * banner, hides its receive image and attaches a click handler. The click sends logged-out users
 * to WeChat login and logged-in users to VipFragment. Click handlers also open the feedback page,
 * the about page and arbitrary fragment classes.
 */
package com.daldebex.bangyal.mine

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.ahzy.base.util.ActivityLauncher
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.mine.AhzyMineFragment
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.CommonUtils
import com.daldebex.bangyal.R
import com.daldebex.bangyal.databinding.FragmentMineBinding
import com.daldebex.bangyal.databinding.HomeVipBannerBinding
import com.daldebex.bangyal.mine.vm.MineViewModel
import com.daldebex.bangyal.widget.asDp
import org.koin.androidx.viewmodel.ext.android.viewModel
import v7.StatusBarUtils

/**
 * A simple [Fragment] subclass.
 *
 */
class MineFragment : AhzyMineFragment<FragmentMineBinding, MineViewModel>() {

    private val vm: MineViewModel by viewModel<MineViewModel>()
    override fun getViewModel() = vm
    /**
     * Stays null until the banner stub inflates, so every ?. use before then does nothing.
     */
    private var vipBannerBinding: HomeVipBannerBinding? = null

    override fun isImmersiveStatusBar(): Boolean {
        return false
    }

    override fun getStoreType(): StoreType {
        return StoreType.ERMA
    }

    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // Sizes the top spacer to the status bar height.
        mBinding.topSpace.layoutParams.height = StatusBarUtils.getStatusBarHeight(context)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.page = this
        mBinding.viewModel = viewModel
        view.findViewById<View>(R.id.about_layout)?.setOnClickListener { openAbout(it) }

        // Set up vip banner ViewStub listener
        mBinding.vipBanner.setContainingBinding(mBinding)
        // Runs when the stub inflates: it fills vipBannerBinding, hides the receive image and
        // makes the whole banner open onBannerClick.
        mBinding.vipBanner.setOnInflateListener { _, inflated ->
            vipBannerBinding = HomeVipBannerBinding.bind(inflated).also {
                it.receiveImage.visibility = View.GONE
            }
            vipBannerBinding?.root?.setOnClickListener { _ -> onBannerClick() }
        }

        // Control banner visibility based on VIP status
        viewModel.vipState.observe(viewLifecycleOwner) { vip ->
            if (CommonUtils.isVipHidden()){
                // While VIP is hidden, the banner is never inflated by this observer.
                vipBannerBinding?.root?.isVisible = false
            } else{
                if (!vip) {
                    // Inflate only when needed
                    mBinding.vipBanner.viewStub?.inflate()
                }
                vipBannerBinding?.root?.isVisible = !vip

            }
        }
    }
    override fun openVip() {
        VipFragment.start(this)
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Reapplies the page background as the status bar colour each time this page becomes
            // visible.
            activity?.window?.run { statusBarColor = resources.getColor(R.color.page_bg_color) }
        }
    }

    fun onClickFeedback(view: View) {
        FeedbackFragment.start(requireContext())
    }

    fun openAbout(view: View) {
        ActivityLauncher.fromContext(requireContext()).startFragment(AboutFragment::class.java)
    }

    fun navigateTo(fragmentClass: Class<out Fragment?>){
        ActivityLauncher.fromFragment(this).startFragment(fragmentClass)
    }

    fun removeBanner() {
        // Detaches the banner from its parent while vipBannerBinding still holds it, so later
        // visibility changes affect a detached view.
        vipBannerBinding?.let { (it.root.parent as? ViewGroup)?.removeView(it.root) }
    }


    fun createBannerBackground(isVip: Boolean): Drawable {
        return GradientDrawable().apply {
            // Every variant has 7.5dp rounded corners. VIP gets no fill and a 0.5dp outline in
            // vip_text_color. Non-VIP gets a left-to-right two-colour gradient.
            setCornerRadius(7.5f.asDp.toFloat())
            if (isVip) {
                colors = null
                setStroke(0.5f.asDp, resources.getColor(R.color.vip_text_color))
            } else {
                colors = intArrayOf("#FFEDBD".toColorInt(), "#FFD891".toColorInt())
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    private fun onBannerClick() {
        // Login comes first, so a logged-out user must sign in before reaching the VIP page.
        if (!AhzyLib.isLogin(requireContext())){
            WeChatLoginActivity.start(this)
        }else{
            openVip()
        }
    }

}
