package com.galrebex.settings.legal.ui.privacy.car

import androidx.fragment.app.Fragment
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.parch.dependencyinjection.analytics
import messaging.analyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import messaging.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import network.isNetworkAvailable
import org.koin.android.ext.koin.androidContext

fun carPrivacySettingsModule() =
    viewScope<CarPrivacySettingsView> {
        screenName { "car privacy settings" }
        navigation { CarPrivacyNavigation(get(), get()) }
        analytics { CarPrivacyAnalytics(analyticsScreenName, get()) }
        // Each view scope gets its own store, starting with loading true and no services.
        viewDataMapper { CarPrivacySettingsContract.createViewModel() }
        orchestrator {
            // getVin throws if the fragment has no VIN argument, so the orchestrator is never
            // built without one. Connectivity is passed as a lambda, so it is read each time an
            // error is handled, not once here.
            CarPrivacySettingsOrchestrator.create(
                viewUpdater = presentable(),
                navigation = get(),
                analytics = get(),
                vin = CarPrivacySettingsView.getVin(get<Fragment>().requireArguments()),
                listSource = get(),
                errorHandler = ErrorHandler(
                    errorDialogs = ErrorDialogs(
                        alertDialogBuilder = get(),
                        signInHandler = get(),
                        screenConfig = ScreenConfig(
                            screenName = analyticsScreenName,
                            tracker = get(),
                        ),
                    ),
                    analytics = ScreenAnalytics(analyticsScreenName, get()),
                    hasNetworkConnectivity = { androidContext().isNetworkAvailable },
                ),
                coroutineScope = get(),
            )
        }
    }
