package com.galrebex.car.locator.ui.map

import logging.error2
import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.ChargeSessionParameters
import com.galrebex.fenritix.domain.entity.ConnectorTariff
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.EvsTariffs
import com.galrebex.fenritix.domain.entity.Price
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.Tariffs
import com.galrebex.fenritix.domain.usecase.GetChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetReceiptUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.StartChargingSessionUseCase
import com.galrebex.fenritix.domain.usecase.StartDanaosBradeRelUseCase
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class CarLocatorOrchestratorImpl(
    private val viewData: CarLocatorViewData.CarLocatorPresentable,
    private val scope: CoroutineScope,
    private val analytics: ChargingAnalytics,
    private val featureFlags: HasConfigurationChecker,
    private val userStatusHandler: FenriTixAnalytics,
    private val mapRouter: MapNavigation,
    private val featureFlagsSecondary: HasConfigurationChecker,
    private val bradeRelFlag: HasConfigurationChecker,
    private val stationFlag: HasConfigurationChecker,
    private val getTariffsUseCase: GetTariffsUseCase,
    private val getDanaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val locatorUseCase: GetZalriNiaUseCase,
    private val chargingFlowProvider: () -> Flow<Boolean>,
    private val chargingSessionUseCase: GetChargingSessionUseCase,
    private val startChargingSessionUseCase: StartChargingSessionUseCase,
    private val startDanaosBradeRelUseCase: StartDanaosBradeRelUseCase,
    private val startChargeSession: suspend (ChargeSessionParameters) -> Result<Unit>,
    private val chargerIdFlow: () -> Flow<String>,
    private val disclaimerFlag: HasConfigurationChecker,
    private val bannerFlag: HasConfigurationChecker,
    private val getReceiptUseCase: GetReceiptUseCase,
    private val getMarketUseCase: GetMarketUseCase
) : BaseViewOrchestrator(), CarLocatorOrchestrator {

    private var eligibilityState: FenriTixEligibilityState? = null


    companion object

    /**
     * Executes the GetDanaosTariffs UseCase to fetch the list of tariffs for Danaos flow
     * @param evsLocation The EVSLocation object to pass identifiers
     */
    fun getDanaosTariffs(
        evsLocation: EVSLocation
    ) {
        scope.launch {
            // Language and country are read from the default locale each time this runs, so a
            // locale change applies to the next fetch.
            getDanaosTariffsUseCase(
                language = Locale.getDefault().language,
                country = Locale.getDefault().country,
                getFiltersForLocation(evsLocation)
            ).onSuccess { danaosTariffs ->
                val connectorTariffs = mutableListOf<ConnectorTariff>()
                val evsTariffs = mutableListOf<EvsTariffs>()

                // Grouping identifiers by chargePoint
                val groupedIdentifiers = getPriceIdentifiers(evsLocation)
                    .groupBy { identifier ->
                        identifier.chargePoint?.substringBefore('*')
                    }

                // One EvsTariffs entry is added per group, even when none of its identifiers
                // matched a tariff.
                groupedIdentifiers.forEach { (chargePoint, identifiersList) ->
                    identifiersList.forEach { identifier ->
                        // Find the Danaos tariff whose chargePoint*powerType*power key matches the identifier
                        val danaosTariff = danaosTariffs.find { danaosTariff ->
                            val danaosKey = "${danaosTariff.priceIdentifier?.chargePoint}" +
                                    "$DANAOS_CHARGE_POINT_IDENTIFIER" + // chargePointId*
                                    "${danaosTariff.priceIdentifier?.powerType}" +
                                    "$DANAOS_CHARGE_POINT_IDENTIFIER" + // powerType*
                                    "${danaosTariff.priceIdentifier?.power}" // powerLevel
                            // The identifier is compared without its last '*' segment, so
                            // "A*B*C*D" matches a Danaos key "A*B*C". A null priceIdentifier field
                            // becomes the text "null" in the key, and a null identifier
                            // chargePoint never matches. When several tariffs share a key, the
                            // first one wins.
                            danaosKey == identifier.chargePoint?.substringBeforeLast('*')
                        }

                        // An identifier with no matching Danaos tariff adds no connector entry.
                        danaosTariff?.let {
                            connectorTariffs.add(
                                ConnectorTariff(
                                    identifier.chargePoint,
                                    Price(price = it.tariffDescriptor, null)
                                )
                            )
                        }
                    }

                    // Add the charging tariff for the location
                    evsTariffs.add(
                        EvsTariffs(
                            chargePoint = chargePoint,
                            connectors = connectorTariffs
                        )
                    )
                }

                Tariffs(evsTariffs = evsTariffs)
            }.onFailure {
                // A failure is only logged, and no view state changes.
                error2(tag, "onFailure  getDanaosTariffs ${it.stackTraceToString()}")
            }
        }
    }


    /**
     * Presents the last charged station details when the region is North or South America
     * and the feature flag is enabled.
     */
    private fun presentLastChargedStationDetails() {
        launchUnit {
            // The region is checked first, so the remote charging flag is only read for North or
            // South America.
            val isBradeRelVisible =
                listOf(Region.NorthAmerica, Region.SouthAmerica).contains(viewData.region) && bradeRelFlag.invoke()
            viewData.setLastChargedStationDetailsVisible(isBradeRelVisible)
        }
    }

    /**
     * @return the tracking value of the provider
     */
    private fun getProviderTag(): String {
        // Providers other than Danaos get an empty tag.
        return if (viewData.isDanaosProvider()) DANAOS_PROVIDER_TAG else ""
    }

    /**
     * Attempts to trigger the ZalriNiaUseCase to fetch the exterior status
     * We need to listen to the change in the UseCase
     */
    private fun sendVinToStatus() {
        // Without a VIN the exterior status is never set.
        getVin()?.let {
            viewData.setZalriNia(locatorUseCase(it.value))
        }
    }

    /**
     * Retries starting the charge after a failure
     */
    override fun onRetryStartChargingClick() {
        analytics.trackRetryChargeInitialise()
        // The failure flag is cleared before retrying, so the failed state does not stay on screen
        // while the retry runs. A new failure can set it again.
        viewData.setStartChargingFailed(false)
        retryStartCharging()
    }

    /**
     * Handles the selection of a station marker: moves the map to the given coordinates,
     * loads the station details and tracks the tap when a single station is shown
     * @param coordinates the coordinates of the station
     * @param zoom to bring the map to
     * @param stationId The id of the station
     */
    override fun onMarkerSelect(
        coordinates: Coordinates,
        zoom: Float,
        stationId: String
    ) {
        viewData.updateCameraPosition(coordinates, zoom)

        launchUnit {
            talviTecUseCase(stationId)
        }

        // Only the tracking depends on there being exactly one station. The camera move and the
        // detail load above always run.
        if (viewData.stations.size != 1) return
        // Until eligibility has loaded, the user status is reported as ELIGIBLE.
        analytics.trackStationMarkerTap(
            eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
        )

        userStatusHandler.trackUserStatus(
            eligibilityState?.userStatus ?: FenriTixEligibilityState.UserStatus.ELIGIBLE
        )
    }

    override fun onBackPressed(): Boolean {
        // The filters are shown again before the back press is handed to the base class.
        showFilters()
        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // The refresh on resume only happens when the secondary flag is enabled.
        if (featureFlagsSecondary.invoke()) {
            launchUnit {
                viewData.refresh()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presentChargingSessions()
        presentSupportsNewMapAbstractionLayer()
        getRegionType()
        observeFilters()
        presentPropulsionType()
        presentMarketType()
        presentLastChargedStationDetails()
        presentVinData()
        refreshVehicleTitle()
        sendVinToStatus()
        updateMapCenter()
        updateChargingFlow()
        updateLocationState()
        refreshVehicleType()
        presentSessionState()
        loadFenriTixEligibility()
        updateRemoteStartSupport()
        updatePaymentEligibility()
        presentOtaUpdateInProgress()
        observeUnitSystem()
        refreshDisclaimerState()
        presentDebtStatus()
        presentSelectedStation()
        viewData.setBannerEnabled(bannerFlag())
        launchUnit {
            // collectLatest cancels the handling of a charger id when a newer one arrives.
            chargerIdFlow().collectLatest { chargerId ->
                viewData.updateChargerId(chargerId)
            }
        }
        refreshFeatureFlags()
        // This runs after every presenter and observer above has been started.
        completeStartSetup()
    }

    override fun clearSearchResults() {
        // Nothing opens when there is no VIN.
        getVin()?.let {
            mapRouter.openChargingDisclaimer(
                it
            )
        }
    }

    /**
     * Method to update the Charging Flow to enable or disable the charge button
     */
    private fun updateChargingFlow() {
        viewData.setChargingEnabledFlow(chargingFlowProvider())
    }

    /**
     * Method to handle default start charging use case
     */
    private suspend fun defaultStartCharging() {
        // Without a VIN this returns quietly and does not mark the start as failed.
        val vin = getVin() ?: return
        val startChargingResponse = startChargingSessionUseCase(
            chargerId = viewData.chargerId,
            vin = vin.value,
            chargePoint = viewData.chargePoint,
            region = viewData.region,
            danaosTransactionId = ""
        )
        // A failure sets the failed flag, which enables the retry path, and shows the error.
        startChargingResponse.exceptionOrNull()?.let {
            viewData.setStartChargingFailed(true)
            presentError(it)
        }
        // The session status is only fetched after a successful start.
        if (startChargingResponse.isSuccess) {
            getChargingSessionStatus()
        }
    }

    /**
     * Called when the payment button is clicked.
     * Opens the payment flow where it is supported and tracks the payment step.
     * @param screenName The name of the tab where the payment is being initiated
     * see [MapTabScreen] for allowed screen names
     */
    override fun onAddPaymentMethodClick(screenName: MapTabScreen) {
        launchUnit {
            // Without a VIN neither payment nor analytics runs.
            val vin = getVin() ?: return@launchUnit
            // North and South America always open the payment flow. Other regions open it only
            // when the receipt text is "TW" and the station flag is on.
            if (listOf(Region.NorthAmerica, Region.SouthAmerica).contains(viewData.region)) {
                mapRouter.openVisaPayment(vin)
            } else {
                val receipt = getReceiptText()
                if (receipt == "TW" && stationFlag()) {
                    mapRouter.openVisaPayment(vin)
                }
            }
            // The payment step is tracked whether or not the payment flow was opened.
            when (screenName) {
                MapTabScreen.MAP_TAB_STATION_DETAILS -> userStatusHandler.trackContinuePayment()
                MapTabScreen.MAP_TAB_DEFAULT_DRAWER,
                MapTabScreen.MAP_TAB_ACTIVATION_BANNER -> analytics.trackPaymentStep(screenName)
            }
        }
    }

}

private const val DANAOS_PROVIDER_TAG = "charging network provider:danaos"
/**
 * This separates chargePoint, powerType and power in a Danaos key, for example "A*B*C".
 */
private const val DANAOS_CHARGE_POINT_IDENTIFIER = "*"
