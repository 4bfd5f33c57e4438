package com.galrebex.torravan.notifications

import androidx.compose.runtime.Composable

/**
 * How serious a [VolvoStatusNotification] is; it picks the banner's icon and colours. A loading
 * severity shows a spinner in place of its icon.
 */
sealed class StatusNotificationSeverity(val isLoading: Boolean) {
    class Critical(isLoading: Boolean = false) : StatusNotificationSeverity(isLoading)

    class Error(isLoading: Boolean = false) : StatusNotificationSeverity(isLoading)

    class Warning(isLoading: Boolean = false) : StatusNotificationSeverity(isLoading)

    /**
     * The only severity with an [actionBar], shown below the expanded content.
     */
    class Info(
        isLoading: Boolean = false,
        val actionBar: @Composable () -> Unit = {},
    ) : StatusNotificationSeverity(isLoading)
}

/**
 * What a [VolvoStatusNotification] shows: a [Simple] banner with an optional action at its end, or
 * an [Expandable] one whose chevron opens [Expandable.content].
 */
sealed class StatusNotification(
    val title: String,
    val action: StatusNotificationAction,
) {
    class Simple(
        title: String,
        action: StatusNotificationAction = StatusNotificationAction.None,
    ) : StatusNotification(title, action)

    /**
     * [notificationExpandHandler] is called on each click of the banner; the caller flips
     * [isExpanded].
     */
    class Expandable(
        title: String,
        val content: String,
        val isExpanded: Boolean,
        val notificationExpandHandler: () -> Unit,
        action: StatusNotificationAction = StatusNotificationAction.None,
    ) : StatusNotification(title, action)
}

/**
 * The action of a [StatusNotification]; only an [Actionable] one is drawn, as clickable [text].
 */
sealed class StatusNotificationAction {
    data object None : StatusNotificationAction()

    class Actionable(
        val text: String,
        val onClick: () -> Unit,
    ) : StatusNotificationAction()
}
