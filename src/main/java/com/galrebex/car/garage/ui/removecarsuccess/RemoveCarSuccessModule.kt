/*
 * Wires up the removal-success navigator: a factory on the navigator's companion builds the
 * implementation, and a Koin declaration provides it once per scope.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import org.koin.dsl.ScopeDSL
import Uo.NavigationController
import app.session.AppModeFlowSupplier

internal fun RemoveCarSuccessNavigator.Companion.createRemoveCarSuccessNavigator(
    navigation: NavigationController,
    getAppMode: AppModeFlowSupplier,
): RemoveCarSuccessNavigator = RemoveCarSuccessNavigatorImpl(
    navigation = navigation,
    getAppMode = getAppMode,
)

internal fun ScopeDSL.declareRemoveCarSuccessNavigator() {
    // Both dependencies are resolved from Koin when the scope first asks for the navigator.
    scoped {
        RemoveCarSuccessNavigator.createRemoveCarSuccessNavigator(
            navigation = get(),
            getAppMode = get(),
        )
    }
}
