/*
 * Registers the view model and the orchestrator in a scope keyed by VinProvider.
 */
package com.galrebex.composablecomponents.accountlinking.information

import com.galrebex.domain.home.isCarNotLinkedUseCase
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

internal fun createModule() = parchScope<VinProvider> {
    viewDataMapper<AccountLinkingInformationContract.ViewModel> { coroutineScope ->
        AccountLinkingInformationContract.createViewModel(coroutineScope)
    }
    orchestrator<AccountLinkingInformationOrchestrator> {
        // The orchestrator gets the vin from the scope's VinProvider, takes the presentable and
        // view coroutine scope from the scope, and uses the domain use case that maps a vin to a
        // not-linked flow.
        AccountLinkingInformationOrchestrator.createOrchestrator(
            vin = get<VinProvider>().vin,
            presentable = get(),
            isCarNotLinkedUseCase = isCarNotLinkedUseCase,
            viewCoroutineScope = get()
        )
    }
}
