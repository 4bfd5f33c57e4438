package di.servicebooking2

import teltavan.state2.AppointmentOverviewFactory
import teltavan.state2.ConsentStateSource
import teltavan.state2.ConsentSyncAction
import com.galrebex.servicebooking.data.usecases.appointmentdetails.build
import com.galrebex.servicebooking.data.usecases.appointmentdetails.create
import com.galrebex.servicebooking.data.usecases.appointmentdetails.createAppointmentOverviewFactory
import featureflags.getDigitalServiceBookingFlag
import org.koin.dsl.module

/**
 * Each binding is a factory, so Koin creates a new instance on every injection.
 */
val servicebookingModule = module {
  factory<AppointmentOverviewFactory> {
    createAppointmentOverviewFactory(
        bookingRepository = get(),
        dateFormatterFactory = get(),
    )
  }

  // The flag is read each time an instance is built, not at module load.
  factory<ConsentStateSource> {
    ConsentStateSource.build(
        bookingRepository = get(),
        dateFormatterFactory = get(),
        digitalServiceBookingFlag = getDigitalServiceBookingFlag(),
    )
  }

  factory<ConsentSyncAction> {
    ConsentSyncAction.create(
        singleClickBookingUseCase = get(),
        prepareBookingUseCase = get(),
    )
  }
}
