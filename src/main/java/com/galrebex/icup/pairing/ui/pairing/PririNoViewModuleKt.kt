/*
 * Declares the Koin view scope for PririNoView. The screen name feeds analytics, and the
 * orchestrator is built from the navigator, analytics and three fragment-bound helpers, all
 * resolved from this scope. Both fragment arguments, the vin and the incomplete-pairing flag, are
 * read once when the orchestrator is created.
 */
package com.galrebex.icup.pairing.ui.pairing

import androidx.fragment.app.Fragment
import app.settings.enablers.LocationSourceEnabler
import app.settings.enablers.createLocationSourceEnabler
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import permissions.request.AppSettingsLauncher
import permissions.request.PermissionRequester
import permissions.request.appSettingsLauncher
import permissions.request.permissionRequester

public fun pririNoViewModule() = viewScope<PririNoView> {
    // getScreenName() reads this string back for analytics, so changing it changes the screen
    // identifier that analytics records.
    screenName { "pririNoStart_view" }
    // Both constructor arguments are resolved by type from the enclosing scope.
    navigation { PririNoNavigator(get(), get()) }
    // The analytics object is tagged with the screen name declared above.
    analytics { PairingAnalytics(getScreenName(), get()) }
    viewDataMapper { PririNoViewData.createMapper() }
    // The orchestrator is also registered as the view's back press handler.
    orchestrator {
        // requireArguments throws if the fragment was created without arguments, so this view must
        // always be opened with a bundle.
        PairingOrchestrator.create(
            presentable = getPresentable(),
            navigator = get(),
            analytics = get(),
            vin = PririNoView.getVin(get<Fragment>().requireArguments()),
            userHasIncompletePairing = PririNoView.isInCompletePairing(get<Fragment>().requireArguments()),
            selectVehicle = get(),
            observeVehicle = get(),
            disconnect = get(),
            resetPairing = get(),
            checkDataSharingActivation = get(),
            permissionRequester = get(),
            appSettingsLauncher = get(),
            locationSourceEnabler = get(),
            viewCoroutineScope = getViewCoroutineScope(),
        )
    } bind BackPressHandler::class
    // scoped keeps one instance per view scope, so the orchestrator's permissionRequester get()
    // receives this same instance, created from the scope's Fragment.
    scoped { PermissionRequester.permissionRequester(get<Fragment>()) }
    // Provides the orchestrator's appSettingsLauncher, built from the same Fragment.
    scoped { AppSettingsLauncher.appSettingsLauncher(get<Fragment>()) }
    // Provides the orchestrator's locationSourceEnabler, built from the same Fragment.
    scoped { LocationSourceEnabler.createLocationSourceEnabler(get<Fragment>()) }
}
