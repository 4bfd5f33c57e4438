package com.galrebex.profile.ui.profile

import app.android.extensions.isNetworkAvailable
import app.di7.resolvePresentable
import com.galrebex.auth.domain.url.getManageAuthenticationAccountUrlUseCase
import com.galrebex.featureflags.domain.hasConfigurationChecker
import com.galrebex.presentation.ScreenAnalytics
import localization.MarketLanguageMapper
import localization.MarketLanguageResolver
import com.galrebex.navigation.destinations.profile.AccountSettingsDestination
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Definitions of the account settings screen, scoped to [AccountSettingsDestination].
 */
public val ProfileNavigationDialog: Module
	get() = parchScope<AccountSettingsDestination> {
		/** Declares the screen name used by trackers. */
		screenName { "manage account" }

		navigation { ProfileNavigator(get(), get()) }

		// The screen name comes from getAnalyticsScreenName(), the same source the error dialogs
		// and error analytics use below, so all of them report under one name.
		analytics { ManageAccountAnalytics(screenName = getAnalyticsScreenName(), baseAnalytics = get()) }

		/** Registers the view data mapper behind the [ProfileContract.ProfileViewModelContract] boundary. */
		viewDataMapper { ProfileContract.createViewDataMapper() }

		/** Provides the ProfileViewOrchestrator, bound as an orchestrator. */
		orchestrator {
			// Built like the fragment version (createModule): the error handler gets connectivity as
			// a lambda, so network state is read each time the handler calls it.
			ProfileViewOrchestrator.createProfileViewOrchestrator(
				presentable = resolvePresentable(),
				navigation = get(),
				analytics = get(),
				supportsNewManageAccountUrl = hasConfigurationChecker("SupportsNewManageAccountUrl"),
				getAuthorizedUserUseCase = get(),
				getManageAccountUrl = get<MarketLanguageMapper>(),
				getDeleteAccountUrl = get<MarketLanguageResolver>(),
				getManageAuthenticationAccountUrlUseCase = getManageAuthenticationAccountUrlUseCase(),
				signOutUseCase = get(),
				errorHandler = ErrorHandler(
					presentation = ErrorDialogs(get(), get(), ScreenConfig(getAnalyticsScreenName(), get())),
					analytics = ScreenAnalytics(getAnalyticsScreenName(), get()),
					hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
				),
				viewCoroutineScope = get(),
			)
		}
	}
