/*
 * Builds a Koin module scoped to AddEmailSheetView that registers the add-email sheet's screen
 * name, state mapper, view-data mapper, navigator and orchestrator, each resolving its inputs with
 * get().
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import app.mapping.StateMapper
import app.mapping.createStateMapper
import org.koin.core.module.Module

fun addEmailSheetModule(): Module {
    return viewScope<AddEmailSheetView> {
        screenName { "add_email" }
        scoped { StateMapper.createStateMapper() }
        // The coroutine scope given to this lambda goes straight to the mapper, while the state
        // factory comes from the scope.
        viewDataMapper { coroutineScope ->
            AddEmailSheetContract.createViewDataMapper(
                addEmailSheetStateFactory = get(), coroutineScope = coroutineScope,
            )
        }
        navigation { AddEmailSheetNavigator(navigation = get(), backNavigation = get()) }
        // Every argument except the presentable comes from get(), so each must be registered in
        // this scope or a parent; Koin fails at resolution otherwise.
        orchestrator {
            // The presentable is resolved before the navigator is looked up.
            AddEmailSheetOrchestrator.createOrchestrator(
                presentable = resolvePresentable(),
                navigation = get(),
                coroutineScope = get(),
                getStripePrivacyPolicyUseCase = get(),
                updateCustomerUseCase = get(),
                setAddEmailInternalStateUseCase = get(),
            )
        }
    }
}
