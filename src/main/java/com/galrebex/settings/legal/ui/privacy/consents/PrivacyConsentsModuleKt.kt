/*
 * Registers Koin bindings for the privacy consents destination. Within that scope it supplies the
 * screen name, navigation, analytics, a view data mapper built from a coroutine scope, and an
 * orchestrator. The orchestrator is assembled from the consent use cases, the build version and an
 * error handler.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.navigation.destinations.legal.PrivacyConsentsDestination
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun privacyConsentsModule(): Module = module {
	// Each get() below resolves its type from the Koin graph, so every dependency it asks for must
	// be registered for this scope or a parent.
	parchScope<PrivacyConsentsDestination> {
		screenName { "privacy consents" }
		navigation { PrivacyConsentsNavigation(get(), get()) }
		analytics { PrivacyConsentsAnalytics(getAnalyticsScreenName(), get()) }
		// Passes the coroutine scope supplied by viewDataMapper to the contract's companion
		// extension, which builds the view model.
		viewDataMapper { coroutineScope ->
			PrivacyConsentsContract.createViewDataMapper(coroutineScope)
		}
		orchestrator {
			// The error handler's dialogs and analytics share one analytics screen name.
			// Connectivity is passed as a lambda, so the network state is read each time the
			// handler calls it, not once at creation.
			PrivacyConsentsView.create(
				presentable = get(),
				navigation = get(),
				analytics = get(),
				getBuildVersion = getBuildVersionUseCase(),
				getAppSettingsConsent = get(),
				getAppSettingsConsentStateFlow = get(),
				updateAppSettingsConsent = get(),
				errorHandler = ErrorHandler(
					presentation = ErrorDialogs(
						context = get(),
						signInOutNavigation = get(),
						analytics = ScreenConfig(
							screenName = getAnalyticsScreenName(),
							baseAnalytics = get(),
						),
					),
					analytics = ScreenAnalytics(
						screenName = getAnalyticsScreenName(),
						baseAnalytics = get(),
					),
					hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
				),
				viewCoroutineScope = get(),
			)
		}
	}
}
