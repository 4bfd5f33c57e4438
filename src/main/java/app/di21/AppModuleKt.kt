/*
 * Registers seven Koin factories, each building a fresh action object whenever its type is
 * injected. Each factory pulls the state holders, completion store or time-slot repository it
 * needs from the same container with get(). Nothing is cached here, so two injections of the same
 * type yield two separate action objects.
 */
package app.di21

import actions.createAppointmentListAction
import actions.createBookingAction
import actions.createBookingCacheAction
import actions.createClearAppointmentAction
import actions.createClearBookingAction
import actions.createClearTimeSlotsAction
import actions.createResetAllAction
import app.callbacks.Action
import app.callbacks.ActionProvider
import app.callbacks.ActionSource
import app.callbacks.Holders
import app.callbacks.Instances
import app.callbacks.Providers
import app.callbacks.ClearTimeSlotsAction
import com.galrebex.servicebooking.data.repository.TimeSlotsRepository
import app.booking.dropoff.AppointmentState
import app.booking.dropoff.BookingFormState
import app.booking.dropoff.CompletionState
import app.booking.dropoff.CompletionStore
import app.booking.dropoff.ServiceHistoryState
import org.koin.core.module.Module
import org.koin.dsl.module

public val koinModule: Module = module {
  factory<Instances> {
    Instances.createAppointmentListAction(get<AppointmentState>())
  }
  factory<Action> {
    createClearAppointmentAction(get<AppointmentState>())
  }
  factory<Providers> {
    Providers.createBookingAction(get<BookingFormState>())
  }
  factory<ActionProvider> {
    // Resolution fails at injection time if any of these four types is not registered in a loaded
    // module.
    ActionProvider.createResetAllAction(get<CompletionState>(), get<CompletionStore>(), get<ServiceHistoryState>(), get<BookingFormState>())
  }
  factory<ActionSource> {
    ActionSource.createClearBookingAction(get<BookingFormState>())
  }
  factory<ClearTimeSlotsAction> {
    createClearTimeSlotsAction(get<TimeSlotsRepository>())
  }
  factory<Holders> {
    Holders.createBookingCacheAction(get<BookingFormState>())
  }
}
