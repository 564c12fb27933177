// Stand-in for the ahzy common library's mine page: user refresh on resume and the row clicks.
package com.ahzy.common.module.mine

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.common.AhzyLib
import com.ahzy.common.data.bean.StoreType
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.daldebex.bangyal.R
import com.daldebex.bangyal.widget.asDp
import v7.StatusBarUtils

abstract class AhzyMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : BaseVMFragment<B, VM>() {

    open fun isImmersiveStatusBar(): Boolean = true

    abstract fun getStoreType(): StoreType

    abstract fun createTextView(): TextView

    abstract fun openVip()

    override fun showTitleBar(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        if (isImmersiveStatusBar()) StatusBarUtils.translucent(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadUser(requireContext())
    }

    fun onClickLogin(view: View) {
        if (AhzyLib.isLogin(requireContext())) onClickAccountSetting(view) else WeChatLoginActivity.start(this)
    }

    fun onClickAgreement(view: View) {
        showText(R.string.mine_agreement, getString(R.string.mine_agreement_text))
    }

    fun onClickPolicy(view: View) {
        showText(R.string.mine_policy, getString(R.string.mine_policy_text))
    }

    fun onClickContact(view: View) {
        showText(R.string.mine_contact, getString(R.string.mine_contact_text))
    }

    fun onClickAccountSetting(view: View) {
        if (!AhzyLib.isLogin(requireContext())) {
            WeChatLoginActivity.start(this)
            return
        }
        showText(R.string.mine_account, getString(R.string.mine_account_text, viewModel.oUser.value?.nickName.orEmpty()))
    }

    fun onClickUpdate(view: View) {
        val text = if (viewModel.oIsNeedUpdate.value == true) {
            getString(R.string.mine_update_new, getStoreType().name)
        } else {
            getString(R.string.mine_update_latest)
        }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    fun onClickVip(view: View) {
        openVip()
    }

    private fun showText(title: Int, text: String) {
        val textView = createTextView().apply {
            this.text = text
            setPadding(20f.asDp, 12f.asDp, 20f.asDp, 0)
        }
        AlertDialog.Builder(requireContext()).setTitle(title).setView(textView)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
