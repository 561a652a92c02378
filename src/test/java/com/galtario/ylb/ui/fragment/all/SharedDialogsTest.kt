/*
 * Signs a user in on the stub and walks MainActivity from home to the mine tab, then to the
 * gold-bean centre and its income records, to drive the month picker dialog. The stub wallet is
 * seeded with one record dated this month and one in January 2001, so the titles shown on the
 * records page tell which month is loaded. Helpers walk the nested fragment managers and read the
 * page currently shown by the records ViewPager2.
 */
package com.galtario.ylb.ui.fragment.all

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import com.galtario.ylb.ui.activity.MainActivity
import com.galtario.ylb.ui.fragment.home.UserFragment
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The dialogs that other areas' pages open, each from one caller that runs. */
@RunWith(RobolectricTestRunner::class)
class SharedDialogsTest {
    @get:Rule
    val server = StubServerRule()
    /**
     * The same phone is used to register and to seed the wallet records, so the records belong to
     * the signed-in user.
     */
    private val phone = "13800000033"

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as App
        runBlocking { PrivacyConsentStore(app).agree() }
        app.registerAccount(server.stub, phone, "secret-33")
    }

    /**
     * Returns every fragment with all of its child fragments, depth-first, each parent before its
     * children.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The gold-bean centre, reached from the mine tab's nickname. */
    private fun startAtGoldBeans(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home alone is not enough: the mine tab button must also exist before it can be clicked.
        activity.runUntil("home") { screenName() == "HomeFragment" && findViewById<View>(R.id.mine) != null }
        activity.findViewById<View>(R.id.mine).performClick()
        // A lambda, so each call searches again, because UserFragment exists only after the tab is
        // opened.
        val mine = { fragments(activity.supportFragmentManager).filterIsInstance<UserFragment>().firstOrNull() }
        activity.runUntil("mine tab") { mine()?.binding?.root?.isShown == true }
        mine()!!.binding!!.profileCard.nicknameView.performClick()
        activity.runUntil("gold-bean centre") { screenName() == "GoldBeanFragment" }
        return activity
    }

    /** The shown page of the records pager. */
    private fun MainActivity.recordsPage(): View? {
        val pager = findViewById<ViewPager2>(R.id.viewPager)
        // ViewPager2's first child is its internal RecyclerView, and the shown page is the view
        // holder at currentItem. The result is null until that page is laid out.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
    }

    private fun MainActivity.shownTitles(): List<String> {
        // Returns an empty list while the page or its list is missing, so the runUntil conditions
        // keep polling instead of throwing.
        val list = recordsPage()?.findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleText).text.toString() }
    }

    @Test
    fun theRecordsMonthPickerShowsThePickedMonthAndCancelKeepsIt() {
        // This month in the same yyyy-MM form the picker check below compares against.
        val month = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date())
        // One record is this month and the other is in January 2001, so only the first should show
        // at the start.
        server.stub.wallet.addRecord(phone, "gold", "签到奖励", "3.00", 1, "$month-02 10:00:00")
        server.stub.wallet.addRecord(phone, "gold", "旧奖励", "9.00", 1, "2001-01-05 10:00:00")
        val activity = startAtGoldBeans()
        activity.findViewById<View>(R.id.recordButton).performClick()
        activity.runUntil("this month") { screenName() == "UserIncomeFragment" && shownTitles() == listOf("签到奖励") }

        // Cancelled: the month stays.
        activity.recordsPage()!!.findViewById<View>(R.id.detailedTime).performClick()
        activity.runUntil("picker") { screenName() == "DatePickerFragment" && shownDialog() != null }
        // Cancels the picker dialog without confirming, so no month is picked.
        activity.shownDialog()!!.dialog!!.cancel()
        activity.runUntil("closed") { screenName() == "UserIncomeFragment" && shownDialog() == null }
        assertEquals(listOf("签到奖励"), activity.shownTitles())

        // January 2001 picked (past the button's half-second guard against double taps): its records show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        activity.recordsPage()!!.findViewById<View>(R.id.detailedTime).performClick()
        activity.runUntil("picker again") { screenName() == "DatePickerFragment" && shownDialog() != null }
        val dialog = activity.shownDialog()!!.dialog!!
        // The first wheel child is the year and the second is the month; formatted as yyyy-MM,
        // they must equal this month, which shows the picker opens on the month being shown.
        val wheels = dialog.findViewById<DateWheelLayout>(R.id.picker_view)
        assertEquals(month, String.format(Locale.ROOT, "%04d-%02d",
            (wheels.getChildAt(0) as NumberPicker).value, (wheels.getChildAt(1) as NumberPicker).value))
        (wheels.getChildAt(0) as NumberPicker).value = 2001
        (wheels.getChildAt(1) as NumberPicker).value = 1
        // Confirming reloads the records for the picked month, so only the January 2001 record
        // should be left.
        dialog.findViewById<View>(R.id.confirm).performClick()
        activity.runUntil("january 2001") { screenName() == "UserIncomeFragment" && shownTitles() == listOf("旧奖励") }
    }
}
