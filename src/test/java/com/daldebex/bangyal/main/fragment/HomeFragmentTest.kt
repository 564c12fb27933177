/*
 * Tests the home tab of MainActivity. It covers which page each tool opens under the VIP flag and
 * the page's rewarded flag, and the name and ID dialog that guards the recognition camera. It also
 * covers the VIP and reward dialogs with their countdown across lifecycle changes, and the page's
 * top spacing, icons and banner. home() sets the VIP flag and may grant the camera before the
 * activity is built, page() names whatever was started, and @After clears the VIP flag so the next
 * test starts unpaid.
 */
package com.daldebex.bangyal.main.fragment

import android.Manifest.permission.CAMERA
import android.content.Intent
import android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ahzy.base.util.ActivityLauncher.Companion.EXTRA_ARGS
import com.ahzy.base.util.ActivityLauncher.Companion.EXTRA_FRAGMENT
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.AhzyLib
import com.daldebex.bangyal.MainActivity
import com.daldebex.bangyal.R
import com.daldebex.bangyal.camera.RulerCameraFragment
import com.daldebex.bangyal.correct.fragment.RecognitionCameraFragment
import com.darkempire78.opencalculator.CalculatorActivity
import com.ralveza.ceju.module.measure.angle.AngleMeasureFragment
import com.rainy.dialog.CommonBindDialog
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import v7.StatusBarUtils

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    private lateinit var ctl: ActivityController<MainActivity>
    private val vip = "com.daldebex.bangyal.mine.VipFragment"

    private fun <T : View> View.f(id: Int): T = findViewById<T>(id)!!
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun next(): Intent? = shadowOf(ctl.get()).nextStartedActivity
    /**
     * Fragment pages carry their class in EXTRA_FRAGMENT; plain activities such as the calculator
     * are named by their component.
     */
    private fun page(i: Intent? = next()) = i?.getStringExtra(EXTRA_FRAGMENT) ?: i?.component?.className
    private fun type(i: Intent?) = i!!.getBundleExtra(EXTRA_ARGS)!!.getInt("camera_type", -1)

    private fun home(isVip: Boolean = false, camera: Boolean = true): HomeFragment {
        AhzyLib.setVip(isVip)
        if (camera) shadowOf(getApplication()).grantPermissions(CAMERA)
        ctl = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return ctl.get().supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
    }

    private fun HomeFragment.click(id: Int) = requireView().f<View>(id).performClick().also { idle() }
    /**
     * The newest child fragment is taken to be the dialog just opened.
     */
    private fun HomeFragment.dialog() = childFragmentManager.fragments.last() as CommonBindDialog<*>

    /**
     * Robolectric shows a permission request as a started ACTION_REQUEST_PERMISSIONS intent. The
     * grant is then delivered with result 0, PERMISSION_GRANTED.
     */
    private fun grantAsked() {
        assertEquals(ACTION_REQUEST_PERMISSIONS, next()!!.action)
        val req = shadowOf(ctl.get()).lastRequestedPermission
        shadowOf(getApplication()).grantPermissions(CAMERA)
        ctl.get().onRequestPermissionsResult(req.requestCode, req.requestedPermissions, intArrayOf(0))
        idle()
    }

    /**
     * Returns the latest toast text, or null when the submit showed none, since the toasts are
     * reset first.
     */
    private fun HomeFragment.auth(name: String, id: String, view: Int = R.id.work_correction): String? {
        ShadowToast.reset()
        click(view)
        val v = dialog().requireView()
        v.f<EditText>(R.id.edit_name).setText(name)
        v.f<EditText>(R.id.edit_id).setText(id)
        v.f<View>(R.id.rewad_shiping).performClick()
        idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * For example 2000-05-06 gives 11010120000506123X, with the date as yyyyMMdd.
     */
    private fun id(date: LocalDate) = "110101" + date.format(DateTimeFormatter.BASIC_ISO_DATE) + "123X"

    @After
    fun reset() = AhzyLib.setVip(false)

    @Test // unpaid -> VIP page; VIP -> the tools; reward -> angle and ruler only
    fun toolsNeedVipOrReward() {
        val h = home(camera = false)
        h.click(R.id.straight_edge_tool)
        // The camera is not granted yet, so the ruler tool asks for it before deciding the page.
        grantAsked()
        assertEquals(vip, page())
        val t = listOf(AngleMeasureFragment::class.java, RulerCameraFragment::class.java, CalculatorActivity::class.java).map { it.name }
        fun check(vararg want: String) = listOf(R.id.angle_measure, R.id.straight_edge_tool, R.id.calculator)
            .forEachIndexed { i, id -> h.click(id); assertEquals(want[i], page()) }
        check(vip, vip, vip)
        AhzyLib.setVip(true)
        check(t[0], t[1], t[2])
        AhzyLib.setVip(false)
        // A reward opens the angle and ruler tools but not the calculator.
        h.rewarded = true
        check(t[0], t[1], vip)
    }

    @Test // adult -> camera permission -> RecognitionCameraFragment with camera_type
    fun authDialogOpensRecognitionCamera() {
        val h = home(isVip = true, camera = false)
        // Turning 18 today counts as adult.
        h.auth("张三", id(LocalDate.now().minusYears(18)))
        grantAsked()
        val i = next()
        assertEquals(RecognitionCameraFragment::class.java.name to 0, page(i) to type(i))
        assertFalse(h.childFragmentManager.fragments.any { it is CommonBindDialog<*> })
        // The 15-digit form is accepted, and the exam-restore entry passes camera_type 1.
        h.auth("张三", "110101900101123", R.id.exam_restore)
        assertEquals(1, type(next()))
        AhzyLib.setVip(false)
        // With the VIP flag off the submit leads to the VIP page, and with a reward it leads to
        // the camera again.
        h.auth("张三", "110101900101123")
        assertEquals(vip, page())
        h.rewarded = true
        h.auth("张三", "110101900101123")
        assertEquals(0, type(next()))
    }

    @Test // empty fields, the ID forms, bad dates, minors (from today's date)
    fun idRules() {
        val h = home()
        val today = LocalDate.now()
        // Empty fields give no toast, start nothing and leave the dialog open.
        assertNull(h.auth("", id(today.minusYears(30))))
        assertNull(h.auth("张三", ""))
        assertNull(next())
        assertTrue(h.dialog().isAdded)
        val bad = "请输入正确身份证号！"
        for (id in listOf("12345", "110101199013011234", "110101199001321234", "11010120010230123X", "110101901301123", "010101199001011234"))
            // The id is the assertion message, so a failure names the string.
            assertEquals(id, bad, h.auth("张三", id))
        val minor = "本APP限制未成年人使用！"
        assertEquals(minor, h.auth("张三", id(today.minusYears(17))))
        // One day short of 18 is still a minor.
        assertEquals(minor, h.auth("张三", id(today.minusYears(18).plusDays(1))))
        assertNull(next())
        // A lowercase final x passes; the user is unpaid, so the VIP page opens.
        assertNull(h.auth("张三", id(today.minusYears(18)).lowercase()))
        assertEquals(vip, page())
    }

    @Test // VIP entry, reward dialog, VIP page pay
    fun vipEntryAndRewardDialog() {
        val h = home()
        fun open(id: Int): CommonBindDialog<*> {
            h.click(id)
            assertEquals(vip, page())
            // Coming back from the VIP page, through pause and resume, is what brings up the
            // dialog that open returns.
            ctl.pause().resume()
            idle()
            return h.dialog()
        }
        var d = open(R.id.vip_icon)
        val root = d.requireView() as ViewGroup
        val trial = root.getChildAt(3) as TextView
        assertEquals("免费试用1次 (5S)", trial.text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("免费试用1次 (4S)", trial.text)
        root.getChildAt(0).performClick()
        // After the first child is clicked and 6 s pass, the dialog is gone and no toast was
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(d.isAdded)
        assertNull(ShadowToast.getTextOfLatestToast())
        // The countdown ends while the page is stopped (state saved): the dialog still closes.
        d = open(R.id.vip_icon)
        ctl.pause().stop()
        // idleFor moves the fake clock past the 5 s countdown without resuming the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertFalse(d.isAdded)
        ctl.start().resume()

        d = open(R.id.receive_image)
        (d.requireView() as ViewGroup).getChildAt(3).performClick()
        idle()
        assertEquals("视频加载失败，请稍后再试", ShadowToast.getTextOfLatestToast())
        assertFalse(h.rewarded || d.isAdded)

        (open(R.id.vip_icon).requireView() as ViewGroup).getChildAt(4).performClick()
        idle()
        val pay = next()!!
        assertEquals(vip, page(pay))
        val vipPage = Robolectric.buildActivity(FragmentContainerActivity::class.java, pay).setup().get()
        vipPage.window.decorView.f<View>(R.id.home_vip_pay).performClick()
        // Pressing pay without a payment gives the unpaid toast, leaves VIP off and keeps the page
        // open.
        assertEquals(vipPage.getString(R.string.home_vip_unpaid), ShadowToast.getTextOfLatestToast())
        assertFalse(AhzyLib.isVip(vipPage) || vipPage.isFinishing)
        open(R.id.vip_icon)
        // The countdown stops with the page: nothing fires after it is destroyed.
        ctl.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
    }

    @Test // spacer, VIP icons, banner, loadData on resume
    fun pageChrome() {
        val h = home()
        val bar = StatusBarUtils.getStatusBarHeight(h.context)
        assertTrue(bar > 0)
        // The second child starts below the layout padding by exactly the status bar height.
        assertEquals(bar, h.ui.homeLayout.getChildAt(1).top - h.ui.homeLayout.paddingTop)
        assertTrue(h.ui.vipIcon.isShown && h.ui.receiveImage.isShown)
        val pager = h.ui.banner.getChildAt(0) as ViewPager2
        pager.setCurrentItem(1, false)
        idle()
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView as TextView
        assertEquals(h.getString(R.string.home_banner_restore), page.text)
        assertEquals(true, h.vm.showVipEntry.value)
        AhzyLib.setVip(true)
        // The VIP entry flag is refreshed when the page resumes.
        ctl.pause().resume()
        assertEquals(false, h.vm.showVipEntry.value)
        val paid = home(isVip = true).ui
        // A home page built while VIP hides both VIP entries.
        assertEquals(listOf(View.GONE, View.GONE), listOf(paid.vipIcon.visibility, paid.receiveImage.visibility))
    }
}
