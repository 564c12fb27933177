/*
 * Writes to the Android log: log() uses one fixed tag, while tag() gives a writer whose debug
 * joins its arguments with spaces.
 */
package logging

import android.util.Log

object Logger {
    private const val DEFAULT_TAG = "bangyal"

    @JvmStatic
    fun tag(tag: String) = Tagged(tag)

    @JvmStatic
    fun log(message: String) {
        Log.d(DEFAULT_TAG, message)
    }

    class Tagged(private val tag: String) {
        fun debug(vararg message: Any?) {
            Log.d(tag, message.joinToString(" "))
        }

        fun error(error: Throwable, message: String) {
            Log.e(tag, message, error)
        }
    }
}
