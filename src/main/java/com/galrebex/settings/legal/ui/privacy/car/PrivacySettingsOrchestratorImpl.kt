/*
 * Drives the car privacy settings screen. On every start it logs a screen view and loads the
 * services for the held VIN, pushing the list to the view updater. A tapped service navigates to
 * its edit screen. A failed load logs the error, clears the list, and hands the error to the error
 * handler along with a close action and a repeat of the fetch.
 */
package com.galrebex.settings.legal.ui.privacy.car

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.settings.legal.domain.services.entity.Service
import kotlinx.coroutines.CoroutineScope
import legal.services.ServiceListSource

internal class PrivacySettingsOrchestratorImpl(
    private val presentable: CarPrivacySettingsContract.ViewUpdater,
    private val navigation: CarPrivacyNavigation,
    private val analytics: CarPrivacyAnalytics,
    private val vin: String,
    private val getServices: ServiceListSource,
    private val errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), CarPrivacySettingsOrchestrator {
    private fun fetchServices() {
        // setLoading is handed to whileLoading as a reference, and the whole fetch, success or
        // failure, runs inside that wrapper.
        whileLoading(presentable::setLoading) {
            getServices(vin)
                .onSuccess { services ->
                    if (services.isNullOrEmpty()) {
                        analytics.logNoSettings()
                    }
                    presentable.setServices(services.orEmpty())
                }
                .onFailure { error ->
                    analytics.logFetchFailure(error)
                    // The list is cleared before the error is shown, so rows from an earlier
                    // successful fetch do not stay visible.
                    presentable.setServices(emptyList())
                    // The last argument is fetchServices itself, so invoking that callback repeats
                    // the whole load, including the loading wrapper and the analytics. The lambda
                    // before it closes the screen instead.
                    errorHandler.presentError(
                        "fetch_privacy_settings",
                        error,
                        { navigation.close() },
                        ::fetchServices,
                    )
                }
        }
    }

    override fun onServiceClicked(service: Service) {
        navigation.navigateToEditSettings(service, vin)
    }

    override fun onStart() {
        // The qualifier selects BaseViewOrchestrator's onStart, because the interface side
        // declares onStart without a body.
        super<BaseViewOrchestrator>.onStart()
        analytics.logScreenView()
        // Because this runs on every ON_START, coming back to the screen, for example from the
        // edit screen, reloads the list rather than reusing the previous one.
        fetchServices()
    }
}
