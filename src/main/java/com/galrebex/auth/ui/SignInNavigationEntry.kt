package com.galrebex.auth.ui

import com.galrebex.auth.ui.errors.accountlocked.AccountLockedErrorRoute
import com.galrebex.auth.ui.errors.accountlocked.AccountLockedErrorView
import com.galrebex.auth.ui.errors.attemptlimit.AttemptLimitErrorRoute
import com.galrebex.auth.ui.errors.attemptlimit.AttemptLimitErrorView
import com.galrebex.auth.ui.noconnectionerror.NoConnectionErrorFragment as NoInternetConnectionErrorView
import com.galrebex.navigation.destinations.signin.NoConnectionErrorViewDestination as NoInternetConnectionErrorRoute
import com.galrebex.auth.ui.errors.resendlimit.ResendLimitErrorRoute
import com.galrebex.auth.ui.errors.resendlimit.ResendLimitErrorView
import android.os.Bundle
import app.auth.serverdown.ServerDownErrorView
import auth.ui.common.putAutoSignIn
import com.galrebex.navigation.destinations.signin.ServerDownErrorViewDestination as ServerDownErrorRoute
import com.galrebex.navigation.destinations.signin.SessionExpiredErrorViewDestination as SessionExpiredErrorRoute
import com.galrebex.auth.ui.errors.sessionexpired.SessionExpiredErrorView
import com.galrebex.navigation.destinations.signin.UnknownErrorViewDestination as UnknownErrorRoute
import com.galrebex.auth.ui.errors.unknown.UnknownErrorView
import se.evtanor.vcc.ui.fragments.preLogin.login.BundleArgumentLogin
import se.evtanor.vcc.ui.fragments.preLogin.login.SignInFragment
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.signin.SignInDestination as SignInRoute

/**
 * Adds the Sign In screen to the specified navigation graph.
 */
fun NavGraphBuilder.addSignInDestinationViewEntry() =
	destination(SignInRoute::class) { SignInFragment.newInstance(BundleArgumentLogin()) }

/**
 * Routes that carry no data map to a no-argument view.
 */
fun NavGraphBuilder.addAccountLockedErrorViewEntry() =
	destination(AccountLockedErrorRoute::class) { AccountLockedErrorView.newInstance() }

fun NavGraphBuilder.addAttemptLimitErrorViewEntry() =
	destination(AttemptLimitErrorRoute::class) { AttemptLimitErrorView.newInstance() }

fun NavGraphBuilder.addNoInternetConnectionErrorViewEntry() =
	destination(NoInternetConnectionErrorRoute::class) {
		// The route passed in must be an instance of the class registered here; any other type throws
		// ClassCastException.
		val route = it
		NoInternetConnectionErrorView.newInstance(route.isAutoSignIn)
	}

fun NavGraphBuilder.addResendLimitErrorViewEntry() =
	destination(ResendLimitErrorRoute::class) { ResendLimitErrorView.newInstance() }

fun NavGraphBuilder.addServerDownErrorViewEntry() =
	destination(ServerDownErrorRoute::class) {
		// The sign-in kind is carried from the route into the view's arguments.
		val route = it
		ServerDownErrorView().apply { arguments = Bundle().putAutoSignIn(route.isAutoSignIn) }
	}

fun NavGraphBuilder.addSessionExpiredErrorViewEntry() =
	destination(SessionExpiredErrorRoute::class) { SessionExpiredErrorView.create() }

fun NavGraphBuilder.addUnknownErrorViewEntry() =
	destination(UnknownErrorRoute::class) {
		// The failure and the sign-in kind come from the route, so the caller decides what this
		// screen shows. The same type rule applies here.
		val route = it
		UnknownErrorView.newInstance(route.failure, route.isAutoSignIn)
	}
