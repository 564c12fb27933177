/*
 * Fills the about page's version text. It reads versionName of this app's own package from the
 * package manager and passes it to the about_version string; if the layout lacks that view,
 * nothing is set.
 */
package com.daldebex.bangyal.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daldebex.bangyal.R

/** Shows the app's name (in the layout) and its installed version. */
class AboutFragment : Fragment(R.layout.fragment_about) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        view.findViewById<TextView>(R.id.about_version)?.text = getString(R.string.about_version, version)
    }
}
