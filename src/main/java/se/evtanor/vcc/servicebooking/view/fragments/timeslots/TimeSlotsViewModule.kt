/*
 * Builds the Koin module for the time slot selection screen. Inside the scope tied to
 * TimeSlotsView, it registers the slots adapter, the screen name, navigation, analytics, a view
 * data mapper and the presenter. Each scoped definition lasts as long as that view scope. The
 * presenter takes its other collaborators through get(), so each of its use cases must be
 * resolvable from the container.
 */
package se.evtanor.vcc.servicebooking.view.fragments.timeslots

import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.adapters.declareTimeSlotsAdapter
import se.evtanor.vcc.servicebooking.view.navigation.ConsentNavigation

/**
 * Each call builds and returns a new module instance.
 */
fun timeSlotsViewModule() =
        module {
            viewScope<TimeSlotsView> {
                // The adapter's definitions are added through the same scopeDsl, so they share
                // this view scope's lifetime.
                scopeDsl.declareTimeSlotsAdapter()

                // Navigation and analytics both read this value through screenName(), so the
                // consent flow and tracked events use the same screen name.
                declareScreenName { ScreenNames.TIME_SLOT_SELECTION.value }

                // Only the consent navigation is assembled here, from one resolved dependency plus
                // the screen name; the other arguments are resolved by type.
                scopeDsl.scoped {
                    TimeSlotsNavigation(
                            backNavigation = get(),
                            screenHelper = get(),
                            consentNavigation = ConsentNavigation.create(get(), screenName()),
                            parchScreens = get(),
                    )
                }

                scopeDsl.scoped {
                    TimeSlotsAnalytics(
                            screenName = screenName(),
                            analyticsTracker = get(),
                            trackingScreenName = get(),
                    )
                }

                viewDataMapper {
                    TimeSlotsContract.createViewDataMapper(get())
                }

                // The presenter is also exposed as the view scope's orchestrator
                scopeDsl.scoped {
                    // Because this is scoped, one view scope builds one presenter, and requests
                    // for it or for Orchestrator within that scope get the same instance.
                    TimeSlotsPresenter.create(
                            dataMapperFactory = getPresentable(),
                            navigation = get(),
                            analytics = get(),
                            viewEventFlow = getViewCoroutineScope(),
                            feature = get(),
                            monthChangedUseCase = get(),
                            selectedTimeSlotUseCase = get(),
                            userSelectedPersonalServiceTechnicianUseCase = get(),
                            selectedDealerUseCase = get(),
                            selectedTransportOptionUseCase = get(),
                            displayErrorUseCase = get(),
                            fetchNewTimeSlotListUseCase = get(),
                            onJobLaunchedUseCase = get(),
                            bookingRepositoryUseCase = get(),
                            confirmBookingUseCase = get(),
                            selectedAppointmentUseCase = get(),
                            loanerVisibleUseCase = get()
                    )
                } bind Orchestrator::class
            }
        }
