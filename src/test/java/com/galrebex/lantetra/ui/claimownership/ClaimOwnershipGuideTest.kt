/*
 * Drives the claim-ownership guide orchestrator and checks what it pushes to its presentable and
 * to analytics. The presentable object records each card list and each expanded position. The
 * Analytics object records the parameter map of every event, so assertions read these lists after
 * each call. guide() builds a new orchestrator from a digital-key flag and a current-user result.
 * Dispatchers.Unconfined runs launched coroutines in the calling thread until they first suspend,
 * and the assertions made right after onStart and onCardClick rely on that.
 */
package com.galrebex.lantetra.ui.claimownership

import app.guide.card.GuideCardContent
import app.guide.card.GuideCardLabel
import app.resources2.StringResourceIds
import app.tracking.ScreenEventTracker
import com.galrebex.analytics.domain.Analytics
import com.galrebex.analytics.domain.TrackersProvider
import com.galrebex.user.domain.entity.User
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The claim-ownership guide, built through its module's factory: cards by flag, the user's email, card taps. */
class ClaimOwnershipGuideTest {

    /**
     * Each setCardList call appends one entry, so shown.single() also requires that onStart pushes
     * exactly one card list.
     */
    private val shown = mutableListOf<List<GuideCardContent>>()
    private val expanded = mutableListOf<Int>()
    /**
     * One parameter map per trackEvent call; the size of this list is how the tests count events.
     */
    private val events = mutableListOf<Map<Analytics.AnalyticsParam, Any>>()

    private val presentable = object : AccountLinkingClaimRaldeTecContract.Presentable {
        override fun setExpandedCard(position: Int) { expanded += position }
        override fun setCardList(cardList: List<GuideCardContent>) { shown += cardList }
    }

    private val tracker = ScreenEventTracker(
        analytics = object : Analytics {
            override fun trackEvent(event: Analytics.AnalyticsEvent, params: Map<Analytics.AnalyticsParam, Any>, trackers: Set<Analytics.Trackers>) {
                events += params
            }
        },
        getSupportedTrackersUseCase = object : TrackersProvider {
            override fun invoke(): Set<Analytics.Trackers> = emptySet()
        },
    )

    /**
     * getCurrentUser hands back the given Result unchanged, so a failure stands for a signed-out
     * user; supportsDigitalKeyInGuide is a lambda returning the flag.
     */
    private fun guide(digitalKey: Boolean, user: Result<User>) = AccountLinkingClaimRaldeTecOrchestrator.createOrchestrator(
        presentable = presentable,
        navigation = BackNavigationWrapper { },
        analytics = AccountLinkingAnalytics("claim ownership guide", tracker),
        viewCoroutineScope = CoroutineScope(Dispatchers.Unconfined),
        getAuthorizedUserUseCase = object : GetCurrentUserUseCase {
            override fun getCurrentUser() = user
        },
        supportsDigitalKeyInGuide = { digitalKey },
    )

    @Test
    fun withDigitalKeySixCardsAndTheUsersEmailOnTheAppCard() {
        // With the flag on and a signed-in user, one list of six cards is expected, numbered 1 to
        // 6, with a digital-key header card and the email as an Email subtitle label.
        guide(digitalKey = true, user = Result.success(User("sub", "ann@example.com", "Ann", "Berg", "SE"))).onStart()

        val cards = shown.single()
        assertEquals(listOf(1, 2, 3, 4, 5, 6), cards.map { it.position })
        assertTrue(cards.any { it.title == StringResourceIds.addCar_linking_dk_header })
        assertTrue(cards.flatMap { it.subtitles }.contains(GuideCardLabel.Email("ann@example.com")))
        // onStart tracks exactly one event.
        assertEquals(1, events.size)
    }

    @Test
    fun withoutDigitalKeyOrUserNoKeyCardAndNoEmail() {
        // With the flag off and getCurrentUser failing, the list has five cards, has no
        // digital-key card and holds no Email label of any kind.
        val orchestrator = guide(digitalKey = false, user = Result.failure(IllegalStateException("signed out")))
        orchestrator.onStart()

        val cards = shown.single()
        assertEquals(5, cards.size)
        assertFalse(cards.any { it.title == StringResourceIds.addCar_linking_dk_header })
        assertFalse(cards.flatMap { it.subtitles }.any { it is GuideCardLabel.Email })

        // Tapping position 3 expands exactly position 3 and tracks one more event, which makes two
        // with the one from onStart.
        orchestrator.onCardClick(3)
        assertEquals(listOf(3), expanded)
        assertEquals(2, events.size)
    }
}
