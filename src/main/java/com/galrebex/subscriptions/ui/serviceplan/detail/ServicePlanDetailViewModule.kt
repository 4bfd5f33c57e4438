/*
 * Declares the Koin bindings scoped to ServicePlanDetailView: the screen name, navigation,
 * analytics, view data mapper and orchestrator. The orchestrator's navigation and analytics are
 * resolved with get() from these same bindings. Its coroutine scope comes from
 * viewCoroutineScope().
 */
package com.galrebex.subscriptions.ui.serviceplan.detail

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module

fun servicePlanDetailModule(): Module =
    viewScope<ServicePlanDetailView> {
        screenName { "service_plan_detail" }
        navigation { ServicePlanDetailNavigation(navigator = get()) }
        // The analytics object takes its screen name from this scope through getScreenName()
        // instead of repeating the string.
        analytics { ServicePlanDetailAnalytics(getScreenName(), get()) }
        viewDataMapper { ServicePlanDetailViewDataMapper() }
        orchestrator {
            ServicePlanDetailOrchestrator.create(
                navigation = get(),
                analytics = get(),
                coroutineScope = viewCoroutineScope(),
            )
        }
    }
