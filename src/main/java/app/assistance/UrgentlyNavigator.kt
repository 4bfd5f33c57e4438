/*
 * Maps assistance actions to navigation: closing the screen, opening the charging error
 * destination, or dialing a number.
 */
package app.assistance

import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.presentation.PhoneDialer
import com.galrebex.presentation.ScreenCloser
import Uo.NavigationController

class UrgentlyNavigator(
    private val navigation: NavigationController,
    private val phoneNavigation: PhoneDialer,
    private val backNavigation: ScreenCloser
): ScreenCloser by backNavigation {
    /**
     * close() is forwarded to backNavigation through ScreenCloser delegation.
     */
    fun goBack() = close()

    fun openChargingError() = navigation.navigateTo(FenriTixNonRecoverableErrorViewDestination)

    /**
     * Any exception from dialing is returned as a failed Result instead of being thrown.
     */
    fun callPhoneNumber(phoneNumber: String): Result<Unit> = runCatching {
        phoneNavigation.dialNumber(phoneNumber)
    }
}
