/*
 * Registers a Koin module that, inside the view scope of NotificationSettingsDetailView, supplies
 * the detail screen's name, navigation, analytics, view-data mapper and orchestrator. The
 * orchestrator is assembled from objects resolved in that same scope, namely navigation, analytics
 * and the coroutine scope. It also takes the category id, name and multi-toggle flag read from the
 * fragment's arguments, plus the repository's observe and update functions.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import androidx.fragment.app.Fragment
import com.galrebex.communication.notificationsettings.domain.repository.observeNotificationDetails
import com.galrebex.communication.notificationsettings.domain.repository.updateNotificationSettingsToggle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

/**
 * Declared as a getter, so each read of detailModule builds a new Module instance.
 */
val detailModule: Module
    get() = module {
        viewScope<NotificationSettingsDetailView> {
            screenName { "Notification Details" }
            navigation {
                NotificationDetailNavigation(
                    navigation = get(),
                    backNavigation = get(),
                )
            }

            // analytics
            analytics {
                DetailScreenAnalytics(
                    screenName = getAnalyticsScreenName(),
                    baseAnalytics = get()
                )
            }

            viewDataMapper { coroutineScope -> DetailContract.createViewDataMapper(coroutineScope) }

            // orchestrator
            orchestrator {
                // requireArguments throws if the fragment was created without arguments, and the
                // arguments are read separately for each of the three values below.
                NotificationSettingsDetailViewOrchestrator.createOrchestrator(
                    presentable = resolvePresentable<DetailContract.DetailEventHandler>(),
                    navigation = get<NotificationDetailNavigation>(),
                    analytics = get<DetailScreenAnalytics>(),
                    viewCoroutineScope = get<CoroutineScope>(),
                    categoryId = NotificationSettingsDetailView.getCategoryId(get<Fragment>().requireArguments()),
                    settingsName = NotificationSettingsDetailView.getCategoryName(get<Fragment>().requireArguments()),
                    updateToggle = updateNotificationSettingsToggle(),
                    observeNotificationDetails = observeNotificationDetails(),
                    showMultiToggleLayout = NotificationSettingsDetailView.getShowMultiToggle(get<Fragment>().requireArguments()),
                )
            }
        }
    }
