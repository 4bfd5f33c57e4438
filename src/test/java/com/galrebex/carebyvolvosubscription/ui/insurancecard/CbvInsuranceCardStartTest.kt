package com.galrebex.carebyvolvosubscription.ui.insurancecard

import Uo.NavigationController
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.galrebex.carebyvolvosubscription.ui.details.SubscriptionDetailsFragment
import com.galrebex.navigation.destinations.cbv.SubscriptionDetailsDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 20, Insurance card (CBV): a US care-by subscription (remote flag SupportsDraraRenUS). The subscription's
 * details, opened through the tabs screen's navigator for the car, load the subscription (cbv/{vin}) and then its
 * insurance card (insurance/{vin}) from the US subscription server's stand-in (servers/cbvsubscription); the insurance
 * row opens the card's screen, whose web view loads the card's link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["cbv.insurance.card"])
class CbvInsuranceCardStartTest {
    private val start = AppStart(flags = AppStart.flags("SupportsDraraRenUS"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theInsuranceRowOpensTheSubscriptionsCard() {
        val tabs = start.start().signIn().openTabs()

        tabs.scope.get<NavigationController>().navigateTo(SubscriptionDetailsDestination(AppStart.SECOND_VIN, "Borealis 60", "2024"))
        val details = start.waitFor { shown(tabs.supportFragmentManager).filterIsInstance<SubscriptionDetailsFragment>().firstOrNull() }
        start.waitFor(30) { details.viewData.insuranceCardLink.takeIf { it.isNotEmpty() } }
        val row = start.waitFor { find(details.requireView()) { it is TextView && it.text == ROW && it.isShown } }
        // The row's tap area (the action row's click area, beside or around its title).
        generateSequence(row) { it.parent as? View }.firstNotNullOf { find(it) { v -> v.hasOnClickListeners() } }.performClick()

        val card = start.waitFor(30) {
            shown(tabs.supportFragmentManager).firstOrNull { it.javaClass.simpleName == "InsuranceCardFragment" && it.isResumed }
        }
        val web = card.requireView().findViewById<WebView>(R.id.insurance_webView)
        assertEquals("https://insurer.example/card/C-1", shadowOf(web).lastLoadedUrl)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun find(view: View, match: (View) -> Boolean): View? = if (match(view)) view else
        (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), match) } }

    private companion object {
        const val ROW = "cbv Subscription details insurance row label"
    }
}
