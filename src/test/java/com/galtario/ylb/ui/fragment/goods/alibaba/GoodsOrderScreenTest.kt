/*
 * Drives MainActivity under Robolectric against a seeded stub server, checking what the goods
 * detail, spec sheet, order page, order success, share sheet and zone pages show, and what the
 * stub records afterwards. Each test starts from setUp's state: privacy agreed, an account
 * registered under phone, and one goods with a white spec of stock 5, a red spec of stock 0 and
 * default regions. The helpers reach pages by tapping as a user would: openDetail taps the home
 * feed's only row, and openOrderPage then picks a spec and taps buy. Navigation is awaited with
 * runUntil polls rather than assumed to be synchronous. View lookups go through page(), the nav
 * host's primary fragment, so they follow whichever destination is current.
 */
package com.galtario.ylb.ui.fragment.goods.alibaba

import app.start.installWechat
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.common.CommonUtils
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.alibaba.AssistResult
import com.galtario.ylb.ui.fragment.all.GoodsAssistShareDialogFragment
import com.galtario.ylb.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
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
import org.robolectric.shadows.ShadowToast
import stubserver.GoodsArea
import stubserver.OrderArea
import stubserver.StubServer

/** Goods detail from the home feed, its spec sheet, the order page with the address list, order success; the time sale, the cheap zone and the ranking. */
@RunWith(RobolectricTestRunner::class)
class GoodsOrderScreenTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * Read through the rule on every access instead of being cached, so each test sees the stub
     * that the rule holds for that test.
     */
    private val stub: StubServer get() = server.stub
    private val phone = "13800000141"
    /**
     * Set in setUp; the tests compare its id with navigation arguments and use it to read the
     * stub's stock per spec.
     */
    private lateinit var goods: GoodsArea.Goods

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        // runBlocking waits for the suspending store call, so the agreement is saved before any
        // activity is built.
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(stub, phone, "secret-14")
        goods = stub.goods.addGoods("秒杀电饭煲", "59.00", 0, 9)
        // White starts with stock 5 and red with stock 0: a purchase is expected to bring white
        // down to 4, and an order for red is expected to be refused with 库存不足.
        stub.goodsDetail.addSpec(goods.id, "white", "白色", 5)
        stub.goodsDetail.addSpec(goods.id, "red", "红色", 0)
        stub.addresses.defaultRegions()
    }

    @Test
    fun theDetailShowsTheGoodsAndBuysOnlyWithAChosenSpec() {
        val activity = openDetail()
        assertEquals("秒杀电饭煲", activity.binding().titleText.text.toString())

        // Buy is tapped before any spec is chosen; the toast is expected, and the screen-name
        // check proves that no navigation happened.
        activity.binding().buyLayout.performClick()
        activity.runUntil("no spec said") { ShadowToast.getTextOfLatestToast() == "请选择商品规格" }
        assertEquals("AliBabaGoodsDetailFragment", activity.screenName())

        // The sheet labels each row with the spec name and its stock, so a row is matched by that
        // exact combined text.
        activity.chooseSpec("白色（库存5）")
        assertEquals("白色", activity.binding().specText.text.toString())
        activity.binding().buyLayout.performClick()
        activity.runUntil("order page") { screenName() == "AliBabaGoodsOrderFragment" }
        assertEquals("立即购买", activity.view<TextView>(R.id.btnBuy).text.toString())
    }

    @Test
    fun theDetailShowsItsBannerAndTabsSharesItsAssistAndOpensItsRanking() {
        // The cover is set on the stub goods before the page opens, so the banner is expected to
        // hold exactly that one image.
        goods.cover = "https://img.example/pot.png"
        val activity = openDetail()
        activity.runUntil("banner") { binding().banner.data == listOf("https://img.example/pot.png") }
        val tabs = activity.binding().tabs
        assertEquals(listOf("同款推荐", "商家"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Opening the share sheet creates one assist on the stub, and single() fails if there are
        // zero or several; its serial must end the share URL.
        activity.binding().shareIcon.performClick()
        activity.runUntil("share sheet") { shownDialog() is GoodsAssistShareDialogFragment }
        val sn = stub.assist.assists(phone).single()
        val share = CommonUtils.shareArgsFromBundle(activity.shownDialog()!!.requireArguments()).wechatShare
        assert(share.shareUrl.endsWith(sn)) { share.shareUrl }
        assertEquals("秒杀电饭煲", share.goodsTitle)
        activity.shownDialog()!!.dialog!!.onBackPressed()
        activity.runUntil("share sheet closed") { shownDialog() == null }
        // The share's assist comes back with the refreshed detail, which the cart's assist then reuses.
        activity.runUntil("detail refreshed") { (page() as AliBabaGoodsDetailFragment).viewModel.goodsDetail.value?.assistInfo?.assistStatus != -1 }

        // The cart button opens the ranking dialog with the goods id as pkId; the assist list
        // still holding only sn shows that the tap started no second assist.
        activity.binding().cartLayout.performClick()
        activity.runUntil("assist ranking") { screenName() == "GoodsUserRankingDialogFragment" }
        assertEquals(goods.id, activity.getNavController().currentBackStackEntry!!.arguments!!.getLong("pkId"))
        assertEquals(listOf(sn), stub.assist.assists(phone))
    }

    @Test
    fun theShareSheetHandsTheLinkAndPosterToWechatAndSavesThePoster() {
        val activity = openDetail()
        // sent is read further down as the requests handed to WeChat, in the order they were sent.
        val sent = installWechat()
        // Updated by each share from the sheet's poster view, so it holds the width from the last
        // sheet opened before the image was sent.
        var posterWidth = 0
        // Each share closes the sheet, so it is opened again from the share button for the next one.
        fun share(button: (GoodsAssistShareDialogFragment) -> View) {
            activity.binding().shareIcon.performClick()
            // Waits until the poster view is laid out with a nonzero width, so posterWidth records
            // a real size.
            activity.runUntil("share sheet") { (shownDialog() as? GoodsAssistShareDialogFragment)?.binding?.iv?.width ?: 0 > 0 }
            val sheet = activity.shownDialog() as GoodsAssistShareDialogFragment
            posterWidth = sheet.binding.iv.width
            button(sheet).performClick()
            activity.runUntil("sheet closed") { shownDialog() == null }
        }
        // The order of these three shares fixes the destructuring below: the first button sends
        // text, the second a web page and the third an image.
        share { it.binding.tvWechatFriend }
        share { it.binding.tvMicroBlog }
        share { it.binding.tvFriend }
        assertEquals(activity.getString(R.string.wechat_share_tip_success), ShadowToast.getTextOfLatestToast())
        // Destructuring takes the first three requests and throws if fewer were sent; the casts
        // fail if any request is of another type.
        val (text, link, poster) = sent.map { it as SendMessageToWX.Req }
        for (request in listOf(text, link, poster)) {
            // All three buttons send to the session scene, whichever button was tapped.
            assertEquals(SendMessageToWX.Req.WXSceneSession, request.scene)
            // The request passes the SDK's own checks (a thumbnail under its 64 KB limit).
            assertTrue(request.checkArgs())
        }
        // The sheet shares the one assist that the share button started.
        val sn = stub.assist.assists(phone).single()
        // The text is the title, then a space, and it ends with the assist serial.
        assert((text.message.mediaObject as WXTextObject).text.let { it.startsWith("秒杀电饭煲 ") && it.endsWith(sn) })
        assert((link.message.mediaObject as WXWebpageObject).webpageUrl.endsWith(sn))
        assertEquals("秒杀电饭煲", link.message.title)
        val image = (poster.message.mediaObject as WXImageObject).imageData
        // Decoding the image bytes shows that the poster was rendered at the sheet view's width.
        assertEquals(posterWidth, BitmapFactory.decodeByteArray(image, 0, image.size).width)

        // The fourth button saves the poster through the content resolver instead of sending it,
        // so the insert is checked on the shadow resolver.
        share { it.binding.tvQQSpace }
        activity.runUntil("poster saved") { shadowOf(contentResolver).insertStatements.isNotEmpty() }
        val saved = shadowOf(activity.contentResolver).insertStatements.single()
        // Only the shape of the saved name is checked: exactly 14 digits followed by .png.
        assert(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("\\d{14}\\.png")))
        activity.runUntil("saved said") { ShadowToast.getTextOfLatestToast() == getString(R.string.share_save_success) }
    }

    @Test
    fun theOrderPagePricesGoldBeanGoodsInGoldBeans() {
        // With unit gbn the number stays 59.00, and only the start drawable changes to the
        // gold-bean icon.
        goods.unit = "gbn"
        val activity = openOrderPage()
        val price = activity.view<TextView>(R.id.price)
        assertEquals("59.00", price.text.toString())
        assertEquals(R.drawable.ic_price_gold_bean, shadowOf(price.compoundDrawablesRelative[0]).createdFromResId)
    }

    @Test
    fun anOrderGoesToThePickedAddressAndIsListed() {
        // The address is added with false as its last flag, so the order page opens without a
        // chosen address.
        stub.addresses.addAddress(phone, "张三", "13900000001", 1111, "一号", false)
        val activity = openOrderPage()

        activity.view<View>(R.id.btnBuy).performClick()
        activity.runUntil("no address said") { ShadowToast.getTextOfLatestToast() == "请选择收货地址" }

        activity.view<View>(R.id.address).performClick()
        // Both conditions are needed: the address screen can be current before its single row has
        // loaded.
        activity.runUntil("address list") { screenName() == "AddressListFragment" && rowsOf(R.id.rvAddress).size == 1 }
        activity.rowsOf(R.id.rvAddress)[0].performClick()
        activity.runUntil("address back on the order") {
            screenName() == "AliBabaGoodsOrderFragment" && view<TextView>(R.id.address).text.startsWith("张三 13900000001")
        }

        activity.view<View>(R.id.btnBuy).performClick()
        activity.runUntil("order success") { screenName() == "AliBabaGoodsOrderSuccessFragment" }
        // The success page shows the order serial as a text starting with SN, and that text is
        // used as the stub's order key as it is.
        val sn = activity.pageTexts().first { it.startsWith("SN") }
        assertEquals(OrderArea.PENDING, stub.orders.status(sn))
        // One order of the white spec takes its stock from 5 to 4.
        assertEquals(4, stub.goodsDetail.stock(goods.id, "white"))
    }

    @Test
    fun aRefusedOrderIsSaidAndStaysOnThePage() {
        stub.addresses.addAddress(phone, "张三", "13900000001", 1111, "一号", true)
        // The red spec has stock 0, so the stub refuses the order; its stock stays 0, and the page
        // neither moves on nor changes stock.
        val activity = openOrderPage("红色（库存0）")
        activity.runUntil("default address") { view<TextView>(R.id.address).text.startsWith("张三") }

        activity.view<View>(R.id.btnBuy).performClick()
        activity.runUntil("refusal said") { ShadowToast.getTextOfLatestToast() == "库存不足" }
        assertEquals("AliBabaGoodsOrderFragment", activity.screenName())
        assertEquals(0, stub.goodsDetail.stock(goods.id, "red"))
    }

    @Test
    fun orderSuccessLeadsToTheOrderListOrBackToTheGoods() {
        stub.addresses.addAddress(phone, "张三", "13900000001", 1111, "一号", true)
        val activity = openOrderPage()
        activity.runUntil("default address") { view<TextView>(R.id.address).text.startsWith("张三") }
        activity.view<View>(R.id.btnBuy).performClick()
        activity.runUntil("order success") { screenName() == "AliBabaGoodsOrderSuccessFragment" }

        activity.shownButton("查看订单").performClick()
        activity.runUntil("order list") { screenName() == "UserOrderFragment" }
        // The order list is expected to open with its 待收货 tab selected.
        activity.runUntil("shipped tab") { view<TabLayout>(R.id.tabLayout).run { getTabAt(selectedTabPosition)?.text } == "待收货" }

        // Back from the order list returns to the success page, whose second button then leads to
        // the goods detail.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.runUntil("success again") { screenName() == "AliBabaGoodsOrderSuccessFragment" }
        activity.shownButton("查看详情").performClick()
        activity.runUntil("the goods") { screenName() == "AliBabaGoodsDetailFragment" }
    }

    @Test
    fun theTimeSaleListsItsZoneAndOpensTheTappedGoods() {
        // The home function entry's redirection names the time-sale page.
        stub.home.addFunction("限时秒杀", """{"page":"time_sale"}""")
        val lamp = stub.goods.addGoods("秒杀台灯", "19.00", 0, 9)
        stub.goods.addGoods("普通水杯", "9.00", 0, 1)
        val activity = openFunction()

        activity.runUntil("time-sale goods") { screenName() == "AlibabaTimeSaleFragment" && rowsOf(R.id.recyclerView).size == 2 }
        val titles = activity.rowsOf(R.id.recyclerView).map { it.findViewById<TextView>(R.id.titleText).text.toString() }
        // The setUp goods is listed before the lamp, and the cup added with a different last
        // argument is not listed.
        assertEquals(listOf("秒杀电饭煲", "秒杀台灯"), titles)
        activity.rowsOf(R.id.recyclerView)[1].performClick()
        // runCatching is needed because binding() casts page() to the detail fragment and
        // dereferences its binding, which throws while the previous page is still primary or
        // before the view exists.
        activity.runUntil("the lamp's detail") { screenName() == "AliBabaGoodsDetailFragment" && runCatching { binding().titleText.text == "秒杀台灯" }.getOrDefault(false) }
        assertEquals(lamp.id, (activity.page() as AliBabaGoodsDetailFragment).args.productId)
    }

    @Test
    fun theCheapZoneFillsItsFourListsAndOpensTheTappedGoods() {
        stub.home.addFunction("特价专区", """{"page":"cheap_goods"}""")
        // One goods is added per cheap section, and each id is registered in that section;
        // sections keeps the hot, snacks, official order.
        val sections = listOf("hot_sale", "essential_snacks", "official").map { section ->
            stub.goods.addGoods("特价$section", "3.00", 0).also { stub.goodsDetail.addCheapGoods(section, it.id) }
        }
        // Three more goods, added with 7, are expected to fill the fourth, general cheap list.
        repeat(3) { stub.goods.addGoods("特价商品$it", "1.00", 0, 7) }
        val activity = openFunction()

        // The lists are in the order hot sale, essential snacks, official, cheap goods, which the
        // expected counts 1, 1, 1, 3 follow.
        fun lists() = (activity.page() as AlibabaCheapGoodsFragment).binding!!.run { listOf(rvHotSale, rvEssentialSnacks, rvOfficial, rvCheapGoods) }
        activity.runUntil("the four lists") {
            screenName() == "AlibabaCheapGoodsFragment" && lists().map { rowsIn(it).size } == listOf(1, 1, 1, 3)
        }
        // A nonzero height shows that the official row was laid out with content before it is
        // tapped.
        assertTrue(rowsIn(lists()[2])[0].height > 0)
        rowsIn(lists()[2])[0].performClick()
        activity.runUntil("the official goods' detail") { screenName() == "AliBabaGoodsDetailFragment" }
        assertEquals(sections[2].id, (activity.page() as AliBabaGoodsDetailFragment).args.productId)
    }

    @Test
    fun aRankingLinkListsItsZoneAndShowsTheAssistResult() {
        val lamp = stub.goods.addGoods("品牌台灯", "29.00", 0, 4)
        stub.goods.addGoods("品牌水杯", "9.00", 0, 4)
        // The link carries this assist's serial and a zone of 4, the same last argument both goods
        // were added with.
        val sn = stub.assist.addAssist(phone, lamp.id, 1)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("ylb://assist?assist_sn=$sn&zone=4"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()

        activity.runUntil("the completed assist's result") { screenName() == "GoodsAssistResultDialogFragment" }
        assertEquals(AssistResult.Completed, activity.getNavController().currentBackStackEntry!!.arguments!!.getSerializable("assistResult"))
        // The ranking fragment is looked up among the host's child fragments, not as the primary
        // one, because the result dialog is the current destination.
        val ranking = activity.supportFragmentManager.findFragmentById(R.id.host)!!.childFragmentManager.fragments
            .filterIsInstance<AlibabaGoodsRankingFragment>().single()
        activity.runUntil("the zone's goods ranked") {
            rowsIn(ranking.binding!!.recyclerView).map { it.findViewById<TextView>(R.id.titleText).text.toString() } == listOf("品牌台灯", "品牌水杯")
        }
    }

    /** Opens the home tab's only function entry. */
    private fun openFunction(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the grid to hold exactly one entry; a grid with another count does not satisfy
        // the wait.
        activity.runUntil("function grid") {
            screenName() == "HomeFragment" && allViews().any { it.id == R.id.first_list && (it as RecyclerView).adapter?.itemCount == 1 }
        }
        val grid = activity.allViews().filterIsInstance<RecyclerView>().first { it.id == R.id.first_list }
        // Re-laying out the grid at its own bounds creates the view holder that
        // findViewHolderForAdapterPosition needs.
        grid.layout(grid.left, grid.top, grid.right, grid.bottom)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity
    }

    private fun openDetail(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runUntil("home feed") { screenName() == "HomeFragment" && allViews().any { it.id == R.id.vip_list } }
        val feed = activity.allViews().filterIsInstance<RecyclerView>().first { it.id == R.id.vip_list }
        // The feed is expected to show a single row, the setUp goods, which is tapped.
        activity.runUntil("time-sale goods") { feed.childCount == 1 }
        feed.getChildAt(0).performClick()
        activity.runUntil("goods detail") {
            // runCatching tolerates the cast and binding failures while the detail page is still
            // being created.
            screenName() == "AliBabaGoodsDetailFragment" && runCatching { binding().titleText.text.isNotEmpty() }.getOrDefault(false)
        }
        return activity
    }

    /**
     * The spec defaults to the white row, which has stock, so the order can succeed unless a test
     * passes the red row.
     */
    private fun openOrderPage(spec: String = "白色（库存5）"): MainActivity = openDetail().apply {
        chooseSpec(spec)
        binding().buyLayout.performClick()
        runUntil("order page") { screenName() == "AliBabaGoodsOrderFragment" }
    }

    private fun MainActivity.chooseSpec(row: String) {
        // This view opens the spec sheet; the wait also needs the requested row text, since the
        // sheet can show before its rows.
        binding().cashLower.performClick()
        runUntil("spec sheet") { shownDialog() != null && dialogTexts().any { it.text.toString() == row } }
        dialogTexts().first { it.text.toString() == row }.performClick()
        // Choosing a row closes the sheet, and waiting for that keeps later taps off the dialog.
        runUntil("spec chosen") { shownDialog() == null }
    }

    private fun MainActivity.dialogTexts(): List<TextView> =
        all(shownDialog()!!.requireView()).filterIsInstance<TextView>()

    private fun MainActivity.page() =
        supportFragmentManager.findFragmentById(R.id.host)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Casts the current page to the goods detail and flushes pending data binding, so texts read
     * right after reflect the latest data.
     */
    private fun MainActivity.binding() = (page() as AliBabaGoodsDetailFragment).binding!!.also { it.executePendingBindings() }

    /**
     * The cast is unchecked, so asking for the wrong view type fails only where the result is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> MainActivity.view(id: Int): T = page().requireView().findViewById<View>(id) as T

    private fun MainActivity.pageTexts(): List<String> =
        all(page().requireView()).filterIsInstance<TextView>().map { it.text.toString() }

    private fun MainActivity.shownButton(text: String): View =
        all(page().requireView()).filterIsInstance<TextView>().first { it.text.toString() == text }

    /**
     * Only shown views count, so views in hidden pages or collapsed sections are never matched.
     */
    private fun MainActivity.allViews(): List<View> = all(window.decorView).filter { it.isShown }

    /**
     * Collects the view and all its descendants depth-first, parents before children.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun MainActivity.rowsOf(id: Int): List<View> = rowsIn(view(id))

    /**
     * Measuring and laying out at 1080 by 20000 lets the list bind rows far past a screen's
     * height, and the pending bindings are flushed so row texts are current.
     */
    private fun rowsIn(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .onEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }
}
