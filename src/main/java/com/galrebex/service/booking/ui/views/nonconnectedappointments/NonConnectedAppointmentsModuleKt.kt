/*
 * Registers Koin definitions for the non-connected appointments screen. Each scope wires a
 * navigator, an analytics object, a store built by createStore, and an orchestrator. The
 * orchestrator passes these pieces, plus other injected collaborators, to
 * NonConnectedAppointmentView2.createView. The orchestrator holds the store only as an
 * AppointmentsUpdater. Through that reference it can push appointments and the market flag, but it
 * cannot read state.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.navigation.destinations.servicebooking.NonConnectedAppointmentsDestination
import com.galrebex.service.booking.ui.navigation.registerBookingNavigation
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import kotlinx.coroutines.CoroutineScope
import navigation2.supportsComposeNavigation
import org.koin.dsl.module

/**
 * Two registrations build the same screen, one scoped to the NonConnectedAppointmentView fragment and one to
 * NonConnectedAppointmentsDestination. They differ in navigator and in how the updater is looked
 * up.
 */
internal fun viewModule() =
    module {
        // In the fragment-scoped variant the navigator is NonConnectedAppointmentRouter, and
        // registerBookingNavigation is called on the scope. The destination variant does neither.
        viewScope<NonConnectedAppointmentView> {
            screenName { "" }
            scopeDsl.registerBookingNavigation()
            navigation<NonConnectedAppointmentNavigator> {
                NonConnectedAppointmentRouter(get(), get())
            }
            // Analytics gets the scope's screen name through getScreenName, so a change to
            // screenName above also changes what is reported.
            analytics { NonConnectedAppointmentAnalytics(getScreenName(), get()) }
            // The lambda's coroutineScope becomes the scope in which the store shares its state
            // flow. The compose navigation flag is read once here and then stays fixed for the
            // store's lifetime.
            viewDataMapper { coroutineScope ->
                NonConnectedAppointmentsContract.createStore(
                    coroutineScope = coroutineScope,
                    supportsComposeNavigation = supportsComposeNavigation()(),
                )
            }
            orchestrator {
                // This is resolved through resolvePresentable, not get(). The destination variant
                // uses get(), and there the mapper is registered with an explicit
                // AppointmentsViewModel type argument.
                val viewDataMapper: NonConnectedAppointmentsContract.AppointmentsUpdater = resolvePresentable()
                val analytics: NonConnectedAppointmentAnalytics = get()
                val navigator: NonConnectedAppointmentNavigator = get()
                val coroutineScope: CoroutineScope = get()
                NonConnectedAppointmentView2.createView(
                    viewDataMapper = viewDataMapper,
                    navigator = navigator,
                    analytics = analytics,
                    observeBookings = get(),
                    appointmentHandler = get(),
                    observeBooking = get(),
                    nextScreenHelper = get(),
                    coroutineScope = coroutineScope,
                    titleSupplier = get(),
                )
            }
        }
    }

internal fun destinationModule() =
    module {
        parchScope<NonConnectedAppointmentsDestination> {
            screenName { "" }
            // The destination variant uses NonConnectedAppointmentNavigatorImpl, which is built
            // from one dependency instead of the router's two.
            navigation<NonConnectedAppointmentNavigator> { NonConnectedAppointmentNavigatorImpl(get()) }
            analytics { NonConnectedAppointmentAnalytics(getScreenName(), get()) }
            // This explicit type argument registers the store as AppointmentsViewModel. The
            // orchestrator below then requests AppointmentsUpdater, a supertype of it, with plain
            // get().
            viewDataMapper<NonConnectedAppointmentsContract.AppointmentsViewModel> { coroutineScope ->
                NonConnectedAppointmentsContract.createStore(
                    coroutineScope = coroutineScope,
                    supportsComposeNavigation = supportsComposeNavigation()(),
                )
            }
            orchestrator {
                val viewDataMapper: NonConnectedAppointmentsContract.AppointmentsUpdater = get()
                val analytics: NonConnectedAppointmentAnalytics = get()
                val navigator: NonConnectedAppointmentNavigator = get()
                val coroutineScope: CoroutineScope = get()
                NonConnectedAppointmentView2.createView(
                    viewDataMapper = viewDataMapper,
                    navigator = navigator,
                    analytics = analytics,
                    observeBookings = get(),
                    appointmentHandler = get(),
                    observeBooking = get(),
                    nextScreenHelper = get(),
                    coroutineScope = coroutineScope,
                    titleSupplier = get(),
                )
            }
        }
    }
