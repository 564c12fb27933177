package com.daldebex.bangyal.correct.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.daldebex.bangyal.R

/** Tips for taking a photo the correction can read. */
class HelperDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.correct_helper_title)
            .setMessage(R.string.correct_helper_tips)
            .setPositiveButton(R.string.correct_ok, null)
            .create()

    fun showDialog(manager: FragmentManager) {
        show(manager, "HelperDialogFragment")
    }
}
