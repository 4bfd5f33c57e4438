/*
 * Registers, in a Koin module scoped to UpdatedTermsAndConditionsView, what the updated terms
 * screen needs: two fixed screen-name strings, a navigation object, an analytics object, a
 * view-data mapper and the orchestrator. The orchestrator is built last. It takes the navigation
 * and analytics instances from this scope, together with the view's dependencies, its view scope
 * and the terms-and-conditions use cases.
 */
package com.galrebex.settings.legal.ui.updatedterms

import analytics.AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getDependencies
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.ContactVolvoStringProvider
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.SignOutNavigation
import com.galrebex.settings.legal.domain.termsandconditions.termsAndConditionsUseCases
import org.koin.core.module.Module
import org.koin.dsl.bind

fun updatedTermsAndConditionsViewModule(): Module = viewScope<UpdatedTermsAndConditionsView> {
    // Both name lambdas ignore their two parameters and always return constant strings.
    screenName { _, _ -> "updated_terms_for_services_view" }
    firebaseScreenName { _, _ ->
        "updated terms for services korea"
    }
    navigation {
        UpdatedTermsAndConditionsViewNavigation(
            get<Navigator>(),
            get<ContactVolvoStringProvider>(),
            get<SignOutNavigation>(),
        )
    }
    analytics {
        // Receives the screen names through getScreenName() and getFirebaseScreenName(), alongside
        // the shared tracker.
        UpdatedTermsAndConditionsAnalytics(
            getScreenName(),
            get<AnalyticsTracker>(),
            getFirebaseScreenName(),
        )
    }
    viewDataMapper { _, _ -> UpdatedTermsAndConditionsContract.createViewDataMapper() }
    orchestrator<UpdatedTermsAndConditionsOrchestrator> {
        // The navigation and analytics arguments are resolved by type, so they come from the
        // navigation and analytics blocks above.
        UpdatedTermsAndConditionsOrchestrator.createOrchestratorWithDi(
            dependencies = getDependencies<UpdatedTermsAndConditionsContract.Dependencies>(),
            navigation = get<UpdatedTermsAndConditionsViewNavigation>(),
            analytics = get<UpdatedTermsAndConditionsAnalytics>(),
            scope = getViewScope(),
            useCases = termsAndConditionsUseCases(),
        )
    } bind BackPressHandler::class
}
