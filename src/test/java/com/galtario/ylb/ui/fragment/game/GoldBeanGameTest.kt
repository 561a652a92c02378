/*
 * Plays the gold-bean game from the home screen under Robolectric, and checks the stub server's
 * game area, wallet and ad records against what the screens show. setUp registers a buddy and then
 * the player, so the player is the signed-in account. Tests seed water, beans, buddies or a human
 * check in the game area, open a screen, click, and wait on panel text, toasts or list rows. View
 * lookups search a shown dialog before the activity's window and skip hidden views, while list
 * rows are matched by the joined text of their text views. The local runUntil adds the current
 * screen and the last toast to a timeout failure.
 */
package com.galtario.ylb.ui.fragment.game

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.describeScreen
import app.start.runUntil as harnessRunUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.fragment.auth.HumanVerifyDialogFragment
import kotlinx.coroutines.runBlocking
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
import stubserver.GameArea

/**
 * The gold-bean game as a user plays it from home: the farm, friend-help beans, friends and
 * transfers, sign-in, taking buddies' water and the water log, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class GoldBeanGameTest {
    /**
     * Public through its getter as JUnit requires; game reads the rule's stub on each access.
     */
    @get:Rule
    val server = StubServerRule()
    private val game: GameArea get() = server.stub.game
    private lateinit var app: App

    /**
     * Fixed numbers for this class; the same password is the one the transfer page asks for.
     */
    private val phone = "13800000031"
    private val password = "secret-31"
    private val buddy = "13800000032"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        // The buddy first: the account registered last is the one signed in here.
        app.registerAccount(server.stub, buddy, "secret-32")
        app.registerAccount(server.stub, phone, password)
    }

    /**
     * Home opens straight away only because setUp left the player signed in.
     */
    private fun startAtHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .apply { runUntil("home") { screenName() == "HomeFragment" } }

    /** Home's gold-bean icon opens the farm; waits for its panel. */
    private fun openFarm(): MainActivity = startAtHome().apply {
        // Besides the screen name, it waits for non-empty panel text, so the farm's data is on
        // screen before any button is pressed.
        click(R.id.secondImage)
        runUntil("farm panel") { screenName() == "PlantGoldBeanFragment" && panel().isNotEmpty() }
    }

    /** The harness's wait, telling the screen and the last toast when it gives up. */
    private fun MainActivity.runUntil(what: String, done: MainActivity.() -> Boolean) = try {
        harnessRunUntil(what, done)
    } catch (e: AssertionError) {
        // Only AssertionError is wrapped, and other exceptions pass through; the rebuilt error
        // keeps the harness message first, then adds the screen, the toast count and the last
        // toast text.
        throw AssertionError(e.message + "\n" + describeScreen() + ShadowToast.shownToastCount() + " toasts, last " + ShadowToast.getTextOfLatestToast())
    }

    /** The shown view [id] of the dialog, else of the screen (a page left behind may hold the same id). */
    private fun MainActivity.view(id: Int): View? =
        listOfNotNull(shownDialog()?.dialog?.window?.decorView, window.decorView).firstNotNullOfOrNull { shownView(it, id) }

    /**
     * Searches depth-first in child order, and a view that is not VISIBLE ends the search down its
     * branch, so a visible child inside a gone or invisible parent is never returned.
     */
    private fun shownView(view: View, id: Int): View? = when {
        view.visibility != View.VISIBLE -> null
        view.id == id -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), id) }
        else -> null
    }
    /**
     * The !! turns a missing or hidden view into an immediate failure instead of a wait.
     */
    private fun MainActivity.click(id: Int) = view(id)!!.performClick()
    /**
     * An empty string means no panel is on screen, which is what openFarm waits to see change.
     */
    private fun MainActivity.panel(): String = (findViewById<TextView>(R.id.tvPanel)?.text ?: "").toString()
    private fun MainActivity.awaitPanel(part: String) = runUntil("panel with $part") { panel().contains(part) }
    /**
     * The latest toast's text is a CharSequence and may be null, so it is turned into a String
     * before comparing.
     */
    private fun MainActivity.awaitToast(text: String) =
        runUntil("toast $text") { ShadowToast.getTextOfLatestToast()?.toString() == text }

    /** The rows of the list [id] on the screen or its dialog, each with the texts it shows. */
    private fun MainActivity.rows(id: Int): List<View> =
        (view(id) as? RecyclerView)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } } ?: emptyList()

    /**
     * Texts are joined depth-first with single spaces, and a non-text view adds an empty piece. So
     * a row with a name TextView and an 8 reads as the name, a space and 8, which lets tests match
     * a number with spaces around it.
     */
    private fun textsOf(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString(" ") { textsOf(view.getChildAt(it)) }
        else -> ""
    }

    private fun MainActivity.awaitRow(id: Int, text: String): View {
        // The rows are read again after the wait, so the returned row is one the list holds at
        // that moment.
        runUntil("row $text") { rows(id).any { textsOf(it).contains(text) } }
        return rows(id).first { textsOf(it).contains(text) }
    }

    @Test
    fun farmReceivesWaterWatersTheTreeAndHarvestsItsBeans() {
        // Seeds 30 water for the player to receive; the tree itself starts at level 1 with no
        // water, as the first panel shows.
        game.growWater(phone, 30, 0)
        val activity = openFarm()
        activity.awaitPanel("第1级 · 水滴 0 · 还需浇水 30 · 可收金豆 0.00")

        activity.click(R.id.receiveWater)
        activity.awaitPanel("水滴 30")
        // Each watering spends 10 drops and waits for the server before the next click: the stub
        // holds 20, then 10, then 0, matching 20 - it * 10 for it = 0, 1, 2.
        repeat(3) {
            activity.click(R.id.buttonWithdrawPlantMoney)
            activity.runUntil("watered ${it + 1}") { game.water(phone) == 20 - it * 10 }
        }
        // The thirty drops poured are the 30 that level 1 still needed, so the tree reaches level
        // 2 with 1.00 beans to harvest and a new need of 30.
        activity.awaitPanel("第2级 · 水滴 0 · 还需浇水 30 · 可收金豆 1.00")

        activity.click(R.id.goldCoin)
        activity.awaitPanel("可收金豆 0.00")
        // Harvesting moves the beans into the stub's wallet, and the panel drops back to zero.
        assertEquals("1.00", server.stub.wallet.gbn(phone))
    }

    /**
     * A fresh account has no water, no ripe beans and nothing to receive, so all three buttons get
     * the server's refusal texts and the need of 30 is unchanged.
     */
    @Test
    fun theFarmShowsTheServersRefusals() {
        val activity = openFarm()
        activity.click(R.id.buttonWithdrawPlantMoney)
        activity.awaitToast("水滴不足，浇一次需要10滴")
        activity.click(R.id.goldCoin)
        activity.awaitToast("暂无成熟的金豆")
        activity.click(R.id.receiveWater)
        activity.awaitToast("暂无可领取的水滴")
        assertEquals(30, game.needWater(phone))
    }

    /** With no ad unit to be had, the wheel's ad spin and the water ad end with the ad-failure message. */
    @Test
    fun theLuckyWheelSpinsFreeOnceThenWantsAnAd() {
        // Set before the farm opens, so every ad unit request in this test is refused.
        server.stub.ads.setRefuseAdUnits(true)
        val activity = openFarm()
        val noAd = activity.getString(R.string.reward_ad_failed)
        activity.click(R.id.rewardDouble)
        activity.awaitToast(noAd)

        // The first wheel spin is free and gives 5 water; the second needs an ad and fails, so the
        // water stays at 5.
        activity.click(R.id.store)
        activity.awaitToast("5滴水")
        activity.awaitPanel("水滴 5")
        activity.click(R.id.store)
        activity.awaitToast(noAd)
        assertEquals(5, game.water(phone))
    }

    /** The water ad is shown; its verified reward is claimed, the water reaches the farm and the reward is told. */
    @Test
    fun theWaterAdIsShownAndItsRewardAddsWater() {
        val activity = openFarm()
        activity.click(R.id.rewardDouble)
        activity.runUntil("ad water") { game.water(phone) == 10 }
        activity.awaitPanel("水滴 10")
        // The stub counts the rewards it granted, and exactly one means the reward was claimed
        // once.
        assertEquals(1, server.stub.ads.rewardsGranted(phone, 1))
        activity.awaitToast("奖励已到账")
        // showedToast looks at every toast shown, not just the latest, so no ad-failure message
        // appeared at any point.
        assertFalse(ShadowToast.showedToast("广告加载失败，请稍后再试"))
    }

    @Test
    fun friendHelpBeansAreCollectedOnOpenAndAgainOnTap() {
        // 2.50 friend-help beans are waiting and are collected when the page opens; the later 1.25
        // is collected only by tapping, giving 2.50 + 1.25 = 3.75 in the wallet.
        game.addHelpGoldBeans(phone, "2.50")
        val activity = openFarm()
        activity.click(R.id.buttonWithdrawPlantMoney2)
        val beans = { activity.findViewById<TextView>(R.id.tvGbn)?.text?.toString() }
        activity.runUntil("collected") { screenName() == "CollectGbnFragment" && beans() == "2.50" }

        game.addHelpGoldBeans(phone, "1.25")
        activity.click(R.id.btnCollect)
        activity.runUntil("collected again") { beans() == "3.75" }
        assertEquals("3.75", server.stub.wallet.gbn(phone))
    }

    /** Friends page: find the buddy by code, tap them, and transfer beans with the login password. */
    private fun openTransferToBuddy(): MainActivity = openFarm().apply {
        click(R.id.inviteFriends)
        // The user-code field is looked for only once the friends page is the shown screen.
        runUntil("friends") { screenName() == "GbnFriendsFragment" && view(R.id.etUserCode) != null }
        (view(R.id.etUserCode) as EditText).setText(game.userCode(buddy))
        click(R.id.btnFind)
        // The search result row is found by the buddy's code and clicked to open the transfer
        // page.
        awaitRow(R.id.rvList, game.userCode(buddy)).performClick()
        runUntil("transfer page") { screenName() == "TransferGbnFragment" && view(R.id.submit) != null }
    }

    /**
     * Fills both fields, then submits; empty strings let tests reach each check in turn.
     */
    private fun MainActivity.transfer(amount: String, password: String) {
        (view(R.id.etTransferCount) as EditText).setText(amount)
        (view(R.id.etTransferPwd) as EditText).setText(password)
        click(R.id.submit)
    }

    @Test
    fun aFoundFriendGetsTheTransferredBeans() {
        // 10.00 less the 3 sent leaves 7.00 for the player, and the buddy's wallet then holds
        // 3.00.
        game.setGoldBeans(phone, "10.00")
        val activity = openTransferToBuddy()
        activity.transfer("3", password)
        activity.awaitToast(activity.getString(R.string.transfer_gbn_success))
        activity.runUntil("back on friends") { screenName() == "GbnFriendsFragment" }
        assertEquals("7.00", server.stub.wallet.gbn(phone))
        assertEquals("3.00", server.stub.wallet.gbn(buddy))
    }

    @Test
    fun transfersNeedAnAmountThePasswordAndEnoughBeans() {
        // The checks come in order: amount, password present, password right, then enough beans.
        // 20 is more than the 10.00 held, and the unchanged balance shows that no refused attempt
        // moved any beans.
        game.setGoldBeans(phone, "10.00")
        val activity = openTransferToBuddy()
        activity.transfer("", password)
        activity.awaitToast("请输入正确的数量")
        activity.transfer("3", "")
        activity.awaitToast("请输入登录密码")
        activity.transfer("3", "wrong")
        activity.awaitToast("登录密码错误")
        activity.transfer("20", password)
        activity.awaitToast("金豆不足")
        assertEquals("TransferGbnFragment", activity.screenName())
        assertEquals("10.00", server.stub.wallet.gbn(phone))

        // Going back from the transfer page returns to friends, where an unknown code is then
        // refused.
        activity.pressBack()
        activity.runUntil("friends") { screenName() == "GbnFriendsFragment" }
        (activity.view(R.id.etUserCode) as EditText).setText("NOSUCH")
        activity.click(R.id.btnFind)
        activity.awaitToast("用户不存在")
    }

    /**
     * Goes through the dispatcher, so the registered back callbacks and navigation handle it.
     */
    private fun MainActivity.pressBack() = onBackPressedDispatcher.onBackPressed()

    @Test
    fun theSignInPageSignsTodayOnceAndAddsItsGold() {
        val activity = startAtHome()
        activity.click(R.id.firstImage)
        // Seven day rows are shown, and none is selected before signing.
        activity.runUntil("sign-in days") { screenName() == "GbnSignInFragment" && rows(R.id.rvList).size == 7 }
        assertTrue(activity.rows(R.id.rvList).none { it.isSelected })

        activity.click(R.id.confirm)
        // Signing marks the first day row selected, records one day and adds 0.10 gold; a second
        // confirm on the same day is refused, and the count stays at 1.
        activity.runUntil("day 1 signed") { rows(R.id.rvList).firstOrNull()?.isSelected == true }
        assertEquals(1, game.signedDays(phone))
        assertEquals("0.10", server.stub.wallet.gold(phone))

        activity.click(R.id.confirm)
        activity.awaitToast("今日已签到，明天再来")
        assertEquals(1, game.signedDays(phone))
    }

    @Test
    fun theFarmsSignInPopupSignsToday() {
        val activity = openFarm()
        activity.click(R.id.signIn)
        // The popup lists six rows in its own list, unlike the seven of the sign-in page.
        activity.runUntil("sign-in popup") { screenName() == "GbnSignInDialogFragment" && rows(R.id.primary_list).size == 6 }
        activity.click(R.id.confirm)
        activity.runUntil("signed") { game.signedDays(phone) == 1 && rows(R.id.primary_list).first().isSelected }
        assertEquals("0.10", server.stub.wallet.gold(phone))
    }

    private fun MainActivity.openBuddies(): MainActivity = apply {
        // The farm's rule button opens the buddies dialog.
        click(R.id.rule)
        runUntil("buddies") { screenName() == "StoleWaterDialogFragment" }
    }

    @Test
    fun buddiesWaterIsTakenOnceReadyAndCountsDown() {
        game.addBuddies(phone, buddy)
        game.growWater(buddy, 12, 0)
        val activity = openFarm().openBuddies()
        // The buddy's row is found by its 12 drops; after the take, the player holds 12 and the
        // row shows 0.
        activity.awaitRow(R.id.recycler_view, "12").findViewById<View>(R.id.actionButton).performClick()
        activity.runUntil("water taken") { game.water(phone) == 12 }
        activity.awaitRow(R.id.recycler_view, "0")

        // New water for the buddy, this time with 3 as the third argument; refreshing the list
        // then shows a countdown in the row.
        game.growWater(buddy, 7, 3)
        activity.click(R.id.primary_button)
        // The spaces around 7 match it as a text of its own within the row's joined texts, not as
        // part of a longer number.
        val countdown = { textsOf(activity.awaitRow(R.id.recycler_view, " 7 ")) }
        // Waits until the countdown reads under ten seconds, then for it to change, which proves
        // it ticks; the first reading is 3 or 2 seconds, depending on when the row was bound.
        activity.runUntil("counting") { countdown().contains("00:00:0") }
        val first = countdown()
        activity.runUntil("a second later") { countdown() != first }
        assertTrue(first.contains("00:00:03") || first.contains("00:00:02"))
    }

    @Test
    fun takingWaterAsksForTheHumanCheckWhenTheServerWantsIt() {
        game.addBuddies(phone, buddy)
        game.growWater(buddy, 9, 0)
        val activity = openFarm().openBuddies()
        // The check is demanded after the list has loaded, so it applies to the tap and not to
        // opening the dialog.
        game.requireHumanCheck(phone)
        activity.awaitRow(R.id.recycler_view, "9").findViewById<View>(R.id.actionButton).performClick()

        // The dialog counts as ready only once its captcha image has a drawable.
        activity.runUntil("human check") {
            val dialog = shownDialog()
            dialog is HumanVerifyDialogFragment && dialog.dialog?.findViewById<ImageView>(R.id.captchaImage)?.drawable != null
        }
        val dialog = activity.shownDialog()!!.dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.captchaInput)!!.setText(server.stub.captchaAnswer(server.stub.lastCaptchaKey()))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        activity.awaitToast(activity.getString(R.string.human_verify_passed))
        // Passing the check takes no water by itself; the player has none until the row is tapped
        // again.
        assertEquals(0, game.water(phone))

        activity.awaitRow(R.id.recycler_view, "9").findViewById<View>(R.id.actionButton).performClick()
        activity.runUntil("water taken") { game.water(phone) == 9 }
    }

    @Test
    fun theWaterLogListsWhoTookTheWater() {
        game.addBuddies(phone, buddy)
        game.growWater(phone, 8, 0)
        // The buddy takes the player's 8 drops before the farm opens, so the log already holds the
        // entry.
        game.takeWater(buddy, phone)
        val activity = openFarm()
        activity.click(R.id.questionButton)
        activity.runUntil("log") { screenName() == "WaterReceiveRecordDialogFragment" }
        // The row reads the buddy's label and the 8 taken, joined with a space by textsOf.
        activity.awaitRow(R.id.recycler_view, "用户0032 8")
    }
}
