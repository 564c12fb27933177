package com.daldebex.bangyal.correct.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ahzy.base.util.ActivityLauncher
import com.daldebex.bangyal.R
import java.io.File

/** Shows the marked result picture and the right count, and shares the picture. */
class ResultShareFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val count = arguments?.getInt(KEY_COUNT) ?: 0
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(TextView(context).apply { text = getString(R.string.correct_right_count, count) })
            addView(Button(context).apply { setText(R.string.correct_share); setOnClickListener { share(count) } })
        }
    }

    private fun share(count: Int) {
        val picture = bitmap ?: return
        val file = File(requireContext().cacheDir, "share/result.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .putExtra(Intent.EXTRA_TEXT, getString(R.string.correct_right_count, count))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, getString(R.string.correct_share)))
    }

    companion object {
        private const val KEY_COUNT = "correctCount"
        private var bitmap: Bitmap? = null

        fun setBitmap(bitmap: Bitmap) {
            this.bitmap = bitmap
        }

        fun start(context: Context, correctCount: Int) {
            ActivityLauncher.fromContext(context).withArguments(bundleOf(KEY_COUNT to correctCount))
                .start(ResultShareFragment::class.java)
        }
    }
}
