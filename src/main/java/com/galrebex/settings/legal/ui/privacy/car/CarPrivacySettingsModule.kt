/*
 * Registers the car privacy screen's parts in a dependency-injection scope tied to
 * CarPrivacySettingsView: its screen name, navigation, analytics, view-data mapper and
 * orchestrator. The orchestrator is built from the other registrations and the VIN in the
 * fragment's arguments. The fragment must therefore have been created through
 * CarPrivacySettingsView.createFor.
 */
package com.galrebex.settings.legal.ui.privacy.car

import androidx.fragment.app.Fragment
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext

fun carPrivacySettingsModule() =
    viewScope<CarPrivacySettingsView> {
        screenName { "car privacy settings" }
        navigation { CarPrivacyNavigation(get(), get()) }
        analytics { CarPrivacyAnalytics(getAnalyticsScreenName(), get()) }
        // Supplies a PrivacySettingsStore through the contract companion's factory.
        viewDataMapper { CarPrivacySettingsContract.createViewModel() }
        // The connectivity check is passed as a lambda, so the network state is read each time the
        // error handler calls it, not when the orchestrator is built.
        orchestrator {
            // requireArguments throws if the fragment has no arguments, and getVin throws if the
            // VIN is absent.
            CarPrivacySettingsOrchestrator.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                vin = CarPrivacySettingsView.getVin(get<Fragment>().requireArguments()),
                getServices = get(),
                errorHandler = ErrorHandler(
                    presentation = ErrorDialogs(
                        context = get(),
                        signInOutNavigation = get(),
                        analytics = ScreenConfig(
                            screenName = getAnalyticsScreenName(),
                            baseAnalytics = get(),
                        ),
                    ),
                    analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
                    hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
                ),
                viewCoroutineScope = get(),
            )
        }
    }
