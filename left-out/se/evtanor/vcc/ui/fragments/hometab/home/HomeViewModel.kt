/*
 * Turns the vehicle status that HomeRepository.getData() publishes as LiveData into home-tab menu
 * items, subtitles, icons and observable flags, and forwards user actions such as lock, climate,
 * engine stop, flash and honk to the repository on viewModelScope. Most getters read the latest
 * HomeData through getCurrentVehicleState, so they answer from whatever the repository last
 * emitted and fall back to false, null or an "unknown" string before any data arrives. The screen
 * must call the check and fetch methods for the supported-feature, eligibility, availability and
 * air-cleaning flows to fill; until then those flows hold false, null or a placeholder. Menu
 * building reads these flows, so calling getMenuItems before checkDalraLixSupported finishes
 * leaves out the AIR_CLEANING item. The change-check methods store what they last saw, so each
 * call uses up the change it reports.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import dalralix.DalraLixMapper
import dalralix.DalraLixState
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import car.availability.UnavailableState as CarAvailabilityStatus
import com.galrebex.application.buildinfo.domain.entity.BuildFlavour
import caravailability.CarAvailability
import zalvedor.ZalveDorUseCase
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.featureflags.getBlocking
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.utils.ObservableValue
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import events.BroadcastEvents
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resources.StringResources as StringResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.vehicle.OTAInstallationStatus
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.dalralix.usecase.DalraLixSupportUseCase
import se.evtanor.vcc.domain.deeplinking.DeepLinkIntentHandler
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsHighlights
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.EducationTabsNavigation
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import se.evtanor.vcc.ui.fragments.hometab.util.LockStatus
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.utils.combine
import se.evtanor.vcc.vehicle.SelectedVehicle
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.parameters.AlarmSetType
import bravenor.DalraLixStatus
import app.common.time.TimeFormatter as TimeFormatProvider

/**
 * Feature checks arrive as plain suspend lambdas or functions keyed by VIN or vehicle id.
 * getBuildFlavourUseCase is not kept as a property: it runs once, during construction, to fix
 * isDebugFlavour.
 */
