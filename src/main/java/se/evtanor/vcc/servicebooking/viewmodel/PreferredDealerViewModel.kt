/*
 * Drives the preferred-dealer step of service booking: it keeps a PreferredDealerState for data
 * binding, writes the chosen dealer, services, drop-off options and description into the
 * appointment creation cache, and launches viewModelScope coroutines that fetch the dealer's
 * services, drop-off options, additional services, valet retailer data, time slots and a car
 * image. A typical path is updateDealerDetails, then loadServicesForDealer, then
 * getDealerServices, then applyServiceSelection, which saves the selected services and calls
 * pingAdditionalServicesLiveData and fetchValetRetailer. Fetch results are published through
 * MutableLiveData inside withContext(Dispatchers.Main). The creation cache and dealerState are
 * shared by all of these methods, so the order of cache writes decides what later calls such as
 * getDropoffScreenState see.
 */
package se.evtanor.vcc.servicebooking.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import cache.AppointmentCreationCache
import cache.AppointmentListCache
import cache.LuxeAppointmentCache
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import databinding.BR
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LoggerFactory
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.servicebooking.EventTracker as AnalyticsTracker
import se.evtanor.vcc.servicebooking.TrackingHelper
import se.evtanor.vcc.servicebooking.Tracker
import se.evtanor.vcc.servicebooking.domain.BookingEngineQueryModel
import se.evtanor.vcc.servicebooking.domain.CoreModuleBusAdapter
import se.evtanor.vcc.servicebooking.domain.DropoffOptionsQueryModel
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ProblemModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel
import se.evtanor.vcc.servicebooking.datamanager.DataResult
import se.evtanor.vcc.servicebooking.datamanager.DealerServicesDataManager
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.datamanager.luxe.LuxeDataManager
import se.evtanor.vcc.servicebooking.usecase.FetchAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchDropoffOptionUseCase
import jobs.OnJobLaunchedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotStandardUseCase
import se.evtanor.vcc.servicebooking.usecase.time.FetchTimeSlotValetUseCase
import se.evtanor.vcc.servicebooking.utils.isDropOffAvailableInMarket
import se.evtanor.vcc.servicebooking.utils.isDropOffBlocked
import se.evtanor.vcc.servicebooking.utils.isSupportedMarket
import se.evtanor.vcc.servicebooking.utils.vehicleMileage
import se.evtanor.vcc.servicebooking.view.DropoffScreenState

/**
 * ViewModel for the preferred dealer.
 * It handles the preferred dealer selection and initialization and loads car image and its suggested services.
 */
