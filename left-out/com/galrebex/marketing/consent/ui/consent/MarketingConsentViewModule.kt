/*
 * Builds a Koin module that registers, inside a scope tied to MarketingConsentView, the marketing
 * consent screen's names, navigation, analytics, view data mapper and orchestrator. Dependencies
 * not built here come from get() or the scoped getters, so other loaded modules must declare them.
 */
package com.galrebex.marketing.consent.ui.consent

import com.galrebex.marketing.consent.usecase.getConsentRepository
import com.galrebex.marketing.consent.usecase.getConsentUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getOrchestratorConfig
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewInput
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun marketingConsentViewModule() = module {
	viewScope<MarketingConsentView> {
		screenName { "marketingConsent_view" }
		firebaseScreenName { "marketing consent" }
		navigation {
			MarketingConsentNavigation(
				navigator = get(),
				screenHelper = get(),
				contactStringProvider = get()
			)
		}
		analytics {
			// The analytics reads both screen names through the scope's getters rather than
			// repeating the literals, so it follows whatever names this scope supplies.
			MarketingConsentAnalytics(
				screenName = getScreenName(),
				analyticsTracker = get(),
				firebaseScreenName = getFirebaseScreenName()
			)
		}
		viewDataMapper {
			MarketingConsentContract.createViewDataMapper()
		}
		// Koin's bind also registers this orchestrator as BackPressHandler, so a lookup of that
		// type in this scope yields the same orchestrator.
		orchestrator {
			MarketingConsentOrchestrator.create(
				input = getViewInput(),
				navigator = get(),
				analyticsTracker = get(),
				consentRepository = getConsentRepository(),
				consentApi = getConsentUseCase(),
				orchestratorConfig = getOrchestratorConfig()
			)
		} bind BackPressHandler::class
	}
}
