/*
 * Registers the detail screen's dependencies in a Koin module, inside a parchScope keyed by
 * NotificationSettingDetailsDestination. Each block supplies one role: a fixed screen name,
 * navigation, analytics, the view data mapper and the orchestrator. The orchestrator combines the
 * handler, navigation, analytics and coroutine scope resolved from the same scope with the
 * category id, name and multi-toggle flag read from the host Fragment's arguments. The Fragment
 * must therefore be created with those arguments, as newInstance does.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import androidx.fragment.app.Fragment
import com.galrebex.communication.notificationsettings.domain.repository.observeNotificationDetails
import com.galrebex.communication.notificationsettings.domain.repository.updateNotificationSettingsToggle
import com.galrebex.navigation.destinations.car.appcommunication.NotificationSettingDetailsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

fun notificationSettingsDetailModule(): Module = module {
    parchScope<NotificationSettingDetailsDestination> {
        screenName {
            "Notification Details"
        }
        navigation {
            NotificationDetailNavigation(get<NavigationController>(), get<ScreenCloser>())
        }
        analytics {
            DetailScreenAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get<ScreenEventTracker>()
            )
        }
        // Takes the scope supplied by the viewDataMapper helper and hands it to the mapper
        // unchanged.
        viewDataMapper<DetailContract.DetailViewDataMapper> { coroutineScope ->
            DetailContract.createViewDataMapper(coroutineScope)
        }
        orchestrator {
            // requireArguments throws if the Fragment has no bundle. A missing name also throws,
            // while a missing id reads as 0 and a missing flag reads as false.
            NotificationSettingsDetailViewOrchestrator.createOrchestrator(
                get<DetailContract.DetailEventHandler>(),
                get<NotificationDetailNavigation>(),
                get<DetailScreenAnalytics>(),
                get<CoroutineScope>(),
                NotificationSettingsDetailView.getCategoryId(get<Fragment>().requireArguments()),
                NotificationSettingsDetailView.getCategoryName(get<Fragment>().requireArguments()),
                updateToggle = updateNotificationSettingsToggle(),
                observeNotificationDetails = observeNotificationDetails(),
                showMultiToggleLayout = NotificationSettingsDetailView.getShowMultiToggle(get<Fragment>().requireArguments())
            )
        }
    }
}
