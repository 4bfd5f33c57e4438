package privorio.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import iconset.IconSet
import app.icons.Checkmark24
import app.icons.Lock24
import app.icons.LockOpen24
import app.icons.Warning24
import app.icons.XCircled24
import notification.Notification
import notification.NotificationLevel
import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType.*

/**
 * Shows a feedback notification card for the given notification type.
 * The notification is displayed with an animation when visibility changes.
 *
 * @param isVisible Whether the notification should be visible or not
 * @param type The type of feedback notification to display
 * @param onDismiss Callback to be invoked when the notification is dismissed
 * @see PrivorioFeedbackNotificationType
 */
@Composable
public fun PrivorioFeedbackNotification(
    isVisible: Boolean,
    type: PrivorioFeedbackNotificationType,
    onDismiss: () -> Unit
)
{
    // While shrinking out, the card stays composed and still reads the current type, so changing
    // type together with hiding it swaps the content mid-animation.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        Notification(
            modifier = Modifier.withTestTagAsResourceId(type.notificationKey),
            level = getFeedbackType(type),
            icon = IconData(rememberVectorPainter(getIcon(type))),
            text = getMessage(type),
            onDismiss = onDismiss
        )
    }
}

/**
 * Maps a feedback notification type to its corresponding notification card severity level.
 *
 * @param type The type of feedback notification
 * @return The corresponding notification card severity level
 */
@Composable
private fun getFeedbackType(type: PrivorioFeedbackNotificationType): NotificationLevel = when (type) {
    // These `when` expressions have no else branch, so every new notification type must be added
    // to each mapping before this compiles. DEFAULT and the success types get the non-error level.
    DEFAULT,
    PRIVORIO_ACCESS_GRANTED_SUCCESS,
    PRIVORIO_ACCESS_RESTRICTED_SUCCESS,
    REMOVE_ACCESS_TAG_SUCCESS -> NotificationLevel.Default

    // Every *_ERROR type maps to the error level; keep new error types in this group.
    PRIVORIO_ACCESS_ERROR,
    TIMER_ERROR,
    GET_ACCESS_TAGS_ERROR,
    START_CHARGING_ERROR,
    STOP_CHARGING_ERROR,
    REMOVE_ACCESS_TAG_ERROR,
    OVERRIDE_DELAY_START_CHARGING_ERROR,
    OVERRIDE_DELAY_STOP_CHARGING_ERROR -> NotificationLevel.Error
}

/**
 * Maps a feedback notification type to its corresponding icon.
 *
 * @param type The type of feedback notification
 * @return The corresponding icon
 */
@Composable
private fun getIcon(type: PrivorioFeedbackNotificationType): ImageVector = when (type) {
    // DEFAULT shares the warning icon with most errors even though it is shown at the default
    // level.
    DEFAULT,
    PRIVORIO_ACCESS_ERROR,
    TIMER_ERROR,
    GET_ACCESS_TAGS_ERROR,
    START_CHARGING_ERROR,
    STOP_CHARGING_ERROR,
    OVERRIDE_DELAY_START_CHARGING_ERROR,
    OVERRIDE_DELAY_STOP_CHARGING_ERROR
    -> IconSet.Warning24

    // This is the only error type with its own icon instead of the shared warning icon.
    REMOVE_ACCESS_TAG_ERROR -> IconSet.XCircled24
    // Each success type has its own icon, matching the access state or removal it reports.
    PRIVORIO_ACCESS_GRANTED_SUCCESS -> IconSet.LockOpen24
    PRIVORIO_ACCESS_RESTRICTED_SUCCESS -> IconSet.Lock24
    REMOVE_ACCESS_TAG_SUCCESS -> IconSet.Checkmark24
}

/**
 * Maps a feedback notification type to its appropriate message text.
 *
 * @param type The type of feedback notification
 * @return The corresponding message text
 */
@Composable
private fun getMessage(type: PrivorioFeedbackNotificationType): String = when (type) {
    PRIVORIO_ACCESS_ERROR -> stringResource(id = StringResourceIds.privorio_charge_settings_permissions_error_description)
    TIMER_ERROR -> stringResource(id = StringResourceIds.privorio_charge_settings_schedule_toggle_error_desc)
    GET_ACCESS_TAGS_ERROR -> stringResource(id = StringResourceIds.privorio_manage_access_tags_error)
    REMOVE_ACCESS_TAG_ERROR -> stringResource(id = StringResourceIds.privorio_manage_access_tags_remove_error_desc)
    START_CHARGING_ERROR -> stringResource(id = StringResourceIds.privorio_page_session_starting_error_desc)
    STOP_CHARGING_ERROR -> stringResource(id = StringResourceIds.privorio_page_session_stopping_error_desc)
    // DEFAULT has no message, so its card shows only the warning icon and an empty text.
    DEFAULT -> ""
    OVERRIDE_DELAY_START_CHARGING_ERROR -> stringResource(id = StringResourceIds.privorio_page_uk_start_error)
    OVERRIDE_DELAY_STOP_CHARGING_ERROR -> stringResource(id = StringResourceIds.privorio_page_uk_stop_error)

    // Success messages
    PRIVORIO_ACCESS_GRANTED_SUCCESS -> stringResource(id = StringResourceIds.privorio_charge_settings_permissions_on_alert)
    PRIVORIO_ACCESS_RESTRICTED_SUCCESS -> stringResource(id = StringResourceIds.privorio_charge_settings_permissions_off_alert)
    REMOVE_ACCESS_TAG_SUCCESS -> stringResource(id = StringResourceIds.privorio_manage_access_tags_remove_success_desc)
}

/**
 * Provides the unique notification key for each notification type.
 * This key is used as the test tag of the notification.
 *
 * @return The unique notification key for this feedback type
 */
private val PrivorioFeedbackNotificationType.notificationKey: String
    get() = when (this) {
        // DEFAULT's tag is empty, so a DEFAULT card cannot be told apart by its tag.
        DEFAULT -> ""
        PRIVORIO_ACCESS_ERROR -> "privorio_access_error_notification"
        PRIVORIO_ACCESS_GRANTED_SUCCESS -> "privorio_access_granted_success_notification"
        PRIVORIO_ACCESS_RESTRICTED_SUCCESS -> "privorio_access_restricted_success_notification"
        TIMER_ERROR -> "timer_error_notification"
        GET_ACCESS_TAGS_ERROR -> "get_access_tags_error_notification"
        REMOVE_ACCESS_TAG_ERROR -> "remove_access_tag_error_notification"
        REMOVE_ACCESS_TAG_SUCCESS -> "remove_access_tag_success_notification"
        START_CHARGING_ERROR -> "start_charging_error_notification"
        STOP_CHARGING_ERROR -> "stop_charging_error_notification"
        OVERRIDE_DELAY_START_CHARGING_ERROR -> "override_delay_start_charging_error_notification"
        // This tag says "pause" rather than "stop", so lookups must use this exact text, not one
        // derived from the type name.
        OVERRIDE_DELAY_STOP_CHARGING_ERROR -> "override_delay_pause_charging_error_notification"
    }
