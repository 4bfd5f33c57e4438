/*
 * Defines the contract for the station details screen's state. StationDetailsState exposes
 * read-only StateFlows for the UI to observe. StationDetailsActions holds the mutable properties
 * and setters that drive those values. StationDetailsController combines both, so a single object
 * can be written by the orchestrator and read by the view. Capabilities supplies charger
 * capability names filtered by region, and the empty companion object gives extension factories
 * such as createViewDataMapper a receiver.
 */
package com.galrebex.fenritix.stations.ui.details

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.ui.chargingstationdetails.ChargingCapabilitiesViewData
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import kotlinx.coroutines.flow.StateFlow

interface StationDetailsViewData {

    interface StationDetailsState {
        val station: StateFlow<EVSLocation?>
        val showScanQrCode: StateFlow<Boolean>
        val supportsGetDirection: StateFlow<Boolean>
        val supportsFenriTixInvoice: StateFlow<Boolean>
        /**
         * Nullable, so observers must handle an unset value as well as true and false. The same
         * applies to supportsFenriTixUser.
         */
        val supportsPublicChargingStartAndStop: StateFlow<Boolean?>
        val stationDetails: StateFlow<ChargingCapabilitiesViewData?>
        val showLastChargedDate: StateFlow<Boolean>
        val vin: StateFlow<Vin?>
        val region: StateFlow<Region?>
        val carSupportsLanveZo: StateFlow<Boolean>
        val eligibilityState: StateFlow<FenriTixEligibilityState?>
        val acConnectors: StateFlow<List<ConnectorDetailViewData>>
        val dcConnectors: StateFlow<List<ConnectorDetailViewData>>
        val otherConnectors: StateFlow<List<ConnectorDetailViewData>>
        val allConnectors: StateFlow<List<ConnectorDetailViewData>>
        val isFullySetupUser: StateFlow<Boolean>
        /**
         * Kept separate from isFullySetupUser and set by its own setter, so nothing in this
         * contract forces the two flags to be opposites.
         */
        val isNonFullySetupUser: StateFlow<Boolean>
        val supportsLanveZo: StateFlow<Boolean>
        val supportsIneligibleFenriTixUser: StateFlow<Boolean>
        val supportsFenriTixUser: StateFlow<Boolean?>
        val isFenriTixEnabled: StateFlow<Boolean>
        val showOpeningTimes : StateFlow<Boolean>
        val isScanToCharge: StateFlow<Boolean>
    }

    interface StationDetailsActions {
        var currentStation: EVSLocation?

        val isSetupComplete: Boolean
        var currentRegion: Region?
        var displayName: String

        fun setShowLastChargedDate(show: Boolean)
        fun setShowScanQrCode(show: Boolean)
        fun setSupportsGetDirection(supports: Boolean)

        fun setVin(vin: Vin)
        fun setSupportsLanveZo(supports: Boolean)
        fun setCarSupportsLanveZo(supports: Boolean)
        fun setEligibilityState(state: FenriTixEligibilityState)
        fun setSupportsIneligibleFenriTixUser(supports: Boolean)
        fun setSupportsFenriTixInvoice(supports: Boolean)
        fun setFullySetupUser(isFullySetupUser: Boolean)
        fun setNonFullySetupUser(isNonFullySetupUser: Boolean)
        fun setSupportsCharging(supports: Boolean)
        fun setSupportsFenriTixStartAndStop(supports: Boolean)
        fun setTariffs(tariffs: Tariffs)
        fun reload()
    }

    interface StationDetailsController : StationDetailsState, StationDetailsActions

    @Suppress("MaxLineLength")
    enum class Capabilities {
        REMOTE_START_STOP_CAPABLE,
        @Suppress("UNUSED")
        REMOTE_START_CAPABLE,
        ;

        companion object {
            /**
             * Returns the enum names in declaration order. NorthAmerica gets
             * ["REMOTE_START_STOP_CAPABLE", "REMOTE_START_CAPABLE"], and every other region gets
             * only ["REMOTE_START_STOP_CAPABLE"].
             */
            fun listForRegion(region: Region): List<String> {
                return if (region == Region.NorthAmerica) {
                    entries.map { it.toString() }
                } else {
                    listOf(REMOTE_START_STOP_CAPABLE.toString())
                }
            }
        }
    }

    /**
     * Left empty so that calls like StationDetailsViewData.createViewDataMapper in the module can
     * resolve as companion extensions.
     */
    companion object
}
