/*
 * Keeps service booking state in step with the signed-in user, the selected vehicle, the push
 * token and the odometer. A flow of support flags drives everything: a true flag starts three
 * observers and a false flag cancels them. The user observer fills or clears the prefs and the
 * user repository. The vehicle observer configures vehicle data, search details and appointments,
 * and starts an odometer observer for the current VIN. Every observer is launched in its caller's
 * coroutine context, so it runs as a child of the caller's job.
 */
package se.evtanor.vcc.domain.servicebooking

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import com.galrebex.user.domain.usecases.UserUseCaseWrapper
import dh0.ClearAppointmentUseCase
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.domain.push.PushTokenRepository
import se.evtanor.vcc.domain.vehicle.VehicleChangeObservable
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.api.fcm.DsbFcmRepository
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.domain.mappers.SearchDetailsMapper
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.LaunchSingleClickBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.environment.DsbEnvironmentConfig
import se.evtanor.vcc.servicebooking.usecase.notifications.DsbNotificationPostSignInUseCase
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

class ConfigureDsbUseCaseImpl(
    private val getOnUserChangedObservable: UserUseCaseWrapper,
    private val getOnSelectedVehicleChangedObservable: VehicleChangeObservable,
    private val onServiceBookingSupported: suspend () -> Flow<Boolean>,
    private val pushTokenRepository: PushTokenRepository,
    private val dsbFcmRepository: DsbFcmRepository,
    private val dsbNotificationPostSignInUseCase: DsbNotificationPostSignInUseCase,
    private val serviceBookingSharedPrefs: ServiceBookingSharedPrefs,
    private val dsbUserRepository: DsbUserRepository,
    private val clearAppointmentUseCase: ClearAppointmentUseCase,
    private val configureVehicleDataUseCase: ConfigureVehicleDataUseCase,
    private val appointmentsUseCase: AppointmentBookingUseCase,
    private val dsbEnvironmentConfig: DsbEnvironmentConfig,
    private val getOdometerUseCase: (String) -> StateFlow<OdometerStatus>,
    private val launchSingleClickBookingUseCase: LaunchSingleClickBookingUseCase,
    private val feature: Feature,
    private val market: GetVehicleMarketUseCase
) : AnalyticsTest {

    // Starts the observers while service booking is supported and stops them otherwise.
    override suspend operator fun invoke(): Result<Unit> {
        // runCatching only covers getting the flag flow and launching its collector; launchIn
        // returns at once, so failures inside the collected flows are not caught here.
        return runCatching {
            onServiceBookingSupported().onEach { supported ->
                when {
                    supported -> startObserving()
                    !supported -> cancelJobs()
                }
            }.launchIn(CoroutineScope(coroutineContext))
        }
    }

    private fun isProductionEnvironment(): Boolean =
        dsbEnvironmentConfig().environment == CustomerApiEnvironment.PRODUCTION

    /**
     * The safe calls make this a no-op for observers that never started, for example when the
     * first flag is false.
     */
    private fun cancelJobs() {
        pushTokenJob?.cancel()
        pushTokenJob = null
        userJob?.cancel()
        userJob = null
        vehicleJob?.cancel()
        vehicleJob = null
    }

    private var pushTokenJob: Job? = null
    private var userJob: Job? = null
    private var vehicleJob: Job? = null
    /**
     * Kept apart from the other three because it is bound to one VIN and is replaced on each
     * vehicle change.
     */
    private var odometerJob: Job? = null

    /**
     * Each observer takes the context of the support-flag collector, so the new jobs become
     * children of that collector.
     */
    private suspend fun startObserving() {
        pushTokenJob = observePushTokenUpdates()
        userJob = observeUserChanges()
        vehicleJob = observeSelectedVehicleChanges()
    }

    private suspend fun observePushTokenUpdates(): Job =
        pushTokenRepository.observe().onEach { token ->
            dsbFcmRepository.updateFcmRegistrationId(token.toString())
            // Each token is sent as text to the FCM registration before the post sign-in
            // notification step runs.
            dsbNotificationPostSignInUseCase()
        }.launchIn(CoroutineScope(coroutineContext))

    private suspend fun observeUserChanges(): Job =
        getOnUserChangedObservable().onEach { user ->
            if (user == null) {
                // A null user means signed out. All prefs are wiped first, then the market is
                // written back to the user repository if the market use case returns one.
                serviceBookingSharedPrefs.clearAll()
                market()?.run { dsbUserRepository.setMarket(this) }
            } else {
                serviceBookingSharedPrefs.userSub = user.sub
                // trim removes the joining space when one part is empty. For example, a blank
                // first name and the last name "X" give " X", which is stored as "X".
                dsbUserRepository.userName = "${user.firstName} ${user.lastName}".trim()
            }
        }.launchIn(CoroutineScope(coroutineContext))


    private suspend fun observeSelectedVehicleChanges(): Job =
        getOnSelectedVehicleChangedObservable().onEach { vehicle ->
            odometerJob?.cancel()
            odometerJob = null
            // The old odometer observer is stopped and old appointments are cleared before
            // configuring. This keeps the previous vehicle's data from mixing with the new one.
            clearAppointmentUseCase()
            configureVehicleDataUseCase.configure(vehicle).apply {
                when {
                    isSuccess -> {
                        // getOrThrow cannot throw in this branch because isSuccess was checked.
                        val vehicleModel = getOrThrow()
                        feature.setServiceBookingAvailable(true)
                        dsbUserRepository.vehicle = vehicleModel
                        // The language code of the default locale, such as "en", is passed to the
                        // search details mapper.
                        val locale = Locale.getDefault().language
                        val searchDetails = SearchDetailsMapper.getSearchDetails(
                            vehicleModel,
                            locale
                        )
                        dsbUserRepository.searchDetails = searchDetails
                        // Search is enabled only when the configured customer API environment is
                        // production.
                        dsbUserRepository.isSearchEnabled = isProductionEnvironment()

                        // The VIN is read back from the repository after the vehicle is stored. If
                        // it is null, no appointments are fetched and no odometer observer starts,
                        // but single click booking still launches.
                        dsbUserRepository.vin?.run {
                            appointmentsUseCase(this)
                            odometerJob = observeOdometerChanges(this)
                        }
                        launchSingleClickBookingUseCase()
                    }

                    // Nothing in the repository is reset on failure; only availability is switched
                    // off.
                    isFailure -> feature.setServiceBookingAvailable(false)
                }
            }
        }.launchIn(CoroutineScope(coroutineContext))


    private suspend fun observeOdometerChanges(vin: String): Job =
        getOdometerUseCase(vin).onEach { odometerStatus ->
            odometerStatus.odometer?.run {
                // Statuses with a null odometer are skipped. Other readings are converted with
                // toInt before they are stored.
                dsbUserRepository.updateOdometer(toInt())
            }
        }.launchIn(CoroutineScope(coroutineContext))
}
