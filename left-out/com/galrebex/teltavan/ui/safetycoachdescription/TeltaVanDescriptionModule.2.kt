/*
 * Declares the Koin bindings for the safety coach description screen inside the fragment's view
 * scope. The bindings resolve one another with get(). The description mapper feeds the view-data
 * mapper. The navigation and analytics bindings feed the orchestrator, which also reads the VIN
 * from the fragment arguments.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.teltavan.mapper.DescriptionMapper
import mapper.createMapper
import org.koin.core.module.Module
import org.koin.dsl.bind
import viewscope.analytics
import viewscope.navigation
import viewscope.orchestrator
import viewscope.requireScreenName
import viewscope.scoped
import viewscope.screenName
import viewscope.viewDataInput
import viewscope.viewDataMapper
import viewscope.viewScope

/**
 * Scopes these bindings to TeltaVanDescriptionFragment, so each fragment instance gets its own
 * mapper, navigation and orchestrator.
 */
fun teltaVanDescriptionModule(): Module = viewScope<TeltaVanDescriptionFragment> {
    // The analytics binding below reads this name back through requireScreenName().
    screenName { "Safety coach PDP" }
    analytics {
        TeltaVanAnalytics(
            screenName = requireScreenName(),
            tracker = get(),
        )
    }
    // Registered so the viewDataMapper binding can resolve descriptionMapper with get().
    scoped { DescriptionMapper.createMapper() }
    viewDataMapper { coroutineScope ->
        TeltaVanDescriptionViewDataMapper.create(
            descriptionMapper = get(),
            coroutineScope = coroutineScope,
        )
    }
    navigation {
        // The screen name here comes from the fragment arguments rather than the screenName
        // binding above, and requireArguments() throws if the fragment was created without
        // arguments.
        TeltaVanDescriptionNavigation(
            screenCloser = get(),
            navigationController = get(),
            screenName = TeltaVanDescriptionFragment.getScreenName(get<Fragment>().requireArguments()),
        )
    }
    // The bind suffix also exposes this instance under the Orchestrator type, so code asking for
    // either type gets the same scoped object.
    orchestrator {
        TeltaVanDescriptionOrchestrator.newInstance(
            vin = TeltaVanDescriptionFragment.getVin(get<Fragment>().requireArguments()),
            viewDataInput = viewDataInput(),
            navigation = get(),
            analytics = get(),
            coroutineScope = get(),
            getTeltaVanSummaryUseCase = get(),
            putTeltaVanConsentUseCase = get(),
        )
    } bind Orchestrator::class
}
