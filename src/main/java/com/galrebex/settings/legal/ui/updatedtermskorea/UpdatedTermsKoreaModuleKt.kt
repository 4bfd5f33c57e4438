/*
 * Registers the dependencies for the Korean updated-terms destination inside a scope keyed by its
 * destination type. The scope holds a screen name, a TermsNavigation built from back, browser and
 * sign-out navigation, analytics that get the analytics screen name, the terms view-data mapper,
 * and the orchestrator. Each block resolves its parts with get() or the scope helpers.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsKoreaDestination
import com.galrebex.settings.legal.domain.termsandconditions.storeConsentUseCase
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

public fun updatedTermsKoreaModule(): Module = parchScope<UpdatedTermsAndConditionsKoreaDestination> {
    screenName { "updated terms for services korea" }

    navigation {
        TermsNavigation(
            backNavigation = get(),
            webBrowserNavigation = get(),
            signOutNavigation = get(),
        )
    }
    analytics {
        UpdatedTermsAndConditionsKoreaAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }
    viewDataMapper { TermsAndConditionsContract.createViewDataMapper() }
    orchestrator {
        // The consent documents travel on the destination, so the orchestrator is built from the
        // resolved destination's documents. storeConsentUseCase() supplies the step that posts the
        // stored consent.
        val destination: UpdatedTermsAndConditionsKoreaDestination = get()

        UpdatedTermsAndConditionsKoreaViewOrchestrator.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            consentDocuments = destination.documents,
            postStoreConsent = storeConsentUseCase(),
            viewCoroutineScope = get(),
        )
    }
}
