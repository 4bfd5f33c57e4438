/*
 * Koin module that wires the updated terms screen. Every definition sits in the scope of the
 * destination. This lets the orchestrator read that destination's documents and receive, as its
 * presentable, the same view model registered by viewDataMapper. It also gets the navigator, the
 * analytics and a coroutine scope from that scope.
 */
package com.galrebex.settings.legal.ui.updatedterms

import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsDestination
import com.galrebex.settings.legal.domain.termsandconditions.storeConsentUseCase
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

internal fun updatedTermsModule() = module {
    // All definitions live in the scope of the updated terms destination
    parchScope<UpdatedTermsAndConditionsDestination> {
        screenName { "updated terms for services korea" }

        navigation { UpdatedTermsNavigator(get(), get(), get()) }

        // getScreenName resolves the string declared by screenName above, so the analytics events
        // carry that screen name.
        analytics { UpdatedTermsAnalytics(getScreenName(), get()) }

        viewDataMapper<UpdatedTermsContract.ViewModelContract> {
            UpdatedTermsContract.createContract()
        }

        orchestrator {
            // The destination instance in scope carries the documents that were passed when
            // navigating here.
            val destination = get<UpdatedTermsAndConditionsDestination>()
            // storeConsentUseCase() is called each time this orchestrator is built, and its result
            // is passed in as postStoreConsent.
            UpdatedTermsView.createUpdatedTermsOrchestrator(
                presentable = get<UpdatedTermsContract.ViewModelContract>(),
                navigation = get(),
                analytics = get(),
                consentDocuments = destination.documents,
                viewCoroutineScope = get<CoroutineScope>(),
                postStoreConsent = storeConsentUseCase(),
            )
        }
    }
}
