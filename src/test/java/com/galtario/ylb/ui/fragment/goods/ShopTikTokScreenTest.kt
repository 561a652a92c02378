/*
 * Drives MainActivity under Robolectric against a stub server to check the nearby-shop list, the
 * goods-list entry, the TikTok home, detail and order pages, and the links out to the TikTok and
 * PDD apps. Each test seeds the stub server and then reaches its page through startAtHome and the
 * home function grid, or through the live tab. It reads the results back mostly from the view
 * tree, through the row, tab and title helpers at the bottom. The device side (location
 * permission, GPS fixes, the PlaceNames geocoder shadow and fake installed apps) is set up by
 * helpers that a test calls before the click that needs it. setUp stores consent, registers the
 * account, clears the kept city and adds three shops before every test.
 */
package com.galtario.ylb.ui.fragment.goods

import app.start.allViews
import android.Manifest
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.VideoView
import com.youth.banner.Banner
import android.view.ViewGroup
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galtario.ylb.ui.fragment.goods.tiktok.TiktokGoodsFragment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.nav.NetworkComponent
import com.galtario.ylb.model.UserRegion
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.ChooseNavigationParams
import com.galtario.ylb.model.GoodsPageParams
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.view.LoadErrorView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.Geocoder
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The shop list, the TikTok pages and the TikTok links, reached from the home tab's entries and the live tab. */
@RunWith(RobolectricTestRunner::class)
class ShopTikTokScreenTest {
    /**
     * Package name that install fakes and that the PDD test expects as the launched component when
     * no schema filter is present.
     */
    private val PDD = "com.xunmeng.pinduoduo"
    @get:Rule
    val server = StubServerRule()
    /**
     * The registered account; the TikTok order tests add their stub orders under this same number,
     * so the order list shows them.
     */
    private val phone = "13800000015"
    /**
     * Read from RuntimeEnvironment on each access, so it always refers to the application of the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        runBlocking { PrivacyConsentStore(app).agree() }
        // Registers phone on the stub server through the app before any activity is built, so
        // every test starts signed up with this account.
        app.registerAccount(server.stub, phone, "secret-15")
        // The chosen city is kept on the device; each test starts without one.
        runBlocking {
            (app.generatedComponent() as NetworkComponent).localUserDataSourceProvider.get()
                .saveUserRegion(UserRegion(null, null, null, null, false))
        }
        // Two shops in 广州市 (id 11) and one in 深圳市 (id 12). Without a fix they list in this
        // insertion order, and their coordinates drive the distance sort in
        // aLocationFixSortsTheShopsByDistance.
        server.stub.shops.addShop(11, "广州市", "天河小店", "天河路1号", 113.33, 23.13)
        server.stub.shops.addShop(12, "深圳市", "南山超市", "南山大道2号", 113.93, 22.53)
        server.stub.shops.addShop(11, "广州市", "越秀书店", "越秀路3号", 113.27, 23.13)
    }

    @Test
    fun withoutLocationTheShopsListInTheServersCityAndTheSearchNarrowsThem() {
        val activity = openShops()
        // All three shops list in insertion order and the city button reads 广州市.
        activity.runUntil("shops") { shopNames() == listOf("天河小店", "南山超市", "越秀书店") }
        assertEquals("广州市", activity.shop().cityButton.text.toString())

        // "书店" matches only 越秀书店; "花店" matches no shop, so the list is empty and the empty view
        // must be shown.
        activity.search("书店")
        activity.runUntil("found shop") { shopNames() == listOf("越秀书店") }
        activity.search("花店")
        activity.runUntil("empty view") { shopNames().isEmpty() && shop().emptyView.isShown }
    }

    @Test
    @Config(shadows = [PlaceNames::class])
    fun aLocationFixSortsTheShopsByDistance() {
        // Permission and the fix are both set before the shops page opens.
        grantLocation()
        locate(22.54, 113.94, "深圳市")
        val activity = openShops()
        // From the fix at 22.54, 113.94, 南山超市 (22.53, 113.93) is nearest. 天河小店 (longitude 113.33)
        // is 0.06 degrees closer in longitude than 越秀书店 (113.27) at the same latitude, so it comes
        // second.
        activity.runUntil("shops by distance") { shopNames() == listOf("南山超市", "天河小店", "越秀书店") }
        assertEquals("深圳市", activity.shop().cityButton.text.toString())
        assertTrue(activity.shopRows()[0].findViewById<TextView>(R.id.distanceText).text.endsWith("km"))
    }

    @Test
    fun theLocationButtonAsksForPermissionThenForTheLocationSetting() {
        // No permission has been granted yet, so the first click must request
        // ACCESS_FINE_LOCATION.
        val activity = openShops()
        activity.runUntil("shops") { shopNames().size == 3 }
        activity.shop().locationView.performClick()
        assertTrue(shadowOf(activity).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        grantLocation()
        // With permission now granted and GPS turned off, the second click must lead to the system
        // location settings screen.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        activity.shop().locationView.performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aShopRowOpensItsGoodsAndItsMapAndTheChosenCityFiltersTheListAndIsKept() {
        // The region picker below must offer 广东省 and then 深圳市; this call supplies the stub's
        // regions.
        server.stub.addresses.defaultRegions()
        val activity = openShops()
        activity.runUntil("shops") { shopNames().size == 3 }

        // Row 1 is 南山超市 in insertion order, so the goods page must show that shop's name.
        activity.shopRows()[1].performClick()
        activity.runUntil("shop goods") { screenName() == "GoodsPageFragment" }
        val params = activity.getNavController().currentBackStackEntry!!.arguments!!.getParcelable<GoodsPageParams>("goodsPageParams")!!
        assertEquals("南山超市", activity.text(R.id.shopName))
        activity.onBackPressedDispatcher.onBackPressed()
        activity.runUntil("shops again") { screenName() == "ShopFragment" && shopNames().size == 3 }

        // Tapping the distance text instead opens the navigation chooser. Its arguments carry the
        // shop's own coordinates, 22.53 and 113.93.
        activity.shopRows()[1].findViewById<View>(R.id.distanceText).performClick()
        activity.runUntil("map apps") { screenName() == "ChooseNavigationFragment" }
        val place = activity.getNavController().currentBackStackEntry!!.arguments!!
            .getParcelable<ChooseNavigationParams>("chooseNavigationParams")!!
        assertEquals(listOf("22.53", "113.93"), listOf(place.latitude.toString(), place.longitude.toString()))
        // The chooser shows a dialog; cancelling it must bring the shop list back.
        activity.runUntil("map apps shown") { shownDialog() != null }
        activity.shownDialog()!!.dialog!!.cancel()
        activity.runUntil("shops again") { screenName() == "ShopFragment" }

        // The city flow takes two picks, province then city. Choosing 深圳市 leaves only 南山超市 and
        // relabels the city button.
        activity.shop().cityButton.performClick()
        activity.runUntil("provinces") { screenName() == "ChooseRegionFragment" && cityRows().contains("广东省") }
        activity.pickCity("广东省")
        activity.runUntil("cities") { cityRows().contains("深圳市") }
        activity.pickCity("深圳市")
        activity.runUntil("shops of 深圳市") { screenName() == "ShopFragment" && shopNames() == listOf("南山超市") }
        assertEquals("深圳市", activity.shop().cityButton.text.toString())

        // Going home and reopening entry 0 must show 深圳市's shop again. The city persists across
        // screens, although setUp clears it between tests.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.runUntil("home") { screenName() == "HomeFragment" }
        activity.functionEntry(0).performClick()
        activity.runUntil("the kept city") { screenName() == "ShopFragment" && shopNames() == listOf("南山超市") }
    }

    @Test
    fun aGoodsListEntryShowsItsCategoriesWithTheirGoodsAndATapOpensTheDetail() {
        // Two goods categories become the goods page's tabs. The entry's JSON names category 5 and
        // the key word "智能", which must appear prefilled in the search box.
        server.stub.goods.addCategory(5, 0, 1, "数码")
        server.stub.goods.addCategory(7, 0, 1, "图书")
        val watch = server.stub.goods.addGoods("智能手表", "399.00", 5)
        server.stub.goods.addGoods("智能音箱", "199.00", 5)
        server.stub.goods.addGoods("杂志", "9.00", 7)
        server.stub.home.addFunction("数码", """{"page":"goods_list","categories_type":"Home","goods_params":{"cate_one":5,"key_word":"智能","zone":"0","business_id":0}}""")
        val activity = startAtHome()
        activity.runUntil("function grid") { functionGrid()?.adapter?.itemCount == 1 }
        activity.functionEntry(0).performClick()
        activity.runUntil("goods page") { screenName() == "GoodsPageFragment" && pageTabTitles() == listOf("数码", "图书") }
        assertEquals("智能", activity.page().findViewById<EditText>(R.id.searchContent).text.toString())
        // Both goods of category 5 are compared sorted, so their order in the grid does not
        // matter.
        activity.runUntil("first category") { goodsTitles().sorted() == listOf("智能手表", "智能音箱") }
        activity.page().findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        activity.runUntil("second category") { goodsTitles() == listOf("杂志") }

        activity.page().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        // Back on the first tab, searching "手表" leaves only the watch.
        activity.page().findViewById<EditText>(R.id.searchContent).setText("手表")
        activity.page().findViewById<View>(R.id.search).performClick()
        activity.runUntil("searched goods") { goodsTitles() == listOf("智能手表") }
        activity.rowOf("智能手表")!!.performClick()
        // The detail page is the goods-detail issue's: the test stops at the goods it is opened with.
        assertEquals("AliBabaGoodsDetailFragment", activity.screenName())
        // The detail page is reached with the watch's id as its productId argument.
        assertEquals(watch.id, activity.getNavController().currentBackStackEntry!!.arguments!!
            .getParcelable<com.galtario.ylb.model.AliBabaGoodsDetailParams>("aliBabaGoodsDetail")!!.productId)
    }

    @Test
    fun theTikTokHomeListsEachCategoryAndItsCardsOpenTheZones() {
        // Categories 1 and 2 make the two tabs, showing 口红 and 饼干. The last argument tags the
        // products that the hot, yfg and yyg cards list; the category-0 products appear on no tab.
        server.stub.tiktok.addCategory(1, "美妆")
        server.stub.tiktok.addCategory(2, "食品")
        server.stub.tiktok.addProduct("p1", "口红", "9.90", 1, null)
        server.stub.tiktok.addProduct("p2", "饼干", "1.00", 2, "hots")
        server.stub.tiktok.addProduct("p3", "纸巾", "0.01", 0, "onefen")
        server.stub.tiktok.addProduct("p4", "牙刷", "1.00", 0, "onermb")
        val activity = openTikTok()
        activity.runUntil("tabs") { tabTitles() == listOf("美妆", "食品") }
        activity.runUntil("first category") { goodsTitles() == listOf("口红") }
        activity.tabs().getTabAt(1)!!.select()
        activity.runUntil("second category") { goodsTitles() == listOf("饼干") }

        // For each card, its page must list only the product with the matching tag. Going back to
        // TiktokMainFragment before the next click lets page() find the next card on the home view
        // again.
        for ((card, page, title) in listOf(
            Triple(R.id.hotCard, "TikTokHotGoodsFragment", "饼干"),
            Triple(R.id.yfgCard, "TikTokYFGGoodsFragment", "纸巾"),
            Triple(R.id.yygCard, "TikTokYYGGoodsFragment", "牙刷"),
        )) {
            activity.page().findViewById<View>(card).performClick()
            activity.runUntil(page) { screenName() == page && goodsTitles() == listOf(title) }
            activity.onBackPressedDispatcher.onBackPressed()
            activity.runUntil("TikTok home") { screenName() == "TiktokMainFragment" }
        }
        // The pfg card has no page in the app: it says so.
        activity.page().findViewById<View>(R.id.pfgCard).performClick()
        activity.runUntil("not yet") { ShadowToast.getTextOfLatestToast() == getString(R.string.waiting_for_launch) }
    }

    @Test
    fun aTikTokGoodsOpensItsDetailWhoseButtonListsTheOrders() {
        server.stub.tiktok.addCategory(1, "美妆")
        server.stub.tiktok.addProduct("p1", "口红", "9.90", 1, null)
        // Describes p1 with a video, an HTML body and two images. The detail must show these as
        // the VideoView URI, the WebView's loaded data and a banner of two items.
        server.stub.tiktok.describeProduct("p1", "http://v/p1.mp4", "<p>丝绒质地</p>", "http://i/1.png", "http://i/2.png")
        // Two orders under phone; the detail's order button must list both, in this order.
        server.stub.tiktok.addOrder(phone, "T1", "口红", "9.90")
        server.stub.tiktok.addOrder(phone, "T2", "眉笔", "19.90")
        val activity = openTikTok()
        activity.runUntil("goods") { goodsTitles() == listOf("口红") }
        activity.rowOf("口红")!!.performClick()
        activity.runUntil("detail") { screenName() == "TikTokProductDetailFragment" }
        assertEquals("p1", activity.getNavController().currentBackStackEntry!!.arguments!!.getString("productId"))
        // The price row wraps the price in a label, so the expected text is the full
        // "累计推广金额：￥9.90元".
        assertEquals(listOf("口红", "累计推广金额：￥9.90元"), listOf(activity.text(R.id.mTitle), activity.text(R.id.mPrice)))
        assertEquals("<p>丝绒质地</p>", shadowOf(activity.page().findViewById<WebView>(R.id.mContent)).lastLoadDataWithBaseURL.data)
        assertEquals("http://v/p1.mp4", shadowOf(activity.page().findViewById<VideoView>(R.id.videoPlayer)).videoURIString)
        assertEquals(2, activity.page().findViewById<Banner<*, *>>(R.id.banner).realCount)

        activity.page().findViewById<View>(R.id.orderGoods).performClick()
        activity.runUntil("orders") { screenName() == "TikTokOrderListFragment" && orderTitles() == listOf("口红", "眉笔") }
    }

    @Test
    fun aFailedTikTokOrderListShowsItsErrorViewWhoseRetryLoadsTheOrders() {
        server.stub.tiktok.addCategory(1, "美妆")
        server.stub.tiktok.addProduct("p1", "口红", "9.90", 1, null)
        server.stub.tiktok.addOrder(phone, "T1", "口红", "9.90")
        // With the stub's orders call down, the order page must show its error view instead of
        // rows.
        server.stub.tiktok.setOrdersDown(true)
        val activity = openTikTok()
        activity.runUntil("goods") { goodsTitles() == listOf("口红") }
        activity.rowOf("口红")!!.performClick()
        activity.runUntil("detail") { screenName() == "TikTokProductDetailFragment" }
        activity.page().findViewById<View>(R.id.orderGoods).performClick()
        activity.runUntil("error view") { screenName() == "TikTokOrderListFragment" && isShown(R.id.errorView) }

        server.stub.tiktok.setOrdersDown(false)
        // tvAction is the error view's action; with the stub back up, clicking it must load the
        // single order and hide the error view.
        activity.page().findViewById<LoadErrorView>(R.id.errorView).tvAction.performClick()
        activity.runUntil("orders after retry") { orderTitles() == listOf("口红") && !isShown(R.id.errorView) }
    }

    @Test
    fun withoutTikTokOrdersTheEmptyViewShows() {
        server.stub.tiktok.addCategory(1, "美妆")
        server.stub.tiktok.addProduct("p1", "口红", "9.90", 1, null)
        val activity = openTikTok()
        activity.runUntil("goods") { goodsTitles() == listOf("口红") }
        activity.rowOf("口红")!!.performClick()
        activity.runUntil("detail") { screenName() == "TikTokProductDetailFragment" }
        activity.page().findViewById<View>(R.id.orderGoods).performClick()
        activity.runUntil("empty orders") { screenName() == "TikTokOrderListFragment" && isShown(R.id.emptyView) }
    }

    @Test
    fun aLiveRoomOpensInTikTokByItsDeepLinkOrAsksForTheApp() {
        // Adds a 美妆 live room, which openLive waits for. setLink gives the room a deep link, and
        // the fake TikTok app accepts that scheme, so the started intent must carry the link as
        // its data.
        server.stub.home.addLiveRoom("B1", "主播小王", 12000, true, "美妆")
        server.stub.tiktok.setLink(true, "B1", "snssdk1128://live?room_id=1", "口令1", null, null)
        installTikTok(deepLinks = true)
        val activity = openLive()
        activity.liveButtonOf("美妆").performClick()
        activity.runUntil("TikTok opened") { shadowOf(this).peekNextStartedActivity() != null }
        assertEquals("snssdk1128://live?room_id=1", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun withoutADeepLinkTheTikTokAppStartsWithThePasswordCopiedOrIsReportedMissing() {
        server.stub.home.addLiveRoom("B1", "主播小王", 12000, true, "美妆")
        server.stub.home.addLiveRoom("B2", "主播小李", 300, true, "食品")
        // Only room B1 gets a link, with no deep link but the password 口令1. Tapping B2's room must
        // report that no link could be made.
        server.stub.tiktok.setLink(true, "B1", null, "口令1", null, null)
        val activity = openLive()
        activity.liveButtonOf("食品").performClick()
        activity.runUntil("no link") { ShadowToast.getTextOfLatestToast() == getString(R.string.create_link_failed) }

        // With no app installed, B1 must be reported as missing. After installing TikTok without a
        // scheme filter, its launcher must start and 口令1 must be on the clipboard.
        activity.liveButtonOf("美妆").performClick()
        activity.runUntil("not installed") { ShadowToast.getTextOfLatestToast() == getString(R.string.tiktok_not_installed) }

        installTikTok(deepLinks = false)
        activity.liveButtonOf("美妆").performClick()
        activity.runUntil("TikTok started") { shadowOf(this).peekNextStartedActivity() != null }
        assertEquals("com.ss.android.ugc.aweme", shadowOf(activity).nextStartedActivity.component!!.packageName)
        assertEquals("口令1", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aPddGoodsOfTheFeedOpensPddByItsSchemaOrItsLauncherOrIsReportedMissing() {
        // Two PDD goods in the feed with signs S1 and S2; only S1 gets a schema link, so tapping
        // S2 must report link failure.
        server.stub.goods.addGoods("拼单纸巾", "9.90", 0, 12).goodsSign = "S1"
        server.stub.goods.addGoods("拼单牙膏", "5.90", 0, 12).goodsSign = "S2"
        server.stub.tiktok.setPddGoods("S1", "pinduoduo://goods?sign=S1")
        val activity = startAtHome()
        activity.runUntil("feed") { rowOf("拼单纸巾") != null }
        activity.rowOf("拼单牙膏")!!.performClick()
        activity.runUntil("no link") { ShadowToast.getTextOfLatestToast() == getString(R.string.create_link_failed) }

        activity.rowOf("拼单纸巾")!!.performClick()
        activity.runUntil("not installed") { ShadowToast.getTextOfLatestToast() == getString(R.string.pdd_not_installed) }
        // Order matters: install adds filters to the same component and nothing here removes them.
        // The null pass checks the launcher start, and the second pass adds the scheme so the deep
        // link is used.
        for (schema in listOf(null, "pinduoduo")) {
            install(PDD, schema)
            activity.rowOf("拼单纸巾")!!.performClick()
            activity.runUntil("PDD opened") { shadowOf(this).peekNextStartedActivity() != null }
            val started = shadowOf(activity).nextStartedActivity
            if (schema == null) assertEquals(PDD, started.component!!.packageName)
            else assertEquals("pinduoduo://goods?sign=S1", started.dataString)
        }
    }

    // ---- the device ----

    private fun grantLocation() {
        // Grants both fine and coarse location to the application, not to an activity, so it holds
        // for activities built afterwards.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Turns GPS on, posts a fix stamped with the current time, and stores the city that the
     * PlaceNames shadow returns for any coordinates.
     */
    private fun locate(latitude: Double, longitude: Double, city: String) {
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
        PlaceNames.city = city
    }

