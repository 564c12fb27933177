// Stand-in for the ahzy common library's feedback view model: checks the text and sends it.
package com.ahzy.common.module.mine.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FeedbackViewModel : ViewModel() {
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()

    /** Why the last submit was refused; the layout shows it. */
    val message = MutableLiveData<String?>()
    private var page: IFeedbackPage? = null

    fun setFeedbackPage(page: IFeedbackPage) {
        this.page = page
    }

    fun submit() {
        val text = content.value?.trim().orEmpty()
        if (text.isEmpty()) {
            message.value = "请填写反馈内容"
            return
        }
        message.value = null
        FeedbackStore.send(title.value?.trim().orEmpty(), text)
        page?.onFeedbackSubmitted()
    }

    interface IFeedbackPage {
        fun onFeedbackSubmitted()
    }
}
