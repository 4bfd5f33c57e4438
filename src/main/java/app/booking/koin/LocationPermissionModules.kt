/*
 * Declares the Koin scopes for the location permission prompt in its two forms, a dialog fragment
 * and a parch destination. declarePermissionScope fills both with the same screen name, navigator,
 * analytics and presenter, and only the fragment form adds a view data mapper.
 */
package app.booking.koin

import com.galrebex.navigation.destinations.servicebooking.LocationPermissionDestination
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewScope
import app.di7.ScopeDslOwner
import org.koin.core.module.Module

/**
 * The location permission dialog as a fragment (LocationPermissionDialog).
 */
fun viewModule(): Module = viewScope<LocationPermissionDialog> {
    declarePermissionScope()
    declareViewDataMapper { PermissionContract.createPermissionResult() }
}

/**
 * The location permission sheet of the service booking graph (LocationPermissionScreenScoped).
 */
fun parchModule(): Module = parchScope<LocationPermissionDestination> {
    declarePermissionScope()
}

private fun ScopeDslOwner.declarePermissionScope() {
    // Analytics reads this name back through getScreenName(), so both forms report the same
    // screen.
    screenName { "locationPermission_view" }
    navigation<PermissionNavigator> { AppSettingsNavigator(get(), get()) }
    analytics { LocationPermissionAnalytics(getScreenName(), get()) }
    // The presenter is registered as BookingPresenter, so the view resolves it by that interface.
    // Its get() calls take the navigator and analytics declared above in the same scope, and its
    // coroutine scope is the view's.
    orchestrator<BookingPresenter> { LocationPermissionPresenter(get(), get(), viewCoroutineScope()) }
}
