/*
 * Drives the task centre of a real MainActivity under Robolectric against a stub server. setUp
 * grants consent, registers the phone and adds one home function entry whose page opens the
 * centre. Each test then seeds missions, reward amounts or ad refusals before opening the centre
 * and checking both the rows and the stub's counters. Views are found by visible text or by id
 * across allViews, and every wait goes through a local runUntil that adds the screen description
 * and the last toast to the harness's failure message.
 */
package com.galtario.ylb.ui.fragment.user

import app.start.allViews
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.describeScreen
import app.start.registerAccount
import app.start.runUntil as harnessRunUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.RewardType
import com.galtario.ylb.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The task centre (home's gain-gold entry): the day's missions, sign-in, a mission's reward ad and the lucky wheel. */
@RunWith(RobolectricTestRunner::class)
class WelfareScreenTest {
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    private val phone = "13800000171"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(stub, phone, "secret-17")
        // This entry becomes item 0 of the home grid, which functionEntry returns.
        stub.home.addFunction("赚金币", """{"page":"gain_gold"}""")
    }

    /** Home's gain-gold entry opens the task centre; waits for its missions. */
    private fun openWelfare(missions: Int): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        runUntil("home") { screenName() == "HomeFragment" && functionEntry() != null }
        functionEntry()!!.performClick()
        // The mission count is awaited exactly, so openWelfare(0) waits until the list's adapter
        // reports no items.
        runUntil("missions") { screenName() == "WelfareFragment" && missions().adapter?.itemCount == missions }
    }

    @Test
    fun theDaysMissionsAreListed() {
        stub.ads.addTask(RewardType.AdvVideo.value)
        stub.ads.addTask(RewardType.Eating.value)
        val activity = openWelfare(2)
        assertEquals(listOf("看视频领奖励" to "去完成", "按时吃饭" to "去完成"), activity.missionRows())
    }

    @Test
    fun signingInMarksTodaySigned() {
        val activity = openWelfare(0)
        activity.click("签到")
        // Signing in switches the button to its signed text and disables it.
        activity.runUntil("signed in") { shown("已签到")?.isEnabled == false }
        assertTrue(stub.ads.signedIn(phone))
    }

    @Test
    fun aMissionsRewardAdShowsTheCoinsToAcceptAndTheMissionIsDone() {
        stub.ads.addTask(RewardType.Eating.value)
        stub.ads.setRewardCoins(RewardType.Eating.value, "12.50")
        val gold = stub.wallet.gold(phone)
        val activity = openWelfare(1)
        activity.click("去完成")
        activity.runUntil("accept dialog") { shownDialog() is com.galtario.ylb.ui.fragment.user.welfare.RewardAcceptDialogFragment && shown("12.50") != null }
        // The reward is already credited while the accept dialog is up. compareTo ignores scale,
        // so a stored 12.5 still equals the expected 12.50.
        assertEquals(java.math.BigDecimal(gold).add(java.math.BigDecimal("12.50")).compareTo(java.math.BigDecimal(stub.wallet.gold(phone))), 0)
        activity.click("收下")
        activity.runUntil("mission done") { shownDialog() == null && missionRows() == listOf("按时吃饭" to "已完成") }
        // Accepting leaves exactly one granted reward of this type in the stub.
        assertEquals(1, stub.ads.rewardsGranted(phone, RewardType.Eating.value))
    }

    @Test
    fun theLuckyWheelSpinsOnceAndShowsItsPrizeThenTheServersRefusal() {
        val activity = openWelfare(0)
        activity.click("幸运大转盘")
        activity.runUntil("wheel") { shown("开始抽奖") != null }
        activity.click("开始抽奖")
        // The free spin's prize shows as a toast and adds 5 water in the stub's game area.
        activity.runUntil("prize") { ShadowToast.getTextOfLatestToast() == "5滴水" && shownDialog() == null }
        assertEquals(5, stub.game.water(phone))

        // The day's free spin is used: the server's refusal shows and the wheel stays.
        activity.click("幸运大转盘")
        activity.runUntil("wheel again") { shown("开始抽奖") != null }
        activity.click("开始抽奖")
        activity.runUntil("refused") { ShadowToast.getTextOfLatestToast() == "今日免费次数已用完" }
        assertTrue(activity.shown("开始抽奖") != null)
        // The refused second spin left the water at 5.
        assertEquals(5, stub.game.water(phone))
    }

    /** No ad unit to be had: the loading dialog closes with the unfinished-ad toast and nothing is granted. */
    @Test
    fun aRefusedAdLeavesTheMissionOpen() {
        stub.ads.addTask(RewardType.Eating.value)
        // The stub refuses to hand out ad units, so no ad can load.
        stub.ads.setRefuseAdUnits(true)
        val activity = openWelfare(1)
        activity.click("去完成")
        activity.runUntil("no ad") { ShadowToast.getTextOfLatestToast() == getString(R.string.ad_watch_unfinished) && shownDialog() == null }
        assertEquals(listOf("按时吃饭" to "去完成"), activity.missionRows())
        assertEquals(0, stub.ads.rewardsGranted(phone, RewardType.Eating.value))
    }

    /** The harness's wait, telling the screen and the last toast when it gives up. */
    private fun MainActivity.runUntil(what: String, done: MainActivity.() -> Boolean) = try {
        harnessRunUntil(what, done)
    } catch (e: AssertionError) {
        throw AssertionError(e.message + "\n" + describeScreen() + "last toast " + ShadowToast.getTextOfLatestToast())
    }

    private fun MainActivity.functionEntry(): View? {
        // Null while the home grid or its first holder is not laid out, which lets runUntil keep
        // polling.
        val grid = allViews().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.first_list } ?: return null
        return grid.findViewHolderForAdapterPosition(0)?.itemView
    }

    /**
     * Called only once the task centre is shown; it throws NoSuchElementException if no list with
     * this id is in the view tree.
     */
    private fun MainActivity.missions(): RecyclerView = allViews().filterIsInstance<RecyclerView>().first { it.id == R.id.recyclerView }

    /** Each mission row's title and button text. */
    private fun MainActivity.missionRows(): List<Pair<String, String>> = missions().let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.titleText).text.toString() to it.findViewById<TextView>(R.id.actionButton).text.toString()
        }
    }

    private fun MainActivity.click(text: String) {
        val view = shown(text)
        // Fails with the screen description when the text is absent, instead of failing with a
        // bare null pointer.
        assertFalse("no $text\n" + describeScreen(), view == null)
        view!!.performClick()
    }

    private fun MainActivity.shown(text: String): TextView? =
        allViews().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
}
