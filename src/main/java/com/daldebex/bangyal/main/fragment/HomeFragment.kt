/*
 * Runs the home screen: it binds the layout to this fragment and HomeViewModel, shows an
 * interstitial on open and reloads view-model data on each resume. Tool taps pass through
 * requireVip, which either runs the action or opens the VIP page. After that page, a reward dialog
 * offers a rewarded video whose reward sets the rewarded flag, so later taps on the angle, ruler
 * and recognition tools skip the VIP check. The recognition camera also needs an ID number showing
 * an age of 18 or more. The countdown timer field is shared by the reward dialog and onDestroy.
 */
package com.daldebex.bangyal.main.fragment

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.util.ActivityLauncher
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.topon.InterstitialAdHelper
import com.ahzy.common.util.AppConfig
import com.ahzy.permission.PermissionUtil
import com.ahzy.topon.module.reward.RewardAdHelper2
import com.ahzy.topon.module.reward.SimpleRewardAdListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.darkempire78.opencalculator.CalculatorActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.rainy.dialog.bottomDialog
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.daldebex.bangyal.R
import com.daldebex.bangyal.camera.RulerCameraFragment
import com.daldebex.bangyal.correct.fragment.RecognitionCameraFragment
import com.daldebex.bangyal.databinding.DialogAuthenticationBinding
import com.daldebex.bangyal.databinding.DialogRewardBinding
import com.daldebex.bangyal.databinding.FragmentHomeBinding
import com.daldebex.bangyal.databinding.HomeVipBannerBinding
import com.daldebex.bangyal.main.adapter.BannerAdapter
import com.daldebex.bangyal.main.vm.HomeViewModel
import com.daldebex.bangyal.mine.VipFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import v7.StatusBarUtils

