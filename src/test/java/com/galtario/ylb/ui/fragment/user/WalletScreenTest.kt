/*
 * Drives the wallet screens of a real MainActivity under Robolectric against a stub server. Each
 * test seeds the stub's wallet area for one registered phone, opens a page from the mine tab
 * through the start helpers, and acts through views and dialogs. It then waits with runUntil until
 * the screen or the stub reaches the expected state. setUp grants privacy consent and registers
 * the account before any activity is built, so every page opens signed in. Small helpers flatten
 * texts, list laid-out rows and find the shown page of a ViewPager2, and the assertions check both
 * what the screen shows and what the stub recorded.
 */
package com.galtario.ylb.ui.fragment.user

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.data.PrivacyConsentStore
import app.start.StubServerRule
import app.start.registerAccount
import app.start.runUntil
import app.start.screenName
import app.start.shownDialog
import com.galtario.ylb.App
import com.galtario.ylb.R
import com.galtario.ylb.model.AliBabaGoodsDetailParams
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.fragment.home.UserFragment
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
import stubserver.StubServer
import stubserver.WalletArea

/**
 * The wallet pages as a signed-in user reaches them from the mine tab: withdraw and its records, the gold-bean
 * centre, its exchange and records, the point mall.
 */
@RunWith(RobolectricTestRunner::class)
class WalletScreenTest {
    @get:Rule
    val server = StubServerRule()
    private val stub: StubServer get() = server.stub
    private val wallet: WalletArea get() = stub.wallet
    /**
     * The account every test seeds and checks; setUp registers it, and every wallet call in the
     * tests keys its data by it.
     */
    private val phone = "13800000031"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        // runBlocking waits for the suspending agree() to finish, so consent is stored before the
        // account is registered and before any activity is built.
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(stub, phone, "secret-31")
    }

    /** The mine tab of a started app. */
    private fun startAtMine(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for both the home screen and its mine button, so the click below never lands on a
        // null view.
        activity.runUntil("home") { screenName() == "HomeFragment" && findViewById<View>(R.id.mine) != null }
        activity.findViewById<View>(R.id.mine).performClick()
        // Done only when the user fragment's root is actually shown, not merely created.
        activity.runUntil("mine tab") { mine()?.binding?.root?.isShown == true }
        return activity
    }

    /** The mine tab's fragment. */
    private fun MainActivity.mine(): UserFragment? {
        // Walks the fragment tree depth-first, each fragment followed by everything under its
        // child manager, so a UserFragment nested at any depth is found.
        fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(supportFragmentManager).filterIsInstance<UserFragment>().firstOrNull()
    }

    /** The withdraw page, opened from the mine tab's profile card, with its balance loaded. */
    private fun startAtWithdraw(balance: String): MainActivity {
        val activity = startAtMine()
        activity.mine()!!.binding!!.profileCard.bioView.performClick()
        // The balance text is part of the condition, so the page counts as open only once the
        // stub's balance has loaded into it.
        activity.runUntil("withdraw page") { screenName() == "WithdrawFragment" && text(R.id.tvBalance) == balance }
        return activity
    }

    private fun MainActivity.text(id: Int): String? = findViewById<TextView>(id)?.text?.toString()

    private fun MainActivity.typeWithdrawal(amount: String, account: String) {
        findViewById<EditText>(R.id.etAmount).setText(amount)
        findViewById<EditText>(R.id.etAccount).setText(account)
    }

    private fun MainActivity.confirmDialog(): AlertDialog {
        runUntil("confirm dialog") { screenName() == "ConfirmDialogFragment" && shownDialog() != null }
        return shownDialog()!!.dialog as AlertDialog
    }

    /**
     * Collects the text of every TextView under view, depth-first in child order. Other leaf views
     * add nothing, so a dialog or a row can be compared as a flat list of strings.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the RecyclerView's attached children, the rows laid out on screen, not every adapter
     * item.
     */
    private fun MainActivity.rows(list: Int): List<View> =
        findViewById<RecyclerView>(list).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }

    @Test
    fun aConfirmedWithdrawalLowersTheBalance() {
        wallet.setBalance(phone, "100.00", "0.00")
        // A 1 percent rate: typing 30 gives a fee of 30 × 1% = 0.30, and 30 − 0.30 = 29.70
        // arriving, as the dialog check below expects.
        wallet.setFeeRate("1")
        val activity = startAtWithdraw("100.00")
        val button = activity.findViewById<View>(R.id.withdrawButton)
        // With both fields empty the withdraw button starts disabled; filling the amount and the
        // account enables it.
        assertFalse(button.isEnabled)

        activity.typeWithdrawal("30", "alipay-31@example.com")
        assertTrue(button.isEnabled)
        button.performClick()
        val dialog = activity.confirmDialog()
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("提现数量：30", "手续费：¥0.30", "费率：1%", "到账金额：¥29.70")))

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // After the positive button the balance drops by the full 30, from 100.00 to 70.00, and
        // the stub stores one withdrawal to the typed account.
        activity.runUntil("balance lowered") { text(R.id.tvBalance) == "70.00" }
        assertEquals(activity.getString(R.string.withdraw_submitted), ShadowToast.getTextOfLatestToast())
        assertEquals("70.00", wallet.gold(phone))
        assertEquals(listOf("30.00 alipay-31@example.com 1"), wallet.withdrawals(phone))
    }

    @Test
    fun aRefusedOrCancelledWithdrawalKeepsTheBalance() {
        wallet.setBalance(phone, "20.00", "0.00")
        val activity = startAtWithdraw("20.00")
        // A zero amount keeps the button disabled, so no request can start.
        activity.typeWithdrawal("0", "alipay-31@example.com")
        assertFalse(activity.findViewById<View>(R.id.withdrawButton).isEnabled)

        // Cancel in the confirm dialog: nothing is sent, the page stays.
        activity.typeWithdrawal("5", "alipay-31@example.com")
        activity.findViewById<View>(R.id.withdrawButton).performClick()
        activity.confirmDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        activity.runUntil("back on the page") { screenName() == "WithdrawFragment" && shownDialog() == null }

        // More than the balance: the server's refusal shows.
        activity.typeWithdrawal("50", "alipay-31@example.com")
        activity.findViewById<View>(R.id.withdrawButton).performClick()
        activity.confirmDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // 50 is above the 20.00 balance, yet the button enables; the refusal comes from the server
        // and shows only as a toast.
        activity.runUntil("refusal") { ShadowToast.getTextOfLatestToast() == "可提现金币不足" }
        assertEquals("WithdrawFragment", activity.screenName())
        // Neither the cancel nor the refusal changed the stub: gold stays at 20.00 and no
        // withdrawal is stored.
        assertEquals("20.00", wallet.gold(phone))
        assertTrue(wallet.withdrawals(phone).isEmpty())
    }

    @Test
    fun theWithdrawMenuListsRecordsAndARefusedOneShowsItsStatus() {
        wallet.setBalance(phone, "10.00", "0.00")
        // Two seeded records; the second carries a reason text that the info dialog must show.
        wallet.addWithdrawal(phone, "8", "paid@example.com", 3, null)
        wallet.addWithdrawal(phone, "12", "refused@example.com", 2, "账号有误")
        val activity = startAtWithdraw("10.00")

        // The menu's cancel closes the menu and keeps the page.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        // The menu item opens a dialog fragment, which is found through shownDialog rather than as
        // a popup.
        toolbar.menu.performIdentifierAction(R.id.action_withdraw_menu, 0)
        activity.runUntil("menu") { shownDialog() != null }
        activity.shownDialog()!!.dialog!!.findViewById<View>(R.id.cancel_option).performClick()
        activity.runUntil("menu closed") { shownDialog() == null }
        assertEquals("WithdrawFragment", activity.screenName())

        toolbar.menu.performIdentifierAction(R.id.action_withdraw_menu, 0)
        activity.runUntil("menu") { shownDialog() != null }
        activity.shownDialog()!!.dialog!!.findViewById<View>(R.id.record_option).performClick()
        activity.runUntil("records") { screenName() == "WithdrawRecordListFragment" && rows(R.id.recycler).size == 2 }
        // The row holding the 12 amount, the record with the reason, is expected first in the
        // list.
        val refused = activity.rows(R.id.recycler).first()
        assertTrue(texts(refused).toString(), texts(refused).any { it.contains("12") })

        refused.performClick()
        activity.runUntil("record info") { screenName() == "RecordInfoDialogFragment" && shownDialog() != null }
        val info = activity.shownDialog()!!.dialog!!.window!!.decorView
        // For this record the status block must be visible and must carry the reason.
        assertTrue(info.findViewById<View>(R.id.status_block).isShown)
        assertTrue(texts(info).toString(), texts(info).any { it.contains("账号有误") })
    }

    /** The gold-bean centre, opened from the mine tab's nickname. */
    private fun startAtGoldBeans(): MainActivity {
        val activity = startAtMine()
        activity.mine()!!.binding!!.profileCard.nicknameView.performClick()
        activity.runUntil("gold-bean centre") { screenName() == "GoldBeanFragment" }
        return activity
    }

    @Test
    fun theGoldBeanCentreShowsItsTabsAndExchangesGoldForBeans() {
        // 100.00 gold and 5.00 beans; the centre's balance shows the beans, 5.00, not the gold.
        wallet.setBalance(phone, "100.00", "5.00")
        wallet.addGoldBeanTab("日用百货")
        wallet.addGoldBeanTab("数码家电")
        val activity = startAtGoldBeans()
        activity.runUntil("balance and tabs") {
            text(R.id.tvBalance) == "5.00" && findViewById<TabLayout>(R.id.tabLayout).tabCount == 2
        }
        assertEquals("数码家电", activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.text)

        activity.findViewById<View>(R.id.exchangeButton).performClick()
        // The exchange page lists six options, counted only once they are laid out.
        activity.runUntil("exchange options") { screenName() == "GoldBeanExchangeFragment" && rows(R.id.recyclerView).size == 6 }
        // 100 beans at 10 a gold coin.
        val option = activity.rows(R.id.recyclerView)[2]
        // The third option reads 100.0 beans for 10.0 gold. Choosing it moves gold from 100.00 to
        // 90.00 and beans from 5.00 to 105.00.
        assertEquals(listOf("100.0", "10.0"), texts(option))
        option.performClick()
        activity.findViewById<View>(R.id.exchangeBtn).performClick()
        activity.runUntil("exchanged") { wallet.gbn(phone) == "105.00" }
        assertEquals("90.00", wallet.gold(phone))

        // More than the gold left: the server's refusal shows and nothing changes.
        activity.rows(R.id.recyclerView)[4].performClick()
        activity.findViewById<View>(R.id.exchangeBtn).performClick()
        activity.runUntil("refusal") { ShadowToast.getTextOfLatestToast() == "金币余额不足" }
        assertEquals("90.00", wallet.gold(phone))
        assertEquals("105.00", wallet.gbn(phone))
    }

    @Test
    fun aGoldBeanTabListsItsBeanGoodsAndATapOpensTheDetail() {
        wallet.addGoldBeanTab("日用百货")
        wallet.addGoldBeanTab("数码家电")
        // The first tab is expected to show exactly two goods: the ones with unit gbn whose third
        // argument is 1. The item without the gbn unit and the one with 2 stay out.
        val toothbrush = stub.goods.addGoods("金豆牙刷", "300", 1, 6).apply { unit = "gbn" }
        stub.goods.addGoods("金豆毛巾", "200", 1, 6).unit = "gbn"
        stub.goods.addGoods("现金牙刷", "3.00", 1, 6)
        stub.goods.addGoods("金豆耳机", "900", 2, 6).unit = "gbn"
        val activity = startAtGoldBeans()
        // itemCount counts adapter items, so the check can hold before every cell is laid out.
        activity.runUntil("first tab's goods") { goodsShown()?.adapter?.itemCount == 2 }
        val list = activity.goodsShown()!!
        // Each cell shows its goods' title.
        assertEquals(setOf("金豆牙刷", "金豆毛巾"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)?.text.toString() }.toSet())
        list.getChildAt(0).performClick()
        activity.runUntil("goods detail") { screenName() == "AliBabaGoodsDetailFragment" }
        // The detail destination receives its goods through a Parcelable navigation argument. Cell
        // 0 is expected to be the first seeded goods, so its product id must match.
        val opened = BundleCompat.getParcelable(activity.getNavController().currentBackStackEntry!!.arguments!!,
            "aliBabaGoodsDetail", AliBabaGoodsDetailParams::class.java)!!
        assertEquals(toothbrush.id, opened.productId)
    }

    /** The goods list of the gold-bean centre's shown tab. */
    private fun MainActivity.goodsShown(): RecyclerView? {
        // Null until the centre's pager exists, so runUntil can poll this before the page is up.
        val pager = findViewById<ViewPager2>(R.id.viewPager) ?: return null
        // A ViewPager2's single child is its internal RecyclerView, and the current page is the
        // holder at currentItem. That holder may be null while it is not yet bound, which keeps
        // the result null.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
            ?.itemView?.findViewById(R.id.recyclerView)
    }

    @Test
    fun theRecordsListEachCoinsChangesAndFiltersThemByType() {
        // Records are dated in the current month so that the page's month view includes them; the
        // 2001 record falls outside it.
        val month = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date())
        wallet.addRecord(phone, "gold", "签到奖励", "3.00", 1, "$month-02 10:00:00")
        wallet.addRecord(phone, "gold", "提现", "2.00", 2, "$month-03 10:00:00")
        wallet.addRecord(phone, "gold", "上月奖励", "9.00", 1, "2001-01-05 10:00:00")
        wallet.addRecord(phone, "gbn", "种豆收获", "40.00", 1, "$month-04 10:00:00")
        val activity = startAtGoldBeans()
        activity.findViewById<View>(R.id.recordButton).performClick()
        // Newest first: the record of the 3rd precedes that of the 2nd, and the bean record is
        // left for the other tab.
        activity.runUntil("gold records") { screenName() == "UserIncomeFragment" && shownTitles() == listOf("提现", "签到奖励") }
        // The header totals this month's income and expense.
        activity.runUntil("gold totals") { texts(findViewById(R.id.detailsCard)) == listOf("3.00", "2.00") }

        // Income only.
        activity.findViewById<View>(R.id.detailType).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup is never clicked on screen; its listener is called through the Robolectric
        // shadow with the income item.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.category_income))
        activity.runUntil("income only") { shownTitles() == listOf("签到奖励") }

        // The gold-bean tab lists the bean records.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        // Selecting the second tab switches the pager page, so shownTitles now reads the bean
        // list.
        activity.runUntil("bean records") { shownTitles() == listOf("种豆收获") }

        activity.onBackPressedDispatcher.onBackPressed()
        // Back leaves the records and returns to the centre, not to the mine tab.
        activity.runUntil("back in the centre") { screenName() == "GoldBeanFragment" }
    }

    /** The titles of the shown page of the income pager. */
    private fun MainActivity.shownTitles(): List<String> {
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        // Returns an empty list while the current page's holder or its list is missing, which
        // keeps runUntil polling.
        val list = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)
            ?.itemView?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() }
    }

    @Test
    fun thePointMallOpensFromTheMineTabAndGoesBack() {
        val activity = startAtMine()
        activity.mine()!!.binding!!.avatarImage.performClick()
        activity.runUntil("point mall") { screenName() == "PointMallFragment" }
        // The toolbar's first ImageButton child is taken as its navigation button. Clicking it
        // must pop back to home with the mine tab still shown.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        activity.runUntil("mine tab again") { screenName() == "HomeFragment" && mine()?.binding?.root?.isShown == true }
    }
}
