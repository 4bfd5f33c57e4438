/*
 * Declares a Koin module with a view scope for LegalDocumentsView that binds five factories:
 * screen name, navigation, analytics, view-data mapper and orchestrator. Each factory is a private
 * lambda that receives the Scope and resolves its dependencies from it with get() when it runs.
 * The orchestrator's navigation and analytics arguments are also resolved by type from that same
 * scope rather than built inline.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ScreenConfig
import com.galrebex.settings.legal.domain.termsandconditions.lastConsentedDocuments
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import featureflags.support2.supportsCbvTermsInLegalView
import featureflags.support2.supportsSubscriptionTerms
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

internal fun module() =
    module {
        viewScope<LegalDocumentsView> {
            screenName(screenName)
            navigation(navigation)
            analytics(analytics)
            viewDataMapper(viewDataMapper)
            orchestrator(orchestrator)
        }
    }

/**
 * Returns a fixed label for this screen and ignores both the scope and the parameters.
 */
private val screenName = { _: Scope, _: ParametersHolder ->
    "Legal information"
}

private val navigation = { scope: Scope, _: ParametersHolder ->
    LegalDocumentsNavigation(
        backNavigation = scope.get(),
        webBrowserNavigation = scope.get(),
    )
}

/**
 * Pairs the scope's analytics screen name with the base analytics object resolved from the same
 * scope.
 */
private val analytics = { scope: Scope, _: ParametersHolder ->
    LegalDocumentsAnalytics(
        screenName = scope.getAnalyticsScreenName(),
        baseAnalytics = scope.get(),
    )
}

/**
 * Unlike the other factories, this one takes a CoroutineScope instead of a ParametersHolder. Both
 * arguments are ignored, and createViewModel is called each time the factory runs.
 */
private val viewDataMapper = { _: Scope, _: CoroutineScope ->
    LegalDocumentsContract.createViewModel()
}

/**
 * Builds the ErrorHandler inline. Error dialogs and screen analytics each read the analytics
 * screen name from the scope, and ConsentFlagProvider gives it a connectivity check that runs when
 * called. Both feature-flag checkers and the last-consented-documents loader come from scope
 * extension functions.
 */
private val orchestrator = { scope: Scope, _: ParametersHolder ->
    LegalDocumentsOrchestratorView.createOrchestrator(
        presentable = scope.resolvePresentable(),
        navigation = scope.get(),
        analytics = scope.get(),
        errorHandler =
            ErrorHandler(
                presentation =
                    ErrorDialogs(
                        context = scope.get(),
                        signInOutNavigation = scope.get(),
                        analytics =
                            ScreenConfig(
                                screenName = scope.getAnalyticsScreenName(),
                                baseAnalytics = scope.get(),
                            ),
                    ),
                analytics =
                    ScreenAnalytics(
                        screenName = scope.getAnalyticsScreenName(),
                        baseAnalytics = scope.get(),
                    ),
                hasNetworkConnectivity = ConsentFlagProvider(scope),
            ),
        supportsCbvTerms = scope.supportsCbvTermsInLegalView(),
        supportsSubscriptionTerms = scope.supportsSubscriptionTerms(),
        getLastConsentedDocuments = scope.lastConsentedDocuments(),
        viewCoroutineScope = scope.get(),
    )
}
