/*
 * Runs the notification settings screen. On start, it hands the observed settings flow to the
 * presentable sink and launches a refresh tagged with the device's default locale. Item clicks
 * become navigation to category details, the close click opens the app's notification settings,
 * and a loaded signal closes the screen.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import notifications.NotificationItem
import notification.settings.NotificationSettings

class NotificationSettingsViewOrchestratorImpl(
    private val presentable: NotificationSettingsContract.ViewEventSink,
    private val navigation: NotificationSettingsNavigation,
    private val analytics: NotificationSettingsAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val observeNotificationSettings: () -> Flow<NotificationSettings>,
    private val refreshNotificationSettings: suspend (locale: String) -> Unit
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    NotificationSettingsView2 {
    override fun onSettingsLoaded() {
        navigation.close()
    }

    override fun onNotificationSettingClick(item: NotificationItem.ItemUi) {
        val checkString =
            "${item.uiNotificationSettings.title}-${item.id}"
        // The id is the Int hash of "title-id", widened to Long, so the same title and id always
        // yield the same value.
        val packageAndCategoryId = checkString.hashCode()

        navigation.navigateToCategoryDetails(
            packageAndCategoryId.toLong(),
            item.uiNotificationSettings.title,
            showMultiToggleLayout = item.showMultiToggle
        )
    }

    override fun onStart() {
        super.onStart()
        presentable.handleEvents(observeNotificationSettings())
        // The refresh is launched rather than awaited, so onStart returns before it finishes.
        launch { refreshNotificationSettings(Locale.getDefault().toLanguageTag()) }
    }

    override fun onCloseClick() {
        navigation.openAppNotificationSettings()
    }
}
