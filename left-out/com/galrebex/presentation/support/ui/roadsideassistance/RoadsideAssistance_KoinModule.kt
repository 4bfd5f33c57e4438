/*
 * Declares the Koin definitions for RoadsideAssistanceFragment, all inside that fragment's scope,
 * so each object is built lazily at most once per scope and shared by every definition that asks
 * for it. The presenter brings everything together: the use case, view data, valet contract and
 * error handling defined here, plus a support session built from the fragment's arguments.
 */
package com.galrebex.presentation.support.ui.roadsideassistance

import analytics.Session
import androidx.fragment.app.Fragment
import com.galrebex.parch.ViewData
import com.galrebex.parch.ViewScopeMarker
import com.galrebex.parch.dependencyinjection.viewDataValue
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ErrorPresentation
import com.galrebex.presentation.ErrorPresenter
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.support.EnvironmentProviderFactory.Analytics
import com.galrebex.presentation.support.EnvironmentProviderFactory.ResourceMapper
import com.galrebex.presentation.support.EnvironmentProviderFactory.ServerEnvironmentRepository
import com.galrebex.presentation.support.EnvironmentProviderFactory.VehicleProvider
import com.galrebex.presentation.support.session.parseSessionConfiguration
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import session.SessionFactory

val roadsideAssistanceKoinModule: Module = module {

    scope<RoadsideAssistanceFragment> {

        // The use case, error presenter and error presentation below all read this one screen
        // name.
        screenName { "roadside_assistance_view" }

        scoped {
            BackNavigation(get(), get(), get(), get(), get(), get())
        }

        // Also bound to Session, so a request for Session in this scope returns this same use case
        // instance.
        scoped {
            ConfigureUserMarketUseCase(
                screenName = screenName,
                analyticsTracker = get()
            )
        } bind Session::class

        scoped {
            // The same instance backs both type arguments of the view data.
            val viewState = EventFactory()
            ViewData(viewState, viewState)
        }

        // Also bound to ViewScopeMarker, so a request for that type in this scope returns the
        // presenter.
        scoped {
            // requireArguments throws if the fragment has no arguments, so the session
            // configuration must be attached before the presenter is first resolved.
            // ServerEnvironmentRepository uses getOrNull and becomes null when it is not defined,
            // while every other get fails resolution instead.
            RoadsideAssistancePresenter(
                viewData = viewDataValue(),
                configureUserMarketUseCase = get(),
                feedbackAnalytics = get(),
                appointmentSummaryValetContract = get(),
                roadsideAssistanceInteraction = get(),
                errorHandler = ErrorHandler(
                    dialogErrorPresentation = DialogErrorPresentation(
                        appCompatActivity = get(),
                        dialogErrorView = get(),
                        errorPresenter = ErrorPresenter(screenName, get())
                    ),
                    errorPresentation = ErrorPresentation(screenName, get()),
                    context = get()
                ),
                supportSession = get<Fragment>().requireArguments().parseSessionConfiguration()
                    .let { get<SessionFactory>().create(it) },
                serverEnvironmentRepository = getOrNull<ServerEnvironmentRepository>(),
                resourceMapper = get<ResourceMapper>(),
                vehicleProvider = get<VehicleProvider>(),
                analytics = get<Analytics>()
            )
        } bind ViewScopeMarker::class

        // The presenter gets this scoped instance through get().
        scoped {
            AppointmentSummaryValetContract(
                appCompatActivity = get()
            )
        }

    }
}
