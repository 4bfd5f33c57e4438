/*
 * Gives the start-charging screen one method per exit. Every forward route calls navigateTo on the
 * NavigationController with a destination object, while navigateBack and close both call close on
 * the injected ScreenCloser. The class is itself a ScreenCloser, so it can be handed on wherever a
 * closer is expected. Its two mutable fields, chargingSession and optionId, are never read or
 * written by its own methods; any use of them happens in callers.
 */
package com.galrebex.braderel.ui.startchargingscreen

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.publicharging.ProviderUnreachableViewDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixAccountManagementDestination
import com.galrebex.navigation.destinations.publicharging.FenriTixNonRecoverableErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.account.profile.FenriTixProfileDestination
import com.galrebex.navigation.destinations.publicharging.braderel.BradeRelErrorViewDestination
import com.galrebex.navigation.destinations.publicharging.braderel.BradeRelGuideDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.fenritix.domain.entity.chargingsession.BradeRelError
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import Uo.NavigationController

class StartChargingScreenNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {
    /**
     * Starts as null until a caller assigns a session.
     */
    var chargingSession: ChargingSession? = null
    var optionId: String = ""

    fun openCustomTab(appJumpUrl: String) =
        navigation.navigateTo(
            CustomTabsDestination(url = appJumpUrl),
        )

    fun navigateBack() = backNavigation.close()

    fun navigateToNonRecoverableError() =
        navigation.navigateTo(
            FenriTixNonRecoverableErrorViewDestination,
        )

    fun navigateToAccountManagement(vin: Vin) =
        navigation.navigateTo(
            FenriTixAccountManagementDestination(
                vin = vin,
            ),
        )

    fun navigateToProfile(vin: Vin) {
        navigation.navigateTo(
            destination = FenriTixProfileDestination(
                vin = vin,
            ),
        )
    }

    fun navigateToBradeRelGuide() {
        navigation.navigateTo(
            destination = BradeRelGuideDestination,
        )
    }

    fun navigateToProviderUnreachable() {
        navigation.navigateTo(
            destination = ProviderUnreachableViewDestination,
        )
    }

    /**
     * The number in the method name maps to the PRE_AUTH_FAILED code, and the number in the next
     * method's name maps to REQUEST_TIMEOUT. The error screen receives only the code.
     */
    fun navigateToBradeRelError402() {
        navigation.navigateTo(
            destination = BradeRelErrorViewDestination(
                errorCode = BradeRelError.Codes.PRE_AUTH_FAILED,
            ),
        )
    }

    fun navigateToBradeRelError408() {
        navigation.navigateTo(
            destination = BradeRelErrorViewDestination(
                errorCode = BradeRelError.Codes.REQUEST_TIMEOUT,
            ),
        )
    }

    /**
     * Does exactly the same as navigateBack, so changing one without the other makes the two exits
     * behave differently.
     */
    override fun close() = backNavigation.close()
}