    /**
     * takeIf gives null when deepLinks is false, so the app is installed with a launcher filter
     * only.
     */
    private fun installTikTok(deepLinks: Boolean) = install("com.ss.android.ugc.aweme", "snssdk1128".takeIf { deepLinks })

    /** Installs the app [pkg], which opens links of [scheme] when one is given. */
    private fun install(pkg: String, scheme: String?) {
        // Registers component pkg/pkg.Main if absent and gives it a MAIN/LAUNCHER filter. When
        // scheme is given, it also adds a VIEW/DEFAULT filter for that scheme. Repeated calls add
        // filters to the same component.
        val pm = shadowOf(app.packageManager)
        val component = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(component)
        pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        if (scheme != null) pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme)
        })
    }

    // ---- reaching the pages ----

    private fun startAtHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .apply { runUntil("home") { screenName() == "HomeFragment" } }

    /**
     * Adds the only home function before the activity is built, so the grid holds one item and
     * position 0 is the shops entry.
     */
    private fun openShops(): MainActivity {
        server.stub.home.addFunction("附近商家", """{"page":"business_list"}""")
        return startAtHome().apply {
            runUntil("function grid") { functionGrid()?.adapter?.itemCount == 1 }
            functionEntry(0).performClick()
            runUntil("shops page") { screenName() == "ShopFragment" }
        }
    }

    /**
     * Same sequence as openShops, with the single function pointing at the TikTok page.
     */
    private fun openTikTok(): MainActivity {
        server.stub.home.addFunction("抖音好物", """{"page":"tik_tok"}""")
        return startAtHome().apply {
            runUntil("function grid") { functionGrid()?.adapter?.itemCount == 1 }
            functionEntry(0).performClick()
            runUntil("TikTok page") { screenName() == "TiktokMainFragment" }
        }
    }

    /**
     * Switches the bottom navigation to the live tab. It then waits for a row reading 美妆, so every
     * test that uses it must add a 美妆 room.
     */
    private fun openLive(): MainActivity = startAtHome().apply {
        allViews().filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.live
        runUntil("rooms") { rowOf("美妆") != null }
    }

    /**
     * Null until the home grid exists, which lets runUntil conditions call it before the page has
     * loaded.
     */
    private fun MainActivity.functionGrid(): RecyclerView? =
        allViews().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.first_list }

    private fun MainActivity.functionEntry(position: Int): View {
        val grid = functionGrid()!!
        // The grid is laid out first so that the view holder at position exists; otherwise
        // findViewHolderForAdapterPosition returns null and the !! throws.
        layOut(grid)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The room row is found by its category text, and the tap goes to that row's actionButton.
     */
    private fun MainActivity.liveButtonOf(category: String): View {
        val row = rowOf(category)!!
        return row.findViewById(R.id.actionButton)
    }

    // ---- reading the pages ----

    private fun MainActivity.page(): View =
        supportFragmentManager.findFragmentById(R.id.host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Casts the nav host's primary fragment to ShopFragment and returns its binding; it throws
     * when another page is on top.
     */
    private fun MainActivity.shop() = (supportFragmentManager.findFragmentById(R.id.host)!!.childFragmentManager
        .primaryNavigationFragment as ShopFragment).binding!!

    private fun MainActivity.text(id: Int): String = page().findViewById<TextView>(id).text.toString()

    /**
     * True when allViews yields any view with this id.
     */
    private fun MainActivity.isShown(id: Int): Boolean = allViews().any { it.id == id }

    /**
     * Measures and lays out the list at exactly 1080 by 20000 pixels, so the RecyclerView creates
     * and binds enough rows for the short lists these tests use.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
    }

    /**
     * Rows are the list's attached children after that layout; any row placed beyond 20000 pixels
     * would be missing.
     */
    private fun MainActivity.rowsOf(list: RecyclerView): List<View> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Finds the first TextView whose text equals text exactly, then climbs parents until the
     * ancestor whose parent is a RecyclerView. Returns null when no text matches or no list
     * encloses it.
     */
    private fun MainActivity.rowOf(text: String): View? {
        var view: View? = allViews().filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: return null
        while (view != null) {
            if (view.parent is RecyclerView) return view
            view = view.parent as? View
        }
        return null
    }

    /**
     * Empty unless ShopFragment is showing, so conditions can poll it while navigation is still
     * under way.
     */
    private fun MainActivity.shopRows(): List<View> =
        if (screenName() != "ShopFragment") emptyList() else rowsOf(page().findViewById(R.id.recyclerView))

    private fun MainActivity.shopNames(): List<String> =
        shopRows().map { it.findViewById<TextView>(R.id.nameText).text.toString() }

    /**
     * Sets the query and fires the IME search action on the field, as the keyboard's search key
     * would.
     */
    private fun MainActivity.search(text: String) {
        shop().query.setText(text)
        shop().query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * The TikTok home's tab bar is R.id.tab, while the goods page's is R.id.tabLayout; each has
     * its own reader below.
     */
    private fun MainActivity.tabs(): TabLayout = page().findViewById(R.id.tab)

    private fun MainActivity.pageTabTitles(): List<String> = page().findViewById<TabLayout>(R.id.tabLayout)
        .let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    private fun MainActivity.tabTitles(): List<String> = tabs().let { t -> (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() } }

    /** The titles of the goods grid in view (the resumed page of a pager, or the page itself). */
    private fun MainActivity.goodsTitles(): List<String> {
        // Collects fragments depth first, each followed by its children's fragments, so pager
        // pages nested under the nav host are included. Only resumed goods fragments are kept.
        fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk(supportFragmentManager).filter { (it is TiktokGoodsFragment || it is GoodsFragment) && it.isResumed }
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.recyclerView) }.flatMap { rowsOf(it) }
            .mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }
    }

    /**
     * Reads each order row's titleText from the current page's rv list.
     */
    private fun MainActivity.orderTitles(): List<String> =
        rowsOf(page().findViewById(R.id.rv)).map { it.findViewById<TextView>(R.id.titleText).text.toString() }

    /**
     * A row may be a bare TextView or a group. The group itself and its direct children are
     * checked, and only shown TextViews count, so hidden labels do not match.
     */
    private fun MainActivity.cityRows(): List<String> =
        if (screenName() != "ChooseRegionFragment") emptyList()
        else rowsOf(page().findViewById(R.id.rvCities)).flatMap { row ->
            (if (row is ViewGroup) (0 until row.childCount).map { row.getChildAt(it) } + row else listOf(row))
                .filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }
        }

    /**
     * Clicks the first row whose own text, or a direct child's text, equals name; first throws
     * when none matches.
     */
    private fun MainActivity.pickCity(name: String) =
        rowsOf(page().findViewById(R.id.rvCities)).first { row ->
            row is TextView && row.text.toString() == name || row is ViewGroup &&
                (0 until row.childCount).any { (row.getChildAt(it) as? TextView)?.text?.toString() == name }
        }.performClick()

    /**
     * Resolves app strings, so toast checks compare against the localized text.
     */
    private fun getString(id: Int): String = app.getString(id)
}

/** The platform geocoder answering every place with one city (Robolectric's own knows no place names). */
@Implements(Geocoder::class)
class PlaceNames {
    /**
     * Ignores maxResults and returns one Address, at the requested coordinates, whose locality is
     * city.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOf(Address(Locale.CHINA).apply { locality = city; this.latitude = latitude; this.longitude = longitude })

    companion object {
        // Set by locate and kept in the companion, so it outlives a test; only tests that call
        // locate should rely on it.
        var city = ""
    }
}
