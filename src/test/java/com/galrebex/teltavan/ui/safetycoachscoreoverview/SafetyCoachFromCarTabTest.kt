package com.galrebex.teltavan.ui.safetycoachscoreoverview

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
 * jobs.md 14, Safety coach (score overview, trip score, description, consent, articles, missing score): the car tab's
 * safety coach card (the coach's status ACTIVE at the insurance stand-in, which serves the safety coach) opens the score
 * overview, which shows the car's overall score and scored trips as the stand-in serves them (api/v1/safety-coach/score).
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package list no other test uses): the start keeps server configuration in static fields.
@Config(application = BaseApplication::class, shadows = [DeviceShortcutManager::class], instrumentedPackages = ["start.safetycoach"])
class SafetyCoachFromCarTabTest {

    // The remote configuration that turns the safety coach on.
    private val start = AppStart(flags = AppStart.flags("SupportsTeltaVan"))

    @After
    fun tearDown() = start.stop()

    @Test
    fun theCarTabsCardOpensTheScore() {
        File(start.data, "servers/insurance/api/v1/safety-coach/score.json").apply { parentFile.mkdirs() }.writeText(
            """{"partner":{"partnerId":"p-1","partnerName":"Insurer","partnerLegalName":"Insurer Ltd","partnerVariant":null},
            "titleVariant":"SCORE_UPTO_89","daysOfScore":30,"overallScore":{"score":{"value":84,"rating":"GOOD"},"trips":12,
            "distance":420000},"trips":[{"tripId":"t-1","destinationAddress":"Main St 1","arrivalTime":"2026-12-01T08:30:00",
            "score":{"value":71,"rating":"NORMAL"}}]}""",
        )
        val activity = start.start().signIn().also { ShadowChoreographer.setPaused(true) }.openTabs()
        activity.findViewById<View>(R.id.bottom_tab_bar_relativelayout_wrapper_car).performClick()
        val card = activity.getString(StringResourceIds.safety_coach_title)
        runCatching { start.waitFor { Windows.click(card) } }
            .onFailure { throw AssertionError("${Windows.texts()}; ${start.standIns.servers["insurance"]?.requests}; ${start.crashes}", it) }

        val overview = start.waitFor { shown(activity.supportFragmentManager).filterIsInstance<TeltaVanScoreOverviewFragment>().firstOrNull() }
        val texts = runCatching { start.waitFor { AppStart.texts(overview.requireView()).takeIf { "84" in it } } }
        assertTrue("${AppStart.texts(overview.requireView())}; ${start.crashes}", texts.isSuccess)
        assertEquals(emptyList<Throwable>(), start.crashes.toList())
    }
}
