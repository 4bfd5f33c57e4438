/*
 * Draws the footer row under an outbound chat message: a delivery-status icon, a status label, a
 * separator and the formatted send time. OutboundFooter turns the entry status, and for error
 * states the NetworkError, into a label/icon pair through statusResources. It then hands that pair
 * and the status to FooterIcon and three FooterText calls, which take their color and weight from
 * getColor and getStyle. Only the Error status switches to error coloring, a circle behind the
 * icon and semi-bold text; PreconditionFailedError shares the error label and icon but keeps
 * normal styling. The previews render each case inside SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.domain.DateUtils
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.domain.extensions.visible
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
private fun FooterIcon(
    statusResources: Pair<String, Painter>,
    status: ConversationEntryStatus,
) {
    // The circle background is added only for Error, and getColor returns the error color then, so
    // the icon sits on an error-colored disc.
    var modifier: Modifier = Modifier
    if (status == ConversationEntryStatus.Error) {
        modifier = modifier.background(getColor(status), CircleShape)
    }

    // On the error disc the icon uses the common foreground color so it contrasts with the
    // background; all other statuses reuse the timestamp color so the icon matches the text.
    val iconForeground = if (status == ConversationEntryStatus.Error) {
        MaterialTheme.branding.common.iconForeground
    } else {
        MaterialTheme.branding.chatFeed.timestamp
    }
    // The status label reaches accessibility through this modifier, so the Icon below passes a
    // null contentDescription.
    modifier = modifier.semantics(mergeDescendants = false) {
        contentDescription = statusResources.first
    }

    Icon(
        painter = statusResources.second,
        contentDescription = null,
        modifier = modifier,
        tint = iconForeground.tintable(statusResources.second),
    )
}

@Composable
private fun FooterText(
    modifier: Modifier = Modifier,
    text: String,
    status: ConversationEntryStatus,
) {
    // Color and style both depend only on status, so the label, separator and time in one row
    // always change together.
    val color = getColor(status)
    val style = getStyle(status)

    Text(
        text = text,
        color = color,
        modifier = modifier,
        textAlign = TextAlign.Justify,
        style = style,
    )
}

/**
 * Lays out one footer for a message; showFooter defaults to true and is passed to the visible
 * extension together with the intrinsic-height modifier.
 */
@Composable
internal fun OutboundFooter(
    status: ConversationEntryStatus,
    timestamp: Long,
    error: NetworkError?,
    showFooter: Boolean = true,
) {
    val statusResources =
        statusResources(
            status,
            error,
        )

    // The display format comes from DateUtils and is used both for the visible time and for the
    // row's description.
    val time = DateUtils.timestampToTimeFormat(timestamp)

    val footerModifier =
        Modifier.fillMaxWidth()
            .visible(showFooter) {
                Modifier.height(IntrinsicSize.Max)
            }
            .semantics(mergeDescendants = false) {
                // The whole row carries one combined description, the label and time joined by " -
                // ", so a label L and time T are read as "L - T".
                contentDescription = statusResources.first + " - " + time
                // The row is announced with a button role.
                role = Role.Button
            }
    // spacedBy with Alignment.End packs the four children against the trailing edge with a dp4 gap
    // between each.
    Row(
        modifier = footerModifier,
        horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FooterIcon(statusResources, status)
        // Only the label gets this weight; with fill set to false it takes no more than its
        // natural width but can shrink to the space left, so a long error message gives way
        // instead of pushing the icon, separator and time out of the row.
        val textModifier: Modifier = Modifier.weight(1f, false)

        FooterText(modifier = textModifier, text = statusResources.first, status = status)

        // The separator and the time have no weight, so they keep their full width.
        FooterText(text = stringResource(R.string.smi_misc_separator), status = status)
        FooterText(text = time, status = status)
    }
}

/**
 * Every status other than Error, PreconditionFailedError included, uses the timestamp color.
 */
@Composable
private fun getColor(status: ConversationEntryStatus) =
    when (status) {
        ConversationEntryStatus.Error -> MaterialTheme.colorScheme.error
        else -> MaterialTheme.branding.chatFeed.timestamp
    }

/**
 * The icon is statusFailed for every error; only the text depends on the NetworkError subtype, and
 * a null or unlisted error falls to the generic delivery-error string.
 */
