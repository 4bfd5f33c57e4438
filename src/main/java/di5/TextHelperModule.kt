/*
 * Registers the service booking text helpers with Koin as factories, so each get() of one of these
 * types builds a new instance instead of sharing one. Most of them take the Android context from
 * androidContext(), which the Koin start-up must have supplied or the lookup throws. Their other
 * arguments come from get(), resolved by type only when a helper is requested, so a missing
 * definition shows up at that moment rather than at start-up. Several types are bound to a
 * differently named class or to a create function, so the type a screen asks for need not name the
 * class built.
 */
package di5

import com.galrebex.service.booking.ui.helpers.text.AppointmentSummaryTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.BookingConfirmationTextHelper
import com.galrebex.service.booking.ui.helpers.text.BrandNameProvider
import com.galrebex.service.booking.ui.helpers.text.CancelTextHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.ErrorMessageProvider
import com.galrebex.service.booking.ui.helpers.text.MileageTextHelper
import com.galrebex.service.booking.ui.helpers.text.NoteParser
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceDisclaimerTextHelper2
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper
import com.galrebex.service.booking.ui.helpers.text.TechnicianTextHelper
import com.galrebex.service.booking.ui.helpers.text.TimeSlotSelectionHelper
import com.galrebex.service.booking.ui.helpers.text.TimeSlotTextHelper
import com.galrebex.service.booking.ui.helpers.text.createMileageTextHelper
import com.galrebex.service.booking.ui.helpers.text.createNoteParser
import com.galrebex.service.booking.ui.helpers.text.createPriceDisclaimerTextHelper
import com.galrebex.service.booking.ui.helpers.text.createServicePriceTextHelper
import com.galrebex.service.booking.ui.helpers.text.createTechnicianTextHelper
import com.galrebex.service.booking.ui.helpers.text.createTimeSlotSelectionHelper
import com.galrebex.service.booking.ui.helpers.text.createValidationMessages
import com.galrebex.service.booking.ui.helpers.text.createVehicleMarketTextHelper
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The service booking text helpers that the booking screens' modules get(), each built by the
 * factory in its own package. The vehicle market (TitleSupplier), the preferred-technician flag
 * (IsLoadingCheck), the price-disclaimer flag (IsVisibleCheck) and the price formatter come from
 * the other booking modules.
 */
fun getModule(): Module = module {
    // Needs only the context, so it resolves even when no other booking module is loaded.
    factory<StringResourceHelper> { StringResourceHelper(androidContext()) }
    factory<AppointmentTextHelper> { AppointmentTextHelper(androidContext(), get(), get()) }
    // A request for AppointmentSummaryTextHelper gets a BookingConfirmationTextHelper, whose two
    // further arguments are resolved by type at build time.
    factory<AppointmentSummaryTextHelper> { BookingConfirmationTextHelper(androidContext(), get(), get()) }
    factory<CancelTextHelper> { CancelTextHelper(androidContext()) }
    factory<DealerInformationTextHelper> {
        // distanceVolumeUnitSystemProvider() runs inside the factory, so every new helper gets the
        // unit system provider current when it is built.
        DealerInformationTextHelper(androidContext(), get(), distanceVolumeUnitSystemProvider())
    }
    factory<MileageTextHelper> { createMileageTextHelper(androidContext(), distanceVolumeUnitSystemProvider()) }
    factory<ErrorMessageProvider> { createValidationMessages(androidContext()) }
    factory<NoteParser> { createNoteParser(androidContext()) }
    factory<PriceDisclaimerTextHelper> {
        // The named arguments pin each resolved dependency to its parameter, so changing the
        // parameter order cannot swap the two get() results.
        createPriceDisclaimerTextHelper(
            context = androidContext(),
            displayPriceDisclaimerUseCase = get(),
            getVehicleMarketUseCase = get(),
        )
    }
    // The PriceDisclaimerTextHelper2 type is built with the PriceDisclaimerTextHelper constructor,
    // taking the context and two arguments resolved by type, unlike the create function used for
    // the binding above.
    factory<PriceDisclaimerTextHelper2> { PriceDisclaimerTextHelper(androidContext(), get(), get()) }
    // The only helper here built without the Android context; both arguments come from other
    // definitions.
    factory<PriceFormatter> { createServicePriceTextHelper(get(), get()) }
    factory<BrandNameProvider> { createVehicleMarketTextHelper(androidContext(), get()) }
    factory<TechnicianTextHelper> { createTechnicianTextHelper(androidContext()) }
    factory<TimeSlotSelectionHelper> { createTimeSlotSelectionHelper(androidContext()) }
    // Its one get() is resolved each time, so a fresh dependency comes with every new helper.
    factory<TimeSlotTextHelper> { TimeSlotTextHelper(androidContext(), get()) }
}
