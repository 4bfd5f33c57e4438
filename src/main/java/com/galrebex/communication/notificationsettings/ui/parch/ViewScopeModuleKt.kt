/*
 * Wires the same screen in a Koin scope tied to the NotificationSettingsView fragment instead of a
 * navigation destination. Navigation and analytics are scoped here too. The mapper is declared
 * through declarePresentationViewModel, which supplies its coroutine scope. The orchestrator gets
 * its event sink from resolvePresentable instead of a ViewEventSink lookup.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import android.content.Context
import com.galrebex.communication.notificationsettings.domain.repository.observeNotificationSettings
import com.galrebex.communication.notificationsettings.domain.repository.refreshNotificationSettings
import com.galrebex.communication.notificationsettings.ui.detail.parch.detailModule
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.viewScope
import app.tracking.ScreenEventTracker

/**
 * Here detailModule is a value, while the destination-based list calls a function for its detail
 * module.
 */
val viewScopeModules: List<Module> = listOf(
    viewScopeModule(),

    detailModule
)

fun viewScopeModule(): Module = module {
    viewScope<NotificationSettingsView> {
        declareScopedString { "Notification Settings V2" }

        scopeDsl.scoped {
            NotificationSettingsNavigation(
                get<NavigationController>(),
                get<ScreenCloser>(),
                get<Context>(),
            )
        }

        scopeDsl.scoped {
            NotificationSettingsAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get<ScreenEventTracker>()
            )
        }

        // The lambda only builds the mapper from the coroutine scope it is handed. Making and
        // holding that scope is left to declareViewModel.
        declareViewModel { coroutineScope ->
            NotificationSettingsContract.createViewDataMapper(coroutineScope)
        }

        scopeDsl.scoped {
            // The arguments match the destination module's orchestrator except the first, which
            // comes from resolvePresentable.
            NotificationSettingsView2.createNotificationSettingsViewOrchestrator(
                resolvePresentable(),
                get<NotificationSettingsNavigation>(),
                get<NotificationSettingsAnalytics>(),
                get<CoroutineScope>(),
                observeNotificationSettings(),
                refreshNotificationSettings()
            )
        } bind Orchestrator::class
    }
}
