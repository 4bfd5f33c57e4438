package com.galrebex.devicemanager.ui.devicemanager

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.car.garage.domain.carmanagement.carManagementUseCase
import com.galrebex.featureflags.features.support.supportsC3EndOwnership
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.ContactVolvoErrorHandler
import com.galrebex.presentation.ContactVolvoErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import whatsnew.domain.WhatsNewNavigationControllerFactory

val iCupDeviceManagerKoinModule = module {
    scope<ICupDeviceManagerView> {
        screenName { "connected_cars_manage_devices_view" }

        scoped { AppointmentSummaryOrchestratorFactory(get(), get(), get(), get()) }

        // Bound as AnalyticsTracker too, so tracker lookups in this scope share the instance the
        // presenter receives.
        scoped { AnalyticsTest(viewScope(), get()) } bind AnalyticsTracker::class

        scoped {
            // One view data instance backs both sides of the holder.
            val data = ICupDeviceManagerViewData()
            ViewDataHolder<ICupDeviceManagerViewData, ICupDeviceManagerViewData>().apply {
                bindable(data)
                bindableData(data)
            }
        }

        // The presenter is also bound as BackPressHandler, so back presses in this scope reach the
        // same instance.
        scoped {
            // Two separate ContactVolvoErrorHandler instances are built here; they are not shared
            // with each other or the scope.
            val errorHandler = ICupDeviceManagerErrorHandler(
                ChargingSummaryOrchestrator(
                    DialogErrorPresentation(
                        get(),
                        get(),
                        ContactVolvoErrorHandler(
                            viewScope(),
                            get()
                        ),
                    ),
                    ContactVolvoErrorHandler(viewScope(), get()),
                    get(),
                ),
                ContactVolvoErrorMapper(viewScope(), get()),
                get()
            )
            // requireArguments() throws IllegalStateException when the fragment has no arguments,
            // so the presenter can only be built for a fragment opened with its connected-car
            // arguments.
            val connectedCar = ICupDeviceManagerView.getConnectedCar(get<Fragment>().requireArguments())
            val data: ICupDeviceManagerViewData = viewData()
            val analytics: AnalyticsTest = get()
            val navigation: AppointmentSummaryOrchestratorFactory = get()
            ICupDeviceManagerPresenter(
                data,
                navigation,
                analytics,
                errorHandler,
                connectedCar = connectedCar,
                whatsNewNavigationController = get<WhatsNewNavigationControllerFactory>().create(
                    connectedCar.vin()
                ),
                whatsNewRepository = get(),
                attemptLimitErrorOrchestrator = AttemptLimitErrorOrchestrator(
                    androidContext()
                ),
                carManagementUseCase = carManagementUseCase(),
                supportsEndowment = supportsC3EndOwnership()
            )
        } bind BackPressHandler::class
    }
}
