/*
 * Inflates the dialog layouts and wraps each root in its generated binding, either directly or
 * through DataBindingUtil. The tests set the binding variables, call executePendingBindings, and
 * check that the bound views and listeners are there. setUp runs before each test, so every test
 * gets a fresh themed inflater.
 */
package com.galtario.ylb.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import com.galtario.ylb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Inflates the processed dialog layouts and checks that each binding finds its views and applies its variables. */
@RunWith(RobolectricTestRunner::class)
class DialogBindingsTest {
    private lateinit var inflater: LayoutInflater

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Material widgets check their context's theme when they are inflated, so the plain
        // Activity is wrapped in a MaterialComponents theme.
        val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        inflater = LayoutInflater.from(themed)
    }

    /**
     * There is no parent and nothing is attached, so each layout root stands alone and can be
     * handed to a binding constructor.
     */
    private fun inflate(layout: Int): View = inflater.inflate(layout, null, false)


    @Test
    fun noticeBindsTextAndListeners() {
        // The binding is built straight from the inflated root with a null second argument, which
        // skips the DataBindingUtil mapper that the last test covers.
        val binding = DialogHomeNoticeBindingImpl(inflate(R.layout.dialog_home_notice), null)
        var cancelled = 0
        var closed = 0
        binding.notice = "precis"
        binding.cancelListener = View.OnClickListener { cancelled++ }
        binding.closeListener = View.OnClickListener { closed++ }
        // The variables set above reach the views only once pending bindings are executed.
        binding.executePendingBindings()
        val root = binding.root as android.view.ViewGroup
        // Only the root's direct children are searched, so the notice text, the buttons and the
        // close image must sit at the top level.
        val texts = (0 until root.childCount).map { root.getChildAt(it) }
        // Button is a subclass of TextView, so buttons are excluded to make sure the notice text
        // landed in a plain label.
        assertTrue(texts.any { it is TextView && it !is android.widget.Button && it.text == "precis" })
        // The one button that is not confirm should carry the cancel listener; single() fails if
        // there are zero such buttons or more than one.
        texts.filterIsInstance<android.widget.Button>().filter { it !== binding.confirm }.single().performClick()
        // The only ImageView is taken as the close control.
        texts.filterIsInstance<android.widget.ImageView>().single().performClick()
        // Each click must have reached its own listener exactly once, which shows the two
        // listeners were not swapped or doubled.
        assertEquals(1, cancelled)
        assertEquals(1, closed)
    }

    @Test
    fun everyDialogBindingFindsItsViews() {
        // Each block sets the variables its layout declares and checks that the binding exposes
        // the views it was generated with.
        DialogAllChooseAppBindingImpl(inflate(R.layout.dialog_all_choose_app), null).run {
            titleText = "t"; executePendingBindings(); assertNotNull(tvIntroduce); assertNotNull(rvResolvedApp)
        }
        DialogAllLoadingBindingImpl(inflate(R.layout.dialog_all_loading), null).run {
            loadingContent = "loading"; executePendingBindings(); assertNotNull(close)
        }
        DialogAssistanceResultBindingImpl(inflate(R.layout.dialog_assistance_result), null).run {
            var closed = false
            // The close listener must be bound to the root's first child, which the click below
            // fires.
            closeListener = View.OnClickListener { closed = true }; executePendingBindings()
            assertNotNull(result); assertNotNull(tvResultTitle)
            ((root as android.view.ViewGroup).getChildAt(0)).performClick(); assertTrue(closed)
        }
        DialogGoodsAssistRankingBindingImpl(inflate(R.layout.dialog_goods_assist_ranking), null).run { assertNotNull(close); assertNotNull(recyclerView) }
        DialogGoodsExchangeConfirmBindingImpl(inflate(R.layout.dialog_goods_exchange_confirm), null).run {
            confirmListener = View.OnClickListener { }; cancelListener = View.OnClickListener { }; executePendingBindings(); assertNotNull(close)
        }
        DialogGroupBindingImpl(inflate(R.layout.dialog_group), null).run { closeListener = View.OnClickListener { }; executePendingBindings() }
        // A non-null layout manager shows the ads list was given one during inflation or binding.
        DialogHomeAdAppsBindingImpl(inflate(R.layout.dialog_home_ad_apps), null).run { assertNotNull(adsList.layoutManager) }
        DialogPrivacyBindingImpl(inflate(R.layout.dialog_privacy), null).run { assertNotNull(privacyContentTxt); assertNotNull(accept); assertNotNull(reject) }
        // setCoins is the generated setter for the coins variable, called by name.
        DialogRewardAcceptBindingImpl(inflate(R.layout.dialog_reward_accept), null).run { setCoins("8"); executePendingBindings(); assertNotNull(btnAccept) }
        DialogTheatreAdBindingImpl(inflate(R.layout.dialog_theatre_ad), null).run { assertNotNull(tvHint); assertNotNull(btCancel); assertNotNull(btContinue) }
        DialogTheatreReturnPreviousEpisodeBindingImpl(inflate(R.layout.dialog_theatre_return_previous_episode), null).run {
            clickListener = View.OnClickListener { }; executePendingBindings(); assertNotNull(tvMessage)
        }
        DialogWaterReceiveRecordBindingImpl(inflate(R.layout.dialog_water_receive_record), null).run { assertNotNull(close); assertNotNull(recyclerView) }
        // For these four layouts the test only checks that the binding can be built over the
        // inflated root without throwing.
        DialogAllImageCaptchaBindingImpl(inflate(R.layout.dialog_all_image_captcha), null)
        DialogChooseGoodsSpecBindingImpl(inflate(R.layout.dialog_choose_goods_spec), null)
        DialogOrderDelBindingImpl(inflate(R.layout.dialog_order_del), null)
        DialogQrCodeBindingImpl(inflate(R.layout.dialog_qr_code), null)
    }

    @Test
    fun theMapperInflatesBindingsWithVariablesAndIncludes() {
        // DataBindingUtil picks the binding class from the layout id through the generated mapper,
        // unlike the direct constructors above.
        val notice = DataBindingUtil.inflate<DialogHomeNoticeBinding>(inflater, R.layout.dialog_home_notice, null, false)
        notice.notice = "precis"
        notice.executePendingBindings()
        val root = notice.root as android.view.ViewGroup
        assertTrue((0 until root.childCount).map { root.getChildAt(it) }.any { it is TextView && it.text == "precis" })
        val record = DataBindingUtil.inflate<DialogWithdrawRecordInfoBinding>(
            inflater, R.layout.dialog_withdraw_record_info, null, false
        )
        // Included layouts appear as nested bindings, so each must expose its own root.
        assertNotNull(record.statusBlock.root)
        assertNotNull(record.closeButton.root)
    }
}
