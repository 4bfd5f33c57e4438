/*
 * Declares the dependency-injection wiring for the upcoming services screen as two Koin modules,
 * each opening a scope keyed by a type: one by the navigation destination and one by the view.
 * Both scopes supply the screen name, a navigator, analytics, a view data mapper and an
 * orchestrator that takes those together with the booking use cases. The scopes differ in the
 * navigator implementation and in how the appointment list consumer reaches the orchestrator. The
 * destination scope also registers a view model factory (ViewModelCreator) and a resolver
 * (ViewModelResolver), which share one qualifier.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import com.galrebex.navigation.destinations.servicebooking.UpcomingServicesDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper
import com.galrebex.service.booking.ui.navigation.BookingNavigation
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.service.booking.ui.navigation.registerBookingNavigation
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.servicebooking.domain.usecases.appointments.AppointmentHandler
import com.galrebex.servicebooking.domain.usecases.appointments.BookingsQuery
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslWrapper
import app.di7.ScopeDslWrapper as ViewScopeDsl
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.di7.scopeDslOwner as wrapScopeDsl
import app.tracking.ScreenEventTracker
import kotlin.reflect.KClass

/**
 * Module whose scope is selected by UpcomingServicesDestination; it must be loaded before that
 * scope can resolve any of the definitions below.
 */
internal fun createModule(): Module = module {
    val scopeQualifier = TypeQualifier(UpcomingServicesDestination::class)
    // Koin's scope() adds the qualifier to the module's scope set, next to the definitions
    // declared under it.
    scope(scopeQualifier) { defineParchScope(ScopeDslWrapper(this)) }
}

/**
 * Definitions are lazy: each scoped lambda runs on the first lookup within a scope instance and
 * its result is reused for that instance, so the order of declarations here does not matter.
 */
internal fun defineParchScope(parchScope: ScopeDslWrapper) {
    parchScope.screenName { ScreenNames.UPCOMING_SERVICES_SCREEN.value }
    // In this scope, navigation goes through the NavigationController, unlike the composite
    // navigator of the view scope.
    parchScope.scopeDsl.scoped<UpcomingServicesNavigator> { UpcomingServicesNavigation(get<NavigationController>()) }
    parchScope.scopeDsl.scoped<UpcomingServicesAnalytics> { UpcomingServicesAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }
    // It is typed with a Scope receiver so that it fits ViewModelCreator's (Scope, CoroutineScope)
    // parameter, and the creator supplies both arguments.
    val viewDataMapper: Scope.(CoroutineScope) -> UpcomingServicesContract.UpcomingServicesViewModel = {
        UpcomingServicesContract.createViewDataMapper(get<StringResourceHelper>(), get<AppointmentTextHelper>())
    }
    // The factory below and ViewModelResolver use this same qualifier, so the resolver asks for
    // the holder that this factory builds.
    val viewModelQualifier = TypeQualifier(UpcomingServicesContract.UpcomingServicesViewModel::class)
    // It is a factory, not a scoped definition, so each lookup builds a new holder; any reuse
    // comes through the view model store that ViewModelResolver reaches.
    parchScope.scopeDsl.factory<HolderViewModel<UpcomingServicesContract.UpcomingServicesViewModel>>(viewModelQualifier, ViewModelCreator(viewModelQualifier, viewDataMapper))
    // The view data mapper held by the view model is exposed under every supertype of its type
    parchScope.scopeDsl.factory<Any?>(definition = ViewModelResolver(viewModelQualifier)) binds
        // The definition is declared as Any?, so callers reach it by one of these bound supertypes
        // rather than by the view model's own type.
        UpcomingServicesContract.UpcomingServicesViewModel::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    // Each scope has one orchestrator, which is also bound as Orchestrator, so a lookup by either
    // type returns the same instance.
    parchScope.scopeDsl.scoped<UpcomingServicesOrchestrator> { UpcomingServicesOrchestrator.create(get<UpcomingServicesContract.AppointmentListConsumer>(), get<UpcomingServicesNavigator>(), get<UpcomingServicesAnalytics>(), get<CoroutineScope>(), get<BookingsQuery>(), get<AppointmentHandler>(), get<ObserveBooking>(), get<NextScreenHelper>()) }.bind(Orchestrator::class)
}

/**
 * A second module, keyed by UpcomingServicesView, for the wiring done from the view side.
 */
internal fun createViewModule(): Module = module {
    val scopeQualifier = TypeQualifier(UpcomingServicesView::class)
    scope(scopeQualifier) { defineViewScope(ViewScopeDsl(this)) }
}

internal fun defineViewScope(viewScope: ViewScopeDsl) {
    viewScope.scopeDsl.registerBookingNavigation()
    viewScope.screenName { ScreenNames.UPCOMING_SERVICES_SCREEN.value }
    // Here navigation combines closing the screen with booking navigation, instead of going
    // through the NavigationController.
    viewScope.scopeDsl.scoped<UpcomingServicesNavigator> { UpcomingServicesCompositeNavigator(get<ScreenCloser>(), get<BookingNavigation>()) }
    viewScope.scopeDsl.scoped<UpcomingServicesAnalytics> { UpcomingServicesAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }
    viewScope.viewDataMapper { UpcomingServicesContract.createViewDataMapper(get<StringResourceHelper>(), get<AppointmentTextHelper>()) }
    // Here the appointment list consumer comes from resolvePresentable, rather than from a plain
    // get as in the destination scope.
    viewScope.scopeDsl.scoped<UpcomingServicesOrchestrator> { UpcomingServicesOrchestrator.create(resolvePresentable<UpcomingServicesContract.AppointmentListConsumer>(), get<UpcomingServicesNavigator>(), get<UpcomingServicesAnalytics>(), get<CoroutineScope>(), get<BookingsQuery>(), get<AppointmentHandler>(), get<ObserveBooking>(), get<NextScreenHelper>()) }.bind(Orchestrator::class)
}
