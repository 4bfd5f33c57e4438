/*
 * Builds a SurveyOrchestrator whose analytics and back navigation are fakes, then checks what one
 * user action sends and closes. The analytics fake collects each event's parameters into sent, and
 * the ScreenCloser counts its calls in closed. Each test builds a new survey and acts on it once,
 * so sent.single() and closed == 1 mean exactly one event and one close happened.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.survey

import app.analytics4.AnalyticsParam
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import se.evtanor.vcc.ui.fragments.postlogin.addcar.survey.IcupCancellationSurveyViewData.PairingCancellationOptions

/**
 * The pairing cancellation survey: Done reports the chosen reason and closes the sheet; back
 * reports the back tap and closes it too.
 */
class CancellationSurveyTest {

    /**
     * Parameters of each tracked event, in order; the event object itself and the trackers are
     * ignored.
     */
    private val sent = mutableListOf<Map<Analytics.AnalyticsParam, Any>>()
    /**
     * Number of times the screen closer has run.
     */
    private var closed = 0

    private fun survey(): SurveyOrchestrator {
        val analytics = object : Analytics {
            override fun trackEvent(
                event: Analytics.AnalyticsEvent,
                params: Map<Analytics.AnalyticsParam, Any>,
                trackers: Set<Analytics.Trackers>,
            ) {
                sent += params
            }
        }
        val trackers = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        }
        return SurveyOrchestrator.createSurveyOrchestrator(
            presentable = object : IcupCancellationSurveyViewData.SurveyPresentable {},
            navigation = SurveyBackNavigation(ScreenCloser { closed++ }),
            analytics = IcupCancellationSurveyAnalytics(
                "icup pairing interrupted survey",
                ScreenEventTracker(analytics, trackers),
            ),
            viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        )
    }

    @Test
    fun doneReportsTheChosenReasonAndClosesTheSurvey() {
        // Choosing an option is the only action in this test; it both reports the choice and
        // closes the survey.
        survey().selectOption(PairingCancellationOptions.UNCLEAR_INSTRUCTIONS)

        assertEquals(1, closed)
        val event = sent.single()
        assertEquals("tap done", event[AnalyticsParam.eventAction])
        // The label is "option: " followed by the reason in lowercase words.
        assertEquals("option: unclear instructions", event[AnalyticsParam.eventLabel])
        // The screen name given to IcupCancellationSurveyAnalytics is sent with the event.
        assertEquals("icup pairing interrupted survey", event[AnalyticsParam.screenName])
    }

    @Test
    fun backIsReportedAndClosesTheSurvey() {
        // true means the survey handled back itself.
        assertTrue(survey().onBackPressed())

        assertEquals(1, closed)
        assertEquals("tap back", sent.single()[AnalyticsParam.eventAction])
    }
}
