/*
 * Keeps station-details screen state as mutable state flows filled by the controller's setters,
 * and derives read-only display flags and connector lists from them with combine or map plus
 * stateIn. Derived flows use SharingStarted.WhileSubscribed, so they are computed only while
 * something collects them, and until then they hold false or an empty list. Connector lists split
 * the station's chargers into status groups and attach price state from the current tariffs.
 * showChargingMethods also writes stationDetails as a side effect, so stationDetails updates only
 * while showChargingMethods is collected. reload swaps any set tariffs for placeholder prices.
 */
package com.galrebex.fenritix.stations.ui.details

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.ConnectorTariff
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.Evs
import com.galrebex.fenritix.domain.entity.EvsTariffs
import com.galrebex.fenritix.domain.entity.Price
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.entity.chargersAvailable
import com.galrebex.fenritix.domain.entity.chargersInFaulty
import com.galrebex.fenritix.domain.entity.chargersInUnknown
import com.galrebex.fenritix.domain.entity.chargersInUse
import com.galrebex.fenritix.ui.chargingstationdetails.ChargingCapabilitiesViewData
import com.galrebex.fenritix.ui.chargingstationdetails.toCapabilities
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.fenritix.ui.connectordetail.applyPriceState
import com.galrebex.fenritix.ui.connectordetail.createViewData
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.*

