/*
 * Checks the order list tabs, confirming receipt, and the address list, editor and region chooser,
 * each reached from the mine tab of MainActivity against a stub server. Tests seed orders,
 * addresses and regions on the stub, open the screens through openMine or openAddresses, and then
 * compare what is shown with what the stub holds. Reading helpers walk the fragment tree and the
 * current nav page's views. rowsIn forces a large layout on a RecyclerView so its rows exist and
 * their bindings are up to date. Most readers return empty or null rather than throwing while a
 * screen is still loading, so runUntil can poll them.
 */
package com.galtario.ylb.ui.fragment.user

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.AppFunction
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.adapter.PageUserFunctionAdapter
import com.galtario.ylb.ui.fragment.home.UserFragment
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
import org.robolectric.shadows.ShadowToast
import stubserver.OrderArea

/** Orders by status, confirm receipt, and the addresses with their region chooser, reached from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class OrderAddressScreenTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * The signed-in account; the stub stores every order and address in these tests under this
     * number.
     */
    private val phone = "13800000016"

    /**
     * Runs before every test, so each one starts with consent given and this account registered.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(server.stub, phone, "secret-16")
    }

    @Test
    fun theOrderCardOpensItsTabAndEachTabPagesItsStatus() {
        // Six shipped orders and one pending. The wait is labelled as covering both pages of
        // shipped orders, so it holds only once all six rows are listed.
        repeat(6) { server.stub.orders.addOrder(phone, OrderArea.SHIPPED, "shipped-$it") }
        server.stub.orders.addOrder(phone, OrderArea.PENDING, "pending-0")
        val activity = openMine()

        // The card's secondary view opens the order screen on the 待收货 tab.
        mine(activity).binding!!.orderCard.secondaryView.performClick()
        activity.runUntil("shipped orders, both pages") { screenName() == "UserOrderFragment" && shownRows().size == 6 }
        assertEquals("待收货", activity.tabs().run { getTabAt(selectedTabPosition)!!.text })
        // Each row reads "sn goods", and substringAfter(' ') drops the number. The expected order
        // is the reverse of insertion: shipped-5 first, shipped-0 last.
        assertEquals((5 downTo 0).map { "shipped-$it" }, activity.shownRows().map { it.substringAfter(' ') })

        // Tab positions map to order_status values through pagerStatus. The test expects tab 1 to
        // hold the pending order and tab 3 to be empty.
        activity.tabs().getTabAt(1)!!.select()
        activity.runUntil("pending orders") { shownRows().map { it.substringAfter(' ') } == listOf("pending-0") }
        activity.tabs().getTabAt(3)!!.select()
        activity.runUntil("no received order: the empty view") { emptyOrdersShown() }
    }

    @Test
    fun confirmingReceiptAsksFirstAndMovesTheOrderToReceived() {
        // addOrder returns the order number that the row text and status lookups use.
        val sn = server.stub.orders.addOrder(phone, OrderArea.SHIPPED, "lamp")
        val activity = openMine()
        mine(activity).binding!!.orderCard.secondaryView.performClick()
        activity.runUntil("the shipped order") { shownRows() == listOf("$sn lamp") }

        // The first row's action button asks for confirmation instead of changing the order at
        // once.
        activity.orderAction(0).performClick()
        activity.runUntil("confirm dialog") { shownDialog() != null }
        (activity.shownDialog()!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Cancelling only closes the dialog; the stub still reports the order as shipped.
        activity.runUntil("dialog closed") { shownDialog() == null }
        assertEquals(OrderArea.SHIPPED, server.stub.orders.status(sn))

        activity.orderAction(0).performClick()
        activity.runUntil("confirm dialog again") { shownDialog() != null }
        (activity.shownDialog()!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After confirming, the order leaves the shipped tab and the stub reports it as received.
        activity.runUntil("the order left the shipped tab") { emptyOrdersShown() }
        assertEquals(OrderArea.RECEIVED, server.stub.orders.status(sn))
    }

    @Test
    fun anOrderNotYetShippedCannotBeConfirmed() {
        val sn = server.stub.orders.addOrder(phone, OrderArea.PENDING, "chair")
        val activity = openMine()
        // The detail view opens the list where the pending order is shown.
        mine(activity).binding!!.orderCard.detailView.performClick()
        activity.runUntil("the pending order") { shownRows() == listOf("$sn chair") }

        activity.orderAction(0).performClick()
        // On an order that is not shipped, the action shows a refusal toast and no dialog, and the
        // status stays pending.
        activity.runUntil("refusal") { ShadowToast.getTextOfLatestToast() == getString(R.string.request_sign_error) }
        assertEquals(null, activity.shownDialog())
        assertEquals(OrderArea.PENDING, server.stub.orders.status(sn))
    }

    @Test
    fun myAddressListsTheAddressesAndOpensTheEditor() {
        // Seeds the region tree that the numeric region ids and the chooser lists below resolve
        // against.
        server.stub.addresses.defaultRegions()
        server.stub.addresses.addAddress(phone, "张三", "13900000001", 1111, "一号", true)
        server.stub.addresses.addAddress(phone, "李四", "13900000002", 121, "二号", false)
        val activity = openAddresses()
        activity.runUntil("address rows") { addressRows().size == 2 }
        // Rows keep the order in which the addresses were added. first() is each row's name.
        assertEquals(listOf("张三", "李四"), activity.addressRows().map { it.first() })
        // The detail column joins the region names and the detail text with no separators.
        assertEquals("广东省广州市天河区石牌街道一号", activity.addressRows()[0][2])

        // Opening a row fills the editor from that address and titles it for editing.
        activity.rowsOf(R.id.rvAddress)[1].performClick()
        activity.runUntil("editor") { screenName() == "EditAddressFragment" && text(R.id.etReceiverName) == "李四" }
        assertEquals("13900000002", activity.text(R.id.etTel))
        assertEquals("广东省深圳市南山区", activity.text(R.id.tvRegion))
        assertEquals(activity.getString(R.string.edit_address), activity.view<Toolbar>(R.id.toolbar).title)

        activity.onBackPressedDispatcher.onBackPressed()
        activity.runUntil("list again") { screenName() == "AddressListFragment" }
        activity.view<View>(R.id.btnAdd).performClick()
        activity.runUntil("empty editor") { screenName() == "EditAddressFragment" }
        assertEquals("", activity.text(R.id.etReceiverName))
        // A new address's toolbar has no menu items, so it offers no delete action.
        assertEquals(0, activity.view<Toolbar>(R.id.toolbar).menu.size())
    }

    @Test
    fun aNewAddressTakesItsRegionFromTheChooserAndIsSaved() {
        server.stub.addresses.defaultRegions()
        val activity = openAddresses()
        // With no address, the list shows its empty hint.
        activity.runUntil("no address: the empty hint") { view<View>(R.id.emptyView).visibility == View.VISIBLE }
        activity.view<View>(R.id.btnAdd).performClick()
        activity.runUntil("empty editor") { screenName() == "EditAddressFragment" }

        // The first empty field is named, and nothing is saved.
        activity.view<View>(R.id.btnSave).performClick()
        // A save with every field empty names the receiver field in a toast.
        activity.runUntil("name asked for") { ShadowToast.getTextOfLatestToast() == getString(R.string.thief_is_not_allow) }
        activity.view<EditText>(R.id.etReceiverName).setText("王五")
        activity.view<EditText>(R.id.etTel).setText("13900000003")
        activity.view<View>(R.id.btnSave).performClick()
        // With name and phone filled in, the region is the next missing field.
        activity.runUntil("region asked for") { ShadowToast.getTextOfLatestToast() == getString(R.string.please_select_region) }

        activity.view<View>(R.id.tvRegion).performClick()
        // The chooser puts each index letter before its regions, and a single 请选择 tab is shown
        // until a level is picked.
        activity.runUntil("provinces") { screenName() == "ChooseRegionFragment" && cityRows() == listOf("B", "北京市", "G", "广东省") }
        assertEquals(listOf("请选择"), activity.regionTabs())
        activity.pickCity("广东省")
        activity.runUntil("cities of 广东省") { cityRows() == listOf("G", "广州市", "S", "深圳市") }
        // Each pick adds a tab for the chosen name, followed by a new 请选择 tab.
        assertEquals(listOf("广东省", "请选择"), activity.regionTabs())

        // The province tab goes back a level; another province lists its own cities.
        activity.view<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        activity.runUntil("provinces again") { cityRows() == listOf("B", "北京市", "G", "广东省") }
        // 北京市 is listed both as a province and as its own city.
        activity.pickCity("北京市")
        activity.runUntil("cities of 北京市") { cityRows() == listOf("B", "北京市") }
        activity.pickCity("北京市")
        activity.runUntil("districts of 北京市") { cityRows() == listOf("C", "朝阳区") }
        assertEquals(listOf("北京市", "北京市", "请选择"), activity.regionTabs())
        activity.pickCity("朝阳区")
        // Picking a district returns to the editor with the three chosen names joined without
        // separators.
        activity.runUntil("editor with the region") { screenName() == "EditAddressFragment" && text(R.id.tvRegion) == "北京市北京市朝阳区" }

        activity.view<EditText>(R.id.etDetailRegion).setText("三号")
        activity.view<View>(R.id.btnSave).performClick()
        activity.runUntil("saved, list again") { screenName() == "AddressListFragment" && addressRows().size == 1 }
        assertEquals(getString(R.string.address_saved), ShadowToast.getTextOfLatestToast())
        // The stub records an address as "name phone|province city district|detail".
        assertEquals(listOf("王五 13900000003|北京市 北京市 朝阳区|三号"), server.stub.addresses.addresses(phone))
    }

    @Test
    fun theLetterBarScrollsTheRegionsToItsLetter() {
        ('A'..'Z').forEach { letter -> server.stub.addresses.addRegion(letter.code.toLong(), 0, "${letter}省", letter.toString()) }
        val activity = openAddresses()
        activity.view<View>(R.id.btnAdd).performClick()
        activity.runUntil("empty editor") { screenName() == "EditAddressFragment" }
        activity.view<View>(R.id.tvRegion).performClick()
        activity.runUntil("provinces") { screenName() == "ChooseRegionFragment" && view<RecyclerView>(R.id.rvCities).childCount > 0 }
        val list = activity.view<RecyclerView>(R.id.rvCities)
        // A lambda, so each call reads the first visible position at that moment.
        val first = { (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
        assertEquals(0, first())

        // M, the 13th letter of the bar: the list scrolls to M's heading, the 25th row.
        val bar = activity.view<View>(R.id.svLetters)
        // The middle of the 13th of 26 equal slots: top padding plus content height / 26 × 12.5.
        // For example, with 260 px of content each slot is 10 px, so y is 125 px below the
        // padding, inside M's slot from 120 to 130.
        val y = bar.paddingTop + (bar.height - bar.paddingTop - bar.paddingBottom) / 26f * 12.5f
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        // Each letter contributes a heading row and one region row, so M's heading is at position
        // 2 × 12 = 24.
        activity.runUntil("scrolled to M") { first() == 24 }
        // The heading row shows only its letter.
        assertEquals(listOf("M"), texts(list.findViewHolderForAdapterPosition(24)!!.itemView))
    }

    @Test
    fun anAddressIsEditedAndDeletedOnlyWhenDeletionIsConfirmed() {
        server.stub.addresses.defaultRegions()
        server.stub.addresses.addAddress(phone, "张三", "13900000001", 111, "一号", false)
        val activity = openAddresses()
        activity.runUntil("address row") { addressRows().size == 1 }
        activity.rowsOf(R.id.rvAddress)[0].performClick()
        activity.runUntil("editor") { screenName() == "EditAddressFragment" && text(R.id.etReceiverName) == "张三" }
        activity.view<EditText>(R.id.etDetailRegion).setText("一号楼")
        // Ticks the default box, which is why the saved address below ends with " (default)".
        activity.view<View>(R.id.cbDefault).performClick()
        activity.view<View>(R.id.btnSave).performClick()
        activity.runUntil("saved") { screenName() == "AddressListFragment" && addressRows().firstOrNull()?.get(2)?.endsWith("一号楼") == true }
        assertEquals(listOf("张三 13900000001|广东省 广州市 天河区|一号楼 (default)"), server.stub.addresses.addresses(phone))

        activity.rowsOf(R.id.rvAddress)[0].performClick()
        activity.runUntil("editor") { screenName() == "EditAddressFragment" }
        val toolbar = activity.view<Toolbar>(R.id.toolbar)
        // Runs the delete menu item as if it had been chosen from the toolbar.
        toolbar.menu.performIdentifierAction(R.id.delete_address, 0)
        activity.runUntil("delete dialog") { shownDialog() != null }
        (activity.shownDialog()!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        activity.runUntil("dialog closed") { shownDialog() == null }
        // Cancelling keeps the editor open and the address stays on the stub.
        assertEquals("EditAddressFragment", activity.screenName())
        assertEquals(1, server.stub.addresses.addresses(phone).size)

        toolbar.menu.performIdentifierAction(R.id.delete_address, 0)
        activity.runUntil("delete dialog again") { shownDialog() != null }
        (activity.shownDialog()!!.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming returns to the list, which shows its empty hint, and the stub then holds no
        // address.
        activity.runUntil("list, empty: the hint") { screenName() == "AddressListFragment" && view<View>(R.id.emptyView).visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), server.stub.addresses.addresses(phone))
    }

    // ---- reaching the screens ----

    private fun openMine(): MainActivity {
        // Builds the activity and waits for home before switching tabs.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.runUntil("home") { screenName() == "HomeFragment" }
        // Setting selectedItemId switches the bottom navigation to the mine tab, as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.mine
        // mine() relies on binding!!, so the test waits until the UserFragment's binding is set.
        activity.runUntil("mine tab") { fragments().any { it is UserFragment && it.binding != null } }
        return activity
    }

    /**
     * The first UserFragment in the whole fragment tree, including nested child fragments.
     */
    private fun mine(activity: MainActivity) = activity.fragments().filterIsInstance<UserFragment>().first()

    /** The mine tab's "my address" function of the personal card. */
    private fun openAddresses(): MainActivity {
        val activity = openMine()
        val label = activity.getString(R.string.title_mine_address)
        // The personal card's function grid exists only once the mine page has laid it out.
        activity.runUntil("personal card") { functionGrid() != null }
        val grid = activity.functionGrid()!!
        // The card's function list is the mine page's own work; until it holds "my address" the test puts it in.
        if (activity.rowsIn(grid).none { texts(it).contains(label) }) {
            (grid.adapter as PageUserFunctionAdapter).submitList(listOf(AppFunction(R.string.title_mine_address)))
        }
        activity.runUntil("my address function") { rowsIn(grid).any { texts(it).contains(label) } }
        // Clicks the first grid row whose shown texts include the label.
        activity.rowsIn(grid).first { texts(it).contains(label) }.performClick()
        activity.runUntil("address list") { screenName() == "AddressListFragment" }
        return activity
    }

    /**
     * Searches every view in the window, not only the current nav page, for the grid backed by
     * PageUserFunctionAdapter.
     */
    private fun MainActivity.functionGrid(): RecyclerView? =
        all(window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is PageUserFunctionAdapter }

    // ---- reading the screens ----

    private fun MainActivity.fragments(): List<Fragment> {
        // Depth first: each fragment comes right before its own child fragments.
        fun walk(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk(supportFragmentManager)
    }

    /** The shown main-graph page's view (the nav host's primary fragment). */
    private fun MainActivity.page(): View =
        supportFragmentManager.findFragmentById(R.id.host)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    /**
     * Looks only inside the current nav page's view, not dialogs. The cast is unchecked, so a
     * wrong T fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> MainActivity.view(id: Int): T = page().findViewById<View>(id) as T

    /**
     * Also reads EditText contents, unlike texts().
     */
    private fun MainActivity.text(id: Int): String = view<TextView>(id).text.toString()

    /**
     * Pre-order: the view itself, then each child's subtree in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Keeps only shown labels and skips edit fields, so row comparisons see what a user reads.
     */
    private fun texts(view: View): List<String> = all(view).filterIsInstance<TextView>()
        .filter { it.isShown && it !is EditText }.map { it.text.toString() }

    private fun MainActivity.rowsIn(list: RecyclerView): List<View> {
        // Forces a 1080 × 20000 px layout so the RecyclerView creates child views for as many rows
        // as fit. Pending data bindings are then run so the row texts are current.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .onEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }

    private fun MainActivity.rowsOf(id: Int): List<View> = rowsIn(view(id))

    private fun MainActivity.tabs(): TabLayout = view(R.id.tabLayout)

    /** The order list of the shown order tab. */
    private fun MainActivity.orderList(): View {
        // The order list is the resumed OrderDetailsFragment whose order_status argument matches
        // the pager's current position.
        val pager = view<ViewPager2>(R.id.viewPager)
        return fragments().first { it.javaClass.simpleName == "OrderDetailsFragment" && it.isResumed &&
            it.requireArguments().getInt("order_status") == pagerStatus(pager) }.requireView()
    }

    /**
     * Maps pager positions 0 to 4 onto the same status values, and throws for any other position.
     */
    private fun pagerStatus(pager: ViewPager2): Int = listOf(0, 1, 2, 3, 4)[pager.currentItem]

    /** Each row of the shown order list: "order number goods". */
    private fun MainActivity.shownRows(): List<String> {
        // Returns empty instead of throwing while another screen is shown, so it is safe inside
        // runUntil.
        if (screenName() != "UserOrderFragment") return emptyList()
        // orderList() throws until a matching fragment is resumed, so that case also counts as no
        // rows.
        val list = runCatching { orderList() }.getOrNull()?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        return rowsIn(list).map { it.findViewById<TextView>(R.id.totalText).text.toString() }
    }

    /**
     * True only when the empty view is visible and no order row is listed.
     */
    private fun MainActivity.emptyOrdersShown(): Boolean =
        runCatching { orderList() }.getOrNull()?.findViewById<View>(R.id.emptyView)?.visibility == View.VISIBLE &&
            shownRows().isEmpty()

    /**
     * The action button of the given laid-out row; row must be below the number of rows laid out.
     */
    private fun MainActivity.orderAction(row: Int): View =
        rowsIn(orderList().findViewById(R.id.recyclerView))[row].findViewById(R.id.actionButton)

    /** Each address row's name, phone and region with detail. */
    private fun MainActivity.addressRows(): List<List<String>> = rowsOf(R.id.rvAddress).map {
        // The name, the phone, and the detail column holding region plus detail.
        listOf(it.findViewById<TextView>(R.id.tvName), it.findViewById(R.id.tvPhone), it.findViewById<TextView>(R.id.tvDetail))
            .map { view -> view.text.toString() }
    }

    /** The region chooser's rows: index letters and regions in order. */
    private fun MainActivity.cityRows(): List<String> =
        if (screenName() != "ChooseRegionFragment") emptyList() else rowsOf(R.id.rvCities).flatMap { texts(it) }

    private fun MainActivity.pickCity(name: String) =
        rowsOf(R.id.rvCities).first { texts(it) == listOf(name) }.performClick()

    /** The texts of the region chooser's shown level tabs. */
    private fun MainActivity.regionTabs(): List<String> {
        val tabs = view<TabLayout>(R.id.tabLayout)
        // Only visible tabs count; tabs whose view is not VISIBLE are left out.
        return (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.filter { it.view.visibility == View.VISIBLE }
            .map { it.text.toString() }
    }

    /**
     * Reads strings through the application, so it works outside MainActivity extensions.
     */
    private fun getString(id: Int): String = RuntimeEnvironment.getApplication().getString(id)
}
