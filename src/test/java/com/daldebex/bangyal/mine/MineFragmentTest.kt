/*
 * Robolectric tests that open the mine tab of MainActivity and check how it looks and where each
 * tap leads. They cover a signed-out user, a signed-in VIP user, hidden VIP, and the feedback, VIP
 * and about pages. Helpers find views by their visible text, click them and idle the main looper,
 * then read the started intent, the latest dialog or the latest toast. page() goes one step
 * further and builds the started page itself. Sign-in and VIP-hidden flags sit in singletons, so
 * reset() clears them after each test.
 */
package com.daldebex.bangyal.mine

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.util.ActivityLauncher
import com.ahzy.base.util.FragmentContainerActivity
import com.ahzy.common.AhzyLib
import com.ahzy.common.util.CommonUtils
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.feedback.FeedbackStore
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.daldebex.bangyal.MainActivity
import com.daldebex.bangyal.R
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    /**
     * Robolectric holds posted main-thread work until the looper idles, so clicks, fragment
     * commits and LiveData changes take effect only after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun reset() {
        // AhzyLib keeps sign-in in a Kotlin object that outlives each test, so without this the
        // login from vipUserAndUpdateFlag would reach later tests.
        AhzyLib.setLogin(false)
        CommonUtils.setVipHidden(false)
    }

    /**
     * Clicking tab_mine and idling commits the tab's fragment; single() fails if there is no
     * MineFragment or more than one.
     */
    private fun mine(): MineFragment {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.findViewById<View>(R.id.tab_mine)!!.performClick()
        idle()
        return a.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains t, ignoring case; the first match
     * is returned, or null when nothing matches.
     */
    private fun View.find(t: String) =
        ArrayList<View>().also { findViewsWithText(it, t, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() as TextView?

    private fun MineFragment.row(t: String) = requireView().find(t)!!.parent as View

    /**
     * The tests read child 0 of this row as the icon and child 2 as the status text.
     */
    private fun MineFragment.vipRow() = requireView().findViewById<View>(R.id.vip_icon)!!.parent as ViewGroup

    /**
     * Each call removes the intent it returns, so every started intent is read once.
     */
    private fun MineFragment.next() = shadowOf(requireActivity()).nextStartedActivity

    /**
     * Pages started through ActivityLauncher.startFragment carry their fragment class in
     * EXTRA_FRAGMENT; a plain activity start falls back to its component class.
     */
    private fun MineFragment.opened(v: View) = v.performClick().let { idle(); next() }
        .let { it.getStringExtra(ActivityLauncher.EXTRA_FRAGMENT) ?: it.component!!.className }

    /**
     * Resuming a FragmentContainerActivity from the started intent instantiates the named
     * fragment, so the opened page's own views can be checked.
     */
    private fun MineFragment.page(v: View): FragmentActivity {
        v.performClick()
        idle()
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, next()).setup().get()
    }

    /**
     * Only the latest dialog is searched, so each check must directly follow the click that opened
     * it.
     */
    private fun dialogHas(t: String) = ShadowDialog.getLatestDialog().window!!.decorView.find(t) != null

    private fun Activity.toast(v: View) = v.performClick().let { idle(); ShadowToast.getTextOfLatestToast() }

    @Test
    fun loggedOutPageAndRows() {
        val f = mine()
        val login = f.requireView().find("点击登录")!!.parent.parent as ViewGroup
        assertEquals(R.drawable.ic_avatar_default, shadowOf((login.getChildAt(0) as ImageView).drawable).createdFromResId)
        assertTrue(login.getChildAt(2).isShown)
        assertEquals("立即开通", (f.vipRow().getChildAt(2) as TextView).text)
        assertNotNull(f.requireView().find("Hi，欢迎使用" + f.getString(R.string.app_name) + "！"))
        assertTrue(f.binding.vipBanner.isInflated && f.binding.vipBanner.root.isShown)
        val w = WeChatLoginActivity::class.java.name
        val vip = VipFragment::class.java.name
        // Signed out, the header, the banner and the account row all lead to WeChatLoginActivity.
        assertEquals(w, f.opened(login))
        assertEquals(w, f.opened(f.binding.vipBanner.root))
        assertEquals(w, f.opened(f.row("账号设置")))
        assertEquals(FeedbackFragment::class.java.name, f.opened(f.row("意见反馈")))
        assertEquals(vip, f.opened(f.vipRow()))
        assertEquals(vip, f.opened(f.vipRow().getChildAt(2)))
        assertEquals(AboutFragment::class.java.name, f.opened(f.row("关于我们")))
        f.navigateTo(MineFragment::class.java)
        assertEquals(MineFragment::class.java.name, f.next().getStringExtra(ActivityLauncher.EXTRA_FRAGMENT))
        // Each row opens an AlertDialog holding its string resource through
        // AhzyMineFragment.showText.
        for ((r, t) in listOf("用户协议" to R.string.mine_agreement_text, "隐私政策" to R.string.mine_policy_text, "联系我们" to R.string.mine_contact_text)) {
            f.row(r).performClick()
            assertTrue(dialogHas(f.getString(t)))
        }
        assertNotNull(f.requireView().find("当前已是最新版本"))
        assertEquals("当前已是最新版本", f.requireActivity().toast(f.row("检查更新")))
        assertTrue(f.createBannerBackground(false).let { it is GradientDrawable && it.colors!!.size == 2 })
        assertTrue(f.createBannerBackground(true).let { it is GradientDrawable && it.colors == null })
        f.removeBanner()
        assertNull(f.binding.vipBanner.root.parent)
    }

    @Test
    fun vipUserAndUpdateFlag() {
        // This is set before resume because loadUser clears oUser only when AhzyLib reports no
        // login, so the user set next survives.
        AhzyLib.setLogin(true)
        val f = mine()
        f.viewModel.oUser.value = User("小明", null, true, "2030-01-31 08:00:00")
        f.viewModel.oIsNeedUpdate.value = true
        idle()
        assertFalse((f.requireView().find("小明")!!.parent.parent as ViewGroup).getChildAt(2).isShown)
        val icon = (f.vipRow().getChildAt(0) as ImageView).drawable
        assertTrue(icon !is ColorDrawable && shadowOf(icon).createdFromResId == R.drawable.mine_vip_on)
        assertTrue(f.vipRow().isShown)
        // Only the date part of the expiry is expected after the prefix.
        assertEquals("会员到期时间:2030-01-31", (f.vipRow().getChildAt(2) as TextView).text)
        assertFalse(f.binding.vipBanner.root.isShown)
        assertEquals(VipFragment::class.java.name, f.opened(f.binding.vipBanner.root))
        f.row("账号设置").performClick()
        assertTrue(dialogHas("当前账号：小明"))
        val v = (f.row("检查更新") as ViewGroup).getChildAt(1) as TextView
        assertEquals("有新版本", v.text)
        assertEquals(ContextCompat.getColor(f.requireContext(), R.color.qmui_config_color_red), v.currentTextColor)
        assertNotNull(v.compoundDrawables[2])
        // The message takes getStoreType().name; ERMA is the only StoreType constant.
        assertEquals("发现新版本，请前往 ERMA 更新", f.requireActivity().toast(v.parent as View))
    }

    @Test
    fun vipHiddenFlagKeepsBannerHidden() {
        CommonUtils.setVipHidden(true)
        assertFalse(mine().binding.vipBanner.root?.isShown == true)
    }

    @Test
    fun feedbackSubmitsOrRefusesEmpty() {
        val f = mine()
        val a = f.page(f.row("意见反馈"))
        val p = a.supportFragmentManager.fragments.single() as FeedbackFragment
        // FeedbackStore keeps sent items for the whole run, so counts are compared with this size,
        // not with zero.
        val sent = FeedbackStore.sent.size
        p.binding.feedbackTitle.setText("标题")
        // With the content empty, FeedbackViewModel.submit sets the refusal message and stops, so
        // nothing is sent and the page stays open.
        p.binding.submit.performClick()
        idle()
        assertEquals("标题", p.viewModel.title.value)
        assertEquals("请填写反馈内容", p.binding.feedbackContent.error)
        assertFalse(a.isFinishing)
        assertEquals(sent, FeedbackStore.sent.size)
        p.binding.feedbackContent.setText("内容")
        p.binding.submit.performClick()
        idle()
        assertEquals("标题" to "内容", FeedbackStore.sent.last())
        assertTrue(a.isFinishing)
    }

    @Test
    fun vipPageAndAbout() {
        val f = mine()
        val vip = f.page(f.vipRow())
        assertTrue(vip.window.decorView.find(vip.getString(R.string.home_vip_plan_year))!!.isShown)
        val about = f.page(f.row("关于我们")).window.decorView
        assertNotNull(about.find(f.getString(R.string.app_name)))
        assertNotNull(about.find("版本 1.0"))
    }
}
