package com.galrebex.insurance.ui.usage.consentview

import android.net.Uri
import app.resources2.StringResourceIds
import com.galrebex.insurance.ui.usage.details.PolicyDetailsView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import se.evtanor.vcc.application.AppStart
import se.evtanor.vcc.application.AppStart.Companion.shown
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceShortcutManager
import se.evtanor.vcc.application.Windows

/**
 * jobs.md 20, Give/revoke insurance data consent (give): the policy-consent link, taken by the tabs
 * screen, opens the insurance consent screen over the car's policy data that the insurance stand-in (stubs/standins,
 * setting insurance.<ENVIRONMENT>.baseUrl, data servers/insurance of the README start's data) holds (remote flag
 * SupportsInsuranceUsage); consenting sends the consent (POST api/v1/save-consent) and opens the policy's details.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.insurance.consent"])
class InsuranceConsentLinkTest {
    private val start = AppStart(flags = AppStart.flags("SupportsInsuranceUsage"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun thePolicyConsentLinkGivesConsentAndOpensThePolicy() {
        val tabs = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        // The link comes while the tabs screen is up (IntentActivity keeps it); the tabs run a kept link on each resume
        // and vehicle broadcast.
        start.app.linkUri = Uri.parse("https://vehicleapp.example/policy-consent")
        tabs.onBroadcastReceived("")
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is ConsentView && it.isResumed } }
        runCatching { start.waitFor { Windows.click(tabs.getString(StringResourceIds.consent_page_cta)) } }
            .onFailure { throw AssertionError("${Windows.texts()}", it) }
        start.waitFor { shown(tabs.supportFragmentManager).firstOrNull { it is PolicyDetailsView && it.isResumed } }
        assertTrue("consent-1" in File(start.data, "servers/insurance/api/v1/save-consent.json").readText())
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }

}
