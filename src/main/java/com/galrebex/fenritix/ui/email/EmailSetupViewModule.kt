/*
 * Declares the Koin module for the email setup screen, scoped to EmailSetupView, which registers
 * its screen names, navigation, analytics, view-data mapper and orchestrator. The orchestrator is
 * built from the navigation, analytics, string provider, config and use cases, and is also exposed
 * as a BackPressHandler.
 */
package com.galrebex.fenritix.ui.email

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.stringProvider
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.errorHandler
import org.koin.core.module.Module
import org.koin.dsl.bind

internal fun emailSetupViewModule(): Module = viewScope<EmailSetupView> {
    screenName { "public_charging_account_setup_email_view" }
    firebaseScreenName { "public charging account setup email" }
    navigation {
        EmailSetupNavigation(
            resources = get(),
            activityNavigation = get(),
            emailSetupResultSubmitter = get(),
        )
    }
    analytics {
        // Arguments are positional (screen name, one dependency resolved by type, Firebase screen
        // name), so keep them in step with the EmailSetupAnalytics constructor.
        EmailSetupAnalytics(getScreenName(), get(), getFirebaseScreenName())
    }
    viewDataMapper {
        EmailSetupContract.createViewDataMapper()
    }
    // The trailing bind adds BackPressHandler as a second type for this definition, so a
    // BackPressHandler lookup in this scope yields the orchestrator.
    orchestrator {
        // Each get() is resolved by parameter type from the Koin graph when the orchestrator is
        // created, so every such type needs a definition reachable from this scope.
        EmailSetupOrchestrator.create(
            backStackManager = coroutineScope<EmailSetupContract.View>(),
            emailSetupNavigation = get(),
            emailSetupAnalytics = get(),
            stringProvider = stringProvider(),
            config = get(),
            userRegistrationUseCase = get(),
            fenriTixEligibilityStateUseCase = get(),
            errorPresentation = errorHandler,
        )
    } bind BackPressHandler::class
}
