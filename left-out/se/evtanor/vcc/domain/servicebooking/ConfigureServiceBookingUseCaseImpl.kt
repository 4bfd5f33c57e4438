/*
 * Keeps service booking state in step with the signed-in user, the push token and the selected
 * vehicle while booking support is reported as enabled. A true value from the support flow
 * launches three collectors, and a false value cancels them. Each selected vehicle clears earlier
 * appointment data and resolves a market: the vehicle's own, or else the current user's. It then
 * sorts the vehicle into an availability state and, depending on that state, stores a vehicle
 * model and search details in the user repository, loads appointments and starts odometer
 * collection. Collector jobs are kept in mutable fields, so stop and restart depend on them.
 */
package se.evtanor.vcc.domain.servicebooking

import appointment.ClearAppointmentUseCase
import bookingsupport.VehicleBookingSupport
import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.presentation.support.location.LocationProvider
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase
import com.galrebex.user.domain.usecases.UserUseCaseWrapper
import logging.Logger
import se.evtanor.vcc.vehicle.VehicleData
import vehicledata.VehicleIdentification
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.evtanor.vcc.domain.push.PushTokenRepository
import se.evtanor.vcc.domain.vehicle.VehicleChangeObservable
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.managers.vehicle.DsbVehicleMapper
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.api.fcm.DsbFcmRepository
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.SearchDetails
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.model.MissingMarketThrowable
import se.evtanor.vcc.servicebooking.domain.model.VehicleModel
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.PrepareBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.environment.DsbEnvironmentConfig
import se.evtanor.vcc.servicebooking.usecase.features.SingleClickBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase
import se.evtanor.vcc.servicebooking.usecase.notifications.DsbNotificationPostSignInUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.CheckVehicleFlagUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetSelectedVehicleVinUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.StoreVehicleVinListUseCase
import se.evtanor.vcc.servicebooking.utils.NavigationHelper
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.toTspVehicle
import se.evtanor.vcc.vehicle.entities.VehicleType

/**
 * Every collector here runs in a CoroutineScope built from the coroutineContext of the suspending
 * call that launches it, so each job is a child of that caller's job and ends when it is cancelled
 * or when that parent ends.
 */
