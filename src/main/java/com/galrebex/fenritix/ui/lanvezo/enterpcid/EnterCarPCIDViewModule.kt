/*
 * Registers the dependencies for EnterCarPCIDView's scope: a screen name, navigation, analytics, a
 * view data mapper and the orchestrator that drives the screen. The orchestrator is built from
 * these pieces plus the contract id, which it reads from the fragment's arguments. The fragment
 * must therefore be created with an arguments bundle, as newInstance does, because
 * requireArguments throws when there is none.
 */
package com.galrebex.fenritix.ui.lanvezo.enterpcid

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase

fun enterCarPCIDViewModule() =
    viewScope<EnterCarPCIDView> {
        screenName { "enterCarPCID_view" }

        navigation { EnterCarPCIDNavigation(get(), get()) }

        // Analytics is tagged with the screen name registered just above.
        analytics { EnterCarPCIDAnalytics(getScreenName(), get()) }

        viewDataMapper { EnterCarPCIDContract.createViewDataMapper() }

        orchestrator {
            EnterCarPCIDOrchestrator.newOrchestrator(
                submitUseCase = get<SubmitLanveZoPCIDUseCase>(),
                contractId = EnterCarPCIDView.getContractId(get<Fragment>().requireArguments()),
                presentable = presentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = getViewCoroutineScope(),
            )
        }
    }
