package com.galrebex.insurance.ui.usage.details

import Uo.NavigationController
import app.resources2.StringResourceIds
import com.galrebex.navigation.destinations.subscription.ActiveServicesDestination
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.R
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity

/**
 * jobs.md "20. Insurance": the car's insurance as the insurance stand-in (stubs/standins, setting
 * insurance.<ENVIRONMENT>.baseUrl, data servers/insurance of the README start's data: the first car's policy with its
 * partner and consent) holds it, with remote flag SupportsInsuranceUsage: the car's active services list its policy,
 * which opens the policy's details, where the consent is revoked.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.insurance.policy"])
class InsurancePolicyFromStartTest {
    private val start = AppStart(flags = AppStart.flags("SupportsInsuranceUsage"))
    private val api get() = File(start.data, "servers/insurance/api/v1")

    @After
    fun tearDown() = start.stop()

    /** jobs.md 20, "See my policies & policy details" and "Give/revoke insurance data consent" (revoke). */
    @Test
    fun theCarsPolicyOpensItsDetailsWhereConsentIsRevoked() {
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        // The car tab's active services card opens this screen.
        tabs.scope.get<NavigationController>().navigateTo(ActiveServicesDestination(AppStart.FIRST_VIN))
        tap(tabs, tabs.getString(StringResourceIds.car_insurance_title))
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PolicyDetailsView && it.isResumed } }
        // The partner's contact from the stand-in's policy data.
        runCatching { start.waitFor { Windows.texts().takeIf { texts -> texts.any { "+46 31 000 00 00" in it } } } }
            .onFailure { throw AssertionError("details: ${Windows.texts()}", it) }

        tap(tabs, tabs.getString(R.string.revoke_consent_cta))
        tap(tabs, tabs.getString(R.string.revoke_consent_confirm_cta))
        start.waitFor { Windows.texts().takeIf { tabs.getString(R.string.revoke_consent_success) in it } }
        assertTrue(File(api, "revoke-consent.json").readText(), "consent-1" in File(api, "revoke-consent.json").readText())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

    private fun tap(tabs: BottomTabsActivity, text: String) {
        runCatching { start.waitFor { Windows.click(text) } }.onFailure {
            throw AssertionError("\"$text\" not in ${Windows.texts()}; ${start.standIns.servers["insurance"]?.requests}; ${start.crashes}", it)
        }
    }
}
