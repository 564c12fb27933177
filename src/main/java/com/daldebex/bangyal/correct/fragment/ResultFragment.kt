/*
 * Shows the outcome of an automatic correction for one uploaded image. onViewReady reads the image
 * Uri and the result list from the fragment arguments and stores the results in ResultViewModel.
 * It then sets isSuccess, and whichever of two view stubs inflates is bound through its inflate
 * listener. The failure path lists reasons and keeps a bottom sheet in sync with the view model's
 * sheetExpanded flag. The success path draws the results on the image and builds numbered buttons,
 * with selectedIndex kept in step with the view model's selection; sharing hands a copy of the
 * drawn bitmap to ResultShareFragment.
 */
package com.daldebex.bangyal.correct.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.util.ActivityLauncher
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.daldebex.bangyal.R
import com.daldebex.bangyal.correct.adapter.FailReasonAdapter
import com.daldebex.bangyal.correct.model.ResultViewModel
import com.daldebex.bangyal.data.model.CorrectResult
import com.daldebex.bangyal.databinding.CorrectFailLayoutBinding
import com.daldebex.bangyal.databinding.CorrectSuccessLayoutBinding
import com.daldebex.bangyal.databinding.FragmentCorrectResultBinding
import com.daldebex.bangyal.databinding.ResultDetailLayoutBinding
import com.daldebex.bangyal.record.correct.MyCorrectRecordFragment
import com.daldebex.bangyal.widget.DpUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.BundleHelper

class ResultFragment : BaseVMFragment<FragmentCorrectResultBinding, ResultViewModel>() {

    private val resultViewModel by viewModel<ResultViewModel>()

    /**
     * Both lateinit bindings are assigned only inside the stub inflate listeners, so any use
     * before that stub inflates throws; shareResult reads successBinding.
     */
    private lateinit var successBinding: CorrectSuccessLayoutBinding
    private lateinit var failBinding: CorrectFailLayoutBinding


    /**
     * Stays null until the nested detail stub inflates, which is why every later use goes through
     * a safe call.
     */
    private var detailBinding: ResultDetailLayoutBinding? = null
    /**
     * Position of the currently highlighted result button; it starts at 0, so the first result is
     * selected when the buttons are built.
     */
    private var selectedIndex = 0


    override fun getViewModel(): ResultViewModel {
        return resultViewModel
    }

    fun exitPage() {
        activity?.finish()
    }

    fun openCorrectRecord() {
        ActivityLauncher.fromFragment(this).start(MyCorrectRecordFragment::class.java)
    }

