// Stand-in for the ahzy feedback service: keeps what is sent (title to content) instead of posting it.
package com.ahzy.common.module.mine.feedback

object FeedbackStore {
    val sent = mutableListOf<Pair<String, String>>()

    fun send(title: String, content: String) {
        sent += title to content
    }
}
