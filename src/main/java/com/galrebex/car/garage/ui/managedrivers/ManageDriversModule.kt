/*
 * Wires ManageDriversNavigator into a Koin scope, binding a scoped ManageDriversNavigatorImpl
 * built from the scope's NavigationController.
 */
package com.galrebex.car.garage.ui.managedrivers

import org.koin.dsl.ScopeDSL as ModuleScopePair
import Uo.NavigationController

public fun ManageDriversNavigator.Companion.provideManageDriversNavigator(
    navigation: NavigationController,
): ManageDriversNavigator = ManageDriversNavigatorImpl(navigation)

internal fun ModuleScopePair.registerManageDriversModule() {
    scoped<ManageDriversNavigator> {
        ManageDriversNavigator.provideManageDriversNavigator(
            navigation = get(),
        )
    }
}
