package com.galrebex.teltavan.ui.safetycoachdescription

import android.view.View
import app.resources2.StringResourceIds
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

/**
 * jobs.md 14, Safety coach (score overview, trip score, description, consent, articles, missing score), the description:
 * a coach that needs activation (status NEEDS_ACTIVATION at the insurance stand-in, remote flag SupportsTeltaVan) gives
 * the car tab a "set up" card, which opens the coach's description, loaded from the stand-in
 * (api/v1/safety-coach/description), with its set-up action.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.safetycoach.description"])
class SafetyCoachSetUpFromCarTabTest {

    // The remote configuration that turns the safety coach on.
    private val start = AppStart(flags = AppStart.flags("SupportsTeltaVan"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theSetUpCardOpensTheDescription() {
        File(start.data, "servers/insurance/api/v1/safety-coach").apply { mkdirs() }.let { folder ->
            File(folder, "status.json").writeText("""{"status":"NEEDS_ACTIVATION"}""")
            File(folder, "description.json").writeText(
                """{"partner":{"partnerId":"p-1","partnerName":"Insurer","partnerLegalName":"Insurer Ltd","partnerVariant":null},
                "isAdmin":true,"consentId":"c-1","status":"NEEDS_ACTIVATION"}""",
            )
        }
        val activity = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).performClick()
        val card = activity.getString(StringResourceIds.setup_safety_coach_title)
        runCatching { start.waitFor { Windows.click(card) } }.onFailure { throw AssertionError("${Windows.texts()}; ${start.crashes}", it) }

        val description = runCatching { start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TeltaVanDescriptionView>().firstOrNull() } }
            .getOrElse { throw AssertionError("${start.crashes.map { it.cause }}", it) }
        val cta = activity.getString(StringResourceIds.pdp_set_up_cta)
        val texts = runCatching { start.waitFor { AppStart.texts(description.requireView()).takeIf { cta in it } } }
        assertTrue("${AppStart.texts(description.requireView())}; ${start.crashes}", texts.isSuccess)
        val asked = start.standIns.servers.getValue("insurance").requests
        assertTrue(asked.toString(), asked.any { it.startsWith("GET /api/v1/safety-coach/description?vin=${AppStart.FIRST_VIN}") && it.endsWith("200") })
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
