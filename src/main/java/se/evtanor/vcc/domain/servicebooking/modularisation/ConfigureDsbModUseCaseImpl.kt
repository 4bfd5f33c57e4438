/*
 * Sets up service booking while a remote flag allows it. While the flag is on, it watches the
 * signed-in user and the selected vehicle, and for each vehicle it fills the booking draft,
 * records whether booking is available and starts odometer and coordinate watchers. invoke
 * launches the flag collector, startObserving and stopObserving own the user and vehicle jobs, and
 * configureDsb replaces the odometer and coordinate jobs. Every collector is launched in a scope
 * built from the caller's coroutine context, so each is a child of the caller's job and is
 * cancelled with it.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import app.callbacks.Action as ClearAppointmentUseCase
import booking.model.SearchDetails
import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.servicebooking.domain.types.environment.CustomerApiEnvironment
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import com.galrebex.user.domain.usecases.GetUserNameObservableUseCase
import app.booking.dropoff.BookingFormState
import app.booking.api.BookingDraft
import app.common.functional.TitleSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.location.Coordinates as Coordinates2
import persistence.SessionStore
import usecases.EnvironmentConfigProvider as DsbEnvironmentConfig
import usecases.ServiceBookingAvailabilitySetter as SaveServiceBookingAvailableUseCase
import app.session.VinFlowSupplier
import teltavan.state2.ConsentSyncAction
import java.util.Locale

class ConfigureDsbModUseCaseImpl(
    private val getOnUserChangedObservable: GetUserNameObservableUseCase,
    private val onServiceBookingSupported: RemoteConfigurationsFlowProvider,
    private val serviceBookingSharedPrefs: SessionStore,
    private val dsbUserRepository: BookingDraft,
    private val bookingCache: BookingFormState,
    private val clearAppointmentUseCase: ClearAppointmentUseCase,
    private val configureVehicleDataUseCase: ConfigureVehicleDataUseCase,
    private val appointmentsUseCase: GetRemoteBookingsByVinUseCase,
    private val dsbEnvironmentConfig: DsbEnvironmentConfig,
    private val getOdometerUseCase: GetOdometerStatusUseCase,
    private val launchSingleClickBookingUseCase: ConsentSyncAction,
    private val saveServiceBookingAvailableUseCase: SaveServiceBookingAvailableUseCase,
    private val market: TitleSupplier,
    private val getSelectedVin: VinFlowSupplier,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getCarCoordinatesUseCase: (String) -> Flow<Coordinates2?>,
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>
) : VehicleDataRefresher {

    /**
     * Set by startObserving and cleared by stopObserving.
     */
    private var userJob: Job? = null
    private var vehicleJob: Job? = null
    /**
     * Replaced by configureDsb for each configured vehicle and cancelled at the start of every
     * selected-vehicle emission.
     */
    private var odometerJob: Job? = null
    private var coordinatesJob: Job? = null

    /**
     * runCatching covers only getting the flag flow and launching its collector; an exception
     * thrown later inside the collector fails the launched job rather than this Result.
     */
    override suspend operator fun invoke(): Result<Unit> = runCatching {
        onServiceBookingSupported.invoke()
            .onEach { supported ->
                if (supported) startObserving()
                else stopObserving()
            }
            .launchIn(CoroutineScope(currentCoroutineContext()))
    }

    private suspend fun configureDsb(carInfo: CarInfo) {
        // Any stored appointment is cleared before the new vehicle is configured.
        clearAppointmentUseCase.invoke()

        // Reads a single coordinate value, suspending until the flow emits; the result is null if
        // the flow emits null or completes empty.
        val latestCoordinates = getCarCoordinatesUseCase(carInfo.vin.value).firstOrNull()
        val configResult = configureVehicleDataUseCase.configure(
            vin = carInfo.vin,
            market = carInfo.market,
            modelName = carInfo.modelName,
            modelYear = carInfo.modelYear,
            licensePlate = carInfo.licensePlate,
            isNonConnected = carInfo.isNonConnected,
            remoteControlType = carInfo.remoteControlType,
            coordinates = latestCoordinates
        )

        // On failure, booking is marked unavailable and the method returns before any watcher
        // starts, so the odometer and coordinate jobs cancelled by the caller stay stopped.
        if (configResult.isFailure) {
            saveServiceBookingAvailableUseCase.setServiceBookingAvailable(false)
            return
        } else {
            saveServiceBookingAvailableUseCase.setServiceBookingAvailable(true)
        }

        // Success is established above, so getOrThrow returns the configured model here.
        dsbUserRepository.setVehicleModel(configResult.getOrThrow())

        // A loaner is requested only when the configured environment is PRODUCTION.
        dsbUserRepository.setLoanerRequested(
            isProduction()
        )

        // Watchers start only after a successful configuration, and their jobs are kept so the
        // next vehicle emission can cancel them.
        odometerJob = observeOdometerChanges(vin = carInfo.vin)
        // The market comes from the configured model, falling back to an empty string when it is
        // null.
        coordinatesJob = observeVehicleCoordinates(
            carInfo.vin,
            configResult.getOrThrow().market ?: ""
        )
        // Bookings are fetched for the VIN held in the draft, not for carInfo.vin, and the fetch
        // is skipped when the draft has none.
        val vin = dsbUserRepository.getVehicleVin()
        if (vin != null) {
            appointmentsUseCase.invoke(vin)
        }
        // The consent sync action runs last, after the bookings fetch.
        launchSingleClickBookingUseCase.invoke()
    }

    private fun isProduction(): Boolean {
        val environment = dsbEnvironmentConfig.invoke().environment
        return environment == CustomerApiEnvironment.PRODUCTION
    }

    /**
     * Emissions with a null rawOdometerKm are skipped, and the rest are converted with toInt
     * before being stored as mileage.
     */
    private suspend fun observeOdometerChanges(vin: Vin) =
        getOdometerUseCase(vin.value)
            .onEach { odo ->
                odo.rawOdometerKm?.let { odoKm ->
                    dsbUserRepository.setMileage(odoKm.toInt())
                }
            }.launchIn(CoroutineScope(currentCoroutineContext()))

    /**
     * Null VINs are dropped, and flatMapLatest cancels the car-information collection for the
     * previous VIN when a new one arrives.
     */
    private suspend fun observeSelectedVehicleChanges() = getSelectedVin()
        .filterNotNull()
        .flatMapLatest { vin ->
            getCarInformationFlowUseCase.observeCarInformation(vin).map { carInformation ->
                val limitedCarInformation = if (carInformation == null) {
                    // The limited lookup runs only when no full car information exists, and a
                    // failed lookup becomes null.
                    getLimitedCarInformationUseCase(vin.value).getOrNull()
                } else {
                    null
                }
                SelectedVehicleState(
                    carInformation = carInformation,
                    limitedCarInformation = limitedCarInformation
                )
            }
        }
        .onEach { selectedVehicleState ->
            // The previous vehicle's odometer and coordinate observers stop before the next
            // configuration starts its own.
            odometerJob?.cancel()
            coordinatesJob?.cancel()
            // At most one of the two values is non-null. For example, full information with
            // userIsLinked false gives a null limited value, so that case falls to the unavailable
            // branch.
            val carInformation = selectedVehicleState.carInformation
            val limitedCarInformation = selectedVehicleState.limitedCarInformation
            when {
                carInformation?.userIsLinked == true -> {
                    configureDsb(carInformation.toCarInfo())
                }

                limitedCarInformation == null -> {
                    saveServiceBookingAvailableUseCase.setServiceBookingAvailable(false)
                }

                else -> {
                    // Reached only when full information is null and the limited lookup returned a
                    // value.
                    configureDsb(limitedCarInformation.toCarInfo())
                }
            }
        }.launchIn(CoroutineScope(currentCoroutineContext()))

    /**
     * A null user resets the session store and the market. Otherwise the subject is stored
     * together with the trimmed full name, so firstName "Ana" with an empty lastName gives "Ana".
     */
    private suspend fun observeUserChanges() = getOnUserChangedObservable.invoke()
        .onEach { user ->
            if (user == null) {
                serviceBookingSharedPrefs.reset()
                // The market is reset only when the supplier returns one.
                market.invoke()?.let { dsbUserRepository.resetMarket(it) }
            } else {
                serviceBookingSharedPrefs.setUserSub(user.subject)
                dsbUserRepository.setVehicleName("${user.firstName} ${user.lastName}".trim())
            }
        }
        .launchIn(CoroutineScope(currentCoroutineContext()))

    /**
     * Null coordinates are ignored. Each non-null value rebuilds the search details with a 5000 km
     * radius, and the device language is read from the default locale on every emission.
     */
    private suspend fun observeVehicleCoordinates(vin: Vin, market: String) =
        getCarCoordinatesUseCase(vin.value).onEach { coordinate ->
            if (coordinate != null) {
                val language = Locale.getDefault().language
                val searchDetails = SearchDetails(
                    latitude = coordinate.latitude,
                    longitude = coordinate.longitude,
                    maxRadiusInKm = 5000,
                    market = market,
                    deviceLang = language
                )
                // The search details are replaced on each coordinate emission, not merged.
                dsbUserRepository.setSearchDetails(searchDetails)

                // Update latitude and longitude on the stored vehicle model when coordinates arrive.
                dsbUserRepository.observeVehicleModel().value?.let { vehicleModel ->
                    dsbUserRepository.setVehicleModel(
                        vehicleModel.copy(
                            latitude = coordinate.latitude,
                            longitude = coordinate.longitude
                        )
                    )
                }
            }
        }.launchIn(CoroutineScope(currentCoroutineContext()))

    /**
     * Each call launches two new collectors and overwrites both job fields.
     */
    private suspend fun startObserving() {
        userJob = observeUserChanges()
        vehicleJob = observeSelectedVehicleChanges()
    }

    private fun stopObserving() {
        userJob?.cancel()
        userJob = null
        vehicleJob?.cancel()
        vehicleJob = null
    }

    /**
     * Common input to configureDsb, built from either full or limited car information.
     */
    data class CarInfo(
        val vin: Vin,
        val market: String,
        val modelName: String,
        val modelYear: String,
        val licensePlate: String? = null,
        val isNonConnected: Boolean,
        val remoteControlType: RemoteControlType
    )

    /**
     * isNonConnected is taken from isRemoteControlNone.
     */
    private fun CarInformation2.toCarInfo() = CarInfo(
        vin = vin,
        market = market,
        modelName = modelName,
        modelYear = modelYear,
        licensePlate = registrationPlate,
        isNonConnected = isRemoteControlNone(),
        remoteControlType = remoteControlType
    )

    /**
     * The raw VIN string is wrapped in Vin, and licensePlate keeps its null default because
     * limited information supplies none.
     */
    private fun LimitedCarInformation.toCarInfo() = CarInfo(
        vin = Vin(vin),
        market = market,
        modelName = modelName,
        modelYear = modelYear,
        isNonConnected = isVehicleRemoteControlNone(),
        remoteControlType = remoteControlType
    )

    /**
     * Pairs the two lookups for one VIN so the branch logic downstream can choose between them.
     */
    private class SelectedVehicleState(
        val carInformation: CarInformation2?,
        val limitedCarInformation: LimitedCarInformation?
    )
}
