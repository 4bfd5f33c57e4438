/*
 * Renders one inbox message as a row holding an optional selection checkbox and a rounded card.
 * InboxMessageView builds the row and passes the holder to MessageCardView, which adds tap and
 * long-press handling, haptic feedback and the selected background. MessageCardContent then picks
 * a promotional, critical or default card and gives it a relative time from formatMessageTime,
 * which compares the message timestamp with the current local time. Selection state is not kept
 * here: the caller supplies isSelected and gets every tap, whether on the card or the checkbox,
 * through onMessageClicked. The file also holds a small string check for blank, dash or
 * placeholder text.
 */
package com.galrebex.communication.inbox.ui.inbox.views.success

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import app.checkboxui.VolvoCheckbox
import com.galrebex.communication.inbox.domain.cache.MessageState
import com.galrebex.communication.inbox.domain.entities.MessageType
import com.galrebex.communication.inbox.ui.inbox.InboxMessageHolder
import com.galrebex.communication.inbox.ui.inbox.views.success.general.CriticalMessageCard
import com.galrebex.communication.inbox.ui.inbox.views.success.general.DefaultMessageCard
import com.galrebex.communication.inbox.ui.inbox.views.success.general.PromotionalMessageCard
import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import inbox.InboxMessageFlags as FlaggedAppCommunicationMessage
import resources.R
import app.ui.theme.VolvoTheme
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A composable function that displays an individual inbox message.
 *
 * The card content is rendered with [PromotionalMessageCard], [CriticalMessageCard]
 * or [DefaultMessageCard] depending on the kind of message.
 * @param modifier The [Modifier] passed on to the message card.
 * @param holder The [InboxMessageHolder] containing the message state and metadata.
 * @param showCheckbox Determines whether the checkbox for message selection is displayed.
 * @param isSelected The selection state of the message, controlling the checkbox and card background colors.
 * @param onMessageClicked A callback triggered when the message card or its checkbox is clicked.
 * @param onMessageLongClick A callback triggered when the message card receives a long press.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InboxMessageView(
    modifier: Modifier,
    holder: InboxMessageHolder,
    showCheckbox: Boolean,
    isSelected: Boolean,
    onMessageClicked: () -> Unit,
    onMessageLongClick: () -> Unit
) {
    // The message type decides only whether the checkbox is enabled, which happens only for
    // AppCommunicationInAppMessage instances.
    val message = holder.message
    // The haptic handle is read here in composable scope and passed down, because the long-click
    // lambda that uses it is not composable.
    val haptic = LocalHapticFeedback.current

    // When the checkbox shows, the row's start padding drops from space16 to space8, and the
    // checkbox adds its own space8 start padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = if (showCheckbox) VolvoTheme.spacing.space8 else VolvoTheme.spacing.space16,
                top = VolvoTheme.spacing.space8,
                end = VolvoTheme.spacing.space16,
                bottom = VolvoTheme.spacing.space8
            ),
        horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.space8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Show checkbox when selection is enabled
        AnimatedVisibility(
            visible = showCheckbox
        ) {
            // With minimum touch-target enforcement turned off, the checkbox keeps its own size
            // instead of being padded out to the minimum interactive size, so the row stays
            // compact. Its onChange ignores the new checked value and only forwards the click, so
            // the checked look follows isSelected alone.
            CompositionLocalProvider(
                LocalMinimumInteractiveComponentEnforcement provides false
            ) {
                // Message selection checkbox
                VolvoCheckbox(
                    modifier = Modifier.padding(start = VolvoTheme.spacing.space8),
                    status = if (isSelected) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
                    onChange = onMessageClicked::invoke,
                    enabled = message is AppCommunicationInAppMessage
                )
            }
        }

        // The caller's modifier goes to the card, not to the outer row, so it cannot change the
        // row padding or the checkbox.
        MessageCardView(
            modifier = modifier,
            isSelected = isSelected,
            onMessageClicked = onMessageClicked,
            haptic = haptic,
            onLongPress = onMessageLongClick,
            message = holder
        )
    }
}

