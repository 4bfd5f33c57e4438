/*
 * Feeds trip card status flows and the renaming flag into the car tab card's view-data mapper and
 * checks the single card state it exposes, along with the summary mapper's distance split. The
 * mapper runs on an unconfined scope that an init block collects for the test's lifetime, so each
 * input shows in cardViewState.value by the next line.
 */
package com.galrebex.vallevel.ui.item

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import trip.TripCardStatus
import trip.summary.TripSummaryMapper
import trips.model.Distance
import units.format.DistanceFormatter

/**
 * The car tab's driving-journal card: the trip card status the use case emits becomes one card, titled by the
 * renaming setting (trips vs journal); an inactive journal shows the turn-on card whatever that setting.
 */
class ValleVelCarTabCardTest {

    /**
     * Unconfined runs launches and emissions at once on the test thread, so no dispatcher has to
     * be advanced.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val distanceFormatter = object : DistanceFormatter {
        // A fixed "<meters> m" output with no locale rules.
        override fun format(meters: Long, maximumFractionDigits: Int, minimumFractionDigits: Int, neverZero: Boolean) = "$meters m"
    }
    private val card = ValleVelItemContract.createValleVelItemViewDataMapper(
        scope,
        TripSummaryMapper(Locale.UK, ZoneId.of("UTC"), distanceFormatter),
    )

    init {
        // Keeps one collector on cardViewState for the whole test so its value follows every
        // input.
        scope.launch { card.cardViewState.collect {} }
    }

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun cardFollowsStatusAndRenamingTitle() {
        val status = MutableStateFlow<TripCardStatus>(TripCardStatus.Loading)
        // Before the renaming flag is set, the loading card takes the trips title.
        card.setTripCardState(status)
        assertEquals(ValleVelItemState.Loading(TextData.asTextData(StringResourceIds.trips_title)), card.cardViewState.value)

        status.value = TripCardStatus.NoTrip
        // With renaming set to false the title becomes journal_title, and the later states keep
        // it.
        card.setSupportsTripsRenaming(false)
        assertEquals(
            ValleVelItemState.NoTrip(
                TextData.asTextData(StringResourceIds.journal_title),
                TextData.asTextData(StringResourceIds.journal_cartab_card_active_empty_subheader),
            ),
            card.cardViewState.value,
        )

        status.value = TripCardStatus.StatusError
        assertEquals(
            ValleVelItemState.StatusError(
                TextData.asTextData(StringResourceIds.journal_title),
                TextData.asTextData(StringResourceIds.journal_generic_error_title),
            ),
            card.cardViewState.value,
        )
    }

    @Test
    fun inactiveJournalShowsTurnOnCard() {
        // Inactive gives the turn-on card; its texts do not depend on the renaming flag.
        card.setTripCardState(flowOf(TripCardStatus.Inactive))
        card.setSupportsTripsRenaming(false)
        assertEquals(
            ValleVelItemState.StatusDisabled(
                TextData.asTextData(StringResourceIds.journal_onboarding_turnonlogs_button_title),
                TextData.asTextData(StringResourceIds.journal_cartab_card_inactive_subheader),
            ),
            card.cardViewState.value,
        )
    }

    @Test
    fun tripDistanceKeepsItsDecimalsAndUnit() {
        val kilometres = object : DistanceFormatter {
            override fun format(meters: Long, maximumFractionDigits: Int, minimumFractionDigits: Int, neverZero: Boolean) = "12.3 km"
        }
        // toDistance turns the formatter's "12.3 km" for 12,300 m into value "12.3" and unit "km",
        // keeping the decimal.
        assertEquals(Distance("12.3", "km"), TripSummaryMapper(Locale.UK, ZoneId.of("UTC"), kilometres).toDistance(12_300))
    }
}
