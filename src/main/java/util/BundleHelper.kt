package util

import android.os.Bundle

object BundleHelper {
    /**
     * Reads a list that bundleOf stored: it keeps a List as a Serializable, and a parcelled bundle
     * gives it back as an ArrayList, so any List is taken. Items of other classes are dropped.
     */
    @Suppress("DEPRECATION")
    fun <T> getParcelableList(bundle: Bundle, key: String, cls: Class<T>): List<T>? =
        (bundle.get(key) as? List<*>)?.filterIsInstance(cls)
}
