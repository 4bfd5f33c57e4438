/*
 * Extensions on FragmentRegistry that register four sign-in destinations as full screens. Each
 * register function makes two calls: one sets the presentation type, and one maps the destination
 * class to a builder lambda. The lambda receives the destination instance, and the private helpers
 * pull from it only what their fragment needs.
 */
package com.galrebex.auth.ui

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.auth.ui.authcodeexchange.AuthCodeExchangeView
import com.galrebex.auth.ui.autherror.AuthErrorView
import com.galrebex.auth.ui.errors.sessionexpired.SessionExpiredErrorView
import com.galrebex.auth.ui.noconnectionerror.NoConnectionErrorFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.signin.AuthCodeExchangeDestination
import com.galrebex.navigation.destinations.signin.AuthErrorViewDestination
import com.galrebex.navigation.destinations.signin.NoConnectionErrorViewDestination
import com.galrebex.navigation.destinations.signin.SessionExpiredErrorViewDestination

fun FragmentRegistry.registerAuthCodeExchange() {
    registerPresentationType(AuthCodeExchangeDestination::class, PresentationType.Screen)
    // The builder forwards only the destination's code to AuthCodeExchangeView.
    registerFragmentBuilder(AuthCodeExchangeDestination::class) { authCodeExchangeFragment(it) }
}

private fun authCodeExchangeFragment(destination: AuthCodeExchangeDestination): Fragment =
    AuthCodeExchangeView.newInstance(destination.code)

fun FragmentRegistry.registerAuthError() {
    registerPresentationType(AuthErrorViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(AuthErrorViewDestination::class) { authErrorFragment(it) }
}

private fun authErrorFragment(destination: AuthErrorViewDestination): Fragment =
    AuthErrorView.newInstance(destination.error)

fun FragmentRegistry.registerNoConnectionError() {
    registerPresentationType(NoConnectionErrorViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(NoConnectionErrorViewDestination::class) { noConnectionErrorFragment(it) }
}

private fun noConnectionErrorFragment(destination: NoConnectionErrorViewDestination): Fragment =
    NoConnectionErrorFragment.newInstance(destination.isAutoSignIn)

fun FragmentRegistry.registerSessionExpiredError() {
    registerPresentationType(SessionExpiredErrorViewDestination::class, PresentationType.Screen)
    registerFragmentBuilder(SessionExpiredErrorViewDestination::class) { sessionExpiredErrorFragment(it) }
}

/**
 * SessionExpiredErrorViewDestination is used as an object and carries nothing this screen reads.
 * The parameter only fits the builder's shape, and the view is created without arguments.
 */
private fun sessionExpiredErrorFragment(
    @Suppress("UNUSED_PARAMETER")
    destination: SessionExpiredErrorViewDestination
): Fragment = SessionExpiredErrorView.create()
