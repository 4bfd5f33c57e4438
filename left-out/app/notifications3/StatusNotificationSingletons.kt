/*
 * Holds composable lambdas, each created once with the object, that call
 * showStatusNotificationPreview with a fixed mix of StatusLevel and StatusContent; plainSlot,
 * untitledSlot and blankSlot emit nothing.
 */
package app.notifications3

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used with the status notification.
 */
object StatusNotificationSingletons {

    /**
     * An empty composable, which informationSlot passes as the Information level's slotContent.
     */
    val plainSlot: @Composable () -> Unit = {}

    val informationSlot: @Composable () -> Unit = {
        showStatusNotificationPreview(
            statusLevel = StatusLevel.Information(slotContent = plainSlot),
        )
    }

    val criticalSlot: @Composable () -> Unit = {
        showStatusNotificationPreview(
            statusLevel = StatusLevel.Critical(),
        )
    }

    /**
     * Sets every Expandable field: a title, an action, a message, expanded = true and a no-op
     * onClick, paired with the Warning level.
     */
    val warningSlot: @Composable () -> Unit = {
        val statusLevel = StatusLevel.Warning()
        val statusAction = StatusAction.Actionable(title = "Contact customer support")
        showStatusNotificationPreview(
            statusContent = StatusContent.Expandable(
                title = "Title",
                action = statusAction,
                message = "This is a status notification",
                expanded = true,
                onClick = { },
            ),
            statusLevel = statusLevel
        )
    }

    val majorSlot: @Composable () -> Unit = {
        val statusLevel = StatusLevel.Major()
        showStatusNotificationPreview(
            statusContent = StatusContent.Default(
                title = "Title",
                action = StatusAction.Actionable(title = "Read more")
            ),
            statusLevel = statusLevel
        )
    }

    /**
     * Gives no statusLevel, so the level comes from the callee's default parameter.
     */
    val defaultSlot: @Composable () -> Unit = {
        showStatusNotificationPreview(
            statusContent = StatusContent.Default(
                title = "This is a status notification very very long title",
                action = StatusAction.Actionable(title = "Retry")
            ),
        )
    }

    val untitledSlot: @Composable () -> Unit = {}

    val blankSlot: @Composable () -> Unit = {}
}