@Composable
private fun MessageCardContent(
    message: InboxMessageHolder,
    modifier: Modifier = Modifier
) {
    // The context is used only to read the first locale of the current configuration for the date
    // pattern.
    val context = LocalContext.current
    val inboxMessage = message.message
    // The time is worked out on each composition, giving both a short label and a fuller spoken
    // content description.
    val formattedDate = formatMessageTime(
        message = message,
        locale = context.currentLocale()
    )

    // Branch order matters. A flagged message with an icon is always promotional, even when
    // labelled WARNING; it then shows as important. Only warnings without that icon reach the
    // critical branch.
    when {
        // Promotional message
        inboxMessage is FlaggedAppCommunicationMessage && inboxMessage.hasIcon() -> {
            // A null title or body is shown as an empty string, never as "null". The message's
            // icon is the card's image.
            PromotionalMessageCard(
                modifier = modifier,
                time = formattedDate,
                title = inboxMessage.title ?: "",
                message = inboxMessage.body ?: "",
                isNew = inboxMessage.state == MessageState.UNSEEN,
                isImportant = inboxMessage.label == MessageType.WARNING,
                imageUrl = inboxMessage.getIcon()
            )
        }
        // Critical message
        inboxMessage.label == MessageType.WARNING -> {
            // The critical card gets no icon and no importance flag, because its label already
            // marks it as a warning.
            CriticalMessageCard(
                modifier = modifier,
                time = formattedDate,
                title = inboxMessage.title ?: "",
                body = inboxMessage.body ?: "",
                isNew = inboxMessage.state == MessageState.UNSEEN
            )
        }
        // Default message
        else -> {
            // This branch takes every remaining case, including flagged messages that have no
            // icon.
            DefaultMessageCard(
                modifier = modifier,
                time = formattedDate,
                title = inboxMessage.title ?: "",
                body = inboxMessage.body ?: "",
                isNew = inboxMessage.state == MessageState.UNSEEN
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MessageCardView(
    modifier: Modifier,
    isSelected: Boolean,
    onMessageClicked: () -> Unit,
    haptic: HapticFeedback,
    onLongPress: () -> Unit,
    message: InboxMessageHolder
) {
    // The same shape is used for the clip and for the card. The clip comes before
    // combinedClickable, so the press ripple stays inside the rounded corners.
    val shape = RoundedCornerShape(VolvoTheme.spacing.space8)
    // A long press first triggers LongPress haptic feedback and then calls onLongPress. A plain
    // tap calls onMessageClicked directly. Elevation is zero, so selection shows only through the
    // container color.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = shape)
            .combinedClickable(
                onLongClick = {
                    haptic.performHapticFeedback(
                        HapticFeedbackType.LongPress
                    )
                    onLongPress()
                },
                onClick = onMessageClicked
            ),
        shape = shape,
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = VolvoTheme.spacing.space0
        ),
        colors = CardDefaults.cardColors(
            containerColor = if (isSelected) {
                VolvoTheme.colors.surfaces.overlay
            } else VolvoTheme.colors.backgrounds.outOfRegister
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.space8)
        ) {
            // No modifier is passed here, so the content uses a default Modifier. The caller's
            // modifier is already on the Card.
            MessageCardContent(
                message = message
            )
        }
    }
}

/**
 * This is composable only so that it can read string resources with stringResource.
 */
@Composable
private fun formatMessageTime(
    message: InboxMessageHolder,
    locale: Locale
): MessageTime {
    // The current time is taken as a LocalDateTime in the system default zone, so the comparison
    // assumes the timestamp uses that same local clock.
    val now = LocalDateTime.now()
    val messageTime = message.message.timestamp

    // A timestamp in the future is shown as "now" rather than producing a negative duration.
    if (messageTime > now) {
        return MessageTime(stringResource(R.string.dates_now), stringResource(R.string.dates_now))
    }

    // Minutes and hours are truncated, not rounded. For example, 30 seconds shows as now, 59
    // minutes 50 seconds gives 59 minutes, and 90 minutes gives 1 hour.
    val duration = Duration.between(messageTime, now)
    val minutes = duration.toMinutes()
    // The "ago" suffix is used only in the minute and hour content descriptions.
    val ago = stringResource(R.string.dates_ago)

    return when {
        // This check uses total seconds, so anything under one minute shows as now.
        duration.seconds < 60 -> MessageTime(
            formattedTime = stringResource(R.string.dates_now),
            contentDescription = stringResource(R.string.dates_now)
        )
        minutes < 60 -> MessageTime(
            formattedTime = minutes.toString() + stringResource(R.string.dates_minutes_abbreviated),
            contentDescription = minutes.toString() + " " + stringResource(R.string.dates_minutes) + " " + ago
        )
        // Differences from 1 up to 23 hours show as hours. From 24 hours on, the label and the
        // description are both the message date in the pattern "d MMM" for the current locale,
        // with no year, so the same day in any year looks the same.
        duration.toHours() < 24 -> MessageTime(
            formattedTime = duration.toHours().toString() + stringResource(R.string.dates_hours_abbreviated),
            contentDescription = duration.toHours().toString() + " " + stringResource(R.string.dates_hours) + " " + ago
        )
        else -> MessageTime(
            formattedTime = messageTime.format(DateTimeFormatter.ofPattern("d MMM", locale)),
            contentDescription = messageTime.format(DateTimeFormatter.ofPattern("d MMM", locale))
        )
    }
}

// The primary locale of the current configuration
private fun Context.currentLocale(): Locale = resources.configuration.locales[0]

// Whether the text is blank, a single dash or the placeholder text
fun String.isEmptyOrPlaceholder(): Boolean =
    trim().isEmpty() || trim() == "-" || trim() == "This text is not shown".trim()
