/*
 * Starts MainActivity under Robolectric against a stub server seeded per test. The tests check the
 * home tab's categories, feed lists, function entries, notices, live tab, scan page and mine tab
 * by the screen each tap lands on and the arguments it carries. setUp agrees to privacy and
 * registers one account; start builds the activity, and startAtHome also waits for HomeFragment.
 * Most waits poll with runUntil, while stepUntil and the asserts made right after some taps stop
 * at navigation, before the new page's own work runs. The scan tests feed the camera a QR frame or
 * answer the gallery picker with a PNG. PictureStore replaces MediaStore's bitmap loading so that
 * the picked bytes are really decoded.
 */
package com.galtario.ylb.ui.fragment.home

import app.start.allViews
import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import com.galtario.ylb.model.GroupBuyingDetailPageParams
import com.galtario.ylb.model.TransferGbnParams
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.hmsscankit.RemoteView
import com.galtario.ylb.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import stubserver.StubServer

/** The home tab, its feed and category pages, the live tab and the pages their taps open. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(stub, "13800000111", "secret-11")
    }

    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun startAtHome(): MainActivity = start().apply { runUntil("home") { screenName() == "HomeFragment" } }

    @Test
    fun categoryTabsFollowHomeAndSearchReloadsTheFeed() {
        stub.goods.addCategory(5, 0, 1, "数码")
        // A category added with 2 rather than 1 in its third argument is expected not to become a
        // tab, so the tabs are only 首页 and 数码.
        stub.goods.addCategory(9, 0, 2, "店铺分类")
        stub.goods.addGoods("蓝牙耳机", "99.00", 5, 12)
        // The shoes are in category 6, which has no category row, yet they still appear in the
        // home feed before the search.
        stub.goods.addGoods("运动鞋", "199.00", 6, 12)
        val activity = startAtHome()
        activity.runUntil("tabs") { tabTitles() == listOf("首页", "数码") }
        activity.runUntil("feed") { shown("蓝牙耳机") != null && shown("运动鞋") != null }

        // The search runs when titleText is tapped after the input is filled, and the feed then
        // drops the goods that do not match.
        activity.findViewById<TextView>(R.id.searchInput).text = "耳机"
        activity.findViewById<View>(R.id.titleText).performClick()
        activity.runUntil("searched feed") { shown("运动鞋") == null && shown("蓝牙耳机") != null }
    }

    @Test
    fun headerIconsOpenTheirPagesAndBackReturnsHome() {
        val activity = startAtHome()
        // Each header icon opens its page, and back must return to home before the next icon is
        // tapped.
        for ((icon, page) in listOf(
            R.id.firstImage to "GbnSignInFragment",
            R.id.secondImage to "PlantGoldBeanFragment",
            R.id.thirdImage to "QrCodeScanFragment",
        )) {
            activity.findViewById<View>(icon).performClick()
            activity.runUntil(page) { screenName() == page }
            activity.onBackPressedDispatcher.onBackPressed()
            activity.runUntil("home from $page") { screenName() == "HomeFragment" }
        }
    }

    @Test
    fun agreeingToANoticeOpensItsLinkInTheWebView() {
        // A notice whose last argument is 0 opens its link in the in-app web view; the browser
        // test passes 1 and lands on the browser choice.
        stub.setNotice("系统维护通知", "http://127.0.0.1/notice", 0)
        val activity = start()
        activity.runUntil("notice") { screenName() == "NoticeDialogFragment" && shownDialog() != null }
        activity.shownDialog()!!.dialog!!.findViewById<View>(R.id.confirm).performClick()
        activity.runUntil("web view") { screenName() == "CommonWebViewFragment" }
        assertEquals("http://127.0.0.1/notice", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun cancellingANoticeKeepsHome() {
        stub.setNotice("系统维护通知", "http://127.0.0.1/notice", 0)
        val activity = start()
        activity.runUntil("notice") { screenName() == "NoticeDialogFragment" && shownDialog() != null }
        activity.shown("取消")!!.performClick()
        activity.runUntil("home") { screenName() == "HomeFragment" && shownDialog() == null }
        // Idling another 500 ms catches any delayed navigation away from home that follows the
        // cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("HomeFragment", activity.screenName())
    }

    @Test
    fun aBrowserNoticeOpensTheBrowserChoice() {
        stub.setNotice("新版活动", "http://127.0.0.1/activity", 1)
        val activity = start()
        activity.runUntil("notice") { screenName() == "NoticeDialogFragment" && shownDialog() != null }
        activity.shownDialog()!!.dialog!!.findViewById<View>(R.id.confirm).performClick()
        // stepUntil stops as soon as the browser choice is current, before that page's own work
        // can move on.
        activity.stepUntil("ChooseBrowserFragment")
        assertEquals("http://127.0.0.1/activity", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun theSignInRecordAsksForThePopup() {
        // With the sign-in popup flag set for this account, starting the app is expected to land
        // on the sign-in page.
        stub.game.setSignInPopup("13800000111", true)
        val activity = start()
        activity.runUntil("sign-in page") { screenName() == "GbnSignInFragment" }
    }

    @Test
    fun theFeedShowsItsListsAndATapOpensTheGoodsDetail() {
        stub.home.addFunction("限时秒杀", "{\"page\":\"time_sale\"}")
        stub.home.addBanner("签到有礼", "{\"page\":\"sign_in\"}")
        stub.home.addActivity("金豆专区", "{\"page\":\"gold_bean_goods\"}")
        val flash = stub.goods.addGoods("秒杀电饭煲", "59.00", 0, 9)
        stub.goods.addGoods("金豆牙刷", "300", 0, 6).unit = "gbn"
        stub.goods.addGoods("助力台灯", "0.01", 0, 2)
        val activity = startAtHome()
        for (id in listOf(R.id.first_list, R.id.vip_list, R.id.second_list, R.id.assist_layout_list, R.id.banner_pager)) {
            // The resource entry name of each id labels the wait, so a timeout names the section
            // that never appeared.
            activity.runUntil(activity.resources.getResourceEntryName(id)) { allViews().any { it.id == id } }
        }
        activity.runUntil("assist goods") { shown("助力台灯") != null }
        // Of the three goods, only one is expected in vip_list, and the tap below must open
        // exactly that one.
        assertEquals(1, activity.list(R.id.vip_list).adapter!!.itemCount)

        activity.list(R.id.vip_list).getChildAt(0).performClick()
        assertEquals(flash.id, activity.openedGoods().productId)
        assertEquals(flash.businessId, activity.openedGoods().businessId)
    }

    /** Each page a function entry may name is reached. */
    @Test
    fun everyRedirectionOfAFunctionEntryReachesItsPage() {
        // Each pair maps a function entry's redirection JSON to the screen it must open.
        val pages = listOf(
            """{"page":"business_list"}""" to "ShopFragment",
            """{"page":"gain_gold"}""" to "WelfareFragment",
            """{"page":"plant_gold_bean"}""" to "PlantGoldBeanFragment",
            """{"page":"team_buying"}""" to "GroupBuyingFragment",
            """{"page":"assistance"}""" to "AlibabaGoodsAssistancePageFragment",
            """{"page":"cheap_goods"}""" to "AlibabaCheapGoodsFragment",
            """{"page":"gold_bean_goods"}""" to "GoldBeanFragment",
            """{"page":"high_benefits"}""" to "AlibabaGoodsRankingFragment",
            """{"page":"sign_in"}""" to "GbnSignInFragment",
            """{"page":"time_sale"}""" to "AlibabaTimeSaleFragment",
            """{"page":"goods_detail","product_id":7,"business_id":2}""" to "AliBabaGoodsDetailFragment",
            """{"page":"goods_list","categories_type":"Home","goods_params":{"cate_one":5,"key_word":"","zone":"1","business_id":0}}""" to "GoodsPageFragment",
            """{"page":"open_web_view","url":"http://127.0.0.1/page"}""" to "CommonWebViewFragment",
            """{"page":"open_browser","url":"http://127.0.0.1/page"}""" to "ChooseBrowserFragment",
        )
        // Entries are named by index in list order, so grid position i holds pages[i]; the tips
        // entry is added last, at position pages.size.
        pages.forEachIndexed { i, (redirection, _) -> stub.home.addFunction("入口$i", redirection) }
        stub.home.addFunction("提示", """{"page":"tips","msg":"活动即将开始"}""")
        val activity = startAtHome()
        // 14 redirections plus the tips entry make 15 entries.
        activity.runUntil("function grid") { functionGrid()?.adapter?.itemCount == pages.size + 1 }

        // Taps follow each other before the pages open (several belong to issues not done yet).
        pages.forEachIndexed { i, (redirection, page) ->
            activity.functionEntry(i).performClick()
            // The redirection is the assert message, so a failure names the JSON that led to the
            // wrong screen.
            assertEquals(redirection, page, activity.screenName())
        }
        activity.functionEntry(pages.size).performClick()
        // The tips entry is expected to show its msg as a toast.
        assertEquals("活动即将开始", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theWaterfallLoadsMoreGoodsPageByPage() {
        // 45 goods: the first load shows 40, and the pull-up loads the remaining 5 for 45.
        repeat(45) { stub.goods.addGoods("商品%02d".format(it), "10.00", 0, 12) }
        val activity = startAtHome()
        activity.runUntil("first page") { waterfall()?.adapter?.itemCount == 40 }
        activity.pullUpAtTheEnd()
        activity.runUntil("second page") { waterfall()?.adapter?.itemCount == 45 }
    }

    @Test
    fun aCategoryPageListsItsGoodsOrShowsEmpty() {
        stub.goods.addCategory(5, 0, 1, "数码")
        stub.goods.addCategory(7, 0, 1, "图书")
        val phone = stub.goods.addGoods("智能手表", "399.00", 5, 12)
        // Tab 2 (图书) is expected to show the empty view even though this goods, with unit gold, is
        // in category 7.
        stub.goods.addGoods("杂志", "9.00", 7, 12).unit = "gold"
        val activity = startAtHome()
        // The home tab plus the two categories make 3 tabs.
        activity.runUntil("tabs") { tabTitles().size == 3 }

        activity.selectHomeTab(2)
        activity.runUntil("empty view") { visibleEmptyView() }
        activity.selectHomeTab(1)
        activity.runUntil("category goods") { shown("智能手表") != null }
        activity.rowOf("智能手表")!!.performClick()
        assertEquals(phone.id, activity.openedGoods().productId)
    }

    @Test
    fun theLiveTabListsRoomsAndOnlyALiveRoomOpensTikTok() {
        stub.home.addLiveRoom("B1", "主播小王", 12000, true, "美妆")
        stub.home.addLiveRoom("B2", "主播小李", 300, false, "食品")
        stub.tiktok.setLink(true, "B1", null, "口令1", null, null)
        val activity = startAtHome()
        activity.bottomNavigation().selectedItemId = R.id.live
        activity.runUntil("rooms") { shown("美妆") != null && shown("食品") != null }

        // The room added with false is expected to have its action button disabled, and only the
        // live room's button opens TikTok.
        assertFalse(activity.liveButtonOf("食品").isEnabled)
        activity.liveButtonOf("美妆").performClick()
        activity.runUntil("TikTok") { screenName() == "OpenTikTokDialogFragment" }
        // The TikTok dialog receives the tapped room's id as author_buyin_id.
        assertEquals("B1", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("author_buyin_id"))
    }

    @Test
    fun aCodeSeenByTheCameraOpensItsPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openScan()
        // The last two path segments are expected back as businessId 3 and goodsId 1001.
        activity.showToCamera("https://ylb.example/groupbuying/rxogd9/3/1001")
        // The page is the group-buying issue's: the test stops at the arguments it is opened with.
        assertEquals("GroupBuyingDetailFragment", activity.screenName())
        val params = BundleCompat.getParcelable(activity.getNavController().currentBackStackEntry!!.arguments!!,
            "groupBuyingDetail", GroupBuyingDetailPageParams::class.java)!!
        assertEquals(3L, params.businessId)
        assertEquals(1001L, params.goodsId)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [PictureStore::class])
    fun aPictureFromTheGalleryIsDecodedAndOneWithoutACodeStays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = openScan()
        // The blank picture holds no code, so after 500 ms of idling the scan page must still be
        // current.
        activity.pickPicture(Uri.parse("content://media/external/images/media/1"), blankPng())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals("QrCodeScanFragment", activity.screenName())

        // The picture holds a payment code, and the last path segment is expected back as the
        // transfer page's userCode.
        activity.pickPicture(Uri.parse("content://media/external/images/media/2"), qrPng("https://ylb.example/paymentgbn/rxogd9/PAYEE9"))
        activity.runUntil("transfer page") { screenName() == "TransferGbnFragment" }
        val params = BundleCompat.getParcelable(activity.getNavController().currentBackStackEntry!!.arguments!!,
            "user", TransferGbnParams::class.java)!!
        assertEquals("PAYEE9", params.userCode)
    }

    @Test
    fun withoutTheCameraPermissionTheScanPageAsksForIt() {
        val activity = openScan()
        // Without the camera grant, the scan page requests it, and the test answers the request
        // with a denial.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED))
        activity.runUntil("toast") { ShadowToast.getTextOfLatestToast() == "请允许应用使用摄像头" }
    }

    /** The code names no entry to the apps dialog, so the test opens it; a tap offers the app's link. */
    @Test
    fun theAppsDialogListsAppsAndATapOffersTheDownload() {
        stub.home.addAdvApp("记账本", "http://127.0.0.1/apk/book.apk")
        stub.home.addAdvApp("天气通", "http://127.0.0.1/apk/weather.apk")
        val activity = startAtHome()
        // The dialog is opened by its destination id directly.
        activity.getNavController().navigate(R.id.adAppsDialogFragment)
        activity.runUntil("apps") { shown("记账本") != null && shown("天气通") != null }
        activity.rowOf("天气通")!!.performClick()
        // Checked right after the tap, so the browser choice's own work has not run yet.
        assertEquals("ChooseBrowserFragment", activity.screenName())
        assertEquals("http://127.0.0.1/apk/weather.apk", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("url"))
    }

    @Test
    fun theMineTabsActionsOpenTheirPagesAndBackReturnsToTheTab() {
        val activity = startAtHome()
        activity.bottomNavigation().selectedItemId = R.id.mine
        activity.runUntil("mine") { userBinding() != null }
        val mine = activity.userBinding()!!
        // Each action opens its page, and pressBack must return to home with no dialog showing and
        // the mine tab still selected.
        for ((view, page) in listOf(mine.profileCard.showMyQrCode to "QrCodeDialogFragment", mine.orderCard.detailView to "UserOrderFragment")) {
            view.performClick()
            activity.runUntil(page) { screenName() == page }
            activity.pressBack()
            activity.runUntil("mine from $page") { screenName() == "HomeFragment" && shownDialog() == null && bottomNavigation().selectedItemId == R.id.mine }
        }
        // The withdrawal page is the mine issue's: the tap is followed to its destination and argument.
        mine.profileCard.bioView.performClick()
        assertEquals("WithdrawFragment", activity.screenName())
        // The withdrawal page must be opened with gold as its coin_key.
        assertEquals("gold", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("coin_key"))
    }

    // ---- helpers ----

    /** Back as the user presses it: on the dialog when one shows, else on the page. */
    private fun MainActivity.pressBack() {
        // The deprecated dialog back call closes a shown dialog; when no dialog is shown, back
        // goes through the activity's dispatcher.
        @Suppress("DEPRECATION")
        shownDialog()?.dialog?.onBackPressed() ?: onBackPressedDispatcher.onBackPressed()
    }

    /** Runs the main looper one task at a time until the page is the current one, before the page's own work runs. */
    private fun MainActivity.stepUntil(page: String) {
        val looper = shadowOf(Looper.getMainLooper())
        // At most 10,000 steps: an idle looper is advanced by 10 ms so that delayed tasks become
        // due, otherwise exactly one task runs, and the screen is checked before each step.
        repeat(10_000) {
            if (screenName() == page) return
            if (looper.isIdle) looper.idleFor(Duration.ofMillis(10)) else looper.runOneTask()
        }
        // Reached only if the budget ran out, so it fails and names the expected page.
        assertEquals(page, screenName())
    }

    /**
     * The goods detail page the tap opened, read as soon as the tap navigates: the page itself is the
     * goods-detail issue's, so the test stops at its arguments.
     */
    private fun MainActivity.openedGoods(): AliBabaGoodsDetailParams {
        // Fails at once if the tap did not navigate to the goods detail, before the page has
        // loaded anything.
        assertEquals("AliBabaGoodsDetailFragment", screenName())
        return BundleCompat.getParcelable(getNavController().currentBackStackEntry!!.arguments!!,
            "aliBabaGoodsDetail", AliBabaGoodsDetailParams::class.java)!!
    }

    /** Scrolls the feed to its end and drags it up, as a finger asks for more. */
    private fun MainActivity.pullUpAtTheEnd() {
        val refresh = allViews().filterIsInstance<com.scwang.smart.refresh.layout.SmartRefreshLayout>().first()
        val scroll = allViews().filterIsInstance<androidx.core.widget.NestedScrollView>().first()
        // Scrolls to the content's full height so the feed sits at its end before the drag starts.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        val x = refresh.width / 2f
        // The finger starts at 80% of the layout's height and moves up by 5% ten times, 20 ms
        // apart, ending at 30%; the up event follows at 240 ms.
        var y = refresh.height * 0.8f
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, at: Long) = refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(down, at, action, x, y, 0))
        send(android.view.MotionEvent.ACTION_DOWN, down)
        for (step in 1..10) {
            y -= refresh.height * 0.05f
            send(android.view.MotionEvent.ACTION_MOVE, down + step * 20L)
        }
        send(android.view.MotionEvent.ACTION_UP, down + 240L)
    }

    private fun MainActivity.list(id: Int): RecyclerView = allViews().filterIsInstance<RecyclerView>().first { it.id == id }

    private fun MainActivity.functionGrid(): RecyclerView? =
        allViews().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.first_list }

    /** The grid's entry, scrolled into view and laid out at once (without running the pages' pending work). */
    private fun MainActivity.functionEntry(position: Int): View {
        val grid = functionGrid()!!
        // Scrolling and then measuring and laying out at the grid's current size creates the
        // entry's view holder without idling the looper, so the pages' pending work does not run.
        grid.scrollToPosition(position)
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(grid.height, View.MeasureSpec.EXACTLY))
        grid.layout(grid.left, grid.top, grid.right, grid.bottom)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun MainActivity.liveButtonOf(category: String): View {
        var row: View = shown(category)!!
        // Climbs from the category text to the view directly inside the RecyclerView, which is the
        // row holding its action button.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row.findViewById(R.id.actionButton)
    }

    private fun MainActivity.userBinding(): com.galtario.ylb.databinding.FragmentHomeUserBinding? {
        // UserFragment sits inside other fragments, so every fragment manager is searched
        // depth-first.
        fun all(fragments: List<androidx.fragment.app.Fragment>): List<androidx.fragment.app.Fragment> =
            fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(supportFragmentManager.fragments).filterIsInstance<UserFragment>().firstOrNull()?.binding
    }

    private fun openScan(): MainActivity = startAtHome().apply {
        findViewById<View>(R.id.thirdImage).performClick()
        // Waits for the scan view to be shown as well, because showToCamera reads its camera.
        runUntil("scan page") { screenName() == "QrCodeScanFragment" && allViews().any { it is RemoteView } }
    }

    /** Holds the code before the camera: its next preview frame (NV21, luminance first) shows it. */
    private fun MainActivity.showToCamera(text: String) {
        val view = allViews().filterIsInstance<RemoteView>().first()
        // The camera is read from RemoteView's private field by reflection, so the frame can go to
        // its preview callback.
        val camera = RemoteView::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(view) as Camera
        val size = 300
        camera.parameters = camera.parameters.apply { setPreviewSize(size, size) }
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // An NV21 frame of 300 × 300 takes 300 × 300 × 3 / 2 = 135000 bytes; every byte starts at
        // 128, a neutral value for the chroma half.
        val frame = ByteArray(size * size * 3 / 2) { 128.toByte() }
        // The first 90000 bytes are luminance, one per pixel in row order: dark modules become 0
        // and light ones 255.
        for (y in 0 until size) for (x in 0 until size) frame[y * size + x] = if (matrix[x, y]) 0 else 255.toByte()
        shadowOf(camera).invokePreviewCallback(frame)
    }

    /** Chooses the album item and answers the picker with a picture. */
    private fun MainActivity.pickPicture(uri: Uri, png: ByteArray) {
        // The picture's bytes are registered for the URI first, so that opening it returns them.
        shadowOf(contentResolver).registerInputStream(uri, ByteArrayInputStream(png))
        val toolbar = allViews().filterIsInstance<androidx.appcompat.widget.Toolbar>().first { it.menu.findItem(R.id.img_gallery) != null }
        toolbar.menu.performIdentifierAction(R.id.img_gallery, 0)
        // Idling lets the album action start its picker request before the test answers it with
        // the URI.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun qrPng(text: String): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (y in 0 until 300) for (x in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        return png(bitmap)
    }

    private fun blankPng(): ByteArray = png(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })

    /**
     * PNG is lossless, so the quality of 100 does not change the bytes that are decoded later.
     */
    private fun png(bitmap: Bitmap): ByteArray =
        ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

    private fun MainActivity.shown(text: String): TextView? =
        allViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /** The list row (or the clickable view) holding the text. */
    private fun MainActivity.rowOf(text: String): View? {
        // Starts from the first shown TextView whose text matches exactly and returns null when
        // there is none.
        var view: View? = shown(text) ?: return null
        while (view != null) {
            // Stops at the first ancestor that is a list row or has a click listener, so the
            // returned view is the one a tap acts on.
            if (view.parent is RecyclerView || view.hasOnClickListeners()) return view
            view = view.parent as? View
        }
        return null
    }

    private fun MainActivity.tabLayout() = allViews().filterIsInstance<com.google.android.material.tabs.TabLayout>().first()

    private fun MainActivity.tabTitles(): List<String> =
        tabLayout().let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    private fun MainActivity.selectHomeTab(index: Int) = tabLayout().getTabAt(index)!!.select()

    private fun MainActivity.waterfall(): RecyclerView? = allViews().filterIsInstance<RecyclerView>()
        .firstOrNull { it.id == R.id.third_list && it.layoutManager is androidx.recyclerview.widget.StaggeredGridLayoutManager }

    private fun MainActivity.visibleEmptyView(): Boolean = allViews().any { it.id == R.id.emptyView }

    private fun MainActivity.bottomNavigation() = allViews().filterIsInstance<BottomNavigationView>().first()
}

/** MediaStore's picture loading as the platform does it (Robolectric's own returns a blank picture). */
@Implements(MediaStore.Images.Media::class)
class PictureStore {
    companion object {
        /**
         * Replaces the static MediaStore getBitmap with a decode of the resolver's stream; the
         * stream must have been registered, or the non-null assertion throws.
         */
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
            resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}
