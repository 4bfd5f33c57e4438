/*
 * Gathers the timeline screen's navigation actions in one scoped object. Closing the screen is
 * delegated to the injected ScreenCloser, and phone and browser actions go to their helpers. App
 * destinations go through the NavigationController, and raw intents are started from the held
 * Context.
 */
package com.galrebex.ordertracking.ui.timeline

import android.content.Context
import android.content.Intent
import com.galrebex.navigation.destinations.car.garage.PairCarDestination
import com.galrebex.navigation.destinations.ordertracking.OrderCarDetailsDestination
import com.galrebex.navigation.destinations.lantetra.AccountLinkingFirstTimeGuideDestination
import com.galrebex.presentation.PhoneNavigation
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import Uo.NavigationController
import vehicle2.SuspendableAction

internal class TimelineNavigator(
    private val backNavigation: ScreenCloser,
    private val context: Context,
    private val navigation: NavigationController,
    private val phoneNavigation: PhoneNavigation,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val restartApplicationUseCase: SuspendableAction,
) : ScreenCloser by backNavigation {
    fun dialPhone(phoneNumber: String) {
        phoneNavigation.dialNumber(phoneNumber)
    }

    fun openUrl(url: String) {
        webBrowserNavigation.openWebBrowser(url)
    }

    /**
     * Suspends until the injected action completes, so it must be called from a coroutine.
     */
    suspend fun restartApplication() {
        restartApplicationUseCase()
    }

    fun openPairCar(vin: String) {
        navigation.navigateTo(PairCarDestination(vin))
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK on the intent when this Context is not an Activity.
     */
    fun launchIntent(intent: Intent) {
        context.startActivity(intent)
    }

    fun openAccountLinkingGuide() {
        navigation.navigateTo(AccountLinkingFirstTimeGuideDestination)
    }

    /**
     * Opens the order details screen for the given id through the same NavigationController as
     * pairing and account linking.
     */
    fun openOrderDetails(orderId: String) {
        navigation.navigateTo(OrderCarDetailsDestination(orderId))
    }
}
