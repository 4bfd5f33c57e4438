/*
 * Connects the detail screen's callbacks to navigation and the injected data functions. On start
 * it hands the presentable a detail flow for categoryId, then the screen name. Toggle changes run
 * the suspending updateToggle inside a coroutine, and an up press closes navigation.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import notification.settings.NotificationSettingsDetail
import notification.settings.NotificationToggle
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of the [NotificationSettingsDetailViewOrchestrator].
 */
public class NotificationSettingsDetailViewOrchestratorImpl(
    private val presentable: DetailContract.DetailEventHandler,
    private val navigation: NotificationDetailNavigation,
    private val analytics: DetailScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    // event input params
    private val categoryId: Long,
    private val showMultiToggleLayout: Boolean,
    private val settingsName: String,
    // presentable registrars
    private val observeNotificationDetails: (Long) -> Flow<NotificationSettingsDetail>,
    private val updateToggle: suspend (NotificationToggle, Boolean) -> Unit,
) :
    BaseViewOrchestrator(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
    ),
    NotificationSettingsDetailViewOrchestrator {

    override fun onUpPressed() {
        navigation.close()
    }

    override fun onToggleChanged(toggle: NotificationToggle, enabled: Boolean) {
        // updateToggle is suspending, so it runs through launchUnit instead of blocking the UI
        // callback.
        launchUnit { updateToggle(toggle, enabled) }
    }

    override fun onStart() {
        // The base class start logic runs before the details are wired.
        super.onStart()
        // Each onStart call passes a fresh flow obtained from observeNotificationDetails for the
        // same categoryId.
        presentable.showDetails(
            detailFlow = observeNotificationDetails(categoryId),
            showMultiToggleLayout = this.showMultiToggleLayout,
        )
        // Sets the title after the details, using the settingsName supplied at construction.
        presentable.onNameChanged(settingsName)
    }
}
