/*
 * Links marker events from the map view to the station use cases and to navigation for one
 * vehicle's vin. onStart hands the stations flow to the presentable and starts observing the
 * selected station. Marker clicks come back through onStationSelected or onMapCenterChanged, which
 * each record a selection and then request a screen.
 */
package com.galrebex.markersprovider

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectMultiStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.entity.Coordinates
import kotlinx.coroutines.CoroutineScope

internal class FenriTixMarkersProviderOrchestratorImpl(
    private val selectedStationFlowUseCase: ObserveSelectedStationUseCase,
    private val stationsResultFlowUseCase: ObserveStationsUseCase,
    private val selectMultiStationsUseCase: SelectMultiStationUseCase,
    private val selectSingleStationUseCase: SelectStationUseCase,
    private val vin: Vin,
    private val presentable: MarkersProviderContract.MarkersPresentable,
    private val navigation: FenriTixMarkersNavigation,
    private val viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation = navigation, viewCoroutineScope = viewCoroutineScope),
    FenriTixMarkersProviderOrchestrator {
    override fun onStart() {
        super.onStart()
        presentStations()
        presentSelectedSingleStationId()
    }

    override fun onMapCenterChanged(coordinates: Coordinates) {
        // The selection is recorded before navigation is requested.
        selectMultiStationsUseCase.select(coordinates)

        navigation.navigateToStationList(vin)
    }

    /**
     * The presentable receives the flow itself, not a snapshot, and does the collecting.
     */
    private fun presentStations() = presentable.setStations(stationsResultFlowUseCase())

    fun presentSelectedSingleStationId() {
        // Runs in the base class's coroutine, so observation lasts as long as that coroutine.
        launchUnit {
            selectedStationFlowUseCase().observe {
                if (it != null) {
                    presentable.selectStation(it.id)
                } else {
                    // When no station is selected, an empty id is passed instead of null.
                    presentable.selectStation("")
                }
            }
        }
    }

    /**
     * Called with the id of a clicked single-station marker; the selection is stored and then
     * details open.
     */
    override fun onStationSelected(id: String) {
        selectSingleStationUseCase(id)

        navigation.navigateToStationDetails(vin)
    }
}