    fun bindFailLayout(imageUrl: Uri) {
        // The stub's binding exists only after inflation, so this runs from failStub's inflate
        // listener.
        failBinding = getBinding().failStub.binding as CorrectFailLayoutBinding
        failBinding.viewModel = getViewModel()
        failBinding.lifecycleOwner = viewLifecycleOwner
        failBinding.page = this

        failBinding.reasonRecyclerview.adapter = FailReasonAdapter(requireContext())
        failBinding.reasonRecyclerview.layoutManager = LinearLayoutManager(requireContext())

        //暂时在这里绑定BottomSheet的一些状态
        val behavior = BottomSheetBehavior.from(failBinding.bottomSheetContent)
        // Mirrors sheetExpanded onto the sheet; the callback below writes sheet changes back,
        // giving a two-way sync.
        getViewModel().sheetExpanded.observe(viewLifecycleOwner) { isExpand ->
            val state = if (isExpand) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
            // Skipping an unchanged state keeps the observer and the callback from feeding each
            // other when the value was set by the callback itself.
            if (state != behavior.state) {
                behavior.state = state
            }
        }
        // Only the settled collapsed and expanded states are written back; dragging and settling
        // states leave sheetExpanded as it is.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        getViewModel().sheetExpanded.value = false
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        //expand
                        getViewModel().sheetExpanded.value = true
                    }

                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                println("bottomSheet slideOffset: $slideOffset")
            }
        })

        // The failed image is still shown, loaded into the ImageView inside the sheet layout.
        Glide.with(failBinding.correctImage).load(imageUrl).into(failBinding.correctImage)
    }


    fun bindSuccessLayout(imageUrl: Uri, resultList: List<CorrectResult>) {
        successBinding = getBinding().successStub.binding as CorrectSuccessLayoutBinding
        successBinding.viewModel = resultViewModel
        successBinding.lifecycleOwner = viewLifecycleOwner
        successBinding.page = this

        with(successBinding) {
            correctImage.showResult(imageUrl, resultList)
            detailStub.setContainingBinding(this@with)
            // Counts the results flagged isRight, or 0 when the LiveData has no value; for
            // example, three results with two right show "2".
            rightCount.text =
                (resultViewModel.correctResults.value?.count { it.isRight } ?: 0).toString()
            // The detail layout is a nested stub, so its buttons are built only once it inflates,
            // not when the success layout is bound.
            detailStub.setOnInflateListener { _, _ ->
                detailBinding = detailStub.binding as ResultDetailLayoutBinding
                detailBinding?.lifecycleOwner = this@ResultFragment
                detailBinding?.viewModel = this@ResultFragment.resultViewModel
                populateResultItems()
            }
        }
    }

    fun shareResult() {
        //获取Bitmap
        val bitmap = successBinding.correctImage.getResultBitmap()
        // When the view returns no bitmap, nothing is shared and no screen opens.
        bitmap?.let {
            // Passes on a mutable copy, using ARGB_8888 when the source bitmap reports no config,
            // so the share screen gets its own pixels and does not work on the view's bitmap.
            ResultShareFragment.setBitmap(it.copy(it.config ?: Bitmap.Config.ARGB_8888, true))
            //计算一下答对的
            val correctCount: Int = getViewModel().correctResults.value?.count { it.isRight } ?: 0
            //StartActivity
            ResultShareFragment.start(requireContext(), correctCount)
        }
    }


    /**
     * Adds one round button per result, labelled from 1, to the detail row, then selects the
     * button at selectedIndex.
     */
    @SuppressLint("SetTextI18n")
    fun populateResultItems() {
        resultViewModel.correctResults.value?.apply {
            forEachIndexed { index, correctResult ->
                val numberButton =
                    QMUIRoundButton(context, null, R.attr.QMUIButtonStyle)
                (numberButton.background as QMUIRoundButtonDrawable).setIsRadiusAdjustBounds(true)
                numberButton.setTextSize(16F)
                numberButton.setStrokeData(0, null)
                numberButton.text = (index + 1).toString()
                numberButton.setBgData(resources.getColorStateList(R.color.result_item_bg_color))
                numberButton.setTextColor(
                    resources.getColorStateList(
                        R.color.result_item_text_color
                    )
                )

                //TODO 这里的宽高度应该来自测量
                numberButton.layoutParams = LinearLayout.LayoutParams(
                    DpUtils.dp(30),
                    DpUtils.dp(30)
                ).apply {
                    // Every button after the first gets a 15dp gap, so three results give 30dp
                    // buttons at 0, 45 and 90dp.
                    leftMargin = if (index > 0) DpUtils.dp(15) else 0
                }

                // Buttons are added in list order, so a button's child position matches its result
                // index as long as the row starts empty.
                detailBinding?.itemLayout?.addView(numberButton)
                numberButton.setOnClickListener { v -> onItemClicked(index, v) }
            }
        }

        // With no results no button exists and getChildAt returns null, so only the view model
        // call has any effect.
        resultViewModel.selectResult(selectedIndex)
        detailBinding?.itemLayout?.getChildAt(selectedIndex)?.isSelected = true
    }

    fun showHelperDialog() {
        HelperDialogFragment().showDialog(childFragmentManager)
    }

    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)

        // The arguments come from the companion start method, whose bundle uses the same
        // "imageUrl" and "resultList" keys.
        val imageUrl: Uri? = arguments?.getParcelable("imageUrl")
        val resultList: List<CorrectResult>? =
            arguments?.let { BundleHelper.getParcelableList(it, "resultList", CorrectResult::class.java) }

        //为检测结果赋值
        resultList?.apply {
            resultViewModel.updateResults(this)
        }

        with(getBinding()) {
            lifecycleOwner = this@ResultFragment
            viewModel = this@ResultFragment.resultViewModel
            page = this@ResultFragment
        }

        getTopBar()?.setTitle(R.string.auto_correct)
        //如果是成功的需要有一个边框和一些数据,说明这个就是一个重叠的View
        getBinding().failStub.setContainingBinding(getBinding())
        getBinding().successStub.setContainingBinding(getBinding())
        getBinding().successStub.setOnInflateListener { _, _ ->
            bindSuccessLayout(imageUrl!!, resultList!!)
        }
        getBinding().failStub.setOnInflateListener { _, _ ->
            bindFailLayout(imageUrl!!)
        }

        // When imageUrl is null neither branch runs, so isSuccess is never set here.
        if (imageUrl != null && resultList.isNullOrEmpty())   //没结果,认为是失败的
        {
            getBinding().isSuccess = false
        } else if (imageUrl != null && !resultList.isNullOrEmpty())   //有结果,认为是成功的
        {
            getBinding().isSuccess = true
        }

    }

    /**
     * i is the position captured when the button was made, while index is looked up from the
     * clicked view; re-clicking the selected button does nothing.
     */
    fun onItemClicked(i: Int, v: View) {
        detailBinding?.apply {
            val index = itemLayout.indexOfChild(v)
            if (selectedIndex == index) {
                return
            }
            // The old button is cleared before the new one is marked, so only one button stays
            // selected.
            itemLayout.getChildAt(selectedIndex).isSelected = false
            itemLayout.getChildAt(i).isSelected = true
            this@ResultFragment.resultViewModel.selectResult(index)
            selectedIndex = index
        }
    }

    companion object {
        /**
         * Opens this fragment in a new screen, passing the image and results in the arguments
         * bundle that onViewReady reads.
         */
        fun start(
            context: Context,
            imageUrl: Uri,  // 用户上传的图片
            resultList: List<CorrectResult>?  //检测结果,如果上传的图片检测失败了,就为空
        ) {
            ActivityLauncher.fromContext(context)
                .withArguments(bundleOf("resultList" to resultList, "imageUrl" to imageUrl))
                .run {
                    start(ResultFragment::class.java)
                }
        }
    }
}
