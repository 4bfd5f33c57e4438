/*
 * Declares a Koin module that makes three service-booking objects. Each is built fresh on every
 * request, and its dependencies are resolved from the Koin graph with get().
 */
package di.servicebooking2

import teltavan.state2.AppointmentOverviewFactory
import teltavan.state2.ConsentStateSource
import teltavan.state2.ConsentSyncAction
import com.galrebex.servicebooking.data.usecases.appointmentdetails.build
import com.galrebex.servicebooking.data.usecases.appointmentdetails.create
import com.galrebex.servicebooking.data.usecases.appointmentdetails.createAppointmentOverviewUseCase
import featureflags.scope2.isDigitalServiceBookingEnabled
import org.koin.dsl.module

val servicebookingModule = module {
  factory<AppointmentOverviewFactory> {
    createAppointmentOverviewUseCase(
        bookingsRepository = get(),
        volvoTimeFormatProvider = get(),
    )
  }

  factory<ConsentStateSource> {
    // The feature flag is evaluated each time this factory runs, so each new instance gets the
    // flag value current at its creation.
    ConsentStateSource.build(
        bookingsRepository = get(),
        volvoTimeFormatProviderUseCase = get(),
        isServiceBookingFeatureFlagEnabled = isDigitalServiceBookingEnabled(),
    )
  }

  factory<ConsentSyncAction> {
    ConsentSyncAction.create(
        singleClickBookingUseCase = get(),
        prepareBookingUseCase = get(),
    )
  }
}