class StationDetailsViewDataMapper(coroutineScope: CoroutineScope) :
    StationDetailsViewData.StationDetailsController {

    // Written only by setSupportsCharging.
    val supportsFenriTix = MutableStateFlow(false)
    override val vin = MutableStateFlow<Vin?>(null)
    override val isFullySetupUser = MutableStateFlow<Boolean?>(null)
    // A plain property, not a flow, so collectors are not notified when it changes.
    override var displayName = ""
    override val eligibilityState = MutableStateFlow(FenriTixEligibilityState())
    override val showLastChargedDate = MutableStateFlow(false)
    override val region = MutableStateFlow<Region>(Region.Unknown)
    override val isFenriTixEnabled = MutableStateFlow(false)
    override val supportsIneligibleFenriTixUser = MutableStateFlow(false)

    // Reads debt from the latest eligibility state and stays false until a subscriber starts the
    // upstream collection.
    override val hasDebt = eligibilityState.map { it.hasDebt }.stateIn(
        coroutineScope, SharingStarted.WhileSubscribed(), false
    )

    override val supportsGetDirection = MutableStateFlow(false)
    override val stationDetails = MutableStateFlow<ChargingCapabilitiesViewData?>(null)
    val supportsFenriTixStartAndStop = MutableStateFlow(false)
    override val station = MutableStateFlow<EVSLocation?>(null)
    val vehicleMarketCode = MutableStateFlow<FenriTixVehicleMarketCode?>(null)

    // Selects which of the two remote start/stop rules for registered users without RFID applies
    override val danaosEnabled = MutableStateFlow(false)
    // Null until setNonFullySetupUser is called; both remote start/stop rules below treat null as
    // false through the elvis operator.
    val isNonFullySetupUser = MutableStateFlow<Boolean?>(null)

    private val _loadingState: MediatorStateFlow<Boolean> = MediatorStateFlowFactory.create(false, coroutineScope)

    // When true, having an invoice becomes an extra condition in showFenriTixInvoice,
    // showScanToCharge and isFenriTixUserFullySetup.
    private val supportsFenriTixInvoice = MutableStateFlow(false)
    private val _showScanQrCode = MutableStateFlow(false)

    // True when the station is open around the clock or has any regular hours, exceptional
    // openings or exceptional closings; a null station or null openingTimes gives false.
    override val hasOpeningTimes = station.map { location ->
        location?.openingTimes?.let { openingTimes ->
            openingTimes.twentyFourSeven ||
                !openingTimes.regularHours.isNullOrEmpty() ||
                !openingTimes.exceptionalOpenings.isNullOrEmpty() ||
                !openingTimes.exceptionalClosings.isNullOrEmpty()
        } ?: false
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // Shown only when invoices are supported and the user has none: supportsInvoice=true with
    // hasInvoice=false gives true, while supportsInvoice=false gives false whatever the invoice
    // state.
    override val showFenriTixInvoice = eligibilityState.combine(
        supportsFenriTixInvoice
    ) { state, supportsInvoice ->
        if (supportsInvoice) !state.hasInvoice
        else false
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    // Requires the QR flag, a registered user with a payment method and no debt; the invoice check
    // applies only when invoices are supported, otherwise that term is true.
    override val showScanToCharge =
        combine(eligibilityState, _showScanQrCode, supportsFenriTixInvoice) { state, showQrCode, supportsInvoice ->
            showQrCode &&
                state.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                state.hasPaymentMethod &&
                !state.hasDebt &&
                (if (supportsInvoice) state.hasInvoice
                else true)
        }.stateIn(
            coroutineScope, SharingStarted.WhileSubscribed(), false
        )

    // True when at least one charger lists any capability from the region's capability list; a
    // null station, null evses or an empty charger list gives false.
    private val isRemoteStationCapable = combine(
        station,
        region
    ) { evseLocationResponse, currentRegion ->
        evseLocationResponse?.evses?.any { evs ->
            StationDetailsViewData.Capabilities.forRegion(currentRegion).any {
                evs.capabilities.contains(it)
            }
        } ?: false
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    // Applies only when danaosEnabled is false and, unlike the danaos variant, also requires a
    // payment method; because the two flows need opposite danaosEnabled values, they cannot both
    // be true.
    override val registeredUserSupportsRemoteStartStopWithoutRfid = combine(
        danaosEnabled,
        isNonFullySetupUser,
        supportsFenriTixStartAndStop,
        eligibilityState,
        isRemoteStationCapable
    ) { danaosEnabled, isNonFullySetupUser, supportsStartAndStop, state, isRemoteStationCapable ->
        !danaosEnabled &&
            isNonFullySetupUser ?: false &&
            supportsStartAndStop &&
            state.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
            !state.hasRfid &&
            state.hasPaymentMethod &&
            isRemoteStationCapable
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    // Same checks as the rule above but for danaosEnabled true, without the payment method
    // requirement, so a registered user without RFID or payment method can qualify here.
    override val danaosRegisteredUserSupportsRemoteStartStopWithoutRfid = combine(
        danaosEnabled,
        isNonFullySetupUser,
        supportsFenriTixStartAndStop,
        eligibilityState,
        isRemoteStationCapable
    ) { danaosEnabled, isNonFullySetupUser, supportsStartAndStop, state, isRemoteStationCapable ->
        danaosEnabled &&
            isNonFullySetupUser ?: false &&
            supportsStartAndStop &&
            state.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
            !state.hasRfid &&
            isRemoteStationCapable
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val _tariffs = MutableStateFlow<Tariffs?>(null)

    // Registered with a payment method, plus an invoice when invoices are supported; computed from
    // eligibilityState, not from the isFullySetupUser flow.
    private val isFenriTixUserFullySetup = eligibilityState.combine(
        supportsFenriTixInvoice
    ) { state, supportsInvoice ->
        val currentUser = state.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
            state.hasPaymentMethod

        if (supportsInvoice) currentUser && state.hasInvoice
        else currentUser
    }.stateIn(
        coroutineScope, SharingStarted.WhileSubscribed(), false
    )

    // Debt blocks clicks in every case; otherwise ineligible-user support alone is enough, or
    // start/stop support, full setup and a remote-capable station together. Example: no debt,
    // ineligible false, start/stop true, set up true, remote false gives false.
    override val isConnectorClickable = combine(
        supportsFenriTixStartAndStop,
        isFenriTixUserFullySetup,
        isRemoteStationCapable,
        supportsIneligibleFenriTixUser,
        hasDebt
    ) { supportsStartAndStop, isFullySetupUser, remoteStationCapable, ineligibleUser, hasDebt ->
        !hasDebt && (
            ineligibleUser ||
                (
                    supportsStartAndStop &&
                        isFullySetupUser &&
                        remoteStationCapable
                    )
            )
    }.stateIn(
        coroutineScope, SharingStarted.WhileSubscribed(), false
    )

    // Maps only chargers in the available group; re-emits when the station, tariffs, region or
    // market code changes, and a null station gives an empty list.
    override val connectorsAvailable = combine(
        station, _tariffs, region, vehicleMarketCode
    ) { evseLocationResponse, tariffs, currentRegion, vehicleMarketCode ->
        evseLocationResponse?.chargersAvailable?.mapConnectorList(
            tariffs, currentRegion, vehicleMarketCode
        ) ?: listOf()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    override val connectorsInUse = combine(
        station, _tariffs, region, vehicleMarketCode
    ) { evseLocationResponse, tariffs, currentRegion, vehicleMarketCode ->
        evseLocationResponse?.chargersInUse?.mapConnectorList(
            tariffs, currentRegion, vehicleMarketCode
        ) ?: listOf()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    override val connectorsInFaulty = combine(
        station, _tariffs, region, vehicleMarketCode
    ) { evseLocationResponse, tariffs, currentRegion, vehicleMarketCode ->
        evseLocationResponse?.chargersInFaulty?.mapConnectorList(
            tariffs, currentRegion, vehicleMarketCode
        ) ?: listOf()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    override val connectorsInUnknown = combine(
        station, _tariffs, region, vehicleMarketCode
    ) { evseLocationResponse, tariffs, currentRegion, vehicleMarketCode ->
        evseLocationResponse?.chargersInUnknown?.mapConnectorList(
            tariffs, currentRegion, vehicleMarketCode
        ) ?: listOf()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), listOf())

    val supportsLanveZo = MutableStateFlow(false)
    private val _carSupportsLanveZo = MutableStateFlow(false)

    // A cold flow without stateIn, so each first() call builds the set from the two flags' current
    // values. Example: start/stop true and LanveZo false gives {RFID_READER,
    // REMOTE_START_STOP_CAPABLE}.
    private val chargingCapabilitiesEu = combine(
        supportsFenriTixStartAndStop,
        supportsLanveZo
    ) { supportsStartAndStop, supportsLanveZo ->
        mutableListOf<String>().apply {
            // Always present, so in Europe any charger listing RFID_READER matches.
            add("RFID_READER")
            if (supportsStartAndStop) {
                add("REMOTE_START_STOP_CAPABLE")
            }
            if (supportsLanveZo) {
                add("PLUGIN_CHARGE_CAPABLE")
            }
        }.toSet()
    }

    // Publishes the capabilities of the first charger that matches the EU charging capabilities
    override val showChargingMethods = combine(
        region,
        station,
        supportsFenriTixStartAndStop,
        supportsLanveZo,
        _carSupportsLanveZo
    ) { currentRegion, currentStation, supportsStartAndStop, supportsLanveZo, carSupportsLanveZo ->
        val evs = currentStation?.evses?.firstOrNull { evs ->
            if (currentRegion == Region.Europe) {
                (evs.capabilities intersect chargingCapabilitiesEu.first()).any()
            } else {
                // Outside Europe no charger matches, so the flow emits false and stationDetails
                // keeps whatever value it held before.
                false
            }
        }

        evs?.let {
            // Nothing here resets stationDetails to null when no charger matches; it keeps the
            // last matched charger's capabilities.
            stationDetails.value = toCapabilities(
                evs,
                supportsStartAndStop,
                supportsLanveZo,
                carSupportsLanveZo
            )
            true
        } ?: false
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val currentRegion: Region
        get() = region.value

    override val currentStation: EVSLocation?
        get() = station.value

    override val isDanaosEnabled: Boolean
        get() = danaosEnabled.value

    // Builds one entry per charger and one placeholder "--" price with no second value per
    // connector; a null station or null evses gives Tariffs(null).
    private fun buildTariffs(): Tariffs {
        val evseTariffs = station.value?.evses?.map { evs ->
            EvsTariffs(
                evs.uid,
                evs.connectors.map {
                    ConnectorTariff(
                        it.id,
                        Price("--", null),
                    )
                }
            )
        }
        return Tariffs(evseTariffs)
    }

    // Flattens chargers into one view item per connector, in charger then connector order, passing
    // each charger's id, uid, jump URL and capabilities to every connector.
    private fun List<Evs>.mapConnectorList(
        tariffs: Tariffs?,
        currentRegion: Region,
        vehicleMarketCode: FenriTixVehicleMarketCode?
    ): List<ConnectorDetailViewData> = flatMap { evs ->
        evs.connectors.map { connector ->
            connector.createViewData(
                evs.evseId,
                evs.uid,
                evs.appJumpUrl,
                currentRegion,
                evs.capabilities,
                vehicleMarketCode
            ).also {
                // Price state is applied to each item before the list is returned, so collectors
                // receive items that already carry tariff data for the current region.
                it.applyPriceState(tariffs, currentRegion)
            }
        }
    }

    // Overwrites any tariffs passed to setTariffs with placeholders, which makes every connector
    // list re-emit.
    override fun reload() {
        _tariffs.value = buildTariffs()
    }

    // MutableStateFlow ignores a value equal to the current one, so setting an equal station does
    // not recompute the derived flows.
    override fun setStation(station: EVSLocation) {
        this.station.value = station
    }

    // The derived flows here do not read this value; they compute their own setup check from
    // eligibilityState.
    override fun setFullySetupUser(isFullySetupUser: Boolean) {
        this.isFullySetupUser.value = isFullySetupUser
    }

    override fun setNonFullySetupUser(isNonFullySetupUser: Boolean) {
        this.isNonFullySetupUser.value = isNonFullySetupUser
    }

    override fun setSupportsGetDirection(supportsGetDirection: Boolean) {
        this.supportsGetDirection.value = supportsGetDirection
    }

    override fun setShowScanQrCode(showScanQrCode: Boolean) {
        this._showScanQrCode.value = showScanQrCode
    }

    override fun setShowLastChargedDate(showLastChargedDate: Boolean) {
        this.showLastChargedDate.value = showLastChargedDate
    }

    override fun setEligibilityState(eligibilityState: FenriTixEligibilityState) {
        this.eligibilityState.value = eligibilityState
    }

    override fun setSupportsIneligibleFenriTixUser(supportsIneligibleFenriTixUser: Boolean) {
        this.supportsIneligibleFenriTixUser.value = supportsIneligibleFenriTixUser
    }

    override fun setSupportsFenriTixInvoice(supportsFenriTixInvoice: Boolean) {
        this.supportsFenriTixInvoice.value = supportsFenriTixInvoice
    }

    override fun setSupportsFenriTixStartAndStop(supportsFenriTixStartAndStop: Boolean) {
        this.supportsFenriTixStartAndStop.value = supportsFenriTixStartAndStop
    }

    // Stores the flag in supportsFenriTix rather than a flow with a matching name.
    override fun setSupportsCharging(supports: Boolean) {
        supportsFenriTix.value = supports
    }

    override fun setSupportsLanveZo(supportsLanveZo: Boolean) {
        this.supportsLanveZo.value = supportsLanveZo
    }

    override fun setVin(vin: Vin) {
        this.vin.value = vin
    }

    override fun setTariffs(tariffs: Tariffs) {
        this._tariffs.value = tariffs
    }

    override fun setRegion(currentRegion: Region) {
        region.value = currentRegion
    }

    // Passed to toCapabilities only; it does not affect which charger showChargingMethods picks.
    override fun setCarSupportsLanveZo(carSupportsLanveZo: Boolean) {
        this._carSupportsLanveZo.value = carSupportsLanveZo
    }
}