internal class ConfigureServiceBookingUseCaseImpl(
	private val getOnUserChangedObservable: UserUseCaseWrapper,
	private val getOnSelectedVehicleChangedObservable: VehicleChangeObservable,
	private val appointmentsUseCase: AppointmentBookingUseCase,
	private val clearAppointmentUseCase: ClearAppointmentUseCase,
	private val dsbNotificationPostSignInUseCase: DsbNotificationPostSignInUseCase,
	private val dsbEnvironmentConfig: DsbEnvironmentConfig,
	private val getSelectedVehicleVinUseCase: GetSelectedVehicleVinUseCase,
	private val checkVehicleFlagUseCase: CheckVehicleFlagUseCase,
	private val serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
	private val navigationHelper: NavigationHelper,
	private val dsbUserRepository: DsbUserRepository,
	private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
	private val dsbVehicleMapper: DsbVehicleMapper,
	private val locationProvider: LocationProvider,
	private val pushTokenRepository: PushTokenRepository,
	private val dsbFcmRepository: DsbFcmRepository,
	private val onServiceBookingSupported: suspend () -> Flow<Boolean>,
	private val prepareBookingUseCase: PrepareBookingUseCase,
	private val getOdometerUseCase: (vin: String) -> StateFlow<OdometerStatus>,
	private val webBookingFlagUseCase: WebBookingFlagUseCase,
	private val singleClickBookingUseCase: SingleClickBookingUseCase,
	private val storeVehicleVinListUseCase: StoreVehicleVinListUseCase,
	private val marketUseCase: GetVehicleMarketUseCase,
) : ServiceBookingUseCase {

	/**
	 * These three handles are assigned by startObserving and are cancelled and set to null by
	 * stopObserving.
	 */
	private var pushTokenJob: Job? = null
	private var userJob: Job? = null
	private var vehicleJob: Job? = null
	/**
	 * Belongs to the vehicle selected most recently; handleVehicleSelected replaces it, and
	 * stopObserving does not touch it.
	 */
	private var odometerJob: Job? = null

	/**
	 * runCatching only covers getting the support flow and launching its collector; exceptions
	 * thrown later inside onEach end the launched job instead of reaching this Result.
	 */
	override suspend operator fun invoke(): Result<Unit> {
		return runCatching {
			// Each true emission calls startObserving again, which overwrites the three stored
			// handles; a false emission cancels whatever handles are stored.
			onServiceBookingSupported().onEach { isEnabled ->
				if (isEnabled) {
					startObserving()
				} else if (!isEnabled) stopObserving()
			}.launchIn(CoroutineScope(coroutineContext))
		}
	}

	private suspend fun startObserving() {
		pushTokenJob = observePushTokenUpdates()
		userJob = observeUserChanges()
		vehicleJob = observeSelectedVehicleChanges()
	}

	private fun stopObserving() {
		pushTokenJob?.cancel()
		pushTokenJob = null
		userJob?.cancel()
		userJob = null
		vehicleJob?.cancel()
		vehicleJob = null
	}

	/**
	 * Every token emission is passed through toString and sent as the FCM registration id, and the
	 * post-sign-in notification use case then runs after each one.
	 */
	private suspend fun observePushTokenUpdates(): Job {
		return pushTokenRepository.pushTokenFlow
			.onEach {
				dsbFcmRepository.updateFcmRegistrationId(it.toString())
				dsbNotificationPostSignInUseCase()
			}
			.launchIn(CoroutineScope(coroutineContext))
	}

	private suspend fun observeUserChanges(): Job {
		return getOnUserChangedObservable.invoke()
			.onEach { user ->
				if (user == null) {
					// A null user wipes all stored service booking preferences, then stores the
					// market from the market use case in the repository.
					serviceBookingSharedPrefs.clearAll()
					dsbUserRepository.updateMarket(marketUseCase.invoke())
				} else {
					// A non-null user's id becomes the stored userSub, and the user's email goes
					// to the repository.
					serviceBookingSharedPrefs.userSub = user.id
					dsbUserRepository.updateUserEmail(user.email)
				}
			}.launchIn(CoroutineScope(coroutineContext))
	}

	private suspend fun observeSelectedVehicleChanges(): Job {
		return getOnSelectedVehicleChangedObservable()
			.onEach {
				// clearing previous appointment data
				clearAppointmentUseCase()

				val receivedVehicle: Vehicle? = it
				// If no market can be resolved, the failure is only logged, and none of the steps
				// below run for this vehicle, including storing the VIN list.
				resolveMarket(receivedVehicle?.vehicleData()?.attributes()).onSuccess { vehicleMarket ->
					storeVehicleVinListUseCase()
					// The callback runs exactly once per call, with a state and the VIN picked by
					// solveServiceBookingAvailability, which may be null.
					solveServiceBookingAvailability(receivedVehicle, vehicleMarket) { availabilityState, vin ->
						when (availabilityState) {
							is AvailabilityState.WebBooked -> {
								// A web-booked vehicle only has its appointments loaded; no
								// vehicle model or search details are stored.
								if (vin != null) {
									appointmentsUseCase.invoke(vin)
								}
							}

							is AvailabilityState.Excluded -> {
								if (vin != null) {
									// An excluded vehicle gets a model built from its VIN alone,
									// with the last device location used as its position.
									val vehicleBookingModel = buildVehicleModel(vin, vehicleMarket).also {
										handleVehicleSelected(it)
									}
									appointmentsUseCase.invoke(vin)
								}
							}

							is AvailabilityState.Available -> {
								// Only VOCMO and TSP vehicles produce a model, so any other type
								// leaves this branch without doing anything.
								val vehicleBookingModel = solveVehicleModel(receivedVehicle, vin, vehicleMarket)
								if (vehicleBookingModel != null) {
									dsbUserRepository.setProductionEnv(isProduction())
									handleVehicleSelected(vehicleBookingModel).also {
										// Appointments are loaded for the VIN read back from the
										// repository after handleVehicleSelected has stored the
										// model; single-click preparation follows.
										appointmentsUseCase.invoke(dsbUserRepository.getSelectedVehicleVin()!!)
										shouldPrepareSingleClickBooking()
									}
								}
							}

							else -> {
								/* nothing to do*/
							}
						}
					}
				}.onFailure {
					Logger.d("DSB", "ConfigureServiceBookingUseCase - solveMarket error :: ${it.message}")
				}
			}
			.launchIn(CoroutineScope(coroutineContext))
	}

	/**
	 * The model is stored first and its search details second. The old odometer collector is then
	 * cancelled before a new one starts, so this path keeps at most one odometer collector
	 * running.
	 */
	private suspend fun handleVehicleSelected(receivedVehicle: VehicleModel) {
		dsbUserRepository.setSelectedVehicle(receivedVehicle)
		val searchDetails = receivedVehicle.toSearchDetails()
		dsbUserRepository.setSearchDetails(searchDetails)
		odometerJob?.cancel()
		odometerJob = observeOdometerChanges(receivedVehicle.vin)
	}

	/**
	 * Example: a market of "SE" gives success("SE"), while null, "" or "  " falls back to the
	 * signed-in user's market.
	 */
	private fun resolveMarket(vehicleAttributes: VehicleIdentification?): Result<String> {
		val currentMarket = vehicleAttributes?.market()
		return if (currentMarket.isNullOrBlank()) getMarketOrFallback() else Result.success(currentMarket)
	}

	/**
	 * The VIN is also used as the vehicle name, and a missing last location gives 0.0 for both
	 * coordinates.
	 */
	private fun buildVehicleModel(vehicleVin: String, vehicleMarket: String): VehicleModel {
		return dsbVehicleMapper.fromVin(
			vehicleName = vehicleVin,
			vin = vehicleVin,
			market = vehicleMarket,
			latitude = locationProvider.lastLocation()?.latitude ?: 0.0,
			longitude = locationProvider.lastLocation()?.longitude ?: 0.0
		)
	}

	/**
	 * Null odometer readings are skipped, and the others are converted with toInt before they are
	 * stored.
	 */
	private suspend fun observeOdometerChanges(vin: String) = getOdometerUseCase(vin).onEach { odometerData ->
		odometerData.odometer?.toInt()?.let { odo ->
			dsbUserRepository.setOdometer(odo)
		}
	}.launchIn(CoroutineScope(coroutineContext))

	/**
	 * Fails with MissingMarketThrowable when there is no current user, or when that user's market
	 * is null or blank.
	 */
	private fun getMarketOrFallback(): Result<String> {
		return getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.market?.takeIf { it.isNotBlank() }?.let {
			Result.success(it)
		} ?: Result.failure(MissingMarketThrowable())
	}

	/**
	 * True only when the configured customer API environment is PRODUCTION.
	 */
	private fun isProduction() = dsbEnvironmentConfig().environment == CustomerApiEnvironment.PRODUCTION

	/**
	 * These are the four possible outcomes. NotAvailable has no action in the vehicle observer and
	 * falls into its else branch.
	 */
	sealed class AvailabilityState {
		object WebBooked : AvailabilityState()
		object Available : AvailabilityState()
		object Excluded : AvailabilityState()
		object NotAvailable : AvailabilityState()
	}

	/**
	 * Resolves the booking availability of [receivedVehicle]: web booking first, then exclusion from
	 * booking in the application, then the vehicle flags for the given VIN and market.
	 */
	private suspend fun solveServiceBookingAvailability(
		receivedVehicle: Vehicle?,
		vehicleMarket: String?,
		solvedAvailability: suspend (
			availabilityState: AvailabilityState,
			vin: String?,
		) -> Unit,
	) {
		if (receivedVehicle == null || vehicleMarket == null) {
			solvedAvailability(
				AvailabilityState.NotAvailable,
				null
			)
			return
		}

		// By default the vehicle's own VIN is the one processed.
		var vinToProcess = receivedVehicle.vehicleData()?.attributes()?.vin()
		val isExcluded = VehicleBookingSupport.isBookingExcluded(receivedVehicle).also { navigationHelper.setVehicleExcluded(it) }
		// Outside production, a vehicle that is not excluded is processed with the VIN from
		// getSelectedVehicleVinUseCase instead of its own.
		if (!VehicleBookingSupport.isBookingExcluded(receivedVehicle) && !isProduction()) {
			vinToProcess = getSelectedVehicleVinUseCase()
		}

		val availabilityState = when {
			// The order decides ties. Any web booking flag that can be read wins, even over
			// exclusion. A failed flag lookup gives null here, so evaluation moves on to the
			// exclusion check.
			webBookingFlagUseCase.getWebBookingFlag().getOrNull() != null -> AvailabilityState.WebBooked
			isExcluded -> AvailabilityState.Excluded
			// A failing flag check counts as false, so the vehicle ends up NotAvailable.
			checkVehicleFlags(vinToProcess, vehicleMarket) -> AvailabilityState.Available
			else -> AvailabilityState.NotAvailable
		}
		solvedAvailability(
			availabilityState,
			vinToProcess
		)
	}

	private suspend fun checkVehicleFlags(vin: String?, market: String) =
		checkVehicleFlagUseCase(
			vin,
			market
		).getOrDefault(
			false
		)

	/**
	 * Creates a [VehicleModel] depending on [vehicle] and [vehicleMarket], or null when none can be built
	 */
	@Suppress("CyclomaticComplexMethod")
	private fun solveVehicleModel(vehicle: Vehicle?, vehicleVin: String?, vehicleMarket: String): VehicleModel? {
		// A VOCMO vehicle is built from its vehicle data with the VIN passed in. A TSP vehicle
		// needs a non-null conversion and then ignores that VIN. Any other type yields null.
		val isVocMo = vehicle?.vehicleType() == VehicleType.VOCMO
		val isTsp = vehicle?.vehicleType() == VehicleType.TSP
		val tspVehicle = if (vehicle != null) toTspVehicle(vehicle) else null

		return when {
			vehicle != null && vehicleVin != null && isVocMo ->
				buildVehicleModelFromVehicleData(
					validatedVin = vehicleVin,
					market = vehicleMarket,
					vehicleData = vehicle.vehicleData()
				)

			vehicle != null && vehicleVin != null && isTsp && tspVehicle != null ->
				buildVehicleModelFromTsp(vehicleData = tspVehicle)

			else -> null
		}
	}

	private fun buildVehicleModelFromVehicleData(
		validatedVin: String,
		market: String?,
		vehicleData: VehicleData
	): VehicleModel {
		// The position reported by the vehicle is used first, then the last device location, then
		// 0.0; a missing model year becomes 1.
		val latitude = vehicleData.position()?.location()?.latitude
		val longitude = vehicleData.position()?.location()?.longitude
		val defaultLat = locationProvider.lastLocation()?.latitude ?: 0.0
		val defaultLng = locationProvider.lastLocation()?.longitude ?: 0.0
		return dsbVehicleMapper.fromVehicleData(
			vehicleName = vehicleData.attributes().vin() ?: "",
			vin = validatedVin,
			regNo = vehicleData.attributes().regNo(),
			market = market,
			latitude = latitude ?: defaultLat,
			longitude = longitude ?: defaultLng,
			odometer = vehicleData.attributes().odometer(),
			model = vehicleData.attributes().model(),
			modelYear = vehicleData.specification()?.modelYear()?.toInt() ?: 1
		)
	}

	private fun buildVehicleModelFromTsp(vehicleData: TspVehicle) = dsbVehicleMapper.fromTspVehicle(vehicleData)

	private fun VehicleModel.toSearchDetails(): SearchDetails {
		// Missing coordinates become 0.0. The language comes from the default locale, and the
		// market is uppercased with that locale, so "se" becomes "SE" and null becomes "".
		val latitude = this.latitude ?: 0.0
		val longitude = this.longitude ?: 0.0
		val lang = Locale.getDefault().language
		val market = this.market?.let {
			it.uppercase(Locale.getDefault())
		} ?: ""
		val radius = 5000
		return SearchDetails(
			lat = latitude,
			lng = longitude,
			radius = radius,
			market = market,
			locale = lang
		)
	}

	/**
	 * Preparation runs with an empty callback, and only when the single-click use case returns
	 * true.
	 */
	private suspend fun shouldPrepareSingleClickBooking() {
		if (singleClickBookingUseCase()) {
			prepareBookingUseCase.prepare { }
		}
	}
}
