/*
 * Declares a Koin module whose definitions live in the scope of CyteVikPrivacyPolicyView, so the
 * privacy policy screen's collaborators are resolved per view and can depend on one another.
 */
package com.galrebex.cytevik.ui

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getOrchestratorScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

fun cyteVikPrivacyPolicyViewModule(): Module =
	viewScope<CyteVikPrivacyPolicyView> {
		screenName { "cyteVikPrivacyPolicy_view" }

		navigation { PrivacyPolicyNavigation(get(), get()) }
		// Analytics reads the screen name registered above, so both must share this scope.
		analytics { PrivacyPolicyAnalytics(getScreenName(), get()) }

		viewDataMapper {
			PrivacyPolicy.createViewDataMapper()
		}

		orchestrator {
			// The orchestrator receives the mapper defined above and the orchestrator scope, and
			// the trailing bind also exposes it as a BackPressHandler.
			PrivacyPolicyOrchestrator.create(
				getViewDataMapper(),
				get(),
				get(),
				getOrchestratorScope(),
				get(),
			)
		} bind BackPressHandler::class
	}