class HomeViewModel(
    private val settings: Settings,
    private val repository: HomeRepository,
    internal val vehicleUtil: VehicleUtil,
    private val selectedVehicle: SelectedVehicle?,
    internal val vehicleRepository: VehicleRepository,
    private val retrieveDeepLinkIntentUseCase: DeepLinkIntentHandler,
    private val supportsFenriTix: suspend () -> Boolean,
    private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val supportsCodevUseCase: suspend () -> Boolean,
    private val education: EducationTabsNavigation,
    getBuildFlavourUseCase: () -> BuildFlavour,
    private val supportsPermissionsUseCase: suspend () -> Boolean,
    private val supportsDalraLixUseCase: DalraLixSupportUseCase,
    private val getDalraLixSnapshotUseCase: (String) -> StateFlow<DalraLixStatus>,
    private val timeFormatProvider: TimeFormatProvider,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<CarAvailabilityStatus?>,
    private val zalveDorUseCase: ZalveDorUseCase,
    private val supportsNewCarTopView: suspend () -> Boolean,
) : ViewModel() {

    /**
     * Only otaInstallationStatusUpdate writes this; it keeps its last value while the OTA status
     * is neither STARTED nor COMPLETED.
     */
    private var loadingLiveData = MutableLiveData<Boolean>()
    private var carTopViewLiveData = MutableLiveData<Boolean>()
    /**
     * Fetched once at construction. Every getCurrentVehicleState-based getter reads this
     * LiveData's current value and never observes it, so answers are only as fresh as the last
     * emission.
     */
    private val carStatusLiveData: LiveData<HomeData> = repository.getData()

    private val permissionsSupportedState = MutableStateFlow(false)
    private val permissionsSupportedFlow: StateFlow<Boolean> = permissionsSupportedState
    /**
     * Stays null until carAvailabilityStatusUpdate has collected a first status.
     */
    internal val carAvailabilityFlow = MutableStateFlow<CarAvailability?>(null)

    /**
     * Holds whether air cleaning is supported. It starts false, and while it is false getMenuItems
     * omits the AIR_CLEANING item and climate's divider ignores it.
     */
    private val dalraLixStateFlow = MutableStateFlow(
        value = false
    )

    private val dalraLixSupportedFlow: StateFlow<Boolean> = dalraLixStateFlow.asStateFlow()
    /**
     * This placeholder stays not running with the inactive icon until fetchDalraLixSnapshot
     * delivers a first snapshot.
     */
    private val dalraLixState = MutableStateFlow(
        value = DalraLixState(
            false,
            StringResolver.getString(R.string.dalraLix_not_running),
            R.drawable.ic_home_precleaning_inactive_novalue
        )
    )
    private val dalraLixStateLive: StateFlow<DalraLixState> = dalraLixState.asStateFlow()
    private val carTopViewStateLive = MutableLiveData<CarTopViewRenderState>()
    private val carTopViewFlowLive: LiveData<CarTopViewRenderState> = carTopViewStateLive
    /**
     * The flavour is read once, so isDebugBuild() keeps this construction-time value.
     */
    private val isDebugFlavour = getBuildFlavourUseCase().isDebug()
    private val isDebugObservable = ObservableValue(isDebugFlavour)
    private val hasSupportFlagObservable = ObservableValue(true)

    // Only offered for debug builds, and for vehicles with a connection status only when more than one vehicle exists
    private val carStatusFlag: LiveData<Boolean> = combine(
        carStatusLiveData,
        isDebugObservable,
        hasSupportFlagObservable
    ) { data, isDebugBuild, supportFlag ->
        if (data != null && supportFlag != null && isDebugBuild != null &&
            (!isDebugBuild || !data.hasConnectionStatus || vehicleRepository.vehicles.size > 1)
        ) isDebugBuild && supportFlag else false
    }
    private val codevPortalSupported = ObservableValue(false)
    private val fenriTixEligibilityLive = MutableStateFlow<FenriTixEligibilityState?>(
        value = null
    )
    private val subtitleDataLive = MutableLiveData<SubtitleData>()

    data class SubtitleData(
        val address: String? = null,
        val separator: String? = null,
        val temperature: String? = null
    )

    /**
     * distinctUntilChanged uses data-class equality, so posting a SubtitleData equal to the last
     * one does not notify observers.
     */
    internal val subtitleDataLiveData = subtitleDataLive.distinctUntilChanged()
    private val headerObservable = ObservableValue(HomeHeaderState())

    /**
     * Set only through setVin and read back by getCurrentVin. getVehicleVin reads selectedVehicle
     * instead, so the two can differ.
     */
    private var vin: String? = null
    private var selectedIndex: Int? = null
    /**
     * Last carState seen by hasCarStateChanged. updateSubtitle also reads it, so it lags until
     * hasCarStateChanged has been called for the newest data.
     */
    private var lastCarState: CarState? = null
    private var lastVehicleState: HomeData? = null
    /**
     * Starts UNKNOWN, so the first checkCarStateChange cannot report a change.
     */
    private var lockStatus = LockStatus.UNKNOWN
    /**
     * Kept so getCarTopViewRenderState can cancel the previous collector before starting a new
     * one.
     */
    private var carTopViewJob: Job? = null

    fun getCarAvailabilityFlow(): MutableStateFlow<CarAvailability?> = carAvailabilityFlow

    fun requestVehicleRefresh() {
        repository.waitFourSeconds()
    }

    fun getVelraRia() {
        viewModelScope.launch {
            // The collect runs for as long as the content flow emits, and each emission replaces
            // the header state. Each call starts another collector on viewModelScope; these end
            // when the view model is cleared.
            education.getContent().collect {
                headerObservable.value = it
            }
        }
    }

    fun stopClimate() {
        viewModelScope.launch { repository.stopClimate() }
    }

    /**
     * When the data says it lacks a connection status, the car counts as connected unless
     * isOffline is true. Otherwise, including when no data exists (hasConnectionStatus is null),
     * only ConnectionStatus.Connected counts, so with no data the result is false.
     */
    fun isVehicleConnected(): Boolean =
        if (getCurrentVehicleState()?.hasConnectionStatus == false) {
            getCurrentVehicleState()?.isOffline != true
        } else {
            getCurrentVehicleState()?.connectionStatus is ConnectionStatus.Connected
        }

    fun stopEngine() {
        viewModelScope.launch { repository.stopEngine() }
    }

    fun getCurrentVehicleState(): HomeData? = carStatusLiveData.value

    /**
     * AIR_CLEANING shows the "not running" placeholder subtitle until fetchDalraLixSnapshot
     * delivers a snapshot.
     */
    private fun getMenuSubtitle(forCategory: HomeMenuCategory): String {
        return when (forCategory) {
            HomeMenuCategory.DOORS -> getCurrentVehicleState()?.doorsSubtitle
                ?: StringResolver.getString(R.string.unknown_value)
            HomeMenuCategory.CLIMATE -> getCurrentVehicleState()?.climateSubtitle
                ?: StringResolver.getString(R.string.unknown_value)
            HomeMenuCategory.NONE, HomeMenuCategory.BATTERY -> StringResolver.getString(R.string.hmiCore_off)
            HomeMenuCategory.CHARGE -> getCurrentVehicleState()?.chargeSubtitle
                ?: StringResolver.getString(R.string.unknown_value_card)
            HomeMenuCategory.AIR_CLEANING -> dalraLixState.value.subtitle
            HomeMenuCategory.POSITION -> getPositionSubtitle()
        }
    }

    /**
     * The order is fixed. Unsupported categories map to null and are dropped. For example, with no
     * climate support and no air-cleaning support the list is DOORS, CHARGE, POSITION, each only
     * if its own check passes.
     */
    fun getMenuItems(isTextVisible: Boolean): List<HomeMenuItem> =
        listOf(
            HomeMenuCategory.DOORS,
            HomeMenuCategory.CLIMATE,
            HomeMenuCategory.AIR_CLEANING,
            HomeMenuCategory.CHARGE,
            HomeMenuCategory.POSITION,
        ).mapNotNull { it.toMenuItem() }.map {
            it.copy(isTextVisible = isTextVisible)
        }

    /**
     * DOORS, POSITION, NONE and BATTERY fall into else and get the generic unknown_value string as
     * their description.
     */
    private fun getStatusContentDescriptionRes(forCategory: HomeMenuCategory): Int {
        return when (forCategory) {
            HomeMenuCategory.CLIMATE -> R.string.climate_status_content_description
            HomeMenuCategory.CHARGE -> R.string.battery_charge_status_content_description
            HomeMenuCategory.AIR_CLEANING -> R.string.air_purification_status_content_description
            else -> R.string.unknown_value
        }
    }

    /**
     * Reads the StateFlow's current value without collecting it. A null VIN, a null status, or any
     * reason other than CarInUse gives false.
     */
    fun isCarInUse(): Boolean = getVehicleVin()?.let { vin ->
        (getCarAvailabilityStatusUseCase(vin).value as? CarAvailabilityStatus.Unavailable)?.reason ==
            UnavailableReason.CarInUse
    } ?: false

    /**
     * If the formatter returns null, for example because no mileage is known, the unknown_value
     * string is shown.
     */
    fun getPositionSubtitle(): String =
        vehicleUtil.formatMileage(vehicleUtil.getVehicleMileage())
            ?: StringResolver.getString(R.string.unknown_value)

    fun getSelectedIndex() = selectedIndex

    /**
     * The climate title comes from the data, so it is an empty string while no HomeData exists.
     */
    private fun getMenuTitle(forCategory: HomeMenuCategory): String {
        return when (forCategory) {
            HomeMenuCategory.DOORS -> StringResolver.getString(R.string.doors_title)
            HomeMenuCategory.CLIMATE -> getCurrentVehicleState()?.climateTitle ?: ""
            HomeMenuCategory.CHARGE -> StringResolver.getString(R.string.charge_title)
            HomeMenuCategory.AIR_CLEANING -> StringResolver.getString(R.string.dalraLix_title)
            HomeMenuCategory.POSITION -> StringResolver.getString(R.string.looking_for_vehicle)
            else -> StringResolver.getString(R.string.charge_title)
        }
    }

    /**
     * Each field is computed at call time from current state, so a HomeMenuItem is a snapshot and
     * must be rebuilt after the data changes.
     */
    private fun createMenuItem(
        category: HomeMenuCategory,
        isProgressVisible: Boolean,
        isDividerVisible: Boolean
    ) = HomeMenuItem(
        getIconRes(category),
        getMenuTitle(category),
        getMenuSubtitle(category),
        category,
        isProgressVisible = isProgressVisible,
        addDivider = isDividerVisible,
        iconContentDescription = getIconContentDescriptionRes(category),
        statusContentDescription = getStatusContentDescriptionRes(category),
        highlightId = getMenuHighlightId(category)
    )

    /**
     * Each per-category getter returns null when its feature is unsupported. NONE and BATTERY
     * never yield an item.
     */
    private fun HomeMenuCategory.toMenuItem(): HomeMenuItem? {
        return when (this) {
            HomeMenuCategory.DOORS -> getDoorsMenuItem()
            HomeMenuCategory.CLIMATE -> getClimateMenuItem()
            HomeMenuCategory.CHARGE -> getChargeMenuItem()
            HomeMenuCategory.AIR_CLEANING -> getDalraLixMenuItem()
            HomeMenuCategory.POSITION -> getPositionMenuItem()
            HomeMenuCategory.NONE, HomeMenuCategory.BATTERY -> null
        }
    }

    /**
     * NONE and BATTERY reach else and get the charge icon.
     */
    fun getIconRes(forCategory: HomeMenuCategory): Int {
        return when (forCategory) {
            HomeMenuCategory.DOORS -> getDoorsIconRes()
            HomeMenuCategory.CHARGE -> getChargeIconRes()
            HomeMenuCategory.CLIMATE -> getClimateIconRes()
            HomeMenuCategory.AIR_CLEANING -> getDalraLixIconRes()
            HomeMenuCategory.POSITION -> getPositionIconRes()
            else -> R.drawable.ic_home_charge
        }
    }

    private fun getIconContentDescriptionRes(forCategory: HomeMenuCategory): Int {
        return when (forCategory) {
            HomeMenuCategory.CLIMATE -> R.string.climate_icon_content_description
            HomeMenuCategory.CHARGE -> R.string.battery_charge_status_icon_content_description
            HomeMenuCategory.AIR_CLEANING -> R.string.air_purification_icon_content_description
            else -> R.string.unknown_value
        }
    }

    /**
     * Only the CHARGE item carries a highlight id, which ties it to the bottom-tab education
     * highlights.
     */
    private fun getMenuHighlightId(forCategory: HomeMenuCategory): String? {
        return when (forCategory) {
            HomeMenuCategory.CHARGE -> BottomTabsHighlights.CHARGE_ICON.getHighlightId()
            else -> null
        }
    }

    fun getPositionIconRes(): Int = R.drawable.ic_app_vehicle_position

    /**
     * Nothing happens unless selectedVehicle is a TspVehicleRepositoryImpl with a non-null
     * statusManager. The refresh-requested flag is set on a new BroadcastEvents instance before
     * refresh is called.
     */
    fun requestVehicleUpdate() {
        (selectedVehicle as? TspVehicleRepositoryImpl)?.statusManager?.run {
            BroadcastEvents().setRefreshRequested(true)
            refresh(null, true)
        }
    }

    /**
     * Shown only when isPositionAvailable holds. It is last in the list, so it never needs a
     * divider.
     */
    fun getPositionMenuItem(): HomeMenuItem? =
        if (isPositionAvailable())
            createMenuItem(
                HomeMenuCategory.POSITION,
                isProgressVisible = false,
                isDividerVisible = false
            )
        else null

    /**
     * Coordinates are shown only if location is not hidden, the car is not in use, and the last
     * recorded car state is not unavailable. A null data object passes the first test but has no
     * location, so nothing is posted and the previous subtitle stays.
     */
    fun updateSubtitle(data: HomeData?) {
        if (data?.isLocationHidden != true && !isCarInUse() &&
            lastCarState?.isUnavailable != true
        ) {
            data?.location?.let { location: Location ->
                viewModelScope.launch {
                    // Because the block runs on an IO thread, postValue is used rather than
                    // setValue.
                    withContext(Dispatchers.IO) {
                        // Formatting uses five decimals in the default locale. For example,
                        // latitude 59.3293 and longitude 18.0686 become "59.32930, 18.06860", and
                        // a locale with a comma decimal separator gives "59,32930, 18,06860".
                        subtitleDataLive.postValue(
                            SubtitleData(
                                address = String.format(
                                    Locale.getDefault(),
                                    "%.5f, %.5f",
                                    location.latitude,
                                    location.longitude
                                )
                            )
                        )
                    }
                }
            }
        } else {
            // An empty SubtitleData has every field null, which clears the address, separator and
            // temperature.
            subtitleDataLive.postValue(SubtitleData())
        }
    }

    /**
     * A missing VIN is sent as "-". A failed lookup yields null, not an exception.
     */
    private suspend fun getFenriTixEligibilityState(): FenriTixEligibilityState? {
        val vehicleVin = selectedVehicle?.vehicleDescription?.attributes?.vin ?: "-"
        return getFenriTixEligibilityStateUseCase(vehicleVin).getOrNull()
    }

    fun getFenriTixEligibilityFlow(): MutableStateFlow<FenriTixEligibilityState?> =
        fenriTixEligibilityLive

    fun getCurrentVin(): String? = vin

    fun hasChargeSupport() = getCurrentVehicleState()?.isChargeSupported ?: false

    fun hasDoorsFeature() = getCurrentVehicleState()?.hasDoorsFeature ?: false

    fun hasClimateSupport() = getCurrentVehicleState()?.isClimateSupported ?: false

    fun hasDoorsSupport() = getCurrentVehicleState()?.isDoorsSupported ?: false

    fun hasChargeFeature() = getCurrentVehicleState()?.hasChargeFeature ?: false

    fun getCodevPortalSupported(): ObservableValue<Boolean> = codevPortalSupported

    /**
     * A null or blank type string gives false.
     */
    fun hasVehicleTypeString() =
        selectedVehicle?.vehicleDescription?.attributes?.typeString.isNullOrBlank().not()

    /**
     * Defaults to true until setShowMyCarHintAnim stores another value under the same key.
     */
    fun shouldShowMyCarHintAnim() =
        settings.getBoolean(SHOW_MY_CAR_HINT_ANIM, true)

    fun getDebugBuildObservable(): ObservableValue<Boolean> = isDebugObservable

    fun getSubtitleDataFlow(): LiveData<SubtitleData> = subtitleDataLiveData

    /**
     * An Unavailable status with reason CarInUse maps to InUse, any other Unavailable status maps
     * to NoAvailability, and anything else, including null, maps to Available. With a null VIN
     * nothing is collected.
     */
    fun carAvailabilityStatusUpdate() {
        viewModelScope.launch {
            getVehicleVin()?.let { vin ->
                getCarAvailabilityStatusUseCase(vin).onEach { status ->
                    carAvailabilityFlow.value = when (status) {
                        is CarAvailabilityStatus.Unavailable ->
                            if (status.reason == UnavailableReason.CarInUse) CarAvailability.InUse
                            else CarAvailability.NoAvailability

                        else -> CarAvailability.Available
                    }
                }.launchIn(CoroutineScope(currentCoroutineContext()))
            }
        }
    }

    fun getPermissionsSupportedFlow(): StateFlow<Boolean> = permissionsSupportedFlow

    fun getCarTopViewLiveData(): LiveData<Boolean> = carTopViewLiveData

    fun getVehicleMileage(): Double? = vehicleUtil.getVehicleMileage()

    /**
     * A failed support check is read as false, and a null VIN is passed through to the use case
     * unchanged.
     */
    fun checkDalraLixSupported() {
        viewModelScope.launch {
            dalraLixStateFlow.value =
                supportsDalraLixUseCase(getVehicleVin()).getOrDefault(false)
        }
    }

    fun getVehicleVin(): String? = selectedVehicle?.vehicleDescription?.attributes?.vin

    /**
     * The returned Job lets a caller wait until the flag has been written.
     */
    fun checkCodevPortalSupported(): Job = viewModelScope.launch {
        getCodevPortalSupported().value = supportsCodevUseCase()
    }

    /**
     * Reports whether carState differs from the last one seen and records the new one. For
     * successive states A, A, B the results are true, false, true. With no data and nothing
     * recorded, both sides are null and the result is false.
     */
    fun hasCarStateChanged(): Boolean {
        val stateChanged = lastCarState != carStatusLiveData.value?.carState
        lastCarState = if (stateChanged)
            carStatusLiveData.value?.carState
        else lastCarState
        return stateChanged
    }

    fun checkPermissionSupported(): Job {
        return viewModelScope.launch {
            permissionsSupportedState.value = supportsPermissionsUseCase()
        }
    }

    /**
     * Same pattern as hasCarStateChanged, but it compares whole HomeData objects with equals.
     */
    fun hasVehicleStateChanged(): Boolean {
        val stateChanged = lastVehicleState != carStatusLiveData.value
        lastVehicleState = if (stateChanged)
            carStatusLiveData.value
        else lastVehicleState
        return stateChanged
    }

    fun checkFenriTixEligibilityStatus() {
        viewModelScope.launch {
            // A failed eligibility lookup writes null, which overwrites any earlier result.
            getFenriTixEligibilityFlow().value = getFenriTixEligibilityState()
        }
    }

    fun honkAndFlash() {
        viewModelScope.launch {
            repository.honkAndFlash()
        }
    }

    /**
     * Replaces the placeholder with each snapshot. The icon also depends on vehicle type and on
     * position support at the moment of emission. A null vehicle id does nothing, and each call
     * adds another collector.
     */
    fun fetchDalraLixSnapshot() {
        getVehicleId()?.let { vehicleId ->
            getDalraLixSnapshotUseCase(vehicleId).onEach { snapshot ->
                dalraLixState.value = DalraLixState(
                    DalraLixMapper.isRunning(snapshot),
                    DalraLixMapper.getSubtitle(snapshot, timeFormatProvider.formatPattern()),
                    DalraLixMapper.getIconRes(
                        snapshot,
                        selectedVehicle?.vehicleType,
                        getCurrentVehicleState()?.isPositionSupported == true
                    )
                )
            }.launchIn(viewModelScope)
        }
    }

    fun flash() {
        viewModelScope.launch {
            repository.flash()
        }
    }

    fun getDalraLixIconRes(): Int = dalraLixState.value.iconRes

    fun getDalraLixSupportedFlow(): StateFlow<Boolean> = dalraLixSupportedFlow

    /**
     * The progress indicator follows isRunning from the latest snapshot. A divider is added when a
     * CHARGE or POSITION item will follow it.
     */
    fun getDalraLixMenuItem(): HomeMenuItem? = if (isDalraLixSupported()) {
        createMenuItem(
            HomeMenuCategory.AIR_CLEANING,
            isProgressVisible = dalraLixState.value.isRunning,
            isDividerVisible = isPositionAvailable() || hasChargeSupport()
        )
    } else {
        null
    }

    fun isDalraLixSupported(): Boolean = dalraLixStateFlow.value

    fun getDalraLixStateLiveData(): StateFlow<DalraLixState> = dalraLixStateLive

    fun hasClimateActive() = getCurrentVehicleState()?.isClimateActive ?: false

    fun getHeaderState(): ObservableValue<HomeHeaderState> = headerObservable

    fun getSupportFlagObservable(): ObservableValue<Boolean> = hasSupportFlagObservable

    fun getVehicleId(): String? = selectedVehicle?.vehicleId

    fun isDoorsInProgress() = getCurrentVehicleState()?.isLockInProgress ?: false

    fun getCarTopViewStateFlow(): LiveData<CarTopViewRenderState> = carTopViewFlowLive

    /**
     * Unlike the other checks, this returns its answer directly instead of through a flow.
     */
    fun isFeatureFlagSupported(): Boolean = supportsFenriTix.getBlocking()

    /**
     * carState is captured at call time. Every asset emission re-renders with that same carState
     * until the next call or until viewModelScope is cancelled, and a new state needs a new call.
     */
    fun getCarTopViewRenderState(vin: String, carState: CarState) {
        // Cancelling first ensures only the latest vin and carState go on writing render states.
        carTopViewJob?.cancel()
        carTopViewJob = viewModelScope.launch {
            // When the new top view is supported, each asset emission produces an Update.
            // Otherwise a single Load is posted carrying only the vin.
            if (supportsNewCarTopView()) {
                zalveDorUseCase(vin).collect { assets ->
                    carTopViewStateLive.value = CarTopViewRenderState.Update(asset = assets, carState = carState)
                }
            } else {
                carTopViewStateLive.value = CarTopViewRenderState.Load(carId = vin, carState = carState)
            }
        }
    }

    fun getCarStatusLiveData(): LiveData<Boolean> = carStatusFlag

    /**
     * The icon depends only on whether the current data reports charging; with no data the result
     * is ic_home_charge.
     */
    fun getChargeIconRes(): Int =
        if (getCurrentVehicleState()?.isCharging == true) 2131231598 else R.drawable.ic_home_charge

    fun isDebugBuild() = isDebugFlavour

    /**
     * A divider is added only when a POSITION item will follow.
     */
    fun getChargeMenuItem(): HomeMenuItem? = if (hasChargeSupport()) {
        createMenuItem(
            HomeMenuCategory.CHARGE,
            isProgressVisible = false,
            isDividerVisible = isPositionAvailable()
        )
    } else {
        null
    }

    /**
     * Needs both position support in the data and a TSP vehicle type; with no data the result is
     * false.
     */
    fun isPositionAvailable(): Boolean =
        getCurrentVehicleState()?.let {
            it.isPositionSupported && selectedVehicle?.vehicleType == VehicleType.TSP
        } ?: false

    fun getClimateIconRes(): Int =
        if (hasClimateActive()) R.drawable.ic_home_climate_active else R.drawable.ic_home_climate

    fun loadNotificationBellInfo() {
        viewModelScope.launch {
            repository.retrieveNewMessagesCount()
        }
    }

    /**
     * The divider depends on whether any later item (AIR_CLEANING, CHARGE or POSITION) will be
     * shown; it shows progress while climate is in progress.
     */
    fun getClimateMenuItem(): HomeMenuItem? {
        return if (hasClimateSupport()) createMenuItem(
            HomeMenuCategory.CLIMATE,
            isProgressVisible = (getCurrentVehicleState()?.isClimateInProgress ?: false),
            isDividerVisible = isPositionAvailable() || hasChargeSupport() || isDalraLixSupported()
        )
        else null
    }

    fun lock(alarmSetType: AlarmSetType) {
        viewModelScope.launch {
            repository.lock(alarmSetType)
        }
    }

    fun getCarTopViewLiveDataState(): LiveData<HomeData> = carStatusLiveData

    fun onDismissEducationTooltip() {
        viewModelScope.launch {
            education.dismissTooltip()
        }
    }

    fun getDataSharingState(): LiveData<DataSharingState> = repository.getDataSharingState()

    fun onNextClick() {
        viewModelScope.launch {
            education.next()
        }
    }

    fun getVehicleTypeString(): String? = selectedVehicle?.vehicleDescription?.attributes?.typeString

    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    /**
     * The type string is split on commas with no trimming. For "A, B, C", segment 0 is "A",
     * segment 1 is " B", and segment 3 is null.
     */
    fun getSubtitleSegment0(): String? = getVehicleTypeString()?.split(",")?.getOrNull(0)

    /**
     * Runs only while the data carries an otaUpdate. STARTED turns loading on, COMPLETED turns it
     * off, and any other status leaves the last value in place.
     */
    fun otaInstallationStatusUpdate() {
        if (getCurrentVehicleState()?.otaUpdate != null) {
            viewModelScope.launch(Dispatchers.IO) {
                when {
                    getCurrentVehicleState()?.otaInstallationStatus == OTAInstallationStatus.STARTED ->
                        loadingLiveData.postValue(true)

                    getCurrentVehicleState()?.otaInstallationStatus == OTAInstallationStatus.COMPLETED ->
                        loadingLiveData.postValue(false)

                    else -> {}
                }
            }
        }
    }

    fun getSubtitleSegment2(): String? = getVehicleTypeString()?.split(",")?.getOrNull(2)

    fun clearVehicleCache() {
        vehicleUtil.clearCache()
    }

    fun getSubtitleSegment3(): String? = getVehicleTypeString()?.split(",")?.getOrNull(3)

    fun setSelectedIndex(selectedIndex: Int?) {
        this.selectedIndex = selectedIndex
    }

    fun getSubtitleSegment1(): String? = getVehicleTypeString()?.split(",")?.getOrNull(1)

    fun setVin(vin: String?) {
        this.vin = vin
    }

    fun getFragmentType(): FragmentType = retrieveDeepLinkIntentUseCase.invoke()

    fun setShowMyCarHintAnim(value: Boolean) {
        this.settings.putBoolean(SHOW_MY_CAR_HINT_ANIM, value)
    }

    /**
     * Only isLocked == true picks ic_home_locked; false or missing data picks
     * ic_home_locked_active.
     */
    fun getDoorsIconRes(): Int =
        if (getCurrentVehicleState()?.isLocked == true) R.drawable.ic_home_locked else R.drawable.ic_home_locked_active

    /**
     * Returns true only when the data now says unlocked and the stored status was LOCKED. It then
     * stores the data's lockStatus, or keeps the old one if that is null. So a LOCKED-to-unlocked
     * transition reports true once, and the next call, having stored the new status, reports
     * false.
     */
    fun checkCarStateChange(): Boolean =
        (getCurrentVehicleState()?.isLocked == false && lockStatus == LockStatus.LOCKED).also {
            lockStatus = getCurrentVehicleState()?.lockStatus ?: lockStatus
        }

    /**
     * DOORS is first and always has a divider, because a CLIMATE or later item may follow it.
     */
    fun getDoorsMenuItem(): HomeMenuItem? =
        if (hasDoorsSupport()) createMenuItem(
            HomeMenuCategory.DOORS,
            isProgressVisible = isDoorsInProgress(),
            isDividerVisible = true
        ) else null

    fun startClimate() {
        viewModelScope.launch {
            repository.startClimate()
        }
    }

    companion object {
        /**
         * Settings key shared by shouldShowMyCarHintAnim and setShowMyCarHintAnim.
         */
        private const val SHOW_MY_CAR_HINT_ANIM = "show_mycar_hint_anim"
    }
}