class HomeFragment : BaseVMFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Only ever read, in removeVipBanner, where a null value makes that method do nothing.
     */
    var vipBannerBinding: HomeVipBannerBinding? = null
    /**
     * Holds the reward dialog's auto-close timer so the close, confirm and pay buttons and
     * onDestroy can cancel it; each new reward dialog replaces it.
     */
    var countDownTimer: CountDownTimer? = null

    val vm: HomeViewModel by viewModel()
    override fun getViewModel() = vm

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * Becomes true once a rewarded video pays out and is never reset here, so it lasts for this
     * fragment instance only. While true, the angle, ruler and recognition tools open without a
     * VIP check, but the calculator still requires VIP.
     */
    var rewarded = false

    /**
     * Built on first use, from the first loadRewardAd call, so requireActivity() is only evaluated
     * once the fragment is attached.
     */
    private val rewardAdHelper by lazy {
        RewardAdHelper2(
            requireActivity(),
            this,
            object : SimpleRewardAdListener() {
                override fun onReward(adInfo: ATAdInfo?) {
                    super.onReward(adInfo)
                    rewarded = true
                }
            }
        )
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (ui.topSpace.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            StatusBarUtils.getStatusBarHeight(context) // 状态栏高度
        initBanner()
        ui.lifecycleOwner = this
        // Exposes this fragment and the view model to the data-bound layout, so layout click
        // bindings can reach public methods such as onClickTool or showAuthDialog.
        ui.page = this
        ui.viewModel = vm
        // The VIP icons appear only when VIP is enabled in config and the current user is not VIP;
        // otherwise they are removed from layout with GONE.
        if (AppConfig.isVipEnabled() && !AhzyLib.isVip(requireContext())) {
            ui.vipIcon.visibility = View.VISIBLE
            ui.receiveImage.visibility = View.VISIBLE
        } else {
            ui.vipIcon.visibility = View.GONE
            ui.receiveImage.visibility = View.GONE
        }
        // Shows an interstitial under the switch key with nothing to run afterwards.
        showActionAd("ad_len_chapin") {
        }
    }

    private fun initBanner() {
        ui.banner.adapter = BannerAdapter()
    }

    /**
     * When VIP is not held, the callback is dropped, not queued: the user lands on the VIP page
     * and must tap the tool again after paying or earning a reward.
     */
    fun requireVip(callback: () -> Unit) {
        if (AppConfig.isVipFree()) {
            callback()
            return
        }
        if (AhzyLib.isVip(requireContext())) {
            callback()
        } else {
            openVipPage()
        }

    }

    fun requireLogin(callback: () -> Unit) {
        // Login is forced only when VIP is enabled; with VIP disabled, the callback runs even for
        // logged-out users.
        if (!AhzyLib.isLogin(requireContext()) && AppConfig.isVipEnabled()) {
            WeChatLoginActivity.start(this)
        } else {
            callback()
        }
    }

    fun openVipPage() {
        AhzyVipFragment.start(
            activity = requireActivity(),
            wxPayFragmentClass = VipFragment::class.java,
            onAfter = {
                showRewardDialog()
            },
            onSuccess = {}
        )
    }

    fun removeVipBanner() {
        vipBannerBinding?.let {
            // Skips removal when the banner view is not attached, and does nothing while
            // vipBannerBinding is null.
            if (it.root.parent != null) {
                ui.homeLayout.removeView(it.root)
            }
        }
    }

    fun showRewardDialog() {
        // Declared before the listeners so their lambdas can capture it; it is only assigned once
        // bindDialog returns, before any click can happen.
        var rewardDialog: CommonBindDialog<DialogRewardBinding>? = null
        val closeClickListener = View.OnClickListener {
            countDownTimer?.cancel()
            rewardDialog?.dismiss()
        }
        val confirmClickListener = View.OnClickListener {
            countDownTimer?.cancel()
            // The ad is requested before the dialog is dismissed; the dialog reference is passed
            // on so load callbacks can check it.
            loadRewardAd(rewardDialog)
            rewardDialog?.dismissAllowingStateLoss()
        }
        val confirmPayClickListener = View.OnClickListener {
            countDownTimer?.cancel()
            rewardDialog?.dismissAllowingStateLoss()
            VipFragment.start(this)
        }
        rewardDialog = bindDialog<DialogRewardBinding> {
            setLayoutId(R.layout.dialog_reward)
            setWidthScale(.8f)
            setAction { binding, dialog ->
                countDownTimer = object : CountDownTimer(5100, 1_000) {
                    override fun onFinish() {
                        // Reaching the end of the countdown acts like pressing confirm: the
                        // rewarded video is requested without any tap.
                        loadRewardAd(rewardDialog)
                        dialog?.dismissAllowingStateLoss()
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        binding.rewadShiping.text = "免费试用1次 (${millisUntilFinished / 1000}S)"
                    }
                }.start()
                binding.setOnClickClose(closeClickListener)
                binding.setOnClickConfirm(confirmClickListener)
                binding.setOnClickPay(confirmPayClickListener)
            }
        }
        rewardDialog.show(this)
    }

    private fun loadRewardAd(dialog: CommonBindDialog<DialogRewardBinding>?) {
        // Only a paid-out reward changes state, through onReward setting rewarded; these callbacks
        // only close the dialog or report a load failure.
        rewardAdHelper.show(
            "YOUR_REWARD_PLACEMENT_ID",
            object : ATRewardVideoAutoLoadListener {
                override fun onRewardVideoAutoLoaded(placementId: String?) {
                    dialog?.dismissAllowingStateLoss()
                }

                override fun onRewardVideoAutoLoadFail(placementId: String?, error: AdError?) {
                    // Stops the failure toast once the dialog is detached; if the dialog is null,
                    // the toast still shows.
                    if (dialog?.isDetached == true) {
                        return
                    }
                    ToastUtil.showToast(this@HomeFragment, "视频加载失败，请稍后再试")
                }
            }
        )
    }

    /**
     * The action runs through the helper's show callback, so any follow-up work waits for the
     * interstitial flow.
     */
    private fun showActionAd(actionSwitcher: String, action: () -> Unit) {
        InterstitialAdHelper(
            requireActivity(),
            "YOUR_INTERSTITIAL_PLACEMENT_ID",
            actionSwitcher
        ).show({ action() })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the view model refreshes after the VIP, login or
        // tool screens close.
        vm.loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a pending timer so its onFinish cannot request an ad or dismiss a dialog after the
        // fragment is gone.
        countDownTimer?.cancel()
    }

    private fun calculateAge(birth: Date): Int {
        val calendar = Calendar.getInstance()
        val yearNow = calendar.get(Calendar.YEAR)
        val monthNow = calendar.get(Calendar.MONTH) + 1
        val dayOfMonthNow = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.time = birth
        val yearBirth = calendar.get(Calendar.YEAR)
        val monthBirth = calendar.get(Calendar.MONTH) + 1
        val dayOfMonthBirth = calendar.get(Calendar.DAY_OF_MONTH)
        // Subtracts one year when the birthday has not come yet this year. Example: a difference
        // of 18 years, current month equal to birth month, today day 19 and birth day 20 gives 17.
        var age = yearNow - yearBirth
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--
            } else age--
        }
        return age
    }

    /**
     * 通过身份证号获取年龄，或判断身份证号是否合法
     *
     * @return 年龄从0开始计算，-1：非法身份证
     */
    private fun getAgeFromIdCard(idCard: String): Int {
        val regex =
            "(^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2]\\d|3[0-1])\\d{3}[0-9Xx]$)|" +
                    "(^[1-9]\\d{5}\\d{2}(0[1-9]|1[0-2])(0[1-9]|[1-2]\\d|3[0-1])\\d{3}$)"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(idCard)
        if (!matcher.matches()) {
            return -1
        }
        var ageResult = -1
        // An 18-digit ID holds the full yyyyMMdd at index 6–13. A 15-digit ID holds yyMMdd at
        // index 6–11, and the century is assumed to be 19.
        val birthday = if (idCard.length == 18) {
            idCard.substring(6, 14)
        } else {
            "19" + idCard.substring(6, 12)
        }
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        // The regex still accepts impossible dates such as day 31 of month 02. Strict parsing
        // makes those throw, which leaves the result at -1.
        dateFormat.isLenient = false
        try {
            val birthDate = dateFormat.parse(birthday)
            ageResult = calculateAge(birthDate!!)
        } catch (ignored: Exception) {
        }
        return ageResult
    }

    fun showAuthDialog(view: View) {
        // Any view other than work_correction gives type 1; the value reaches the recognition
        // screen as camera_type.
        val type = if (view.id == R.id.work_correction) 0 else 1
        val desc = "相机权限：用于拍摄试卷/错题题目功能，便于识别试卷/错题。"
        bottomDialog<DialogAuthenticationBinding> {
            setLayoutId(R.layout.dialog_authentication)
            setAction { binding, dialog ->
                binding.rewadShiping.setOnClickListener {
                    // With either field empty, the tap does nothing and shows no message.
                    if (!TextUtils.isEmpty(binding.editName.text.toString()) && !TextUtils.isEmpty(
                            binding.editId.text.toString()
                        )
                    ) {
                        val age = getAgeFromIdCard(binding.editId.text.toString())
                        // The age check runs before the camera permission is requested, so minors
                        // and invalid IDs never get the permission prompt.
                        if (age >= 18) {
                            PermissionUtil.requestPermission(
                                this@bottomDialog,
                                Manifest.permission.CAMERA,
                                desc,
                                desc
                            ) {
                                if (rewarded) {
                                    ActivityLauncher.fromContext(this@bottomDialog.requireContext())
                                        .withBundle(bundleOf("camera_type" to type))
                                        .startFragment(RecognitionCameraFragment::class.java)
                                } else {
                                    requireVip {
                                        ActivityLauncher.fromContext(this@bottomDialog.requireContext())
                                            .withBundle(bundleOf("camera_type" to type))
                                            .startFragment(RecognitionCameraFragment::class.java)
                                    }
                                }
                                // The dialog closes whether the camera opened or the VIP page was
                                // shown instead.
                                dialog?.dismiss()
                            }
                        } else {
                            if (age == -1) {
                                ToastUtil.showDialogToast(this@bottomDialog, "请输入正确身份证号！")
                            } else {
                                ToastUtil.showDialogToast(this@bottomDialog, "本APP限制未成年人使用！")
                            }
                        }
                    }
                }
            }

        }.show(this)
    }

    fun onClickTool(view: View) {
        when (view.id) {
            R.id.angle_measure -> {
                if (rewarded) {
                    AngleMeasureFragment.start(requireActivity())
                } else {
                    requireVip {
                        AngleMeasureFragment.start(requireActivity())
                    }
                }
            }

            R.id.straight_edge_tool -> {
                // The same text is passed as both permission messages; the tool opens only inside
                // the grant callback.
                PermissionUtil.requestPermission(
                    this,
                    Manifest.permission.CAMERA,
                    "为了提供更好的服务，相机权限将用于角度测量/直角工具等功能。如果您拒绝该权限，此功能将不能使用～",
                    "为了提供更好的服务，相机权限将用于角度测量/直角工具等功能。如果您拒绝该权限，此功能将不能使用～"
                ) {
                    if (rewarded) {
                        ActivityLauncher.fromFragment(this)
                            .startFragment(RulerCameraFragment::class.java)
                    } else {
                        requireVip {
                            ActivityLauncher.fromFragment(this)
                                .startFragment(RulerCameraFragment::class.java)
                        }
                    }
                }

            }

            R.id.calculator -> {
                // The calculator ignores the rewarded flag, so only VIP status or VIP-free config
                // opens it.
                requireVip {
                    ActivityLauncher.fromFragment(this)
                        .startActivity(CalculatorActivity::class.java)
                }
            }
        }
    }
}
