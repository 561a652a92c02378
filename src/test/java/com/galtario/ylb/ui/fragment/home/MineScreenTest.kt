/*
 * Drives the real MainActivity under Robolectric against a stub server to check the mine tab end
 * to end: the profile and order cards, the function grid, the banner ad, the payment QR code,
 * settings with the update download, the notice link's browser chooser and the service page's file
 * chooser. Before each test, setUp records privacy consent and registers one phone number, and
 * most tests then call startAtMine, which returns once the profile name has loaded. Helpers walk
 * the fragment tree through child managers and find rows by the text they show, not by position.
 * The stub rule, TTAdSdk's no-ad switch and a system property hold the shared state, and tearDown
 * resets the last two. FetchingDownloadManager stands in for the platform download service in two
 * tests, so a queued download really fetches from the stub.
 */
package com.galtario.ylb.ui.fragment.home

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.RewardType
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.galtario.ylb.ui.activity.ContactServicesActivity
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.fragment.all.QrCodeDialogFragment
import com.galtario.ylb.ui.fragment.user.order.UserOrderFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.app.DownloadManager
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import kotlin.concurrent.thread

/** The mine tab, its personal cards, the payment QR code and the settings, as a signed-in user meets them. */
@RunWith(RobolectricTestRunner::class)
class MineScreenTest {
    /**
     * JUnit reads rules through public members, hence the getter target. JUnit makes a new test
     * instance per test, so each test gets a fresh stub and sets its balances, links, releases or
     * notices before acting.
     */
    @get:Rule
    val server = StubServerRule()
    /**
     * Keys the stub's per-user data, such as balances and issued ad units. Its last four digits,
     * 0031, are the ones the first test expects in the default name.
     */
    private val phone = "13800000031"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        // runBlocking waits for the consent write to finish, so it is stored before any activity
        // is built.
        runBlocking { PrivacyConsentStore(app).agree() }
        // Every test then runs as this account, and the user code the tests compare comes from its
        // loaded config.
        app.registerAccount(server.stub, phone, "secret-31")
    }

    @After
    fun tearDown() {
        // Both of these live outside the test instance, so a test that turns ads off or switches
        // the timer setting on would otherwise leak that into later tests.
        TTAdSdk.setNoAd(false)
        System.clearProperty("robolectric.useRealCountDownTimer")
    }

    /**
     * Set only by startAtMine. theSettingsOpenFromTheProfileCard uses it to recreate the same
     * activity, while confirmNotice builds its own activity and leaves this field alone.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Returns only after the profile name has text. Tests that read userConfig or the card
     * straight away depend on that wait.
     */
    private fun startAtMine(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.runUntil("home") { screenName() == "HomeFragment" }
        // Setting the selected item goes through the navigation view's listener, as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mine
        activity.runUntil("profile") { mine()?.binding?.profileCard?.nameView?.text?.isNotEmpty() == true }
        return activity
    }

    /**
     * Only a resumed UserFragment counts, so this is null while another screen covers the mine
     * page, even if the fragment is still held. opens and several waits use that null to tell
     * whether the page is showing.
     */
    private fun MainActivity.mine(): UserFragment? = fragments(supportFragmentManager).filterIsInstance<UserFragment>()
        .firstOrNull { it.isResumed }

    /**
     * Depth first, each parent before its children, so fragments hosted inside a navigation host's
     * child manager are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        // Runs the work that the pop posted to the main looper, so the next check sees the screen
        // that was returned to.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks [view] on the mine page, waits for [screen], checks [check] on its arguments and goes back. */
    private fun MainActivity.opens(view: MainActivity.() -> View, screen: String, check: (android.os.Bundle?) -> Unit = {}) {
        // check gets the arguments of the destination reached, which may be null; the default
        // ignores them.
        view().performClick()
        runUntil(screen) { screenName() == screen }
        check(getNavController().currentBackStackEntry?.arguments)
        back()
        // Waiting for the resumed mine fragment lets a loop of opens calls each start again from
        // the mine page.
        runUntil("mine again") { mine() != null }
    }

    private fun MainActivity.functionRow(text: String): View? {
        // Null while the mine page is not resumed or the grid is absent, which lets runUntil keep
        // polling.
        val grid = mine()?.view?.findViewById<RecyclerView>(R.id.first_list) ?: return null
        // Only items the grid has laid out as children are searched. An item matches when any text
        // view inside it equals text exactly.
        return (0 until grid.childCount).map { grid.getChildAt(it) }.firstOrNull { textsOf(it).contains(text) }
    }

    /**
     * Searches every RecyclerView in all fragment views, plus the window of a dialog that is
     * showing, and returns the first item whose texts include text. This lets one helper reach
     * settings rows and list items inside dialogs.
     */
    private fun MainActivity.row(text: String): View? = (fragments(supportFragmentManager).mapNotNull { it.view } +
        listOfNotNull(shownDialog()?.dialog?.window?.decorView))
        .flatMap { lists(it) }.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        .firstOrNull { textsOf(it).contains(text) }

    /**
     * Collects lists depth first but does not descend into a RecyclerView, so nested lists inside
     * a list are not returned separately.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Buttons are TextViews, so their labels are collected as well.
     */
    private fun textsOf(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMinePageShowsTheProfileAndOpensEachPage() {
        // The card shows only the second of the two amounts, in its nickname label. It is set
        // before the start so the first load already carries it.
        server.stub.mine.setBalances(phone, "12.50", "34.00")
        val activity = startAtMine()
        val card = activity.mine()!!.binding!!.profileCard
        // The expected default name ends in the phone's last four digits.
        assertEquals("用户0031", card.nameView.text.toString())
        val code = activity.mine()!!.userViewModelLazy.value.userConfig.value!!.userCode
        assertTrue(card.userCodeView.text.contains(code))
        assertTrue(card.nicknameLabelView.text.contains("34.00"))

        activity.opens({ mine()!!.binding!!.avatarImage }, "PointMallFragment")
        // Each label of the order card opens the tab of its name.
        for (label in listOf("全部订单", "待发货", "待收货", "已收货", "已完成")) {
            // The click lands on the matching text view itself, not its row.
            activity.opens({ findViewWithText(mine()!!.binding!!.orderCard.root, label)!! }, "UserOrderFragment") {
                val tabs = fragments(activity.supportFragmentManager).filterIsInstance<UserOrderFragment>().first()
                    .requireView().findViewById<TabLayout>(R.id.tabLayout)
                // The tabs fill in after the screen appears, so the selected position is read only
                // once there are tabs.
                activity.runUntil("order tabs") { tabs.tabCount > 0 }
                // removeSuffix turns the first label into the tab's shorter text. The other labels
                // lack that suffix and are compared unchanged.
                assertEquals(label.removeSuffix("订单"), tabs.getTabAt(tabs.selectedTabPosition)!!.text.toString())
            }
        }

        // Pull to refresh shows the new balance.
        server.stub.mine.setBalances(phone, "12.50", "40.00")
        // SwipeRefreshLayout has no public call that fires its listener. Reflection reads the
        // private mListener field and calls onRefresh directly, skipping the pull gesture.
        activity.mine()!!.binding!!.refreshLayout.let { layout ->
            val listener = layout.javaClass.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        // Passes only after the refresh has fetched again and the label shows the balance set just
        // before.
        activity.runUntil("refreshed") { mine()!!.binding!!.profileCard.nicknameLabelView.text.contains("40.00") }
    }

    /**
     * Returns the first text view whose text equals text, searching depth first; null when nothing
     * matches.
     */
    private fun findViewWithText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findViewWithText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun thePersonalCardsOpenTheirPagesAndDialogs() {
        // Both links are set before the start, so the first load of the function grid carries
        // them.
        server.stub.mine.setGroupImage(server.stub.baseUrl() + "group.png")
        server.stub.mine.setCourse(server.stub.baseUrl() + "course")
        val activity = startAtMine()
        activity.runUntil("functions") { functionRow(getString(R.string.title_my_dollar)) != null }

        activity.functionRow(activity.getString(R.string.title_my_dollar))!!.performClick()
        // The destination name and the dialog are both required, because the destination can
        // change before the dialog window is showing.
        activity.runUntil("group dialog") { screenName() == "GroupDialogFragment" && shownDialog() != null }
        assertEquals(server.stub.baseUrl() + "group.png", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("imgUrl"))
        // Cancelling closes the dialog; the wait then requires the mine page to be resumed with no
        // dialog left.
        activity.shownDialog()!!.dialog!!.cancel()
        activity.runUntil("mine again") { mine() != null && shownDialog() == null }

        activity.functionRow(activity.getString(R.string.title_hosting))!!.performClick()
        // This entry only shows a toast and does not navigate.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast())

        activity.opens({ functionRow(getString(R.string.title_mine_address))!! }, "AddressListFragment")

        activity.functionRow(activity.getString(R.string.project_access))!!.performClick()
        // Found by the class's simple name. Its toolbar title and the URL its web view loaded are
        // then checked.
        activity.runUntil("tutorial page") { screenName() == "CommonWebViewFragment" }
        val web = fragments(activity.supportFragmentManager).first { it.javaClass.simpleName == "CommonWebViewFragment" }.view!!
        assertEquals(activity.getString(R.string.user_btn_beginner_tutorial),
            web.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        // The page loads after the screen appears, so the last loaded URL is polled until it
        // equals the course link.
        activity.runUntil("course loaded") {
            shadowOf(web.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl == server.stub.baseUrl() + "course"
        }
    }

    @Test
    fun withoutLinksTheEarningsOpenNothingAndTheTutorialSaysSo() {
        // No group image or course link is set on the stub here.
        val activity = startAtMine()
        activity.runUntil("functions") { functionRow(getString(R.string.title_my_dollar)) != null }
        activity.functionRow(activity.getString(R.string.title_my_dollar))!!.performClick()
        // Running the posted work makes the unchanged screen name below a real result, not just a
        // check made too early.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("HomeFragment", activity.screenName())
        activity.functionRow(activity.getString(R.string.project_access))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // With no course link, the tutorial entry only shows this message.
        assertEquals(activity.getString(R.string.record_100001), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theMinePageShowsItsBannerAdAndNoneWithoutAnAd() {
        val activity = startAtMine()
        // The banner counts as shown once the ad root layout holds exactly one child.
        activity.runUntil("banner") { mine()!!.binding!!.rootLayout.childCount == 1 }
        // The stub counts the ad units it issued per phone and reward type; one start issues one.
        assertEquals(1, server.stub.ads.adUnitsIssued(phone, RewardType.NoneReward.value))
        // The second startAtMine replaces the controller field.
        activity.finish()

        // No ad from the SDK: the slot stays empty.
        TTAdSdk.setNoAd(true)
        val second = startAtMine()
        // The stub's count adds up across both starts for this phone, so the second request makes
        // it 2.
        second.runUntil("second unit") { server.stub.ads.adUnitsIssued(phone, RewardType.NoneReward.value) == 2 }
        // Moves the paused main looper's clock on by a second, so a late insert into the slot
        // would already have happened before the check.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(0, second.mine()!!.binding!!.rootLayout.childCount)
    }

    @Test
    fun thePaymentQrCodeCarriesTheUsersLinkAndIsSaved() {
        val activity = startAtMine()
        val code = activity.mine()!!.userViewModelLazy.value.userConfig.value!!.userCode
        activity.mine()!!.binding!!.profileCard.showMyQrCode.performClick()
        // Waits for a dialog whose image already holds a bitmap, since the code is drawn after the
        // dialog appears.
        activity.runUntil("qr code") {
            ((shownDialog() as? QrCodeDialogFragment)?.binding?.qrImage?.drawable as? BitmapDrawable) != null
        }
        val dialog = activity.shownDialog() as QrCodeDialogFragment
        val bitmap = (dialog.binding!!.qrImage.drawable as BitmapDrawable).bitmap
        // getPixels writes ARGB ints row by row with the bitmap width as the stride, which is the
        // layout RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // ZXing throws when it finds no QR code, and that throw fails the test.
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The payload is a link carrying the user code of the loaded config.
        assertEquals("ylb://paymentgbn?user_code=$code", read.text)

        dialog.binding!!.userQrCodeCl.performLongClick()
        // A loading dialog is shown while the image is being saved.
        activity.runUntil("saving") { screenName() == "LoadingDialogFragment" && shownDialog() != null }
        activity.runUntil("saved") { ShadowToast.getTextOfLatestToast() == getString(R.string.save_success) }
        // Exactly one insert reached the content resolver, and its display name is checked through
        // the MediaStore column.
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        assertEquals("示例应用_收款码.png", saved.contentValues.getAsString(android.provider.MediaStore.Images.Media.DISPLAY_NAME))
    }

    @Test
    @Config(shadows = [FetchingDownloadManager::class])
    fun theSettingsOpenFromTheProfileCard() {
        // Set before the activity starts, so it holds for the whole flow. tearDown clears it so
        // other tests keep the default.
        System.setProperty("robolectric.useRealCountDownTimer", "true")
        var activity = startAtMine()
        // The profile card's follow button opens the settings screen.
        activity.mine()!!.binding!!.profileCard.followButton.performClick()
        activity.runUntil("settings") { screenName() == "SettingsFragment" && row(getString(R.string.setting_title_clean_cache)) != null }

        // Clear cache empties the cache folder, also when the screen is recreated while it runs.
        val junk = java.io.File(activity.cacheDir, "junk").apply { writeText("x") }
        // Recreating right after the click checks that clearing still finishes and shows its
        // message when the activity it began in has been destroyed.
        activity.row(activity.getString(R.string.setting_title_clean_cache))!!.performClick()
        // The old instance is gone, so the new one is used from here on.
        activity = controller.recreate().get()
        activity.runUntil("cache cleared") { ShadowToast.getTextOfLatestToast() == getString(R.string.message_cache_cleared_successfully) }
        // The file written before the click must be gone from the cache folder.
        assertTrue(!junk.exists())
        activity.runUntil("settings after clearing") { screenName() == "SettingsFragment" && shownDialog() == null }

        // About: no release on the server, then one.
        activity.row(activity.getString(R.string.setting_title_about))!!.performClick()
        activity.runUntil("about") { screenName() == "AboutFragment" && row(getString(R.string.setting_title_check_update)) != null }
        activity.row(activity.getString(R.string.setting_title_check_update))!!.performClick()
        activity.runUntil("no update") { ShadowToast.getTextOfLatestToast() == getString(R.string.message_no_new_updates_available) }
        // Once the stub has a release, the same row opens the release dialog instead of showing
        // the message.
        server.stub.setRelease(999, "9.9.9", false)
        activity.row(activity.getString(R.string.setting_title_check_update))!!.performClick()
        activity.runUntil("update dialog") { screenName() == "NewReleaseDialogFragment" && shownDialog() != null }

        // Its download: fetched once from the stub while the dialog polls its status, then the installer opens.
        val update = activity.shownDialog() as com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragment
        update.binding!!.btnDownload.performClick()
        // The download is complete when an intent with the package-archive MIME type has been
        // started, which means the installer opened.
        activity.runUntil("installer") { shadowOf(activity).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        assertEquals("立即安装", update.binding!!.btnDownload.text.toString())
        // The stub counts files it actually served; exactly one fetch took place.
        assertEquals(1, server.stub.mine.releaseDownloads())
    }

    @Test
    @Config(shadows = [FetchingDownloadManager::class])
    fun aReleaseFileTheServerNoLongerServesFailsTheDownload() {
        System.setProperty("robolectric.useRealCountDownTimer", "true")
        val activity = startAtMine()
        // The release is set before the dialog is opened, so the dialog offers this release's
        // file.
        server.stub.setRelease(999, "9.9.9", false)
        activity.mine()!!.binding!!.profileCard.followButton.performClick()
        activity.runUntil("settings") { screenName() == "SettingsFragment" && row(getString(R.string.setting_title_about)) != null }
        activity.row(activity.getString(R.string.setting_title_about))!!.performClick()
        activity.runUntil("about") { screenName() == "AboutFragment" && row(getString(R.string.setting_title_check_update)) != null }
        activity.row(activity.getString(R.string.setting_title_check_update))!!.performClick()
        activity.runUntil("update dialog") { screenName() == "NewReleaseDialogFragment" && shownDialog() != null }

        // A newer release replaces it on the server before the download: its file is gone.
        server.stub.setRelease(1000, "10.0.0", false)
        val update = activity.shownDialog() as com.galtario.ylb.ui.fragment.all.NewReleaseDialogFragment
        update.binding!!.btnDownload.performClick()
        // A failed fetch leaves the button enabled with a failure label.
        activity.runUntil("failed") { update.binding!!.btnDownload.text.toString() == "下载失败" }
        assertTrue(update.binding!!.btnDownload.isEnabled)
        // No installer was started.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
        // No file was served, because the replaced release's file is no longer there.
        assertEquals(0, server.stub.mine.releaseDownloads())
    }

    @Test
    fun theSettingsTitlePagesOpenAndGoBack() {
        val activity = startAtMine()
        activity.mine()!!.binding!!.profileCard.followButton.performClick()
        activity.runUntil("settings") { screenName() == "SettingsFragment" && row(getString(R.string.setting_title_bank_card)) != null }
        // Each pair is a settings row title and the screen it opens.
        for ((title, screen) in listOf(R.string.setting_title_avatar to "AvatarFragment",
            R.string.setting_title_nickname to "NicknameFragment", R.string.setting_title_security to "SecurityFragment",
            R.string.setting_title_bank_card to "BankCardFragment")) {
            activity.row(activity.getString(title))!!.performClick()
            activity.runUntil(screen) { screenName() == screen }
            // The activity title follows the opened screen and equals the row's title.
            assertEquals(activity.getString(title), activity.title.toString())
            activity.back()
            // Each round waits for the settings list again before looking up the next row.
            activity.runUntil("settings again") { screenName() == "SettingsFragment" && row(getString(title)) != null }
        }
    }

    @Test
    fun theFloatingButtonOpensCustomerService() {
        val activity = startAtMine()
        val fab = activity.findViewById<View>(R.id.im_fab)
        // The button becomes visible only after loading, so it is clicked only once shown.
        activity.runUntil("button shown") { fab.visibility == View.VISIBLE }
        fab.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so later reads will not see
        // it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ContactServicesActivity::class.java.name, started.component!!.className)
        val code = activity.mine()!!.userViewModelLazy.value.userConfig.value!!.userCode
        // The service page URL is the stub's base URL, then the im path, then the user code.
        assertEquals(server.stub.baseUrl() + "im/" + code, started.getStringExtra("url"))
    }

    /** A browser on the device: it views web links. */
    private fun installBrowser(pkg: String, label: String) {
        // The label is what the chooser lists. The activity name is the package plus the Browser
        // suffix, which the pick test checks as the started component.
        val info = android.content.pm.ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = pkg; name = "$pkg.Browser"
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg }
            }
        }
        // The package manager shadow reports this browser for queries matching this view intent,
        // so the app's browser lookup finds it.
        val view = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://")).addCategory(Intent.CATEGORY_BROWSABLE)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(view, info)
    }

    private fun confirmNotice(link: String): MainActivity {
        server.stub.setNotice("新版上线", link, 1)
        // Builds its own activity without touching the controller field. The notice set on the
        // stub is shown at startup.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runUntil("notice") { screenName() == "NoticeDialogFragment" && shownDialog() != null }
        // Confirming the notice hands its link to the app's browser chooser.
        activity.shownDialog()!!.dialog!!.findViewById<View>(R.id.confirm).performClick()
        return activity
    }

    @Test
    fun aNoticeLinkOpensInTheBrowserPicked() {
        installBrowser("org.example.browser", "Example Browser")
        val activity = confirmNotice("https://example.com/notice")
        // Waits until the chooser lists the installed browser by its label.
        activity.runUntil("browsers") { screenName() == "ChooseBrowserFragment" && row("Example Browser") != null }
        activity.row("Example Browser")!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentName("org.example.browser", "org.example.browser.Browser"), started.component)
        // The chosen browser is started on the notice link itself.
        assertEquals("https://example.com/notice", started.dataString)
    }

    @Test
    fun withoutABrowserTheChooserSaysSoAndCloses() {
        val activity = confirmNotice("https://example.com/notice")
        // showedToast looks at every toast shown so far, not only the latest one.
        activity.runUntil("no browser") { ShadowToast.showedToast(getString(R.string.request_error_if)) }
        // Afterwards the chooser has closed itself and the home screen shows with no dialog.
        activity.runUntil("closed") { screenName() == "HomeFragment" && shownDialog() == null }
    }

    /** An app on the device that answers [intent]. */
    private fun installApp(intent: Intent, pkg: String, label: String) {
        // Same shape as installBrowser but for any intent, with the activity named after the
        // package plus Main.
        val info = android.content.pm.ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = android.content.pm.ActivityInfo().apply {
                packageName = pkg; name = "$pkg.Main"
                applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg }
            }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(intent, info)
    }

    @Test
    fun theServicePagesFileInputGoesThroughTheAppChosen() {
        // The same intent is registered for both apps and returned by createIntent below, so the
        // chooser's query finds both.
        val pick = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*")
        installApp(pick, "org.example.gallery", "Gallery")
        installApp(pick, "org.example.files", "Files")
        val main = startAtMine()
        main.findViewById<View>(R.id.im_fab).performClick()
        // Built from the intent the button started, so the activity gets the URL extra checked
        // next.
        val service = Robolectric.buildActivity(ContactServicesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val web = service.findViewById<android.webkit.WebView>(R.id.webview)
        assertEquals(server.stub.baseUrl() + "im/" + main.mine()!!.userViewModelLazy.value.userConfig.value!!.userCode,
            shadowOf(web).lastLoadedUrl)

        // The page's file input: the chooser lists both apps, the one picked is launched.
        val params = object : android.webkit.WebChromeClient.FileChooserParams() {
            // Each override answers what the service page may ask of the file input. createIntent
            // returns a copy of pick so the query matches the apps registered above.
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/png")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(pick)
        }
        // Calls the page's chrome client directly, as a file input would; the result callback
        // ignores what it receives.
        shadowOf(web).webChromeClient.onShowFileChooser(web, { }, params)
        // The lookup runs again on each call, since the chooser fragment may not exist yet.
        val chooser = { service.supportFragmentManager.findFragmentByTag("ChooseFile") as? androidx.fragment.app.DialogFragment }
        // At most 50 rounds, each moving the main looper on 100 ms and sleeping 25 ms of real time
        // so work off the main thread can run: about 5 s of looper time and 1.25 s of real time in
        // all. The loop ends without failing, and the lookups below fail if the sheet never
        // appeared.
        for (step in 0 until 50) {
            if (chooser()?.dialog?.window?.decorView?.let { textsOf(it).contains("Files") } == true) break
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(25)
        }
        val sheet = chooser()!!.dialog!!.window!!.decorView
        // The sheet holds exactly one list; its item showing Files is clicked.
        lists(sheet).single().let { list -> (0 until list.childCount).map { list.getChildAt(it) }.first { textsOf(it).contains("Files") } }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val launched = shadowOf(service).nextStartedActivity
        // The app picked, Files and not Gallery, is the one started.
        assertEquals(ComponentName("org.example.files", "org.example.files.Main"), launched.component)
    }
}

/** The device's download service: a queued download is fetched from its link (here the stub) into its file. */
@Implements(DownloadManager::class)
class FetchingDownloadManager : ShadowDownloadManager() {
    @Implementation
    override fun enqueue(request: DownloadManager.Request): Long {
        // The superclass records the request and hands out the id this method returns.
        val id = super.enqueue(request)
        // The request's shadow holds the status and sizes that download queries read, so they are
        // set on it.
        val queued = Shadow.extract<ShadowDownloadManager.ShadowRequest>(request)
        queued.status = DownloadManager.STATUS_PENDING
        // Fetching on a new thread lets enqueue return at once. A caller polling the status sees
        // pending until the thread writes success or failure.
        thread {
            // Any exception gives STATUS_FAILED. An HTTP error response from the stub makes
            // readBytes throw, so a file the stub no longer serves fails, and the sizes stay
            // unset.
            queued.status = runCatching {
                val bytes = java.net.URL(queued.uri.toString()).readBytes()
                // Parent folders are created first, so a destination in a folder that does not
                // exist yet can still be written.
                java.io.File(queued.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
                // Both sizes equal the fetched length, so a 2048-byte file reports 2048 of 2048
                // bytes done.
                queued.totalSize = bytes.size.toLong()
                queued.bytesSoFar = bytes.size.toLong()
                DownloadManager.STATUS_SUCCESSFUL
            }.getOrDefault(DownloadManager.STATUS_FAILED)
        }
        return id
    }
}