@Composable
private fun getErrorResources(error: NetworkError?): Pair<String, Painter> {
    // For FileSizeLimitError(25) the format argument is 25 followed directly by the megabyte unit
    // string, and that combined value fills the size-exceeded message.
    return Pair(
        when (error) {
            is NetworkError.FileSizeLimitError ->
                stringResource(
                    R.string.smi_file_size_exceeded,
                    "${error.fileSizeLimit}${stringResource(R.string.smi_file_size_megabyte)}"
                )
            is NetworkError.PreconditionFailedError ->
                stringResource(R.string.smi_delivery_status_error_unsupportedMediaType)
            is NetworkError.UnsupportedFileTypeError ->
                stringResource(R.string.smi_file_format_unsupported)
            is NetworkError.ExpectationFailedError ->
                stringResource(R.string.smi_delivery_status_error_additional_information_required)
            else ->
                stringResource(R.string.smi_delivery_status_error)
        },
        MaterialTheme.icons.statusFailed,
    )
}

/**
 * Starts from the theme's bodySmall and changes only the weight: SemiBold for Error, Normal
 * otherwise.
 */
@Composable
private fun getStyle(status: ConversationEntryStatus): TextStyle {
    val weight = when (status) {
        ConversationEntryStatus.Error -> FontWeight.SemiBold
        else -> FontWeight.Normal
    }

    return MaterialTheme.typography.bodySmall.copy(
        fontWeight = weight,
    )
}

/**
 * This when is used as an expression with no else branch, so it compiles only while these branches
 * cover every ConversationEntryStatus value; a new status needs a branch here.
 */
@Composable
private fun statusResources(
    status: ConversationEntryStatus,
    error: NetworkError?,
) = when (status) {
    ConversationEntryStatus.Error,
    ConversationEntryStatus.PreconditionFailedError,
    -> {
        getErrorResources(error)
    }
    ConversationEntryStatus.Sending -> Pair(
        stringResource(R.string.smi_delivery_status_sending),
        MaterialTheme.icons.statusSending,
    )
    ConversationEntryStatus.Sent -> Pair(
        stringResource(R.string.smi_delivery_status_sent),
        MaterialTheme.icons.statusSent,
    )
    // Delivered reuses the Sent icon and differs only in its label.
    ConversationEntryStatus.Delivered -> Pair(
        stringResource(R.string.smi_delivery_status_delivered),
        MaterialTheme.icons.statusSent,
    )
    ConversationEntryStatus.Read -> Pair(
        stringResource(R.string.smi_delivery_status_read),
        MaterialTheme.icons.statusRead,
    )
}

/**
 * Every preview passes the current time, so the time shown changes from one render to the next.
 */
@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun OutboundFooterSendingPreview() {
    SMITheme {
        Column(Modifier.padding(SMIDimens.Padding.dp16)) {
            OutboundFooter(
                status = ConversationEntryStatus.Sending,
                timestamp = System.currentTimeMillis(),
                error = null,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun OutboundFooterSentPreview() {
    SMITheme {
        Column(Modifier.padding(SMIDimens.Padding.dp16)) {
            OutboundFooter(
                status = ConversationEntryStatus.Sent,
                timestamp = System.currentTimeMillis(),
                error = null,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun OutboundFooterDeliveredPreview() {
    SMITheme {
        Column(Modifier.padding(SMIDimens.Padding.dp16)) {
            OutboundFooter(
                status = ConversationEntryStatus.Delivered,
                timestamp = System.currentTimeMillis(),
                error = null,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun OutboundFooterReadPreview() {
    SMITheme {
        Column(Modifier.padding(SMIDimens.Padding.dp16)) {
            OutboundFooter(
                status = ConversationEntryStatus.Read,
                timestamp = System.currentTimeMillis(),
                error = null,
            )
        }
    }
}

/**
 * With a null error the Error preview shows the generic error text on the failed icon.
 */
@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun OutboundFooterErrorPreview() {
    SMITheme {
        Column(Modifier.padding(SMIDimens.Padding.dp16)) {
            OutboundFooter(
                status = ConversationEntryStatus.Error,
                timestamp = System.currentTimeMillis(),
                error = null,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
@ExcludeFromJacocoGeneratedReport
private fun OutboundFooterErrorSizePreview() {
    SMITheme {
        Column(Modifier.padding(SMIDimens.Padding.dp16)) {
            // Exercises the file-size branch of getErrorResources with a limit of 25.
            OutboundFooter(
                status = ConversationEntryStatus.Error,
                timestamp = System.currentTimeMillis(),
                error = NetworkError.FileSizeLimitError(25),
            )
        }
    }
}
