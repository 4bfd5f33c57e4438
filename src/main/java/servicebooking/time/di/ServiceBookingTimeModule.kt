/*
 * Registers Koin factories for the booking time step, binding each app.booking interface to a use
 * case built by a private Scope helper. Each helper resolves its dependencies with get(). Every
 * binding is a factory, so each injection builds a fresh use case. The shared inputs,
 * TimeSlotsRepository, BookingDraft, BookingFormState and TitleSupplier, come from whatever
 * definitions Koin holds for them.
 */
package servicebooking.time.di

import app.booking.AvailableTimesSource
import app.booking.BookingRequestSender
import app.booking.BookingSubmitter
import app.booking.ErrorSource
import app.booking.LoanerOptionsSource
import app.booking.TimeSelector
import app.booking.TimeSlotsRepositoryUseCase
import app.booking.TimeSlotsSource
import app.booking.api.BookingDraft
import app.booking.dropoff.BookingFormState
import app.common.functional.TitleSupplier
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import com.galrebex.servicebooking.data.usecases.time.createFetchNewTimeSlotListUseCase
import com.galrebex.servicebooking.data.usecases.time.createFetchTimeSlotValetUseCase
import com.galrebex.servicebooking.data.usecases.time.createQueryTimeSlotStandardUseCase
import com.galrebex.servicebooking.data.usecases.time.createTimeSlotErrorUseCase
import com.galrebex.servicebooking.data.usecases.time.createTimeSlotsRepositoryUseCase
import com.galrebex.servicebooking.data.usecases.time.createTimeSlotsUseCase
import com.galrebex.servicebooking.data.usecases.time.createSelectTimeUseCase
import com.galrebex.servicebooking.data.usecases.time.provideBookingCacheFlow
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val serviceBookingTimeModule = module {
    declareTimeModule()
}

/**
 * Bindings follow each helper's return type, not its name; for example, BookingSubmitter comes
 * from createTimeRequestUseCase, which wraps the valet time-slot use case.
 */
private fun Module.declareTimeModule() {
    factory<LoanerOptionsSource> {
        createTimeUseCase()
    }

    factory<BookingRequestSender> {
        createTimeSlotUseCase()
    }

    factory<BookingSubmitter> {
        createTimeRequestUseCase()
    }

    factory<AvailableTimesSource> {
        createTimeUnitUseCase()
    }

    factory<ErrorSource> {
        createTimeValidationUseCase()
    }

    factory<TimeSlotsSource> {
        createTimeSelectionUseCase()
    }

    factory<TimeSlotsRepositoryUseCase> {
        createTimeLoadUseCase()
    }

    factory<TimeSelector> {
        createTimeStatusUseCase()
    }
}

/**
 * Supplies LoanerOptionsSource from the new-time-slot-list use case, which needs only the
 * repository.
 */
private fun Scope.createTimeUseCase(): LoanerOptionsSource {
    return createFetchNewTimeSlotListUseCase(
        get<TimeSlotsRepository>()
    )
}

/**
 * BookingRequestSender gets the standard time-slot query built from the four dependencies in this
 * order: repository, draft, form state, title supplier.
 */
private fun Scope.createTimeSlotUseCase(): BookingRequestSender {
    return createQueryTimeSlotStandardUseCase(
        get<TimeSlotsRepository>(),
        get<BookingDraft>(),
        get<BookingFormState>(),
        get<TitleSupplier>()
    )
}

/**
 * Takes the same four dependencies in the same order as the standard sender, but builds the valet
 * fetch use case instead.
 */
private fun Scope.createTimeRequestUseCase(): BookingSubmitter {
    return createFetchTimeSlotValetUseCase(
        get<TimeSlotsRepository>(),
        get<BookingDraft>(),
        get<BookingFormState>(),
        get<TitleSupplier>()
    )
}

/**
 * Reads BookingFormState only, with no repository; provideBookingCacheFlow is an extension on
 * AvailableTimesSource's companion.
 */
private fun Scope.createTimeUnitUseCase(): AvailableTimesSource {
    return AvailableTimesSource.provideBookingCacheFlow(
        get<BookingFormState>(),
    )
}

/**
 * This helper and the next two each wrap TimeSlotsRepository alone, for errors, slot listing and
 * loading respectively.
 */
private fun Scope.createTimeValidationUseCase(): ErrorSource {
    return createTimeSlotErrorUseCase(
        get<TimeSlotsRepository>()
    )
}

private fun Scope.createTimeSelectionUseCase(): TimeSlotsSource {
    return createTimeSlotsUseCase(
        get<TimeSlotsRepository>()
    )
}

private fun Scope.createTimeLoadUseCase(): TimeSlotsRepositoryUseCase {
    return createTimeSlotsRepositoryUseCase(
        get<TimeSlotsRepository>()
    )
}

/**
 * Like AvailableTimesSource, TimeSelector is built through a companion extension that depends only
 * on BookingFormState.
 */
private fun Scope.createTimeStatusUseCase(): TimeSelector {
    return TimeSelector.createSelectTimeUseCase(
        get<BookingFormState>()
    )
}
