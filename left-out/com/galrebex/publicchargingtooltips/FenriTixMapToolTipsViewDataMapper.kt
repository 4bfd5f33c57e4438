/*
 * Derives a map tooltip's text and visibility from a stream of charging locations and a local
 * dismissed flag. Callers pass stations through updateStations, which hands the stream to the
 * internal locations flow as its source. Both outputs are StateFlows that run only while something
 * collects them, and each starts from a fixed default value. hideToolTip only clears the flag, so
 * the no-chargers case can still show the tooltip.
 */
package com.galrebex.publicchargingtooltips

import resources.StringResources
import charging.GetGuidesForGroupUseCase
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.utils.StateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tooltips.PublicChargingToolTips

class FenriTixMapToolTipsViewDataMapper(coroutineScope : CoroutineScope) :
    PublicChargingToolTips {
    private val locations = StateFlowFactory.create(EVSLocations(), coroutineScope)
    /**
     * Starts true. Only hideToolTip changes it, setting it to false, and nothing here sets it
     * back.
     */
    private val toolTipShown = MutableStateFlow(true)

    // Visible while not dismissed and there is something on the map,
    // and always when there are no chargers nearby at all.
    private val toolTipVisibility =
        combine(locations, toolTipShown) { evslocations, toolTipShown ->
            val noLocationsAtAll =
                evslocations.locations?.isEmpty() ?: false && evslocations.aggregates?.isEmpty() ?: false

            (toolTipShown && evslocations.isValid) || noLocationsAtAll
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false
        )

    /**
     * True when either the coordinate-grouped locations or the aggregates hold at least one entry.
     * A null result on either side counts as none.
     */
    private val EVSLocations.isValid : Boolean
        get() {
            val hasLocations = GetGuidesForGroupUseCase.locationsByCoordinates(this)
                ?.any() ?: false

            val hasAggregates = aggregates?.any() ?: false

            return hasLocations || hasAggregates
        }

    /**
     * Until the first location set is collected, this emits the see-available text set in stateIn
     * below.
     */
    private val toolTipText =
        locations.map { evslocations ->
            val noLocationsAtAll =
                evslocations.locations?.isEmpty() ?: false && evslocations.aggregates?.isEmpty() ?: false

            // Both lists must be non-null and empty, and a null on either side makes the check
            // false. Example: locations = [] with aggregates = null gives the see-available text.
            if (noLocationsAtAll) {
                StringResources.FindStations_tooltip_no_chargers_nearby
            } else {
                StringResources.FindStations_tooltip_see_available_chargers
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            StringResources.FindStations_tooltip_see_available_chargers
        )

    override fun updateStations(stations : Flow<EVSLocations>) {
        // The dismissed flag is left untouched here, so a hidden tooltip stays hidden when a new
        // stream arrives.
        locations.setSource(stations)
    }

    override fun getToolTipText() : StateFlow<Int> = toolTipText

    override fun getToolTipVisibility() : StateFlow<Boolean> = toolTipVisibility

    override fun hideToolTip() {
        // Visibility still becomes true whenever both lists are empty, because that case is OR-ed
        // in regardless of this flag.
        toolTipShown.value = false
    }
}
