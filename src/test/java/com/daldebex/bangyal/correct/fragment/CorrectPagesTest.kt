/*
 * Runs the correction pages under Robolectric: the recognition camera page in both modes, the
 * result page in its success and fail forms, the share page and the records list. Every page is
 * opened by building FragmentContainerActivity from the next intent the app started, so arguments
 * travel as they do in the app. Photos are small PNGs written into the app's photo directory, and
 * await covers work that finishes off the main thread.
 */
package com.daldebex.bangyal.correct.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.util.ActivityLauncher
import com.ahzy.base.util.FragmentContainerActivity
import com.daldebex.bangyal.AppStorage
import com.daldebex.bangyal.R
import com.daldebex.bangyal.data.model.CorrectResult
import com.daldebex.bangyal.databinding.CorrectFailLayoutBinding
import com.daldebex.bangyal.databinding.CorrectSuccessLayoutBinding
import com.daldebex.bangyal.databinding.ResultDetailLayoutBinding
import com.daldebex.bangyal.record.correct.CorrectRecordStore
import com.daldebex.bangyal.record.correct.MyCorrectRecordFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CorrectPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Takes the next started intent off the queue, so each started page can be read only once.
     */
    private fun next() = shadowOf(app).nextStartedActivity
    /**
     * A blank 40×40 image; the mark positions checked below are scaled from this size.
     */
    private fun png() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    private fun photo() = Uri.fromFile(File(AppStorage.photoDir(), "p.png").apply { writeBytes(png()) })
    private inline fun <reified F> open(i: Intent = next()) =
        (Robolectric.buildActivity(FragmentContainerActivity::class.java, i).setup().get() as FragmentActivity)
            .also { idle() }.supportFragmentManager.findFragmentById(android.R.id.content) as F
    private fun result(list: List<CorrectResult>?) = ResultFragment.start(app, photo(), list).let { open<ResultFragment>() }
    /**
     * Polls every 20 ms for up to 5 s, running main-looper work between checks, then asserts so a
     * timeout fails the test.
     */
    private fun await(ok: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!ok() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
        assertTrue(ok())
    }
    private fun tipsShown() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text == app.getString(R.string.correct_helper_tips)
    private fun r(right: Boolean, q: String) = CorrectResult(right, 2, 2, 12, 12, q, "a", "b")

    // As the home page opens it: camera_type presets the mode; then the page's controls and a chosen photo.
    @Test
    fun cameraPresetControlsAndChosenPhoto() {
        val pages = listOf(0, 1).map {
            ActivityLauncher.fromContext(app).withBundle(bundleOf("camera_type" to it)).startFragment(RecognitionCameraFragment::class.java)
            open<RecognitionCameraFragment>()
        }
        for ((t, p) in pages.withIndex()) {
            // Type 1 must check the exam-restore button and type 0 the work-correction button, and
            // the view model must hold the same value.
            assertEquals(if (t == 1) R.id.exam_restore_btn else R.id.work_correction_btn, p.binding.radioGroup.checkedRadioButtonId)
            assertEquals(t, p.viewModel.cameraType.value)
        }
        val f = pages[1]
        val b = f.binding
        val a = f.requireActivity()
        // Picking the other mode on the type-1 page switches its view model back to 0.
        b.workCorrectionBtn.performClick()
        assertEquals(0, f.viewModel.cameraType.value)
        b.flashLightBtn.performClick()
        assertTrue(b.flashLightBtn.isSelected)
        b.flashLightBtn.performClick()
        assertFalse(b.flashLightBtn.isSelected)
        b.showHelperBtn.performClick()
        idle()
        assertTrue(tipsShown())
        b.shutterBtn.performClick()
        // The camera permission has not been granted here, so the shutter asks for it.
        assertEquals(Manifest.permission.CAMERA, shadowOf(a).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).clearNextStartedActivities()
        b.photo.performClick()
        val pick = next()
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", pick.action to pick.type)
        val chosen = Uri.parse("content://media/external/images/7")
        // The content resolver must serve bytes for the chosen uri, or the page could not read it.
        // The result is then delivered as the picker would deliver it.
        shadowOf(app.contentResolver).registerInputStream(chosen, ByteArrayInputStream(png()))
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(chosen))
        // Flushes pending bindings so the recognition overlay shows the loading state.
        b.executePendingBindings()
        assertTrue(b.recognitionStub.root.isShown)
        // Waits until recognition ends and the result page is started; the overlay is hidden by
        // then.
        await { shadowOf(app).peekNextStartedActivity() != null }
        assertFalse(b.recognitionStub.root.isShown)
        val done = open<ResultFragment>()
        // The result page gets a copy in the photo directory, not the content uri that was picked.
        assertTrue(done.requireArguments().getParcelable<Uri>("imageUrl")!!.path!!.startsWith(AppStorage.photoDir().path))
        assertTrue(done.binding.failStub.isInflated)
        assertFalse(done.binding.successStub.isInflated)
        b.closeBtn.performClick()
        assertTrue(a.isFinishing)
    }

    // A list gives the success page: tick/cross marks, count, numbered buttons and selection; share, records, help.
    @Test
    fun successPageSelectsSharesAndOpensRecords() {
        val f = result(listOf(r(true, "1+1"), r(false, "2+2"), r(true, "3+3")))
        assertEquals(app.getString(R.string.auto_correct), f.topBar!!.titleView!!.text.toString())
        assertFalse(f.binding.failStub.isInflated)
        val s = f.binding.successStub.binding as CorrectSuccessLayoutBinding
        val d = s.detailStub.binding as ResultDetailLayoutBinding
        assertEquals("2", s.rightCount.text.toString())
        assertEquals(listOf("1", "2", "3"), d.itemLayout.children.map { (it as TextView).text.toString() }.toList())
        // Exactly one numbered button is selected, and the detail text contains its question.
        fun selected(i: Int, q: String) {
            assertEquals(listOf(i), d.itemLayout.children.withIndex().filter { it.value.isSelected }.map { it.index }.toList())
            assertTrue(d.detailText.text.contains(q))
        }
        selected(0, "1+1")
        repeat(2) {
            d.itemLayout.getChildAt(2).performClick()
            idle()
            selected(2, "3+3")
        }
        await { s.correctImage.drawable != null }
        val v = s.correctImage
        // Drawing into a Robolectric canvas records the lines drawn, so their coordinates can be
        // read.
        val marks = shadowOf(Canvas().also { v.draw(it) })
        // As shown: the 40×40 photo's pixels scaled to fit the view and centred, the marks with them.
        val k = minOf(v.width, v.height) / 40f
        assertEquals(listOf(7f, 2f, 7f).map { (v.height - 40 * k) / 2 + it * k },
            (0..4 step 2).map { floatArrayOf(0f, marks.getDrawnLine(it).startY).also(v.imageMatrix::mapPoints)[1] })
        s.shareBtn.performClick()
        // The share page shows the marked image, the right-count text and a share button as its
        // first three children.
        val share = open<ResultShareFragment>().view as ViewGroup
        assertNotNull(((share.getChildAt(0) as ImageView).drawable as BitmapDrawable).bitmap)
        assertEquals(app.getString(R.string.correct_right_count, 2), (share.getChildAt(1) as TextView).text)
        share.getChildAt(2).performClick()
        // The share button starts a chooser, and its wrapped intent must send a content uri.
        val send = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        s.recordBtn.performClick()
        assertEquals(MyCorrectRecordFragment::class.java.name, next().getStringExtra(ActivityLauncher.EXTRA_FRAGMENT))
        s.helpBtn.performClick()
        idle()
        assertTrue(tipsShown())
    }

    // No list or an empty one: the fail page with the image and reasons; the sheet follows sheetExpanded.
    @Test
    fun noOrEmptyListGivesFailPageWithSheet() {
        // An empty list gives the fail form just as a null list does.
        assertTrue(result(emptyList()).binding.failStub.isInflated)
        val f = result(null)
        assertFalse(f.binding.successStub.isInflated)
        val b = f.binding.failStub.binding as CorrectFailLayoutBinding
        assertEquals(4, b.reasonRecyclerview.adapter!!.itemCount)
        await { b.correctImage.drawable != null }
        val sheet = BottomSheetBehavior.from(b.bottomSheetContent)
        // The toggle expands the sheet, and its label switches to the collapse text.
        b.sheetToggle.performClick()
        idle()
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        assertEquals(app.getString(R.string.correct_sheet_collapse), b.sheetToggle.text)
        // Collapsing the sheet directly, not through the toggle, must still reach the view model
        // and the label.
        sheet.state = BottomSheetBehavior.STATE_COLLAPSED
        idle()
        assertEquals(false, f.viewModel.sheetExpanded.value)
        assertEquals(app.getString(R.string.correct_sheet_expand), b.sheetToggle.text)
        b.retakeBtn.performClick()
        assertTrue(f.requireActivity().isFinishing)
    }

    // The records page lists corrections newest first; one reopens its result.
    @Test
    fun recordsListAndReopen() {
        // One record has a result and one has none. Newest first puts the empty one in row 0,
        // which shows the not-recognised label.
        CorrectRecordStore.add(app, photo(), listOf(r(true, "1+1")))
        CorrectRecordStore.add(app, photo(), null)
        ActivityLauncher.fromContext(app).start(MyCorrectRecordFragment::class.java)
        val list = open<MyCorrectRecordFragment>().view as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue((list.getChildAt(0) as TextView).text.contains("未识别"))
        // Row 1, the older record, reopens its result with one right answer.
        list.getChildAt(1).performClick()
        val again = open<ResultFragment>()
        assertEquals("1", (again.binding.successStub.binding as CorrectSuccessLayoutBinding).rightCount.text.toString())
    }
}
