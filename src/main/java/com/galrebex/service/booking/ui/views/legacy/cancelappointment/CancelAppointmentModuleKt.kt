/*
 * Registers, in a Koin module, the objects scoped to CancelAppointmentView: its screen name,
 * navigation, analytics, view data and orchestrator. The orchestrator is built last from the
 * navigation and analytics defined above it, plus shared use cases and text helpers. It also reads
 * the calling screen's name from the fragment's arguments, and is bound a second time as
 * Orchestrator.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import androidx.fragment.app.Fragment
import app.callbacks.ActionProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.CancelTextHelper
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.service.booking.ui.views.legacy.cancelappointment.CancelContract.CancelPresentable
import com.galrebex.servicebooking.domain.constants.ScreenNames
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.fragments.ScreenNavigator
import app.fragments.defineScreenModule
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

internal fun createModule(): Module =
    module {
        viewScope<CancelAppointmentView> {
            screenName {
                ScreenNames.APPOINTMENT_DETAILS.value
            }
            scopeDsl.defineScreenModule()
            scopeDsl.registerNavigator()

            // Built from the scope's ScreenCloser, ScreenNavigator and Navigator2.
            navigation<CancelNavigation> {
                CancelNavigationImpl(
                    backNavigation = get<ScreenCloser>(),
                    dialogNavigation = get<ScreenNavigator>(),
                    fragmentNavigation = get<Navigator2>(),
                )
            }

            // The analytics name comes from getAnalyticsScreenName, not from the screenName entry
            // above, so the two are resolved separately.
            analytics {
                CancelAnalytics(
                    getAnalyticsScreenName(),
                    get<ScreenEventTracker>(),
                )
            }

            // createViewData returns a CancelViewStateImpl, which implements both the text state
            // the view reads and the presentable the orchestrator writes.
            viewDataMapper {
                CancelContract.createViewData()
            }

            // The trailing bind registers this same instance under Orchestrator as well, so a
            // lookup by the base type finds it. CancelNavigation and CancelAnalytics are resolved
            // from the entries defined earlier in this scope.
            orchestrator<CancelOrchestrator> {
                CancelOrchestrator.create(
                    presentable = resolvePresentable<CancelPresentable>(),
                    navigation = get<CancelNavigation>(),
                    analytics = get<CancelAnalytics>(),
                    viewCoroutineScope = get<CoroutineScope>(),
                    selectedAppointmentUseCase = get<ObserveBooking>(),
                    appointmentInformationTextHelper = get<AppointmentTextHelper>(),
                    clearRepositoriesCacheUseCase = get<ActionProvider>(),
                    cancelAppointmentTextHelper = get<CancelTextHelper>(),
                    callingScreenName = CancelAppointmentView.getScreenName(getOrNull<Fragment>()?.arguments),
                )
            } bind Orchestrator::class
        }
    }
