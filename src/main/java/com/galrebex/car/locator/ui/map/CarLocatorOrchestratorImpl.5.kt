package com.galrebex.car.locator.ui.map

import com.galrebex.car.locator.domain.usecase.GetZalriNiaUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.domain.FenriTixVehicleMarketCode
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.usecase.GetDanaosTariffsUseCase
import com.galrebex.fenritix.domain.usecase.GetMarketUseCase
import com.galrebex.fenritix.domain.usecase.GetTariffsUseCase
import com.galrebex.fenritix.domain.usecase.PollBradeRelStatusUseCase
import com.galrebex.fenritix.domain.usecase.RetryPaymentUseCase
import com.galrebex.fenritix.domain.usecase.SaveDismissedLastSessionIdUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.ShouldShowLanveZoSetupBannerUseCase
import com.galrebex.fenritix.ui.map.compose.Brand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.z0_2
import location.Coordinates
import retrofit2.HttpException

class CarLocatorOrchestratorImpl(
    viewControllerWrapper: ViewControllerWrapper,
    private val viewData: CarLocatorViewData.CarLocatorStateSetters,
    private val scope: CoroutineScope,
    private val router: MapNavigation,
    private val analytics: CarLocatorAnalytics,
    private val userStatusHandler: FenriTixAnalytics,
    private val locatorUseCase: GetZalriNiaUseCase,
    private val carCoordinatesStatusUseCase: (String) -> Flow<Coordinates>,
    private val locationUseCase: GetCurrentLocationUseCase,
    private val favouriteLocationUseCase: GetFavoritesStationsUseCase,
    private val chargingStationsUseCase: GetChargeLocationsUseCase,
    private val setFavoriteStatus: SetFavouriteStationUseCase,
    private val plugInfoUseCase: GetPlugInfoUseCase,
    private val chargingSessionUseCase: GetChargingSessionUseCase,
    private val chargeAndParkSessionUseCase: GetChargingAndParkSessionUseCase,
    private val marketUseCase: GetMarketUseCase,
    private val talviTecUseCase: SelectStationUseCase,
    private val pollBradeRelStatusUseCase: PollBradeRelStatusUseCase,
    private val onStationListChanged: OnStationListChanged,
    private val onLocationUpdatesChanged: OnLocationUpdatesChanged,
    private val onCloseMapClicked: OnCloseMapClicked,
    private val onInfoButtonClicked: OnInfoButtonClicked,
    private val onStartTracking: OnStartTracking,
    private val onStopTracking: OnStopTracking,
    private val isFeatureEnabledUseCase: GetIsFeatureEnabledUseCase,
    private val saveDismissedLastSessionIdUseCase: SaveDismissedLastSessionIdUseCase,
    private val paymentUseCase: RetryPaymentUseCase,
    private val getInvoiceUseCase: GetInvoiceUseCase,
    private val tariffsUseCase: GetTariffsUseCase,
    private val danaosTariffsUseCase: GetDanaosTariffsUseCase,
    private val banner: ShouldShowLanveZoSetupBannerUseCase,
    private val lanveZoStatusUseCase: GetLanveZoStatueUseCase,
    private val fallbackFlag: HasConfigurationChecker,
    private val isFeatureFlagOnUseCase: HasConfigurationChecker,
    private val featureFlagsQuinquedenary: HasConfigurationChecker,
    private val featureFlags: HasConfigurationChecker,
    private val featureFlagsSecondary: HasConfigurationChecker,
    private val bradeRelFlag: HasConfigurationChecker,
    private val canCheckEligibility: HasConfigurationChecker,
    private val lanveZoFlag: HasConfigurationChecker,
    private val lanveZoSetupBannerFlag: HasConfigurationChecker,
    private val analyticsTracker: VinFlowProvider,
    private val locationPermissionProvider: LocationPermissionProvider,
    private val privacySettings: PrivacySettings,
) : BaseViewOrchestrator<CarLocatorViewData.CarLocatorStateSetters, MapNavigation>(viewControllerWrapper), CarLocatorView {

    var chargingSession: ChargingSession? = null
    var locationUpdatesDisposable: z0_2? = null
    var eligibilityState: FenriTixEligibilityState? = null
    var stationsDisposable: Any? = null

    fun setFenriTixEligibility(eligibilityState: FenriTixEligibilityState) {
        // Kept so that selectStation can report the user status later.
        this.eligibilityState = eligibilityState

        // The analytics event fires only for REGISTERED or ELIGIBLE users, but the state below is
        // pushed to the view for every status.
        if (eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED ||
            eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.ELIGIBLE
        ) {
            analytics.trackMapTabFenriTixMap(userStatus = eligibilityState.userStatus)
        }
        viewData.setEligibilityState(eligibilityState)
        scope.launch {
            val canCheckEligibility = checkEligibility(eligibilityState)
            viewData.setEligibilityChecked(canCheckEligibility)

            val isEligible = isEligible(eligibilityState)

            viewData.setCanCheck(isEligible)

            // Only registered users trigger an eligibility refresh, and only when the remote
            // charging flag is on. It runs after the checked and can-check values have been
            // pushed.
            if (eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                bradeRelFlag()
            ) {
                refreshEligibility()
            }
        }
    }

    fun getChargingSessionStatus() {
        launchUnit {
            // The flag decides whether full session data is loaded or only the charging session is
            // checked.
            if (featureFlags.invoke()) loadSessionData() else callCheckChargingSession()
        }
    }

    override fun hideFilters() {
        router.openMapTypeSelection()
        analytics.trackSettingsTap()
    }

    // Returns an empty string, never null, when there is no VIN or the market lookup returns null.
    suspend fun getMarket(): String {
        val vin = getVin()
        return if (vin != null) {
            marketUseCase.invoke(vin) ?: ""
        } else {
            ""
        }
    }

    fun presentMarketType() {
        launchUnit {
            val market = getMarket()
            val vehicleMarketCode = FenriTixVehicleMarketCode.mapFromString(market)
            viewData.setMarketType(vehicleMarketCode = vehicleMarketCode)
        }
    }

    fun presentLanveZoStatusBanner() {
        launchUnit {
            val result = banner.invoke()
            result.onSuccess { isVisible ->
                viewData.setLanveZoBanner(banner = isVisible)
            }
        }
    }

    override fun selectStation(evsLocation: EVSLocation) {
        // The selection use case is called first, then the view state is updated, and only then
        // are tariffs fetched.
        talviTecUseCase.invoke(stationId = evsLocation.id)
        viewData.setSelectedStation(station = evsLocation)
        fetchTariffs(evsLocation)

        // With no eligibility state set yet, both analytics calls below report the user as
        // ELIGIBLE.
        val userType = eligibilityState?.userStatus
            ?: FenriTixEligibilityState.UserStatus.ELIGIBLE

        analytics.trackMultipleStationsItemTap(userType)
        userStatusHandler.trackUserStatus(userType)
    }

    fun stopCharging() {
        launchUnit {
            // With an active session the station data is reloaded; otherwise the charging sheet is
            // loaded instead.
            if (viewData.isSessionActive()) {
                loadStationsData()
            } else {
                loadTalviTec()
            }
        }
    }

    // Connector ids from all EVSEs are flattened in order. A station without EVSEs yields an empty
    // list.
    fun getConnectorIds(station: EVSLocation): List<String> {
        return station.evses.flatMap { evses ->
            evses.connectors.map { connectors ->
                connectors.id
            }
        }
    }

    override fun showChargingDisclaimer() {
        // Without a VIN nothing opens and no analytics event is sent.
        getVin()?.let {
            router.openChargingSessions(vin = it)
            analytics.trackChargeHistoryTap()
        }
    }

    override fun onDismissLastSessionClick(sessionId: String) {
        launchUnit {
            // The view state is updated before the dismissed id is persisted, so the session hides
            // without waiting for the save.
            viewData.setDismissedSessionId(sessionId)
            saveDismissedLastSessionIdUseCase.invoke(sessionId = sessionId)
        }
    }

    fun getEnabledBrandCodes(brands: List<Brand>?): List<String> {
        // A null brand list gives an empty list. Only the codes of selected brands are returned.
        return brands?.filter { it.isSelected }?.map { it.code } ?: emptyList()
    }

    override fun showLanveZoBanner() {
        viewData.setLanveZoBannerVisible(isVisible = false)
    }

    fun presentSupportsNewMapAbstractionLayer() {
        launchUnit {
            viewData.setNewMapAbstractionLayerSupported(supported = lanveZoFlag())
        }
    }

    override fun onRetryPaymentClick(sessionId: String) {
        scope.launch {
            val result = paymentUseCase.invoke(sessionId = sessionId)

            if (result.isSuccess) {
                refreshSessionDetails()
            }

            // A Result is either success or failure, so only one of these two branches runs.
            // Session details are refreshed in both cases, and the error screen opens only on
            // failure.
            if (result.exceptionOrNull() != null) {
                refreshSessionDetails()
                router.openNonRecoverableError()
            }
        }
    }

    fun presentVinData() {
        // Without a VIN neither the secondary flag nor the car coordinates are set.
        getVin()?.let { vin ->
            viewData.setFeatureFlagsSecondary(featureFlagsSecondary())

            viewData.setCarCoordinates(carCoordinatesStatusUseCase(vin.vin))
        }
    }

    fun presentSessionState() {
        viewData.setSessionState(featureFlagsQuinquedenary())
    }

    fun presentError(error: Throwable) {
        when {
            // For HTTP failures the reason carries the exception message and status code, so a 404
            // ends in "|code:404". Every other error reports "error:failed" with code -1.
            error is HttpException -> {
                analytics.trackUnableToChargeInitialise(
                    errorReason = "error:${error.message}|code:${error.code()}"
                )
            }

            else -> {
                analytics.trackUnableToChargeInitialise(
                    errorReason = "error:failed|code:-1"
                )
            }
        }
    }

    companion object
}
