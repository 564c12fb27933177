/*
 * Hosts the feedback form, where the user enters a title and content. Two text-change callbacks
 * copy the typed text into the view model's title and content as strings. initView binds this page
 * and the view model to the layout. It then registers the page with the view model, so the view
 * model can call onFeedbackSubmitted, which closes the page.
 */
package com.daldebex.bangyal.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.util.ActivityLauncher
import com.ahzy.common.module.mine.feedback.FeedbackViewModel
import com.daldebex.bangyal.R
import com.daldebex.bangyal.databinding.FragmentWorkFeedbackBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import v7.StatusBarUtils

class FeedbackFragment : BaseVMFragment<FragmentWorkFeedbackBinding, FeedbackViewModel>(), FeedbackViewModel.IFeedbackPage {

    companion object {

        fun start(context: Context) {
            ActivityLauncher.fromContext(context).startFragment(FeedbackFragment::class.java)
        }
    }

    private val vm: FeedbackViewModel by viewModel<FeedbackViewModel>()
    override fun getViewModel() = vm

    /**
     * Runs on every edit of the title and stores the whole current text, not just the changed
     * part.
     */
    val onTitleChanged = TextViewBindingAdapter.OnTextChanged { c, _, _, _ ->
        viewModel.title.value = c.toString()
    }

    val onContentChanged = TextViewBindingAdapter.OnTextChanged { c, _, _, _ ->
        viewModel.content.value = c.toString()
    }

    override fun onFeedbackSubmitted() {
        closePage()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        StatusBarUtils.initStatusBar(activity)

        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.page = this
        mBinding.viewModel = viewModel

        // Without this registration, the view model has no page to notify, and a finished
        // submission would leave the page open.
        viewModel.setFeedbackPage(this)

        topBar?.setTitle(R.string.feedback)
    }
}
