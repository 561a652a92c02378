/*
 * Checks the invite reward page, the level reward page and the invite QR share dialog by driving
 * MainActivity under Robolectric against a stub server. Before each test, setUp records privacy
 * consent and registers an account on the stub. Each test then builds the activity, clicks the way
 * a user would, and polls with runUntil until the expected fragment name or text appears. Private
 * extensions find a text view by its exact text, tap the nearest clickable ancestor and go back
 * one page. The share tests decode the drawn QR bitmap with ZXing, and they read the content
 * resolver's recorded inserts and the requests captured by installWechat.
 */
package com.galtario.ylb.ui.fragment.user

import app.start.allViews
import app.start.installWechat
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.widget.ImageView
import app.start.shownDialog
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The invite and level reward pages and the invite QR share, as a signed-in user reaches them.
 */
@RunWith(RobolectricTestRunner::class)
class InviteShareScreenTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * A getter rather than a stored value, so each use reads server.stub from the rule at that
     * moment instead of once at construction.
     */
    private val stub: StubServer get() = server.stub
    /**
     * The registered account, and also the inviter that the first test adds team members under.
     */
    private val phone = "13800000071"

    /**
     * Runs before every test, so each test starts signed in as phone with consent already given.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(stub, phone, "secret-71")
    }

    /**
     * setup() takes the activity through create, start and resume. The wait then ensures every
     * caller begins on the home page.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .apply { runUntil("home") { screenName() == "HomeFragment" } }

    /** The invite reward page, opened from a home function entry that redirects to it. */
    private fun startAtInviteReward(): MainActivity {
        // Added before start(), so the entry is already in the data the home page loads.
        stub.home.addFunction("邀请奖励", """{"page":"invite_reward"}""")
        val activity = start()
        // The entry's label exists only after the home function list has loaded, so the test waits
        // for it before tapping.
        activity.runUntil("function entry") { shown("邀请奖励") != null }
        activity.shown("邀请奖励")!!.tap()
        activity.runUntil("invite reward") { screenName() == "InviteRewardFragment" }
        return activity
    }

    /**
     * Compares the whole text, so "2" does not match "12". It returns the first match in allViews
     * order, or null if there is none, and it does not check visibility.
     */
    private fun MainActivity.shown(text: String): View? =
        allViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** Clicks the view, or the nearest parent that listens for clicks. */
    private fun View.tap() {
        // Climbs from the view through its View parents and clicks the first one with a click
        // listener. first() throws if no view on that chain has a listener.
        generateSequence(this) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * Null when the id is not found, so runUntil conditions can wait for a page's views to appear.
     */
    private fun MainActivity.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    /**
     * Presses back, then waits until the named fragment is shown again.
     */
    private fun MainActivity.back(page: String) {
        onBackPressedDispatcher.onBackPressed()
        runUntil(page) { screenName() == page }
    }

    @Test
    fun theInviteRewardShowsTheInviteesAndLinksToWithdrawAndItsRecords() {
        // Two invitees under phone, so the page is expected to show the count "2".
        stub.team.addMember(phone, "13900000071", "Alice")
        stub.team.addMember(phone, "13900000072", "Bob")
        val activity = startAtInviteReward()
        activity.runUntil("invitee count") { shown("2") != null }
        assertEquals(activity.getString(R.string.current_withdrawal_amount), activity.text(R.id.rewardTitleText))
        assertTrue(activity.text(R.id.captionText)!!.startsWith(activity.getString(R.string.get_prize_prefix)))

        // After checking the withdraw link, the test comes back to this page so it can check the
        // records link as well.
        activity.shown("去提现")!!.performClick()
        activity.runUntil("withdraw") { screenName() == "WithdrawFragment" }
        activity.back("InviteRewardFragment")
        activity.shown("查看明细")!!.performClick()
        activity.runUntil("withdraw records") { screenName() == "WithdrawRecordListFragment" }
    }

    @Test
    fun theLevelRewardOpensFromTheLeaderFormAndLinksToItsRules() {
        val activity = start()
        activity.findViewById<View>(R.id.mine).performClick()
        // my_members belongs to the mine tab, so the test waits until that view is shown before
        // clicking it.
        activity.runUntil("mine tab") { findViewById<View>(R.id.my_members)?.isShown == true }
        activity.findViewById<View>(R.id.my_members).performClick()
        activity.runUntil("apply form") { screenName() == "ApplyTeamLeaderFragment" }
        activity.findViewById<View>(R.id.tvReward).performClick()
        // The fragment name can match before its views are bound, so the wait also requires the
        // title text to exist.
        activity.runUntil("level reward") { screenName() == "LevelRewardFragment" && text(R.id.rewardTitleText) != null }
        assertEquals(activity.getString(R.string.total_withdrawal_amount), activity.text(R.id.rewardTitleText))
        // The new account has no rewards, so the total reads 0.00. tap() then opens the rule page
        // from that text or its clickable parent.
        activity.runUntil("red packet total") { shown("0.00") != null }

        activity.shown("0.00")!!.tap()
        activity.runUntil("reward rule") { screenName() == "RewardRuleFragment" }
        assertEquals(activity.getString(R.string.reward_rule), activity.title)
        activity.back("LevelRewardFragment")
        activity.shown("查看明细")!!.performClick()
        activity.runUntil("achieve rule") { screenName() == "AchieveRuleFragment" }
        assertEquals(activity.getString(R.string.achieve_rule), activity.title)
    }

    /** The invite QR share, opened from the invite reward page's invite icon, with its QR code drawn. */
    private fun MainActivity.openShare(): View {
        // The dialog can be showing before its QR image is set, so the wait also requires a
        // BitmapDrawable in iv_qr_code.
        findViewById<View>(R.id.leftIcon).performClick()
        runUntil("share dialog") {
            screenName() == "ShareQrCodeDialogFragment" &&
                (shownDialog()?.dialog?.findViewById<ImageView>(R.id.iv_qr_code)?.drawable as? BitmapDrawable) != null
        }
        // The decor view of the dialog's window, so findViewById reaches every view in the dialog.
        return shownDialog()!!.dialog!!.window!!.decorView
    }

    @Test
    fun theInviteShareShowsTheQrCodeOfTheInviteLinkAndSavesIt() {
        val activity = startAtInviteReward()
        val dialog = activity.openShare()
        val code = dialog.findViewById<TextView>(R.id.tv_invite_code).text.toString()
        assertTrue(code.isNotEmpty())
        val bitmap = (dialog.findViewById<ImageView>(R.id.iv_qr_code).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row in ARGB, with a stride of one bitmap width, which
        // is the layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // decode() throws if no QR code is found, which fails the test.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The code text shown in the dialog must also be the last part of the link encoded in the
        // QR image.
        assertEquals(stub.baseUrl() + "invite/" + code, read.text)

        dialog.findViewById<View>(R.id.root_view).performLongClick()
        // The long click starts the save. Success is seen as a row inserted through the shadowed
        // content resolver.
        activity.runUntil("saved") { shadowOf(contentResolver).insertStatements.isNotEmpty() }
        // single() also fails if the save inserted more than one row.
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals(code, saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        // The save progress bar must be hidden again once saving has finished.
        activity.runUntil("progress hidden") { !dialog.findViewById<View>(R.id.pb_save_permission).isShown }
    }

    @Test
    fun thePosterGoesToAWechatFriendOrTheTimeline() {
        val activity = startAtInviteReward()
        val dialog = activity.openShare()
        // No WeChat on the device: the SDK says so and nothing is sent.
        dialog.findViewById<View>(R.id.btn_share_friend).performClick()
        assertEquals(activity.getString(R.string.wechat_share_tip_no_install), ShadowToast.getTextOfLatestToast())

        // From here on, installWechat returns the list that records every request sent to the SDK.
        val sent = installWechat()
        dialog.findViewById<View>(R.id.btn_share_friend).performClick()
        dialog.findViewById<View>(R.id.btn_share_timeline).performClick()
        // Both shares were sent, but only the latest toast can be read, so only the second share's
        // success tip is checked.
        assertEquals(activity.getString(R.string.wechat_share_tip_success), ShadowToast.getTextOfLatestToast())
        val requests = sent.map { it as SendMessageToWX.Req }
        // Scenes appear in click order: friend session first, then timeline.
        assertEquals(listOf(SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline), requests.map { it.scene })
        for (request in requests) {
            // The request passes the SDK's own checks (the thumbnail under its 64 KB limit).
            assertTrue(request.checkArgs())
            val image = (request.message.mediaObject as WXImageObject).imageData
            val poster = BitmapFactory.decodeByteArray(image, 0, image.size)
            // The shared image is decoded and must have the same width as the dialog's root view.
            assertEquals(dialog.findViewById<View>(R.id.root_view).width, poster.width)
        }
        // Sharing leaves the dialog open.
        assertEquals("ShareQrCodeDialogFragment", activity.screenName())
    }
}
