package com.galrebex.car.garage.ui.invites.invitecodriver

import Uo.NavigationController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

fun InviteCoDriverNavigator.Companion.create(
    navigation: NavigationController
): InviteCoDriverNavigator = InviteCoDriverNavigatorImpl(
    navigation = navigation
)

fun ScopeDSL.registerInviteCoDriverNavigator() {
    // Creates one navigator per Koin scope, using the navigation controller from that scope;
    // passed parameters are ignored.
    scoped { createInviteCoDriverNavigator(this, it) }
}

private fun createInviteCoDriverNavigator(scope: Scope, parametersHolder: ParametersHolder) =
    InviteCoDriverNavigator.create(navigation = scope.get())
