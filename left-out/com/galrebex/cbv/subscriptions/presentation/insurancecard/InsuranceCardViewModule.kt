/*
 * Builds a Koin module that declares, inside a scope for InsuranceCardView, the screen name,
 * navigation, analytics, view data mapper and orchestrator of that view. Analytics is built from
 * the screenName declared just above it, and each get() resolves its argument by type from the
 * container.
 */
package com.galrebex.cbv.subscriptions.presentation.insurancecard

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public fun insuranceCardViewModule(): Module = module {
    viewScope<InsuranceCardView> {
        screenName { "insuranceCard_view" }
        navigation { AppointmentSummaryOrchestratorFactory(get()) }
        analytics { Analytics(screenName, get()) }
        viewDataMapper { AppointmentSummaryViewDataMapper.create() }
        // The orchestrator takes the presentable, two dependencies resolved by type and the view's
        // coroutine scope; bind also registers it as a BackPressHandler, so that type resolves to
        // this same definition.
        orchestrator {
            AttemptLimitErrorOrchestrator.create(
                presentable(),
                get(),
                get(),
                viewCoroutineScope(),
            )
        } bind BackPressHandler::class
    }
}
