/*
 * Drives the team and team-leader pages of a real MainActivity under Robolectric against a stub
 * server. setUp registers the phone and seeds a two-level team: two direct members and one invitee
 * under the first of them. Each test sets the stub's review state, which decides the page that my
 * members routes to, and then acts on views of the host's current navigation fragment through
 * onPage. Waits go through runUntil on screen names, row names or stub state. Image picks are
 * answered by pickImage, which must follow the click that launches the picker.
 */
package com.galtario.ylb.ui.fragment.user.team

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import stubserver.TeamArea
import java.io.File

/**
 * The team and team-leader pages, reached from the mine tab's "my members": the routing by the
 * application's state, the team list, its second level, a member's agent rate, and applying with the deposit.
 */
@RunWith(RobolectricTestRunner::class)
class TeamScreenTest {
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    private lateinit var app: App

    private val phone = "13800000031"

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(stub, phone, "secret-31")
        // Two direct members of the account, plus one member under the first of them, who is
        // listed only by the second level.
        stub.team.addMember(phone, "13900000001", "Alice")
        stub.team.addMember(phone, "13900000002", "Bob")
        stub.team.addMember("13900000001", "13900000011", "Carol")
    }

    /** Home, the mine tab, then its "my members", which opens the page the application's state routes to. */
    private fun openMyMembers(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runUntil("home") { screenName() == "HomeFragment" }
        activity.findViewById<View>(R.id.mine).performClick()
        activity.runUntil("mine tab") { findViewById<View>(R.id.my_members)?.isShown == true }
        activity.findViewById<View>(R.id.my_members).performClick()
        return activity
    }

    /** The team page as a passed leader reaches it: my members, the pass page, its team button. */
    private fun openTeamAsLeader(): MainActivity {
        // A passed review routes my members to the pass page.
        stub.team.review(phone, TeamArea.PASSED, null)
        val activity = openMyMembers()
        activity.runUntil("pass page") { screenName() == "LeaderPassFragment" }
        activity.onPage<View>(R.id.actionButton).performClick()
        activity.runUntil("team") { screenName() == "TeamFragment" && names() == listOf("Alice", "Bob") }
        return activity
    }

    /** The view of [id] on the shown page (the main host's current fragment). */
    private fun <T : View> MainActivity.onPage(id: Int): T = supportFragmentManager.findFragmentById(R.id.host)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    /** The nicknames of the shown list's rows. */
    private fun MainActivity.names(): List<String> {
        // runCatching turns a missing page or list into an empty result, so runUntil can poll
        // during navigation.
        val list = runCatching { onPage<RecyclerView>(R.id.recyclerView) }.getOrNull() ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.nameText).text.toString() }
    }

    /**
     * Searches only laid-out rows and throws NoSuchElementException if none has this nickname.
     */
    private fun MainActivity.row(name: String): View {
        val list = onPage<RecyclerView>(R.id.recyclerView)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.nameText).text == name }
    }

    private fun MainActivity.text(id: Int): String = onPage<TextView>(id).text.toString()

    /**
     * Null when no dialog is shown or the view is not in it, which lets the rate-sheet waits poll.
     */
    private fun sheetView(activity: MainActivity, id: Int): View? = activity.shownDialog()?.dialog?.findViewById(id)

    /** Answers the app's image picker with a content Uri backed by a file. */
    private fun MainActivity.pickImage(name: String) {
        // The file gets a few fixed bytes, and the content Uri is served from it through the
        // shadow content resolver. Whatever the app reads from the picked Uri therefore comes from
        // this file.
        val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3, 4)) }
        val uri = Uri.parse("content://com.galtario.ylb.test/$name")
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        // Waits for the picker to start, so the click that opens it must come first.
        runUntil("picker") { shadowOf(this).peekNextStartedActivityForResult() != null }
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        // Delivers the Uri as an OK result for the request's intent, as a user picking a file
        // would.
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun theTeamListsDirectMembersAndSearchesByNickname() {
        val activity = openTeamAsLeader()
        assertEquals("招商团长", activity.onPage<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).title)
        // A member without a set rate shows 0.00%.
        assertEquals("0.00%", activity.row("Alice").findViewById<TextView>(R.id.levelText).text)

        activity.onPage<EditText>(R.id.searchInput).setText("Bo")
        // The search matches part of a nickname, leaving one row.
        activity.runUntil("search") { names() == listOf("Bob") }

        activity.onPage<EditText>(R.id.searchInput).setText("Zed")
        activity.runUntil("empty") { names().isEmpty() && onPage<View>(R.id.emptyTv).isShown }
        assertEquals("暂时还没有团队成员", activity.text(R.id.emptyTv))

        // More members than a page: the list loads the next page as it is scrolled to its end.
        (1..20).forEach { stub.team.addMember(phone, "1390000%04d".format(100 + it), "M$it") }
        activity.onPage<EditText>(R.id.searchInput).setText("")
        val list = activity.onPage<RecyclerView>(R.id.recyclerView)
        // Twenty added members make 2 + 20 = 22. Clearing the search reloads from the first page,
        // which holds at least 20, and scrolling to position 19 reaches its end and loads the
        // remaining rows.
        activity.runUntil("first page") { list.adapter!!.itemCount >= 20 }
        list.scrollToPosition(19)
        activity.runUntil("second page") { list.adapter!!.itemCount == 22 }
    }

    @Test
    fun theSecondLevelListsTheMembersInvitees() {
        val activity = openTeamAsLeader()
        // actionView opens the second level, which lists the invitees of the direct members.
        activity.onPage<View>(R.id.actionView).performClick()
        activity.runUntil("second level") { screenName() == "InvestmentTeamSecondFragment" && names() == listOf("Carol") }
        assertEquals("招商团长--奖励", activity.onPage<com.google.android.material.appbar.MaterialToolbar>(R.id.toolbar).title)

        activity.onPage<EditText>(R.id.searchInput).setText("Alice")
        // Searching a direct member's name empties the second level, since only invitees are
        // listed there.
        activity.runUntil("empty") { names().isEmpty() && onPage<View>(R.id.emptyText).isShown }
        assertEquals("暂时还没有团队成员", activity.text(R.id.emptyText))
    }

    @Test
    fun settingAMembersRateSavesItAndTheListShowsIt() {
        val activity = openTeamAsLeader()
        activity.row("Alice").performClick()
        activity.runUntil("rate sheet") { sheetView(this, R.id.card_order_type) != null }
        val rate = sheetView(activity, R.id.card_order_type) as EditText
        // The sheet starts at the member's current rate, 0.0.
        assertEquals("0.0", rate.text.toString())

        rate.setText("150")
        // Above the cap, the field is rewritten at once: 150 becomes 100.0.
        assertEquals("100.0", rate.text.toString())
        rate.setText("12.5")
        sheetView(activity, R.id.btn_confirm)!!.performClick()

        // Saved as 12.5, the row shows it with two decimals as 12.50%, and the stub stores 12.50.
        activity.runUntil("saved") { shownDialog() == null && row("Alice").findViewById<TextView>(R.id.levelText).text == "12.50%" }
        assertEquals("12.50", stub.team.agentRate("13900000001"))
    }

    @Test
    fun aRateIsRefusedBeforeTheReviewPassesAndNeedsANumber() {
        // While the review is pending, the team can still be reached, but the server refuses to
        // set a rate.
        stub.team.review(phone, TeamArea.IN_REVIEW, null)
        val activity = openMyMembers()
        activity.runUntil("in review") { screenName() == "LeaderInReviewFragment" }
        activity.onPage<View>(R.id.actionButton).performClick()
        activity.runUntil("team") { screenName() == "TeamFragment" && names() == listOf("Alice", "Bob") }
        activity.row("Bob").performClick()
        activity.runUntil("rate sheet") { sheetView(this, R.id.card_order_type) != null }
        val rate = sheetView(activity, R.id.card_order_type) as EditText
        val confirm = sheetView(activity, R.id.btn_confirm)!!

        rate.setText("-")
        // A lone minus sign is not a number, so confirm stays disabled until a number is typed.
        assertFalse(confirm.isEnabled)
        rate.setText("20")
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        activity.runUntil("refusal") { ShadowToast.getTextOfLatestToast() == "团长审核通过后才能设置代理费率" }
        // After the refusal the sheet stays open and no rate is stored for the member.
        assertTrue(activity.shownDialog() != null)
        assertNull(stub.team.agentRate("13900000002"))
    }

    @Test
    fun applyingPaysTheDepositAndWaitsForTheReview() {
        val activity = openMyMembers()
        activity.runUntil("apply form") { screenName() == "ApplyTeamLeaderFragment" }
        activity.onPage<EditText>(R.id.etName).setText("王五")
        activity.onPage<EditText>(R.id.etTel).setText(phone)
        activity.onPage<EditText>(R.id.etInviteTel).setText("13800000001")
        activity.onPage<EditText>(R.id.etIdCard).setText("110101199001011234")
        activity.onPage<EditText>(R.id.etEstimateMembers).setText("30")
        activity.onPage<View>(R.id.studioCertImage).performClick()
        // Must follow the certificate click, which launches the picker that pickImage answers.
        activity.pickImage("studio.png")
        activity.runUntil("form filled") { onPage<View>(R.id.submitButton).isEnabled }
        activity.onPage<View>(R.id.submitButton).performClick()

        activity.runUntil("deposit page") { screenName() == "PayDepositFragment" }
        // Submitting the form stores the application in the stub before the deposit page shows.
        // The picked image is stored as a URL under the stub's oss path.
        val application = stub.team.application(phone)!!
        assertEquals("王五", application.get("name").asString)
        assertEquals(30, application.get("estimate_members").asInt)
        val fan = application.get("img_fan").asString
        assertTrue(fan, fan.startsWith(stub.baseUrl() + "oss/"))

        activity.onPage<View>(R.id.certImage).performClick()
        activity.pickImage("proof.png")
        activity.runUntil("proof picked") { onPage<View>(R.id.submitButton).isEnabled }
        // Submitting the proof stores its URL on the application and moves to the review page with
        // the in-review status.
        activity.onPage<View>(R.id.submitButton).performClick()

        activity.runUntil("paid") { screenName() == "ReviewLeaderFragment" && text(R.id.statusText) == "审核中" }
        val cert = stub.team.application(phone)!!.get("cert_img").asString
        assertTrue(cert, cert.startsWith(stub.baseUrl() + "oss/ylb/cert/"))
        // The review page loads the proof from the stub, which counts the download.
        activity.runUntil("proof shown from the server") { stub.team.downloads(cert) > 0 }

        activity.onBackPressedDispatcher.onBackPressed()
        activity.runUntil("mine again") { findViewById<View>(R.id.my_members)?.isShown == true }
        activity.findViewById<View>(R.id.my_members).performClick()
        // Going back through my members now routes to the in-review page.
        activity.runUntil("in review") { screenName() == "LeaderInReviewFragment" }
        assertEquals("您的申请正在审核中", activity.text(R.id.statusText))
    }

    @Test
    fun applyingWithoutTheProofIsRefused() {
        val activity = openMyMembers()
        activity.runUntil("apply form") { screenName() == "ApplyTeamLeaderFragment" }
        activity.onPage<EditText>(R.id.etName).setText("王五")
        activity.onPage<EditText>(R.id.etTel).setText(phone)
        activity.onPage<EditText>(R.id.etInviteTel).setText("13800000001")
        activity.onPage<EditText>(R.id.etIdCard).setText("110101199001011234")
        activity.onPage<EditText>(R.id.etEstimateMembers).setText("30")
        activity.runUntil("form filled") { onPage<View>(R.id.submitButton).isEnabled }
        activity.onPage<View>(R.id.submitButton).performClick()

        // Without the certificate image the submission fails. The form stays, its button is
        // enabled again and no application is stored.
        activity.runUntil("refused") { onPage<View>(R.id.submitButton).isEnabled && screenName() == "ApplyTeamLeaderFragment" }
        assertNull(stub.team.application(phone))
    }

    @Test
    fun aRefusedApplicationOpensTheFormAgainWithTheReason() {
        stub.team.review(phone, TeamArea.REFUSED, "证明材料不清晰")
        val activity = openMyMembers()
        // A refused review routes back to the form, prefilled with the account's phone, and shows
        // the stored reason as a toast.
        activity.runUntil("apply form") { screenName() == "ApplyTeamLeaderFragment" && onPage<EditText>(R.id.etTel).text.toString() == phone }
        assertEquals("证明材料不清晰", ShadowToast.getTextOfLatestToast())
    }
}
