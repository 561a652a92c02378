/*
 * Runs MainActivity's short-drama screens under Robolectric against the stub server. Each test
 * seeds dramas into DJXSdk and opens the theatre tab through openTheatreTab or openPlayback. It
 * then drives the UI by tapping visible text and uses runUntil to wait for an expected state. The
 * screen helpers walk the window and any shown dialog, and see only views that are shown. rowOf
 * scrolls the list so that a row's holder exists before it is clicked. setUp and tearDown reset
 * DJXSdk and the ad switch. setUp also agrees to privacy, resets the stored unlock time and
 * registers the account the checks look up by phone.
 */
package com.galtario.ylb.ui.fragment.video

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.data.AppPreferences
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.RewardType
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.adapter.TheatreListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import store.saveUnlockTime

/**
 * The short-drama pages as a user meets them: the theatre tab's categories and search, the lists, history and
 * favourites, playback with the episode unlock through a reward ad, and the video tab.
 */
@RunWith(RobolectricTestRunner::class)
class TheatreScreenTest {
    /**
     * stub reads through this rule on every access, so it can only be used while the rule is in
     * force.
     */
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    /**
     * Set in setUp, because the application only exists once Robolectric has started the test.
     */
    private lateinit var app: App
    /**
     * Key under which the stub records ad units, rewards and wallet gold for this account.
     */
    private val phone = "13800000120"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        // Cleared both here and in tearDown, so dramas, favourites or a start failure seeded by
        // one test don't carry into the next.
        DJXSdk.clear()
        // Ads load unless a test turns them off with setNoAd(true).
        TTAdSdk.setNoAd(false)
        runBlocking {
            PrivacyConsentStore(app).agree()
            // Resets the saved unlock time, so the wait after an unlock that the reward test
            // checks starts from that test's own unlock.
            AppPreferences(app).fetch().saveUnlockTime(0)
        }
        app.registerAccount(stub, phone, "secret-120")
    }

    @After
    fun tearDown() {
        DJXSdk.clear()
        TTAdSdk.setNoAd(false)
    }

    /**
     * Home must show the theatre view before it can be clicked. The history button being shown is
     * the sign that the theatre tab has replaced home.
     */
    private fun openTheatreTab(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply {
        runUntil("home") { screenName() == "HomeFragment" && findViewById<View>(R.id.theatre) != null }
        findViewById<View>(R.id.theatre).performClick()
        runUntil("theatre tab") { findViewById<View>(R.id.historyButton)?.isShown == true }
    }

    @Test
    fun categoriesAreTabsAndTheSearchButtonReloadsTheirLists() {
        DJXSdk.addDrama("都市", "总裁的秘密", 10, 3)
        DJXSdk.addDrama("都市", "城市之光", 10, 3)
        DJXSdk.addDrama("古装", "宫廷风云", 10, 3)
        val activity = openTheatreTab()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // One tab per distinct category, in the order its first drama was added: 都市 appears twice
        // but makes one tab, ahead of 古装.
        assertEquals(listOf("都市", "古装"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        activity.runUntil("city list") { titles() == listOf("总裁的秘密", "城市之光") }

        // The in-tab search filters only the current category. 城市 matches 城市之光 but not 总裁的秘密, and
        // the 古装 drama was never in this list.
        activity.findViewById<TextView>(R.id.searchEditText).text = "城市"
        activity.tap("搜索")
        activity.runUntil("filtered list") { titles() == listOf("城市之光") }
    }

    @Test
    fun aCategoryListLoadsMoreTwiceAndATapPlaysTheDrama() {
        // 45 dramas in one category, with pages of 20: the first page holds 剧0 to 剧19, one
        // load-more brings it to 40, and a second brings the short last page up to 45.
        repeat(45) { DJXSdk.addDrama("都市", "剧$it", 10, 3) }
        DJXSdk.addDrama("古装", "宫廷风云", 10, 3)
        val activity = openTheatreTab()
        activity.runUntil("first page") { titles() == (0 until 20).map { "剧$it" } }
        for (end in listOf(40, 45)) {
            // list() is the RecyclerView; its parent is the refresh layout that pages it.
            val refresh = activity.list()!!.parent as SmartRefreshLayout
            // Waits for RefreshState.None before each load-more; assertTrue then requires
            // autoLoadMore to report that it started.
            activity.runUntil("list at rest") { refresh.state == RefreshState.None }
            assertTrue(refresh.autoLoadMore())
            activity.runUntil("list up to $end") { titles() == (0 until end).map { "剧$it" } }
        }
        // 剧37 only arrives with the second page, so this also shows that rows added by load-more
        // open playback.
        activity.rowOf("剧37")!!.performClick()
        activity.runUntil("playback") { screenName() == "TheatreDetailFragment" && textOn("剧37 第1集") }

    }

    @Test
    fun searchingAllDramasListsTheMatchesAndATapPlaysOne() {
        DJXSdk.addDrama("都市", "总裁的秘密", 10, 3)
        DJXSdk.addDrama("古装", "秘密宫廷", 10, 3)
        DJXSdk.addDrama("古装", "江湖", 10, 3)
        val activity = openTheatreTab()
        activity.findViewById<TextView>(R.id.searchEditText).text = "秘密"
        // Search-all opens its own results screen across categories. Both the 都市 and the 古装 match
        // are listed, and 江湖 is not.
        activity.tap(activity.getString(R.string.theatre_search_all))
        activity.runUntil("results") { screenName() == "TheatreMySearchFragment" && titles() == listOf("总裁的秘密", "秘密宫廷") }

        activity.rowOf("秘密宫廷")!!.performClick()
        activity.runUntil("playback") { screenName() == "TheatreDetailFragment" && textOn("秘密宫廷 第1集") }
    }

    @Test
    fun historyListsWatchedDramasAndFavouritesTheFavouredOnes() {
        val watched = DJXSdk.addDrama("都市", "总裁的秘密", 10, 3)
        DJXSdk.addDrama("都市", "城市之光", 10, 3)
        val activity = openTheatreTab()
        activity.runUntil("list") { titles().size == 2 }
        activity.rowOf("总裁的秘密")!!.performClick()
        activity.runUntil("playback") { textOn("总裁的秘密 第1集") }
        // Moving to episode 2 before leaving makes 第2集 the position that history resumes at below.
        activity.tap("下一集")
        activity.tap("收藏")
        activity.runUntil("favoured") { textOn("已收藏") }
        // The favourite is checked in DJXSdk as well as in the button text.
        assertTrue(DJXSdk.isFavoured(watched.id))
        activity.tap("返回")
        activity.runUntil("theatre tab") { findViewById<View>(R.id.historyButton)?.isShown == true }

        activity.tap(activity.getString(R.string.theatre_history))
        activity.runUntil("history") { screenName() == "TheatreHistoryFragment" && titles() == listOf("总裁的秘密") }
        activity.rowOf("总裁的秘密")!!.performClick()
        // Opening from history resumes at episode 2, whereas the category list always starts at
        // episode 1.
        activity.runUntil("playback at the watched episode") { screenName() == "TheatreDetailFragment" && textOn("总裁的秘密 第2集") }
        activity.tap("返回")
        activity.runUntil("history") { screenName() == "TheatreHistoryFragment" }

        // This toolbar item on the history screen leads to favourites.
        activity.findViewById<View>(R.id.toolbar_user_item).performClick()
        activity.runUntil("favourites") { screenName() == "TheatreCollectionFragment" && titles() == listOf("总裁的秘密") }
        activity.rowOf("总裁的秘密")!!.performClick()
        activity.runUntil("playback") { screenName() == "TheatreDetailFragment" }
    }

    @Test
    fun aLockedEpisodeUnlocksAfterTheRewardAdAndTheRewardIsClaimedUntilGranted() {
        val drama = DJXSdk.addDrama("都市", "总裁的秘密", 6, 1)
        // The stub answers the reward claim as pending twice, so the app has to keep claiming. The
        // test then waits for exactly one grant.
        stub.ads.setPendingPolls(2)
        val activity = openPlayback("总裁的秘密")

        activity.tap("下一集")
        activity.answerSheet("看广告解锁")
        activity.runUntil("unlocked") { textOn("总裁的秘密 第2集") }
        // The sheet promises 3 episodes, so after one tap the episodes from 2 to 4 open. Checking
        // episode 4 covers the whole batch.
        assertFalse(DJXSdk.isLocked(drama.id, 4))
        activity.runUntil("reward granted") { stub.ads.rewardsGranted(phone, RewardType.TheatreReward.value) == 1 }
        assertTrue(toasted(activity.getString(R.string.theatre_unlock_success)))
        // One unlock issues exactly one ad unit.
        assertEquals(1, stub.ads.adUnitsIssued(phone, RewardType.TheatreReward.value))
        assertEquals("10.00", stub.wallet.gold(phone))

        // A second locked episode within 120 s of the unlock: the wait toast and the way back to the episode before.
        activity.tap("下一集")
        // Three taps go from episode 2 through 3 and 4 to 5, the first episode past the unlocked
        // batch.
        activity.tap("下一集")
        activity.tap("下一集")
        activity.runUntil("return dialog") { shownDialog() is ReturnPreviousEpisodeDialogFragment }
        // The toast names the seconds left, which depend on the time elapsed, so any value from 1
        // to 120 is accepted.
        assertTrue((1..120).any { toasted(activity.getString(R.string.theatre_after_reading, it)) })
        // Still one ad unit: the wait keeps a second ad from being requested.
        assertEquals(1, stub.ads.adUnitsIssued(phone, RewardType.TheatreReward.value))
        activity.tap("确定")
        activity.runUntil("back at the episode before") { shownDialog() == null && textOn("总裁的秘密 第1集") }
    }

    @Test
    fun anAdThatFailsToLoadStillUnlocksTheEpisode() {
        val drama = DJXSdk.addDrama("都市", "总裁的秘密", 6, 1)
        // With no ad to load, the unlock goes ahead anyway with an error toast, and no reward is
        // granted.
        TTAdSdk.setNoAd(true)
        val activity = openPlayback("总裁的秘密")
        activity.tap("下一集")
        activity.answerSheet("看广告解锁")
        activity.runUntil("unlocked") { !DJXSdk.isLocked(drama.id, 2) && toasted(getString(R.string.unlock_ad_load_error)) }
        assertEquals(0, stub.ads.rewardsGranted(phone, RewardType.TheatreReward.value))
        activity.runUntil("return dialog") { shownDialog() is ReturnPreviousEpisodeDialogFragment }
    }

    @Test
    fun anAdUnitRefusedByTheServerStillUnlocksTheEpisode() {
        val drama = DJXSdk.addDrama("都市", "宫廷风云", 6, 1)
        // The server refuses to issue an ad unit, so none is counted, yet episode 2 still opens.
        stub.ads.setRefuseAdUnits(true)
        val activity = openPlayback("宫廷风云")
        activity.tap("下一集")
        activity.answerSheet("看广告解锁")
        activity.runUntil("unlocked") { !DJXSdk.isLocked(drama.id, 2) && toasted(getString(R.string.unlock_ad_load_error)) }
        assertEquals(0, stub.ads.adUnitsIssued(phone, RewardType.TheatreReward.value))
    }

    @Test
    fun cancellingTheWatchAdSheetLeavesTheEpisodeLockedAndAsksForNoAd() {
        val drama = DJXSdk.addDrama("都市", "总裁的秘密", 6, 1)
        val activity = openPlayback("总裁的秘密")
        activity.tap("下一集")
        // Cancelling leaves the episode title marked as locked and requests no ad unit.
        activity.answerSheet("取消")
        activity.runUntil("sheet closed") { shownDialog() == null }
        assertTrue(activity.textOn("总裁的秘密 第2集（未解锁）"))
        assertTrue(DJXSdk.isLocked(drama.id, 2))
        assertEquals(0, stub.ads.adUnitsIssued(phone, RewardType.TheatreReward.value))
    }

    @Test
    fun withoutTheDramaSdkTheTheatreShowsNoCategoriesAndSaysSo() {
        DJXSdk.addDrama("都市", "总裁的秘密", 10, 3)
        // When the SDK fails to start there are no tabs, and history only toasts the failure while
        // home stays on screen.
        DJXSdk.setStartFails(true)
        val activity = openTheatreTab()
        assertEquals(0, activity.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        activity.tap(activity.getString(R.string.theatre_history))
        assertTrue(toasted(activity.getString(R.string.theatre_initialization_failed)))
        assertEquals("HomeFragment", activity.screenName())
    }

    @Test
    fun theVideoTabShowsItsContentOnceTheContentSdkStarted() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runUntil("home") { screenName() == "HomeFragment" && findViewById<View>(R.id.video) != null }
        activity.findViewById<View>(R.id.video).performClick()
        activity.runUntil("video content") {
            // Content counts as shown once frameLayout is visible and contentLayout is gone.
            findViewById<View>(R.id.frameLayout)?.isShown == true && findViewById<View>(R.id.contentLayout)?.visibility == View.GONE
        }
    }

    /**
     * Every drama starts at episode 1 when opened from the list.
     */
    private fun openPlayback(title: String): MainActivity = openTheatreTab().apply {
        runUntil("list") { titles().contains(title) }
        rowOf(title)!!.performClick()
        runUntil("playback") { textOn("$title 第1集") }
    }

    // ---- screen helpers ----

    /** Waits for the "watch an ad to unlock 3 episodes" sheet and taps one of its buttons. */
    private fun MainActivity.answerSheet(button: String) {
        // The text check also waits until the sheet's content is bound, not just until the dialog
        // exists.
        runUntil("watch-ad sheet") { shownDialog() is TheatreADBottomDialogFragment && textOn("观看广告即可解锁3集") }
        tap(button)
    }

    /**
     * A dialog's window is a separate view tree that the activity's decor view doesn't reach, so
     * it is searched as a second root.
     */
    private fun MainActivity.roots(): List<View> =
        listOfNotNull(window.decorView, shownDialog()?.dialog?.window?.decorView)

    private fun textViews(view: View): List<TextView> = when {
        // isShown is false under any hidden ancestor, so a hidden subtree is pruned as a whole.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.textOn(text: String) = roots().flatMap(::textViews).any { it.text.toString() == text }

    private fun MainActivity.tap(text: String) {
        // lastOrNull prefers the dialog root, which is listed last, so a sheet's button wins over
        // a view with the same label beneath it.
        val view = roots().flatMap(::textViews).lastOrNull { it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" on ${screenName()}")
        view.performClick()
        runUntil("after tapping $text") { true }
    }

    /** The drama list on screen (the current page of a pager), if any. */
    private fun MainActivity.list(): RecyclerView? {
        fun find(view: View): RecyclerView? {
            // The visible-rect check excludes lists on off-screen pager pages, which count as
            // shown but lie outside the window.
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return null
            if (view is RecyclerView && view.adapter is TheatreListAdapter) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return roots().firstNotNullOfOrNull(::find)
    }

    /** The titles of the shown drama list, top to bottom. */
    private fun MainActivity.titles(): List<String> =
        (list()?.adapter as? TheatreListAdapter)?.data?.map { it.title }.orEmpty()

    /**
     * showedToast matches any toast shown during the test, not only the latest one.
     */
    private fun toasted(text: String) = ShadowToast.showedToast(text)

    private fun MainActivity.rowOf(title: String): View? {
        val list = list() ?: return null
        // The position is found in the adapter data because rows that are off screen have no view
        // yet.
        val position = (list.adapter as TheatreListAdapter).data.indexOfFirst { it.title == title }
        if (position < 0) return null
        list.scrollToPosition(position)
        // After scrolling, the holder only exists once layout has run, so the test waits for it
        // before returning the row's view.
        runUntil("row of $title") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
