package com.ralveza.ceju.module.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.ahzy.base.arch.BaseFragment

/** Base of the measure pages: the binding as [dataBind], a view model and an optional top bar. */
abstract class MYBaseFragment<B : ViewDataBinding, VM : ViewModel> : BaseFragment<B>() {
    val dataBind: B get() = binding

    abstract val viewModel: VM

    open fun isNeedTopBar() = true

    override fun isToolbarEnabled() = isNeedTopBar()
}
