/*
 * Registers with Koin how to build each text formatter and text provider of the booking UI,
 * binding each interface to the result of its matching create function. Every entry is a factory,
 * so each injection runs its lambda again and returns a new instance that no other caller shares.
 * Every definition except TitleTextProvider passes androidContext(), so an Android context must be
 * registered with Koin before these types are resolved. Each get() argument is looked up in the
 * Koin graph by the parameter type of the create function, so that type needs its own definition
 * here or in another loaded module.
 */
package di5

import com.galrebex.service.booking.ui.helpers.text.BookingFormTextProvider
import com.galrebex.service.booking.ui.helpers.text.BookingTextFormatter
import com.galrebex.service.booking.ui.helpers.text.ButtonTextProvider
import com.galrebex.service.booking.ui.helpers.text.DateTextFormatter
import com.galrebex.service.booking.ui.helpers.text.DealerTextProvider
import com.galrebex.service.booking.ui.helpers.text.DescriptionTextProvider
import com.galrebex.service.booking.ui.helpers.text.HeaderTextProvider
import com.galrebex.service.booking.ui.helpers.text.LabelTextProvider
import com.galrebex.service.booking.ui.helpers.text.MileageTextFormatter
import com.galrebex.service.booking.ui.helpers.text.PromotionTextProvider
import com.galrebex.service.booking.ui.helpers.text.ReminderTextProvider
import com.galrebex.service.booking.ui.helpers.text.ReservationTextFormatter
import com.galrebex.service.booking.ui.helpers.text.ServiceCardTextProvider
import com.galrebex.service.booking.ui.helpers.text.TitleTextProvider
import com.galrebex.service.booking.ui.helpers.text.UnitConversionTextFormatter
import com.galrebex.service.booking.ui.helpers.text.VehicleTextProvider
import com.galrebex.service.booking.ui.helpers.text.createBookingFormTextProvider
import com.galrebex.service.booking.ui.helpers.text.createBookingTextFormatter
import com.galrebex.service.booking.ui.helpers.text.createButtonTextProvider
import com.galrebex.service.booking.ui.helpers.text.createDateTextFormatter
import com.galrebex.service.booking.ui.helpers.text.createDealerTextProvider
import com.galrebex.service.booking.ui.helpers.text.createDescriptionTextProvider
import com.galrebex.service.booking.ui.helpers.text.createHeaderTextProvider
import com.galrebex.service.booking.ui.helpers.text.createLabelTextProvider
import com.galrebex.service.booking.ui.helpers.text.createMileageTextFormatter
import com.galrebex.service.booking.ui.helpers.text.createPromotionTextProvider
import com.galrebex.service.booking.ui.helpers.text.createReminderTextProvider
import com.galrebex.service.booking.ui.helpers.text.createReservationTextFormatter
import com.galrebex.service.booking.ui.helpers.text.createServiceCardTextProvider
import com.galrebex.service.booking.ui.helpers.text.createTitleTextProvider
import com.galrebex.service.booking.ui.helpers.text.createUnitConversionTextFormatter
import com.galrebex.service.booking.ui.helpers.text.createVehicleTextProvider
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Provides classes for creating texts.
 */
val textModule = module {
    // distanceVolumeUnitSystemProvider() is called inside the lambda, so it runs again on each
    // resolution rather than once when the module is loaded.
    factory<BookingTextFormatter> {
        createBookingTextFormatter(
            androidContext(),
            distanceVolumeUnitSystemProvider()
        )
    }
    factory<DateTextFormatter> { createDateTextFormatter(androidContext()) }
    // This is the only definition without a context. Both arguments come from the graph, so
    // resolving a title provider fails if either of their types has no definition.
    factory<TitleTextProvider> { createTitleTextProvider(get(), get()) }
    // If the get() argument's type is one of the factories in this module, Koin builds a fresh
    // instance of it just for this formatter.
    factory<ReservationTextFormatter> {
        createReservationTextFormatter(
            androidContext(),
            get()
        )
    }
    factory<HeaderTextProvider> { createHeaderTextProvider(androidContext()) }
    factory<LabelTextProvider> { createLabelTextProvider(androidContext(), get()) }
    // Koin matches each get() by the declared parameter type in order. Two parameters of the same
    // type would therefore each receive a separate instance from that one definition.
    factory<ButtonTextProvider> { createButtonTextProvider(androidContext(), get(), get()) }
    factory<UnitConversionTextFormatter> {
        createUnitConversionTextFormatter(
            androidContext(),
            get(),
            get()
        )
    }
    factory<MileageTextFormatter> { createMileageTextFormatter(androidContext()) }
    factory<ServiceCardTextProvider> {
        createServiceCardTextProvider(
            androidContext(),
            get(),
            get()
        )
    }
    factory<DealerTextProvider> { createDealerTextProvider(androidContext()) }
    factory<ReminderTextProvider> {
        createReminderTextProvider(
            androidContext(),
            get(),
            get()
        )
    }
    factory<DescriptionTextProvider> { createDescriptionTextProvider(androidContext()) }
    factory<BookingFormTextProvider> { createBookingFormTextProvider(androidContext()) }
    factory<PromotionTextProvider> { createPromotionTextProvider(androidContext()) }
    // This definition mixes both styles: one argument comes from get(), and the unit system comes
    // from the direct call, which is evaluated again on each resolution, as for
    // BookingTextFormatter.
    factory<VehicleTextProvider> {
        createVehicleTextProvider(
            androidContext(),
            get(),
            distanceVolumeUnitSystemProvider()
        )
    }
}
