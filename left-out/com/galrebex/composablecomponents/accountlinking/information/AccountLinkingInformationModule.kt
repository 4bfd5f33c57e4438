/*
 * Builds a Koin-based compose module, scoped to AnalyticsTest, for the account-linking information
 * screen. One scoped state holder is exposed as both ViewData and ViewState. The orchestrator gets
 * that same ViewState, so what it writes is what the view reads.
 */
package com.galrebex.composablecomponents.accountlinking.information

import com.galrebex.domain.home.linkStatusUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.scoped
import org.koin.dsl.bind
import org.koin.dsl.binds

internal fun accountLinkingInformationModule() = composeModule<AnalyticsTest> {

    // The binds below make this single instance resolvable under both contract interfaces within
    // the scope.
    scoped<AccountLinkingInformationContract.StateHolder> {
        AccountLinkingInformationContract.createStateHolder(viewCoroutineScope = get())
    } binds arrayOf(
        AccountLinkingInformationContract.ViewData::class,
        AccountLinkingInformationContract.ViewState::class,
    )

    // Also bound as BackPressHandler, so this instance can be resolved under that type too.
    scoped<AccountLinkingInformationOrchestrator> {
        AccountLinkingInformationOrchestrator.create(
            analytics = get<AnalyticsTest>().analytics(),
            viewState = get(),
            isLinkedUseCase = linkStatusUseCase(),
            viewCoroutineScope = get()
        )
    } bind BackPressHandler::class
}
