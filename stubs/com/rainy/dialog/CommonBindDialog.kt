// Stand-in for the com.rainy.dialog library: a DialogFragment that inflates a data-binding layout,
// hands the binding to an action, and sits centred (bindDialog) or at the bottom (bottomDialog).
package com.rainy.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

open class CommonBindDialog<B : ViewDataBinding> : DialogFragment() {
    private var layoutRes = 0
    private var widthScale = 1f
    internal var atBottom = false
    private var action: ((binding: B, dialog: CommonBindDialog<B>?) -> Unit)? = null

    fun setLayoutId(layoutId: Int) {
        layoutRes = layoutId
    }

    fun setWidthScale(scale: Float) {
        widthScale = scale
    }

    fun setAction(action: (binding: B, dialog: CommonBindDialog<B>?) -> Unit) {
        this.action = action
    }

    fun show(fragment: Fragment) {
        show(fragment.childFragmentManager, javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Rebuilt by the system without its builder: nothing to show.
        if (layoutRes == 0) {
            dismissAllowingStateLoss()
            return null
        }
        val binding = DataBindingUtil.inflate<B>(inflater, layoutRes, container, false)
        action?.invoke(binding, this)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(if (atBottom) Gravity.BOTTOM else Gravity.CENTER)
            setLayout((context.resources.displayMetrics.widthPixels * widthScale).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}

/** A centred dialog, set up by [block]. */
fun <B : ViewDataBinding> bindDialog(block: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(block)

/** A dialog at the bottom of the screen, full width unless [block] sets a scale. */
fun <B : ViewDataBinding> bottomDialog(block: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply { atBottom = true; block() }
