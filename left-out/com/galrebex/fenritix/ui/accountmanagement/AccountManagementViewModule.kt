/*
 * Builds a Koin module that registers, in a scope tied to AccountManagementView, the screen names,
 * navigation, analytics, view data mapper and orchestrator for that view. Analytics reads the two
 * screen names declared in the same scope, and the orchestrator gets the scope's view and
 * coroutine scope.
 */
package com.galrebex.fenritix.ui.accountmanagement

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getView
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun accountManagementViewModule(): Module = module {
    viewScope(AccountManagementView::class) {
        screenName { "public_charging_settings_view" }
        firebaseScreenName { "public charging settings" }

        navigation { AppointmentSummaryNavigation(get(), get(), get()) }

        analytics { AnalyticsTest(getScreenName(), get(), getFirebaseScreenName()) }

        viewDataMapper { AccountManagementContract.createViewDataMapper() }

        // The bind lets a BackPressHandler lookup in this scope resolve to this orchestrator
        // definition.
        orchestrator {
            // Each plain get() is resolved by parameter type, so every type must be registered
            // where this scope can reach it, or creation fails when the orchestrator is first
            // resolved.
            ChargingSummaryOrchestrator.create(
                getView(),
                get(),
                get(),
                getCoroutineScope(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        } bind BackPressHandler::class
    }
}
