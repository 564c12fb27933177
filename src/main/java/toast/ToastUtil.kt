package toast

import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

object ToastUtil {

    /** A short toast from the page; nothing when the page has left its activity. */
    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) {
        val context = fragment.context ?: return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** A short toast from a dialog page, made with its dialog's context while it shows. */
    @JvmStatic
    fun showDialogToast(fragment: Fragment, msg: String) {
        val context = (fragment as? DialogFragment)?.dialog?.context ?: fragment.context ?: return
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}
