package com.galrebex.profile.ui.profile

import authentication.getManageAuthenticationAccountUrlUseCase
import com.galrebex.navigation.destinations.profile.AccountSettingsDestination
import com.galrebex.presentation.ErrorAnalytics
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenConfig
import connectivity.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import profiledomain.getProfileUseCase

/**
 * Definitions of the account settings screen, scoped to [AccountSettingsDestination].
 */
public val ProfileNavigationDialog: Module
	get() = parchScope<AccountSettingsDestination> {
		/** Declares the screen name used by trackers. */
		screenName { "manage account" }

		navigation { ProfileNavigator(rootNavigationDispatcher = get(), popBackStack = get()) }

		// The screen name comes from getAnalyticsScreenName(), the same source the error dialogs
		// and error analytics use below, so all of them report under one name.
		analytics { ManageAccountAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get()) }

		/** Registers the view data mapper behind the [ProfileContract.ProfileViewModelContract] boundary. */
		viewDataMapper { ProfileContract.createViewDataMapper() }

		/** Provides the ProfileViewOrchestrator, bound as an orchestrator. */
		orchestrator {
			// The error handler gets connectivity as a lambda, so network state is read each time
			// the handler calls it, not once when the orchestrator is built.
			ProfileViewOrchestrator.Companion.createProfileViewOrchestrator(
				navigation = get(),
				popBackstack = get(),
				onProfileLoad = get(),
				getProfile = getProfileUseCase(),
				saveDates = get(),
				saveGender = get(),
				setAttributesUseCase = get(),
				getAuthenticationUrlForAccountSettingsUseCase = getManageAuthenticationAccountUrlUseCase(),
				removeDeviceAccount = get(),
				errorHandler = ErrorHandler(presentation = ErrorDialogs(resources = get(), errorPlacement = get(),
  config = ScreenConfig(screenName = getAnalyticsScreenName(), baseAnalytics = get())),
      analytics = ErrorAnalytics(getAnalyticsScreenName(), get()),
      hasNetworkConnectivity = { androidContext().isNetworkAvailable() }),
				analyticsDispatcher = get(),
			)
		}
	}
