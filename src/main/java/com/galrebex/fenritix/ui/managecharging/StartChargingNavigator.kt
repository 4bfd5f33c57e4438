/*
 * Maps the screen's outcomes to destinations. Closing goes through the injected ScreenCloser, back
 * goes up the navigation stack, and each error or app-jump link pushes a destination on the
 * NavigationController.
 */
package com.galrebex.fenritix.ui.managecharging

import Uo.NavigationController
import com.galrebex.navigation.destinations.publicharging.ProviderUnreachableViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.braderel.BradeRelErrorViewDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

internal class StartChargingNavigator(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController
) : ScreenCloser {

    /**
     * Delegates to backNavigation rather than calling navigateUp, so close and navigateBack can
     * take different routes.
     */
    override fun close() {
        backNavigation.close()
    }

    fun navigateBack() {
        navigation.navigateUp()
    }

    fun showNonRecoverableError() {
        navigation.navigateTo(FenriTixNonRecoverableErrorViewDestination)
    }

    /**
     * Both BradeRel errors share one destination and differ only in the code passed: 402 here and
     * 408 for the timeout.
     */
    fun showBradeRelError() {
        navigation.navigateTo(BradeRelErrorViewDestination(ERROR_CODE_NO_PAYMENT_OPTION))
    }

    fun showRemoteTimeoutError() {
        navigation.navigateTo(BradeRelErrorViewDestination(ERROR_CODE_CHARGING_TIMEOUT))
    }

    fun showProviderUnreachableError() {
        navigation.navigateTo(ProviderUnreachableViewDestination)
    }

    /**
     * The URL is passed unchanged to a Custom Tabs destination.
     */
    fun openAppJumpUrl(appJumpUrl: String) {
        navigation.navigateTo(CustomTabsDestination(appJumpUrl))
    }

    /**
     * Passed to BradeRelErrorViewDestination. Changing a value changes the code that screen
     * receives.
     */
    private companion object {
        private const val ERROR_CODE_NO_PAYMENT_OPTION = 402
        private const val ERROR_CODE_CHARGING_TIMEOUT = 408
    }
}
