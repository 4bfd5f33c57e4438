/*
 * Two Koin modules wire the booking-details screen, one scoped to BookingDetailsDestination and
 * one to the BookingDetailsView2 view. Each registers a text helper, the screen name, navigation,
 * analytics, a view-data mapper and an orchestrator built by BookingDetailsView. The destination
 * scope uses BookingDetailsNavigator and feeds the orchestrator the cached-booking use case plus
 * the destination's bookingId. The view scope adds three shared definition sets to its DSL first,
 * then builds navigation as a delegate that holds a ConsentNavigator.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl
import com.galrebex.service.booking.ui.navigation.ConsentNavigator
import com.galrebex.service.booking.ui.navigation.registerBookingNavigation as defineNavigationModule
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.servicebooking.domain.usecases.appointments.getCachedBookingByIdUseCase
import app.navigation.declareScopedNavigation as defineCommonModule
import dealer.getDealer
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable as getEvents
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.fragments.defineScreenModule
import com.galrebex.service.booking.ui.views.bookingdetails.BookingDetailsView as BookingDetailsOrchestrator

/**
 * Each call returns a new Koin Module holding only the destination scope.
 */
public fun bookingDetailsModule() = module {
  parchScope<BookingDetailsDestination> {
    // Scoped means one AppointmentTextHelperImpl per scope instance, built from the Android
    // context given to Koin.
    scopeDsl.scoped { AppointmentTextHelperImpl(androidContext()) }

    screenName { ScreenNames.APPOINTMENT_DETAILS.value }

    navigation<BookingDetailsNavigation> {
      // Both constructor arguments are resolved by type from this scope.
      BookingDetailsNavigator(get(), get())
    }

    analytics {
      // Receives the screen name registered above and the dealer from getDealer().
      BookingDetailsAnalytics(getScreenName(), get(), getDealer())
    }

    viewDataMapper { scope ->
      BookingDetailsContract.createBookingDetailsStore(scope)
    }

    orchestrator {
      // The destination is resolved before any of the other dependencies
      val bookingId = get<BookingDetailsDestination>().bookingId
      // Each get() infers its type from the matching parameter, so this argument order must follow
      // createDestinationOrchestrator's parameter list.
      BookingDetailsOrchestrator.createDestinationOrchestrator(
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          getCachedBookingByIdUseCase(),
          bookingId
      )
    }
  }
}

public fun viewModelModule() = module {
  viewScope<BookingDetailsView2> {
    // These three imported definition sets are added to this scope before the scoped definitions
    // below.
    scopeDsl.defineScreenModule()
    scopeDsl.defineNavigationModule()
    scopeDsl.defineCommonModule()

    scopeDsl.scoped { AppointmentTextHelperImpl(androidContext()) }

    screenName { ScreenNames.APPOINTMENT_DETAILS.value }

    navigation<BookingDetailsNavigation> {
      // The ConsentNavigator is created with this screen's registered name.
      BookingDetailsNavigationDelegate(
          get(),
          get(),
          ConsentNavigator.create(get(), getScreenName()),
          get(),
          get()
      )
    }

    analytics {
      BookingDetailsAnalytics(getScreenName(), get(), getDealer())
    }

    viewDataMapper { scope ->
      BookingDetailsContract.createBookingDetailsStore(scope)
    }

    orchestrator {
      // The eighth argument comes from getEvents rather than get(), and no booking id or
      // cached-booking use case is passed here.
      BookingDetailsOrchestrator.createViewOrchestrator(
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          getEvents(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get()
      )
    }
  }
}
