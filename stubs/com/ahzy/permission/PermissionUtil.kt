// Stand-in for the ahzy permission library: checks a runtime permission, asks for it with a note,
// and runs the callback once it is granted.
package com.ahzy.permission

import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionUtil {
    private var requests = 0

    /**
     * Runs callback at once when permission is held. Otherwise shows desc, asks through the
     * activity's result registry, and runs callback on a grant while the fragment is still added,
     * or shows deniedDesc on a refusal.
     */
    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, desc: String, deniedDesc: String, callback: () -> Unit) {
        val context = fragment.requireContext()
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            callback()
            return
        }
        Toast.makeText(context, desc, Toast.LENGTH_LONG).show()
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = fragment.requireActivity().activityResultRegistry
            .register("permission_${requests++}", ActivityResultContracts.RequestPermission()) { granted ->
                launcher.unregister()
                if (!granted) {
                    Toast.makeText(context, deniedDesc, Toast.LENGTH_LONG).show()
                } else if (fragment.isAdded) {
                    callback()
                }
            }
        launcher.launch(permission)
    }
}
