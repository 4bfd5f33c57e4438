/*
 * Builds the trip card's display state by combining the latest trip status with a title resource
 * chosen from the renaming flag. Callers drive it only through the setters. setTripCardState
 * changes the flow the status mediator follows, and setSupportsTripsRenaming switches the title
 * resource. The stateIn call runs the combination only while cardViewState has collectors, and
 * shows Loading with an empty title until the first combined value arrives. Both inputs start with
 * values, so that first value comes as soon as collection begins.
 */
package com.galrebex.vallevel.ui.item

import kotlinx.coroutines.CoroutineScope
import trip.summary.TripSummaryMapper
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds
import trip.TripCardStatus
import app.ralmenia.ui.getTripCategory
import trips.model.TripItem

/**
 * Returns the interface type, so callers cannot reach the internal class or its mutable fields.
 */
fun ValleVelItemContract.Holder.createValleVelItemViewDataMapper(
    coroutineScope: CoroutineScope,
    tripItemUiMapper: TripSummaryMapper,
): ValleVelItemContract.ValleVelItemView =
    ValleVelItemViewDataMapper(
        coroutineScope = coroutineScope,
        tripItemUiMapper = tripItemUiMapper,
    )

/**
 * The scope is not stored. It is used only to build the status mediator and to share
 * cardViewState.
 */
internal class ValleVelItemViewDataMapper(
    coroutineScope: CoroutineScope,
    private val tripItemUiMapper: TripSummaryMapper,
) : ValleVelItemContract.ValleVelItemView {

    // Declared as MutableStateFlow and starts false, so holders of the concrete type could also
    // write it directly.
    override val isSupportsTripsRenaming: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Starts at Loading, so the card maps to a Loading state before setTripCardState is ever
    // called.
    private val tripCardState: MediatorStateFlow<TripCardStatus> = MediatorStateFlowFactory.create<TripCardStatus>(
        initialValue = TripCardStatus.Loading,
        coroutineScope = coroutineScope,
    )

    // Starts true, so cards use trips_title until setSupportsTripsRenaming(false) switches them to
    // journal_title.
    private val supportsTripsRenaming = MutableStateFlow(true)
    // The title resource depends on whether trips renaming is supported.
    private val titleIdFlow = supportsTripsRenaming.map { isSupportsTripsRenaming ->
        if (isSupportsTripsRenaming) StringResourceIds.trips_title else StringResourceIds.journal_title
    }

    /**
     * Combines the latest *trip card status* and *title ID* into a single [ValleVelItemState].
     */
    override val cardViewState: StateFlow<ValleVelItemState> =
        combine(
            tripCardState,
            titleIdFlow,
        ) { status, resource ->
            when (status) {
                is TripCardStatus.Trip -> {
                    val tripInformation = status.tripInformation
                    // A Trip status without trip information falls back to a Loading card with the
                    // current title instead of a success card.
                    if (tripInformation != null) {
                        // The distance and merged-trip count are converted first, and a category
                        // lookup lambda is passed along with them.
                        val tripListItem: TripItem = tripItemUiMapper.toTripListItem(
                            tripInformation = tripInformation,
                            distance = tripItemUiMapper.toDistance(tripInformation.distance),
                            mergedTripCountUi = tripItemUiMapper.toMergedTripCountUi(mergedTripNumber = tripInformation.mergedTripsCount),
                            getTripCategory = { it.getTripCategory() },
                        )
                        ValleVelItemState.TripSuccess(
                            title = TextData.asTextData(resource),
                            subtitle = TextData.asTextData(StringResourceIds.journal_cartab_card_active_subheader),
                            tripItem = tripListItem,
                        )
                    } else {
                        ValleVelItemState.Loading(
                            title = TextData.asTextData(resource),
                        )
                    }
                }
                TripCardStatus.NoTrip -> {
                    ValleVelItemState.NoTrip(
                        title = TextData.asTextData(resource),
                        description = TextData.asTextData(StringResourceIds.journal_cartab_card_active_empty_subheader),
                    )
                }

                TripCardStatus.StatusError -> {
                    // Both error states carry the same generic error message; they differ only in
                    // state type.
                    ValleVelItemState.StatusError(
                        title = TextData.asTextData(resource),
                        errorMessage = TextData.asTextData(StringResourceIds.journal_generic_error_title),
                    )
                }

                TripCardStatus.TripError -> {
                    ValleVelItemState.TripError(
                        title = TextData.asTextData(resource),
                        errorMessage = TextData.asTextData(StringResourceIds.journal_generic_error_title),
                    )
                }

                TripCardStatus.Disabled, // Disabled is treated like Inactive.
                TripCardStatus.Inactive,
                    -> {
                    // This branch ignores the title resource, so with renaming enabled a NoTrip
                    // card shows trips_title while an Inactive card still shows the turn-on-logs
                    // text.
                    ValleVelItemState.StatusDisabled(
                        title = TextData.asTextData(StringResourceIds.journal_onboarding_turnonlogs_button_title),
                        description = TextData.asTextData(StringResourceIds.journal_cartab_card_inactive_subheader),
                    )
                }

                else -> {
                    // Any other status, including the mediator's initial Loading, shows Loading
                    // with the current title.
                    ValleVelItemState.Loading(
                        title = TextData.asTextData(resource),
                    )
                }
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            ValleVelItemState.Loading(title = TextData.fromString("")),
        )

    override fun setSupportsValleVel(supportsValleVel: Boolean) {
        isSupportsTripsRenaming.value = supportsValleVel
    }

    override fun setSupportsTripsRenaming(supportsTripsRenaming: Boolean) {
        // Writes the flag that titleIdFlow maps, which re-emits cardViewState with the new title
        // for every state except the disabled one.
        this.supportsTripsRenaming.value = supportsTripsRenaming
    }

    override fun setTripCardState(tripCardState: Flow<TripCardStatus>) {
        // Each call hands the mediator a new source to follow in place of the previous one.
        this.tripCardState.setSource(tripCardState)
    }
}
