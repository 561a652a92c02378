package com.galtario.ylb.ui.fragment.goods.alibaba

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.ui.activity.MainActivity
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.GoodsArea
import stubserver.StubServer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Assist (help-cut): the zone's tabs and list, the assist detail with its help by reward ad, the records; the ranking's assist states. */
@RunWith(RobolectricTestRunner::class)
class AssistScreenTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * Shorthand for the rule's stub server.
     */
    private val stub: StubServer get() = server.stub
    private val phone = "13800000142"
    private val friend = "13800000143"
    /**
     * Set in setUp; every test starts an assist on this goods.
     */
    private lateinit var cooker: GoodsArea.Goods

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(stub, friend, "secret-14")
        app.registerAccount(stub, phone, "secret-14")
        stub.goods.addCategory(1, 0, 1, "家电")
        stub.goods.addCategory(2, 0, 1, "数码")
        cooker = stub.goods.addGoods("助力电饭煲", "59.00", 1, 2, 4)
        // Ads are switched on for every test; anUnwatchedAdOrAnUnknownAssistHelpsNobody turns them
        // off itself.
        TTAdSdk.setNoAd(false)
    }

    @After
    fun tearDown() = TTAdSdk.setNoAd(false)

    @Test
    fun theZoneListsItsGoodsByTabAndOpensTheAssistWithItsCountdownAndLink() {
        stub.goods.addGoods("助力耳机", "99.00", 2, 2)
        // phone's own assist on the cooker. The last argument is 0 here; the overtime test passes
        // 2 and expects 助力已过期.
        val sn = stub.assist.addAssist(phone, cooker.id, 0)
        stub.home.addFunction("助力专区", """{"page":"assistance"}""")
        val activity = openFunction()

        fun titles() = rowsIn(activity.view(R.id.recyclerView)).map { it.findViewById<TextView>(R.id.titleText).text.toString() }
        activity.runUntil("the first tab's goods") {
            // Two categories give two tabs. The cooker (category 1) is the first tab's only goods,
            // and the earphones (category 2) are the second's.
            screenName() == "AlibabaGoodsAssistancePageFragment" && view<TabLayout>(R.id.tabLayout).tabCount == 2 && titles() == listOf("助力电饭煲")
        }
        activity.view<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        activity.runUntil("the second tab's goods") { titles() == listOf("助力耳机") }
        activity.view<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        activity.runUntil("the first tab again") { titles() == listOf("助力电饭煲") }

        rowsIn(activity.view(R.id.recyclerView))[0].findViewById<View>(R.id.btnAssist).performClick()
        activity.runUntil("the assist counting down") {
            // Days, hours and minutes are fixed by the regex, while the seconds may be any digits
            // since they tick during the test.
            screenName() == "AlibabaAssistDetailFragment" && countdown().matches(Regex("0天0时59分\\d+秒"))
        }
        activity.view<View>(R.id.btnCopyLink).performClick()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copied link is the stub's base URL, then a fixed path, then this assist's sn.
        assertEquals(stub.baseUrl() + "assist/rxogd9/$sn", clip.getItemAt(0).text.toString())
    }

    @Test
    fun helpingAFriendsAssistWithAWatchedRewardAdAddsTheHelper() {
        val sn = stub.assist.addAssist(friend, cooker.id, 0)
        // Zone 2 opens the assist detail; the ranking tests pass zone 4, which shows the result
        // dialog instead.
        val activity = openLink(sn, 2)
        activity.runUntil("the friend's assist") { screenName() == "AlibabaAssistDetailFragment" && countdown().isNotEmpty() }
        assertEquals(0, helperRows(activity))

        activity.view<View>(R.id.btnAssist).performClick()
        activity.runUntil("the help listed") { helperRows(activity) == 1 }
        assertTrue(ShadowToast.showedToast("奖励已领取"))
        // The stub must record phone as the sole helper, and one reward grant for phone under type
        // 13.
        assertEquals(listOf(phone), stub.assist.helpers(sn))
        assertEquals(1, stub.ads.rewardsGranted(phone, 13))
    }

    @Test
    fun anUnwatchedAdOrAnUnknownAssistHelpsNobody() {
        // With no ad, the help is refused with a toast and the stub records no helper.
        TTAdSdk.setNoAd(true)
        val sn = stub.assist.addAssist(friend, cooker.id, 0)
        val activity = openLink(sn, 2)
        activity.runUntil("the friend's assist") { screenName() == "AlibabaAssistDetailFragment" && countdown().isNotEmpty() }
        activity.view<View>(R.id.btnAssist).performClick()
        activity.runUntil("not watched said") { ShadowToast.getTextOfLatestToast() == "广告未看完，无法领取奖励" }
        assertEquals(emptyList<String>(), stub.assist.helpers(sn))

        // AS404 is an sn that was never added, so opening it must toast 助力不存在.
        val unknown = openLink("AS404", 2)
        unknown.runUntil("unknown assist said") { ShadowToast.getTextOfLatestToast() == "助力不存在" }
    }

    @Test
    fun theRecordsListTheUsersAssistsOfTheZoneStartedThatDay() {
        val lamp = stub.goods.addGoods("助力台灯", "29.00", 1, 2)
        val cup = stub.goods.addGoods("品牌水杯", "9.00", 1, 4)
        // Four assists: today's cooker and cup for phone, phone's lamp moved to yesterday, and
        // friend's lamp. Today's record must list only the cooker, and the cup never appears on
        // either day.
        stub.assist.addAssist(phone, cooker.id, 0)
        stub.assist.setDate(stub.assist.addAssist(phone, lamp.id, 0), LocalDate.now().minusDays(1).toString())
        stub.assist.addAssist(phone, cup.id, 0)
        stub.assist.addAssist(friend, lamp.id, 0)
        stub.home.addFunction("助力专区", """{"page":"assistance"}""")
        val activity = openFunction()
        activity.runUntil("the zone") { screenName() == "AlibabaGoodsAssistancePageFragment" }

        activity.view<View>(R.id.tvRecord).performClick()
        fun titles() = rowsIn(activity.view(R.id.recycler)).map { it.findViewById<TextView>(R.id.titleText).text.toString() }
        activity.runUntil("today's record") { screenName() == "AlibabaAssistRecordFragment" && titles() == listOf("助力电饭煲") }

        val yesterday = LocalDate.now().minusDays(1)
        // The date control is the TextView showing today's ISO date; tapping it opens a
        // MaterialDatePicker.
        all(activity.page().requireView()).filterIsInstance<TextView>().first { it.text.toString() == LocalDate.now().toString() }.performClick()
        activity.runUntil("date picker") { shownDialog() is MaterialDatePicker<*> }
        val picker = activity.shownDialog()!!.requireView()
        // The header toggle switches the picker to text input, so the date can be typed as
        // MM/dd/yyyy rather than picked from the calendar.
        picker.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        activity.runUntil("date field") { all(picker).any { it is EditText && it.isShown } }
        all(picker).filterIsInstance<EditText>().first { it.isShown }
            .setText(yesterday.format(DateTimeFormatter.ofPattern("MM/dd/yyyy")))
        picker.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        activity.runUntil("yesterday's record") { titles() == listOf("助力台灯") }
        // After confirming, the page must show yesterday's ISO date along with yesterday's lamp
        // assist.
        assertTrue(all(activity.page().requireView()).any { (it as? TextView)?.text.toString() == yesterday.toString() })
    }

    @Test
    fun aRankingLinkToARunningAssistHelpsItAfterTheAdAndSaysSo() {
        val sn = stub.assist.addAssist(friend, cooker.id, 0)
        val activity = openLink(sn, 4)

        // A ranking link to a running assist plays the ad (toast 观看广告即可完成助力) and then shows the
        // success dialog with a text ending 金币10.00.
        activity.runUntil("the help's success") { screenName() == "GoodsAssistResultDialogFragment" && dialogTexts().contains("助力成功") }
        assertTrue(ShadowToast.showedToast("观看广告即可完成助力"))
        assertTrue(activity.dialogTexts().any { it.endsWith("金币10.00") })
        assertEquals(listOf(phone), stub.assist.helpers(sn))
    }

    @Test
    fun aRankingLinkToAnOvertimeAssistSaysItIsOver() {
        val sn = stub.assist.addAssist(friend, cooker.id, 2)
        val activity = openLink(sn, 4)

        activity.runUntil("the overtime result") { screenName() == "GoodsAssistResultDialogFragment" && dialogTexts().contains("助力已过期") }
        // For an overtime assist, no ad unit of type 13 is issued to phone and no helper is
        // recorded.
        assertEquals(0, stub.ads.adUnitsIssued(phone, 13))
        assertEquals(emptyList<String>(), stub.assist.helpers(sn))
    }

    private fun openLink(sn: String, zone: Int): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("ylb://assist?assist_sn=$sn&zone=$zone")))
            .setup().get()

    /** Opens the home tab's only function entry. */
    private fun openFunction(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until home shows and its grid holds exactly one entry, the function the test
        // added.
        activity.runUntil("function grid") {
            screenName() == "HomeFragment" && allViews().any { it.id == R.id.first_list && (it as RecyclerView).adapter?.itemCount == 1 }
        }
        val grid = activity.allViews().filterIsInstance<RecyclerView>().first { it.id == R.id.first_list }
        // Lays the grid out again at its current bounds so the view holder for position 0 exists
        // before it is clicked.
        grid.layout(grid.left, grid.top, grid.right, grid.bottom)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity
    }

    /** The detail page's countdown row, e.g. "0天0时59分58秒". */
    private fun MainActivity.countdown(): String {
        // Finds the "天" label and joins the texts of its parent's children, e.g. "0", "天", "0",
        // "时"... into "0天0时59分58秒". Every child is cast to TextView.
        val day = all(page().requireView()).filterIsInstance<TextView>().firstOrNull { it.text.toString() == "天" } ?: return ""
        val row = day.parent as ViewGroup
        return (0 until row.childCount).joinToString("") { (row.getChildAt(it) as TextView).text.toString() }
            .takeIf { it.isNotEmpty() && it.first().isDigit() } ?: ""
    }

    /**
     * Counts adapter items rather than laid-out rows, so no layout pass is needed.
     */
    private fun helperRows(activity: MainActivity) = activity.view<RecyclerView>(R.id.recyclerUsers).adapter!!.itemCount

    /**
     * Reads every TextView in the shown dialog's view, in tree order.
     */
    private fun MainActivity.dialogTexts(): List<String> =
        all(shownDialog()!!.requireView()).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * The nav host's primary fragment is the page currently on top.
     */
    private fun MainActivity.page(): Fragment =
        supportFragmentManager.findFragmentById(R.id.host)!!.childFragmentManager.primaryNavigationFragment!!

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> MainActivity.view(id: Int): T = page().requireView().findViewById<View>(id) as T

    /**
     * Keeps only shown views, so hidden ones in the window do not satisfy conditions.
     */
    private fun MainActivity.allViews(): List<View> = all(window.decorView).filter { it.isShown }

    /**
     * Lists view and all its descendants in pre-order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Lays the list out at 1080 by 20000 pixels so its rows are created, then returns the attached
     * children.
     */
    private fun rowsIn(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
