package util

import android.os.Bundle

object BundleHelper {
    /** A list that bundleOf stored (as a Serializable; parcelled, an ArrayList), items of cls only. */
    @Suppress("DEPRECATION")
    fun <T> getParcelableList(bundle: Bundle, key: String, cls: Class<T>): List<T>? =
        (bundle.get(key) as? List<*>)?.filterIsInstance(cls)
}
