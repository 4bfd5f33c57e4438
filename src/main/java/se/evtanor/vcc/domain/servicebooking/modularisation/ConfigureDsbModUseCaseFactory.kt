/*
 * Builds a VehicleDataRefresher by handing seventeen collaborators to a new
 * ConfigureDsbModUseCaseImpl on each call. The collaborators cover user changes, remote
 * configuration, session storage, booking draft and form state, remote bookings by VIN, odometer
 * status, car information and coordinates, and vehicle data configuration.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import app.callbacks.Action
import app.booking.dropoff.BookingFormState
import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.statistics.domain.usecase.GetOdometerStatusUseCase
import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import com.galrebex.user.domain.usecases.GetUserNameObservableUseCase
import usecases.EnvironmentConfigProvider as DsbEnvironmentConfig
import usecases.ServiceBookingAvailabilitySetter as SaveServiceBookingAvailableUseCase
import app.booking.api.BookingDraft
import app.common.functional.TitleSupplier
import kotlinx.coroutines.flow.Flow
import app.location.Coordinates as Coordinates2
import persistence.SessionStore
import app.session.VinFlowSupplier
import teltavan.state2.ConsentSyncAction

/**
 * Arguments are passed by position, so their order must match the ConfigureDsbModUseCaseImpl
 * constructor. bookingCache is declared last here but goes in fifth, right after
 * dsbUserRepository. Two collaborators arrive as plain function types: one maps a String to a Flow
 * of nullable coordinates, and the other suspends and returns a Result that may hold a null
 * LimitedCarInformation.
 */
fun createConfigureDsbModUseCase(
    getOnUserChangedObservable: GetUserNameObservableUseCase,
    onServiceBookingSupported: RemoteConfigurationsFlowProvider,
    serviceBookingSharedPrefs: SessionStore,
    dsbUserRepository: BookingDraft,
    clearAppointmentUseCase: Action,
    configureVehicleDataUseCase: ConfigureVehicleDataUseCase,
    appointmentsUseCase: GetRemoteBookingsByVinUseCase,
    dsbEnvironmentConfig: DsbEnvironmentConfig,
    getOdometerUseCase: GetOdometerStatusUseCase,
    launchSingleClickBookingUseCase: ConsentSyncAction,
    saveServiceBookingAvailableUseCase: SaveServiceBookingAvailableUseCase,
    market: TitleSupplier,
    getSelectedVin: VinFlowSupplier,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    getCarCoordinatesStatusUseCase: (String) -> Flow<Coordinates2?>,
    getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    bookingCache: BookingFormState
): VehicleDataRefresher = ConfigureDsbModUseCaseImpl(
    getOnUserChangedObservable,
    onServiceBookingSupported,
    serviceBookingSharedPrefs,
    dsbUserRepository,
    bookingCache,
    clearAppointmentUseCase,
    configureVehicleDataUseCase,
    appointmentsUseCase,
    dsbEnvironmentConfig,
    getOdometerUseCase,
    launchSingleClickBookingUseCase,
    saveServiceBookingAvailableUseCase,
    market,
    getSelectedVin,
    getCarInformationFlowUseCase,
    getCarCoordinatesStatusUseCase,
    getLimitedCarInformationUseCase
)