internal class PreferredDealerViewModel(
    private val dsbUserRepository: DsbUserRepository,
    private val appointmentCreationCache: AppointmentCreationCache,
    private val appointmentListCache: AppointmentListCache,
    private val sharedPrefs: ServiceBookingSharedPrefs,
    private val analyticsTracker: AnalyticsTracker,
    textResourcesPresenter: TextResourcesPresenter,
    private val feature: Feature,
    private val coreModuleBusAdapter: CoreModuleBusAdapter,
    private val dealerServicesDataManager: DealerServicesDataManager,
    private val luxeDataManager: LuxeDataManager?,
    private val luxeAppointmentCache: LuxeAppointmentCache,
    private val fetchTimeSlotStandardUseCase: FetchTimeSlotStandardUseCase,
    private val fetchTimeSlotValetUseCase: FetchTimeSlotValetUseCase,
    private val fetchDropoffOptionUseCase: FetchDropoffOptionUseCase,
    private val fetchAdditionalServicesUseCase: FetchAdditionalServicesUseCase,
    private val onJobLaunchedUseCase: OnJobLaunchedUseCase,
) : ViewModel(), KoinComponent {

    // region Bindables
    private val _problemLiveData = MutableLiveData<ProblemModel>()
    /**
     * Set only by fetchDropoffOptions, either to the filtered options or to a failure wrapping a
     * ProblemModel.
     */
    private val _dropoffOptionsLiveData = MutableLiveData<DataResult<List<DropOffOptionModel>, ProblemModel>>()
    /**
     * The failure case carries a plain message string, not a ProblemModel.
     */
    private val _additionalServicesLiveData = MutableLiveData<DataResult<List<AdditionalServiceModel>, String>>()
    /**
     * Built once, from the vehicle that the repository holds at construction time. This works
     * because dsbUserRepository is a constructor property and is assigned before this initializer
     * runs.
     */
    private val dealerState: PreferredDealerState =
        PreferredDealerState(getVehicleModel(), textResourcesPresenter, analyticsTracker, feature)

    private val _dropoffOptionsQueryLiveData = MutableLiveData<DropoffOptionsQueryModel>()
    /**
     * Set by fetchValetRetailer on every path except a null retailer result.
     */
    private val _bookingEngineQueryLiveData = MutableLiveData<BookingEngineQueryModel>()

    // endregion

    // region Private Actions
    private fun setProgressVisible(_isProgressVisible: Boolean) {
        dealerState.setProgressVisible(_isProgressVisible)
        // notifyChange refreshes every bound property, not only the progress flag.
        dealerState.notifyChange()
    }

    private fun loadValetRetailerFor(dealerId: String, withPrimaryServiceList: List<ServiceModel>) {
        fetchValetRetailer(dealerId, withPrimaryServiceList)
    }

    // endregion

    // region Public Actions
    fun resetServices() {
        // An empty dealer id and an empty list take the empty branch of applyServiceSelection:
        // progress is hidden, the state's services become empty and continue is disabled.
        applyServiceSelection("", false, listOf())
    }

    fun clearDealerCache() {
        appointmentCreationCache.clear()
    }

    fun clearListCache() {
        appointmentListCache.clear()
    }

    fun clearLuxeCache() {
        luxeAppointmentCache.clear()
    }

    fun clearCreationServices() {
        // Replaces only the services list with an empty one. The dealer and the other cached
        // values are left as they are.
        appointmentCreationCache.setServices(listOf())
    }

    fun clearCreationCache() {
        appointmentCreationCache.clear()
    }

    fun setSelectedDealer(dealer: DealerModel) {
        appointmentCreationCache.setDealer(dealer)
    }

    /**
     * Has side effects: the first two branches empty the cached services before returning. The
     * order of the branches matters, because a supported market with services wins over additional
     * services.
     */
    fun getDropoffScreenState(): DropoffScreenState {
        // A null market counts as unsupported.
        val hasMarket = feature.market?.let {
            it.isSupportedMarket() && appointmentCreationCache.services.value.isNotEmpty()
        } ?: false

        return when {
            hasMarket -> {
                clearCreationServices()
                DropoffScreenState.Transport
            }
            // Example: an unsupported market, no services and one cached additional service
            // returns AdditionalServices and clears the services.
            appointmentCreationCache.additionalServices.value.isNotEmpty() -> {
                clearCreationServices()
                DropoffScreenState.AdditionalServices
            }
            // Reached with services only when the market is null or unsupported and there are no
            // additional services. In this case the services are kept.
            appointmentCreationCache.services.value.isNotEmpty() -> {
                DropoffScreenState.Transport
            }
            else -> DropoffScreenState.TimeSlots
        }
    }

    /**
     * Example: two services with none selected and shouldResetService false cause nothing to be
     * saved or fetched, yet continue is still enabled. A single unselected service of type
     * "service" is auto-selected and then processed like a user selection.
     */
    fun applyServiceSelection(
        dealerId: String,
        shouldResetService: Boolean,
        serviceList: List<ServiceModel>?
    ) {
        if (serviceList.isNullOrEmpty()) {
            setProgressVisible(false)
        } else {
            val serviceSelection = serviceList.filter { it.selected }
            if (serviceSelection.isNotEmpty()) { // use the selected services
                saveSelectedServices(serviceSelection)
                pingAdditionalServicesLiveData(dealerId, serviceSelection)
                loadValetRetailerFor(dealerId, serviceSelection)
            } else if (serviceList.size == 1 || shouldResetService) { // step through if only one service
                serviceList.firstOrNull { it.type == "service" }?.let {
                    // Mutates the model inside serviceList, so the list given to dealerState below
                    // shows this entry as selected.
                    it.selected = true
                    serviceSelection.run {
                        listOf(it).run {
                            saveSelectedServices(this)
                            pingAdditionalServicesLiveData(dealerId, this)
                            loadValetRetailerFor(dealerId, this)
                        }
                    }
                }

            }
        }

        // Runs on every path, including null or empty input.
        dealerState.setServices(serviceList ?: listOf())
        // Depends only on the list being non-empty, not on whether anything is selected.
        dealerState.setContinueEnabled(!serviceList.isNullOrEmpty())
    }

    fun showDealerSelection() {
        dealerState.setDealerSelectionVisible(true)
        dealerState.setContinueEnabled(true)
    }

    fun saveSelectedServices(selectedServices: List<ServiceModel>) {
        appointmentCreationCache.setServices(selectedServices)
    }

    /**
     * Choosing the already-selected dealer does nothing. A different dealer reloads its details
     * and services.
     */
    fun onDealerSelected(newDealer: DealerModel) {
        if (newDealer.id != getSelectedDealerId()) {
            updateDealerDetails(newDealer, true)
        }
    }

    /**
     * With a dealer already in state, services are reloaded as not user-initiated, so services
     * that are already cached are reapplied without a fetch. Otherwise it falls back to the
     * repository's selected dealer; if there is none, nothing happens.
     */
    fun reloadDealer() {
        dealerState.dealer()?.let {
            loadServicesForDealer(false, it, getVehicleModel()?.maintenanceServiceDue ?: false)
        } ?: dsbUserRepository.selectedDealer()?.let {
            updateDealerDetails(it, false)
        }
    }

    /**
     * Whitespace-only text counts as no description.
     */
    fun hasDescription(): Boolean = appointmentCreationCache.description.value.isNotBlank()

    /**
     * Always user-initiated, so it resets the services and refetches them for the current dealer.
     */
    fun refreshMaintenanceDealer() {
        val vehicle = getVehicleModel()
        val maintenanceServiceDue = vehicle?.maintenanceServiceDue ?: false
        dealerState.dealer()?.let {
            loadServicesForDealer(true, it, maintenanceServiceDue)
        }
    }

    fun refreshBindings() {
        // Only these two bound properties are refreshed.
        dealerState.notifyPropertyChanged(BR.dealerName)
        dealerState.notifyPropertyChanged(BR.maintenanceDue)
    }

    fun setDropoffOptions(dropoffOptions: List<DropOffOptionModel>) {
        // True only when the market is non-null and supported.
        val isValidMarket = feature.market?.takeIf { it.isSupportedMarket() }?.run { true } ?: false
        val supportsLoaner = dropoffOptions.any {
            // The ids are compared with the lowercased enum name, for example LOANER becomes
            // "loaner".
            it.id == DropOffOptionModel.DropOffType.LOANER.name.lowercase(Locale.getDefault())
        }
        feature.loanerWidgetAvailable = isValidMarket
        feature.supportsLoanerByDealer = supportsLoaner
        // Has no effect when the state holds no dealer.
        dealerState.dealer()?.supportedDropoffOptions = dropoffOptions
    }

    fun setServiceDescription(description: String) {
        appointmentCreationCache.setDescription(description)
    }

    fun getSelectedDealerId(): String? = dealerState.dealer()?.id

    /**
     * When not user-initiated and the cache already holds services, the state's service list is
     * reapplied without a network call. Any other case resets the selection and fetches again.
     */
    fun loadServicesForDealer(isUserInitiated: Boolean, dealer: DealerModel?, maintenanceServiceDue: Boolean) {
        if (!isUserInitiated && !appointmentCreationCache.services.value.isEmpty()) {
            val serviceList = dealerState.services()
            dealer?.id?.let {
                applyServiceSelection(it, maintenanceServiceDue, serviceList)
            }
        } else {
            resetServices()
            val mileage = vehicleMileage(getVehicleModel())
            feature.supportsLoanerByDealer = false
            val dealerId = dealer?.id
            val vin = dsbUserRepository.selectedDealerId()

            // The fetch runs only when both the dealer id and dsbUserRepository.selectedDealerId()
            // are non-null. Otherwise the services stay reset.
            if (dealerId != null && vin != null) {
                // Clears additional services from an earlier dealer so that getDropoffScreenState
                // does not see them.
                appointmentCreationCache.setAdditionalServices(emptyList())
                getDealerServices(dealerId, vin, mileage, maintenanceServiceDue)
            }
        }
    }

    fun displayPriceDisclaimer(): Boolean {
        return feature.displayPriceDisclaimer
    }

    /**
     * shouldLoadServices only sets the maintenanceDue flag. Services are always loaded afterwards,
     * as user-initiated.
     */
    fun updateDealerDetails(dealer: DealerModel, shouldLoadServices: Boolean) {
        val vehicle = getVehicleModel()
        // The vehicle flag is read before the coroutine starts and is passed on to service
        // loading.
        val maintenanceServiceDue = vehicle?.maintenanceServiceDue ?: false

        dealerState.setDealer(dealer)
        dealerState.setMaintenanceDue(shouldLoadServices)
        dealerState.setDealerDisplay(dealerState.dealerDisplayOf(dealer))
        dealerState.notifyChange()

        // Loading the services waits until the time zone has been fetched and stored. A dealer
        // with missing coordinates is looked up at 0.0, 0.0.
        viewModelScope.launch {
            val timeZone =
                coreModuleBusAdapter.fetchTimeZoneForCoordinates(dealer.latitude ?: 0.0, dealer.longitude ?: 0.0)
            // Stored on whichever dealer the state holds when the lookup finishes.
            dealerState.dealer()?.timeZone = timeZone
            loadServicesForDealer(true, dealer, maintenanceServiceDue)
        }
    }

    fun persistPreferredDealerFlag() {
        // A null or false flag leaves the preference untouched. This method only ever sets it to
        // true.
        if (dealerState.isPreferredDealerFlagSet() == true) {
            sharedPrefs.shouldSetPreferredDealer = true
        }
    }

    fun trackMaintenanceStatus() {
        val vehicle = getVehicleModel()

        // No event is sent when the vehicle or its maintenance status is null.
        vehicle?.maintenanceStatus?.let {
            TrackingHelper.track(
                analyticsTracker,
                Tracker.AnalyticsInformation.CAR_SERVICE_STATUS_PREFERRED_DEALER.withValue(it)
            )
        }
    }

    fun trackChangeDealershipPressed() {
        TrackingHelper.track(analyticsTracker, Tracker.PreferredDealerAction.CHANGE_DEALERSHIP_BUTTON_PRESSED)
    }

    fun hideProgress() {
        dealerState.setCarImageLoading(false)
        // Notifies only the car image property, unlike the full notifyChange in getCarImage.
        dealerState.notifyPropertyChanged(BR.carImageRes)
    }

    fun fetchAvailableTimeSlots(
        forDealerId: String,
        withServiceList: List<ServiceModel>,
        selectedDropoffOption: String,
        withStartingDateTime: String
    ) {
        // The launched job is handed to onJobLaunchedUseCase. The result of execute is not read
        // here.
        onJobLaunchedUseCase.onJobLaunched(
            viewModelScope.launch {
                val codes = withServiceList
                    .mapNotNull { it.code }
                fetchTimeSlotStandardUseCase.execute(forDealerId, codes, selectedDropoffOption, withStartingDateTime)
            }
        )
    }

    fun fetchAvailableTimeSlotsValet(selectedDropoffOption: DropOffOptionModel, withStartingDateTime: String) {
        // The dealer and the services come from the creation cache, not from parameters.
        val selectedDealerId = appointmentCreationCache.dealer.value?.id
        val withServiceList = appointmentCreationCache.services.value
            .mapNotNull { it.code }
        // A missing location or address becomes an empty string.
        val pickupLocation = luxeAppointmentCache.location.value?.address.orEmpty()

        // Without a cached dealer, no job is launched.
        selectedDealerId?.let {
            onJobLaunchedUseCase.onJobLaunched(
                viewModelScope.launch {
                    // The same single-address list is sent as both the pickup and the drop-off
                    // address.
                    val requestedPickup = listOf(pickupLocation)
                    fetchTimeSlotValetUseCase.execute(
                        it,
                        withServiceList,
                        selectedDropoffOption.id,
                        withStartingDateTime = withStartingDateTime,
                        pickupAddress = requestedPickup,
                        dropoffAddress = requestedPickup
                    )
                }
            )
        }
    }

    fun fetchDropoffOptions(dealerId: String, selectedPrimaryServices: List<ServiceModel>) {
        // The loading flag is cleared on both the success and the failure path.
        setLoading(true)
        viewModelScope.launch {
            val result = fetchDropoffOptionUseCase.execute(dealerId, selectedPrimaryServices)

            result.onSuccess { options ->
                var dropoffList: List<DropOffOptionModel> = options

                // Valet dealers, or no dealer at all, keep the full list.
                dealerState.dealer()?.let {
                    if (!it.isValetDealer()) {
                        dropoffList = dropoffList
                            .filter { op ->
                                !op.isDropOffBlocked() &&
                                        feature.market?.takeIf { m ->
                                            m.isSupportedMarket() && op.isDropOffAvailableInMarket()
                                        }?.run { false } ?: true
                            }
                    }
                }

                // The cache is written before the main-thread updates, so observers of the
                // LiveData already find the options there.
                appointmentCreationCache.setDropOffOptions(dropoffList)

                withContext(Dispatchers.Main) {
                    // Updates the feature flags and the dealer's options before observers receive
                    // the LiveData value.
                    setDropoffOptions(dropoffList)
                    _dropoffOptionsLiveData.setValue(DataResult.Success(dropoffList))
                    setLoading(false)
                }
            }.onFailure { e ->
                withContext(Dispatchers.Main) {
                    _dropoffOptionsLiveData.setValue(
                        DataResult.DataResultFailure(
                            ProblemModel(e.message ?: "TYPE_UNKNOWN")
                        )
                    )
                    setLoading(false)
                }
            }
        }
    }

    fun setLoading(loading: Boolean) {
        dealerState.setDropoffLoading(loading)
        dealerState.notifyChange()
    }

    fun fetchValetRetailer(dealerId: String, withPrimaryServiceList: List<ServiceModel>) {
        // Outside a valet session, false is published at once, on the calling thread.
        if (feature.isValetSession()) {
            viewModelScope.launch {
                dealerState.dealer()?.parmaCode?.let {
                    // Gives null when there is no luxeDataManager.
                    val result = luxeDataManager?.fetchRetailer(it)
                    withContext(Dispatchers.Main) {
                        when (result) {
                            is DataResult.Success -> {
                                // An empty retailer list, or a retailer without the flag, gives
                                // false.
                                result.data.firstOrNull()
                                    .also {
                                        _bookingEngineQueryLiveData.setValue(
                                            BookingEngineQueryModel(
                                                it?.bookingEngineEnabled ?: false,
                                                dealerId,
                                                withPrimaryServiceList
                                            )
                                        )
                                    }
                            }
                            is DataResult.DataResultFailure -> {
                                _bookingEngineQueryLiveData.setValue(
                                    BookingEngineQueryModel(
                                        false,
                                        dealerId,
                                        withPrimaryServiceList
                                    )
                                )
                            }
                            // A null result, which means there is no luxeDataManager, publishes
                            // nothing.
                            null -> Unit
                        }
                    }
                } ?: run {
                    // A dealer without a parma code, or no dealer at all, publishes false.
                    _bookingEngineQueryLiveData.setValue(BookingEngineQueryModel(false, dealerId, withPrimaryServiceList))
                }
            }
        } else {
            _bookingEngineQueryLiveData.setValue(BookingEngineQueryModel(false, dealerId, withPrimaryServiceList))
        }
    }

    fun pingAdditionalServicesLiveData(dealerId: String, withPrimaryServiceList: List<ServiceModel>) {
        feature.market?.let {
            // Additional services are fetched only for a non-null market that is not supported. A
            // supported or null market fetches nothing.
            if (!it.isSupportedMarket()) {
                viewModelScope.launch {
                    val result = fetchAdditionalServicesUseCase.execute(dealerId, withPrimaryServiceList)

                    result.onSuccess { data ->
                        appointmentCreationCache.setAdditionalServices(data)

                        withContext(Dispatchers.Main) {
                            _additionalServicesLiveData.setValue(DataResult.Success(data))
                        }
                    }.onFailure { e ->
                        withContext(Dispatchers.Main) {
                            _additionalServicesLiveData.setValue(
                                DataResult.DataResultFailure(e.message ?: "TYPE_UNKNOWN")
                            )
                        }
                    }

                }
            }
        }
    }

    fun getDealerServices(dealerId: String, vin: String, mileage: Int, maintenanceServiceDue: Boolean) {
        setLoading(true)
        viewModelScope.launch {
            val output = dealerServicesDataManager.fetchServices(dealerId, vin, mileage)
            withContext(Dispatchers.Main) {
                // Loading is cleared before the result is handled, so a success can immediately
                // start its own loading.
                setLoading(false)
                when (output) {
                    is DataResult.Success -> {
                        // maintenanceServiceDue becomes shouldResetService, which controls
                        // auto-selection.
                        applyServiceSelection(dealerId, maintenanceServiceDue, output.data.servicesList)
                    }
                    is DataResult.DataResultFailure -> {
                        val problem = output.data
                        LoggerFactory.getLogger().debug(
                            PreferredDealerViewModel::class.java.simpleName,
                            "Unable to get dealer capabilities: ${problem.detail ?: ""}"
                        )

                        // Only the failure is published here. Successful services go through
                        // applyServiceSelection into dealerState.
                        _problemLiveData.setValue(problem)
                    }
                }
            }
        }
    }

    /**
     * The context is captured by the Glide request until it completes.
     */
    fun getCarImage(context: Context) {
        dealerState.setCarImageLoading(true) // show progress
        dealerState.notifyChange()
        // fetch the car image from the core module
        viewModelScope.launch {
            val carImageUrl = coreModuleBusAdapter.getCarImage()
            withContext(Dispatchers.Main) {
                if (carImageUrl == null) {
                    // No URL just ends the progress indicator, and no image is set.
                    hideProgress()
                } else {
                    Glide.with(context).load(carImageUrl).listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                hideProgress()
                                // Returning true tells Glide that the failure is handled, so the
                                // target is not notified.
                                return true
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // The image reaches the state only through this listener, because
                                // submit() gives a future target that nothing reads.
                                dealerState.setCarImage(resource)
                                dealerState.setCarImageLoading(false)
                                dealerState.notifyChange()
                                // Returning true tells Glide the resource is handled here, so the
                                // target does not receive it.
                                return true
                            }
                        }
                    ).submit()
                }
            }
        }
    }

    // endregion

    // region Getters
    fun getBookingEngineQueryLiveData(): MutableLiveData<BookingEngineQueryModel> = _bookingEngineQueryLiveData

    fun getAdditionalServicesLiveData(): MutableLiveData<DataResult<List<AdditionalServiceModel>, String>> =
        _additionalServicesLiveData

    fun getDropoffOptionsQueryLiveData(): MutableLiveData<DropoffOptionsQueryModel> = _dropoffOptionsQueryLiveData

    fun getDropoffOptionsLiveData(): MutableLiveData<DataResult<List<DropOffOptionModel>, ProblemModel>> =
        _dropoffOptionsLiveData

    /**
     * Exposes the cache itself, so callers can read and change the same shared state.
     */
    fun getAppointmentCreationCache(): AppointmentCreationCache = appointmentCreationCache

    fun getSelectedDealerFlow(): StateFlow<DealerModel> = appointmentCreationCache.dealer

    fun getProblemLiveData(): LiveData<ProblemModel> = _problemLiveData

    fun getFeature(): Feature = feature

    fun getDealerState() = dealerState

    /**
     * Reads the current LiveData value without observing it. It is null until the repository has a
     * vehicle.
     */
    fun getVehicleModel(): VehicleModel? = dsbUserRepository.vehicleLiveData().value
    // endregion

}
