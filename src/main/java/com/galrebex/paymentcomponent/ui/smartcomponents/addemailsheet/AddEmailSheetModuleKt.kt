/*
 * Builds the Koin module scoped to AddEmailSheetDestination. It registers the screen name, a state
 * mapper, the view data mapper, the navigator and the orchestrator, and each get() is resolved by
 * type from the definitions Koin can reach.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.addemailsheet

import com.galrebex.navigation.destinations.paymentcomponent.AddEmailSheetDestination
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.mapping.StateMapper
import app.mapping.createStateMapper
import org.koin.core.module.Module

public fun addEmailSheetScreenModule(): Module = parchScope<AddEmailSheetDestination> {
    screenName { "add_email" }
    // createViewDataMapper takes a StateMapper first, so the get() below resolves to this scoped
    // instance.
    scoped { StateMapper.createStateMapper() }
    // The coroutineScope handed in here is passed on to the mapper, which keeps it.
    viewDataMapper { coroutineScope ->
        AddEmailSheetContract.createViewDataMapper(
            get(),
            coroutineScope
        )
    }
    navigation {
        // The two get() calls resolve by the constructor's types: NavigationController, then
        // ScreenCloser.
        AddEmailSheetNavigator(
            get(),
            get()
        )
    }
    orchestrator {
        // Named arguments make the order here free of createOrchestrator's parameter order.
        AddEmailSheetOrchestrator.createOrchestrator(
            presentable = get(),
            navigation = get(),
            coroutineScope = get(),
            getStripePrivacyPolicyUseCase = get(),
            updateCustomerUseCase = get(),
            setAddEmailInternalStateUseCase = get()
        )
    }
}
