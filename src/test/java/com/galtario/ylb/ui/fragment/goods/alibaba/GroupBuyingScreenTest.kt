package com.galtario.ylb.ui.fragment.goods.alibaba

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.databinding.FragmentGroupBuyingDetailBinding
import com.galtario.ylb.model.tiktok.Categories
import com.galtario.ylb.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** The group-buying zone from its home entry (banner, category tabs, paged goods) and a group's detail from its link. */
@RunWith(RobolectricTestRunner::class)
class GroupBuyingScreenTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * Read through the rule on each access, so every test seeds the stub that the rule holds.
     */
    private val stub: StubServer get() = server.stub
    private val phone = "13800000142"
    private lateinit var pot: GoodsArea.Goods

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(stub, phone, "secret-14")
        // The ids must stay consecutive from 51, because rowsOf finds a tab's page by the category
        // id 51 + tab.
        stub.goods.addCategory(51, 0, 1, "厨具")
        stub.goods.addCategory(52, 0, 1, "家电")
        pot = stub.goods.addGoods("拼团炒锅", "99.00", 51)
        // Makes the pot a group goods at 69.00 in a group of 3, which the detail test reads back
        // as 拼团价 ¥69.00 and 3人团.
        stub.groupBuying.addGroupGoods(pot.id, "69.00", 3)
    }

    @Test
    fun theZoneShowsItsBannerTabsAndGoodsAndOpensATappedOne() {
        val kettle = stub.goods.addGoods("拼团水壶", "59.00", 52)
        stub.groupBuying.addGroupGoods(kettle.id, "39.00", 2)
        stub.home.addFunction("拼团", """{"page":"team_buying"}""")
        val activity = openFunction()

        activity.runUntil("the zone's tabs and banner") {
            // Two tabs and two banner entries are awaited together, one per category and one per
            // group goods.
            screenName() == "GroupBuyingFragment" && zone().binding!!.tabLayout.tabCount == 2 && zone().binding!!.banner.data.size == 2
        }
        val tabs = activity.zone().binding!!.tabLayout
        assertEquals(listOf("厨具", "家电"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first tab's page is found by its category argument 51, and the wait holds until only
        // the pot is listed.
        activity.runUntil("the kitchen tab's goods") { rowsOf(0).map { it.title() } == listOf("拼团炒锅") }

        activity.rowsOf(0)[0].performClick()
        activity.runUntil("the tapped goods' detail") { screenName() == "AliBabaGoodsDetailFragment" }
        val args = (activity.page() as AliBabaGoodsDetailFragment).args
        assertEquals(1, args.feedId)
        activity.runUntil("its title") { activity.pageTexts().contains("拼团炒锅") }

        activity.onBackPressedDispatcher.onBackPressed()
        activity.runUntil("the zone again") { screenName() == "GroupBuyingFragment" }
        // After returning, the second tab is selected, and its goods come from the page whose
        // category is 52.
        tabs.getTabAt(1)!!.select()
        activity.runUntil("the appliance tab's goods") { rowsOf(1).map { it.title() } == listOf("拼团水壶") }
        val banner = activity.zone().binding!!.banner
        // The banner's first child wraps its pages, and rowsIn unwraps the single list inside it.
        activity.runUntil("banner pages") { rowsIn(banner.getChildAt(0) as ViewGroup).isNotEmpty() }
        // The banner turns by itself: the page tapped is whichever is shown.
        val page = rowsIn(banner.getChildAt(0) as ViewGroup).first()
        // getValue throws if the shown page's title is neither group goods, and this is how a
        // wrong page is reported.
        val tapped = mapOf("拼团炒锅" to pot.id, "拼团水壶" to kettle.id).getValue(page.title())
        page.performClick()
        activity.runUntil("a recommended goods' detail") { screenName() == "AliBabaGoodsDetailFragment" }
        assertEquals(tapped, (activity.page() as AliBabaGoodsDetailFragment).args.productId)
    }

    @Test
    fun aGroupLinkShowsTheCountdownMembersAndTheUsersOrder() {
        // The group lasts 2 × 86400 + 3 × 3600 + 125 = 183725 seconds, which is 2 days, 3 hours, 2
        // minutes and 5 seconds, so the days text must contain 2.
        val group = stub.groupBuying.openGroup(pot.id, 2 * 86400 + 3 * 3600 + 125)
        stub.addresses.defaultRegions()
        val address = stub.addresses.addAddress(phone, "李四", "13900000002", 1111, "二号楼", true)
        // Joining with the user's default address returns the order serial that the detail's order
        // section must show.
        val sn = stub.groupBuying.join(group, phone, address)
        val activity = openLink("ylb://groupbuying?business_id=${pot.businessId}&goods_id=${pot.id}")

        activity.runUntil("the group") { screenName() == "GroupBuyingDetailFragment" && detail().viewModel.itemList.value?.size == 1 }
        val binding = activity.detail().binding()
        assertEquals("拼团炒锅", binding.tvTitle.text.toString())
        assertEquals("拼团价 ¥69.00", binding.tvGroupPrice.text.toString())
        assertEquals("3人团", binding.tvGroupNumber.text.toString())
        assertEquals(View.VISIBLE, binding.tvJoined.visibility)
        assertEquals(View.GONE, binding.tvJoin.visibility)
        // One member of a group of 3 has joined, so the page asks for 2 more; for the group nobody
        // has joined, further down, it asks for 3.
        assertEquals("再邀2位用户即可拼团成功", binding.tvInvite.text.toString())
        assertEquals(View.VISIBLE, binding.orderLayout.visibility)
        assert(binding.tvOrderSn.text.contains(sn)) { binding.tvOrderSn.text }
        assert(binding.tvRealName.text.contains("李四")) { binding.tvRealName.text }
        assertEquals(1, rowsIn(binding.recyclerView).size)
        val days = binding.tvDays.text.toString()
        assert(days.contains("2")) { days }

        val seconds = binding.tvSeconds.text.toString()
        // Any change of the seconds text shows that the countdown advances on the main looper.
        activity.runUntil("the countdown ticking") { detail().binding().tvSeconds.text.toString() != seconds }
    }

    @Test
    fun aLinkToGoodsOutsideTheZoneSaysSoAndAGroupNotJoinedHasNoOrder() {
        val cup = stub.goods.addGoods("水杯", "9.00", 51)
        // The cup is not a group goods, so the detail page only toasts the refusal and stays
        // current.
        val activity = openLink("ylb://groupbuying?business_id=1&goods_id=${cup.id}")
        activity.runUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "拼团商品不存在" }
        assertEquals("GroupBuyingDetailFragment", activity.screenName())

        // A second group for the pot that this user has not joined: the page is expected to offer
        // joining and to hide the order section.
        stub.groupBuying.openGroup(pot.id, 600)
        val other = openLink("ylb://groupbuying?business_id=1&goods_id=${pot.id}")
        // The wait ends once the view model's errorMessage has a value, after which the binding is
        // read.
        other.runUntil("the group") { screenName() == "GroupBuyingDetailFragment" && other.detail().viewModel.errorMessage.value != null }
        val binding = other.detail().binding()
        assertEquals(View.GONE, binding.orderLayout.visibility)
        assertEquals(View.VISIBLE, binding.tvJoin.visibility)
        assertEquals("再邀3位用户即可拼团成功", binding.tvInvite.text.toString())
    }

    private fun openLink(uri: String): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get()

    /** Opens the home tab's only function entry. */
    private fun openFunction(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runUntil("function grid") {
            screenName() == "HomeFragment" && allViews().any { it.id == R.id.first_list && (it as RecyclerView).adapter?.itemCount == 1 }
        }
        val grid = activity.allViews().filterIsInstance<RecyclerView>().first { it.id == R.id.first_list }
        grid.layout(grid.left, grid.top, grid.right, grid.bottom)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity
    }

    private fun MainActivity.page() =
        supportFragmentManager.findFragmentById(R.id.host)!!.childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.zone() = page() as GroupBuyingFragment

    private fun MainActivity.detail() = page() as GroupBuyingDetailFragment

    /**
     * The binding is taken from the fragment's root view through DataBindingUtil, and pending
     * bindings are flushed so texts and visibilities are current.
     */
    private fun GroupBuyingDetailFragment.binding() =
        DataBindingUtil.getBinding<FragmentGroupBuyingDetailBinding>(requireView())!!.also { it.executePendingBindings() }

    /** The rows of the goods list on the zone's tab [tab]. */
    private fun MainActivity.rowsOf(tab: Int): List<View> {
        val pages = zone().childFragmentManager.fragments.filterIsInstance<GroupBuyingGoodsFragment>()
        // Returns an empty list while the tab's page does not exist yet, so runUntil keeps polling
        // instead of failing.
        val page = pages.firstOrNull { it.requireArguments().getParcelable<Categories>("categories")!!.id == 51 + tab }
            ?: return emptyList()
        return rowsIn(page.requireView().findViewById(R.id.recyclerView))
    }

    private fun View.title() = findViewById<TextView>(R.id.title).text.toString()

    private fun MainActivity.pageTexts(): List<String> =
        all(page().requireView()).filterIsInstance<TextView>().map { it.text.toString() }

    private fun MainActivity.allViews(): List<View> = all(window.decorView).filter { it.isShown }

    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Accepts any ViewGroup, so the banner's page holder can be passed as well as a list.
     */
    private fun rowsIn(list: ViewGroup): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        val inner = (0 until list.childCount).map { list.getChildAt(it) }
        // A non-list group whose only child is a RecyclerView, as in the banner, yields that
        // list's rows; otherwise the group's direct children are returned.
        return if (list !is RecyclerView && inner.singleOrNull() is RecyclerView) rowsIn(inner.single() as RecyclerView) else inner
    }
}
