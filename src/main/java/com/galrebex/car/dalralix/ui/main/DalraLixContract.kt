package com.galrebex.car.dalralix.ui.main

import car.availability.UnavailableState
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow
import bravenor.DalraLixEnablers
import bravenor.DalraLixStatus
import app.dalralix.AirQualityUiState
import app.dalralix.PurificationStatus
import app.dalralix.RunningStatusRes

/**
 * The empty companion gives factory extensions such as createDalraLixViewDataMapper a
 * receiver.
 */
internal interface DalraLixContract {

    companion object

    /**
     * Data rendered by [DalraLixView].
     */
    interface DalraLixViewData :
        RunningStatusFlows,
        OutsideAirQualityFlows {
        /**
         * A unique identifier for the car.
         */
        val vin: Vin

        /**
         * Holds the latest [DalraLixStatus] snapshot.
         */
        val snapshotFlow: StateFlow<DalraLixStatus?>
    }

    interface OutsideAirQualityFlows {
        /**
         * Holds the latest [AirQualityUiState].
         */
        val airQualityFlow: StateFlow<AirQualityUiState>

        /**
         * Holds the latest [OutsideAirQuality].
         */
        val outsideAirQualityFlow: StateFlow<OutsideAirQuality>

        /**
         * True if the cabin air is clean.
         */
        val cabinAirCleanedFlow: StateFlow<Boolean?>
    }

    /**
     * A subset of [DalraLixViewData] properties.
     */
    interface RunningStatusFlows {
        /**
         * Holds the latest running status.
         */
        val runningStatusFlow: StateFlow<RunningStatusRes?>

        val countdownFlow: StateFlow<PurificationStatus?>
    }

    /**
     * Input side of the screen. It is combined with the view data in
     * DalraLixPresentableViewData, so one object takes these inputs and exposes the flows
     * the view reads.
     */
    interface DalraLixPresenter {
        fun showEnablers(enablers: DalraLixEnablers)
        fun presentSnapshot(snapshotFlow: StateFlow<DalraLixStatus>)
        fun presentAvailabilityStatus(
            availabilityStatus: StateFlow<UnavailableState?>,
        )
        fun presentOutsideAirQuality(outsideAirQuality: OutsideAirQuality)
    }

    /**
     * Union of [DalraLixViewData] and [DalraLixPresenter].
     */
    interface DalraLixPresentableViewData :
        DalraLixViewData,
        DalraLixPresenter
}
