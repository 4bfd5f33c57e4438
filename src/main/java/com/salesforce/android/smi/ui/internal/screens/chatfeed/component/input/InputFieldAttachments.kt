/*
 * Shows the URIs queued for sending as a horizontal row of preview cards, each with a cancel
 * button that reports its position to the caller through onIndexRemoved. The list itself is owned
 * by the caller, and this composable only reads it. A flag kept across recompositions lets the
 * size-keyed effect tell a growth from a removal. The remove click sets the flag before the
 * callback, and the effect reads it once the list size changes and then sets it back.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input

import androidx.compose.ui.semantics.role
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.R as AppResources
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.domain.extensions.scrollToBottom
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.AttachmentRendering
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Attached together with isTraversalGroup on the row's semantics, so tests can locate the whole
 * attachment strip by one tag.
 */
internal const val INPUT_FIELD_ATTACHMENTS_TEST_TAG = "INPUT_FIELD_ATTACHMENTS_TEST_TAG"

/**
 * Composable for rendering added attachments to input field.
 */
@Composable
internal fun InputFieldAttachments(
    attachments: List<Uri>,
    onIndexRemoved: (Int) -> Unit,
) {
    val state = rememberLazyListState()
    // Starts true, so the effect's first run on initial composition also calls scrollToBottom.
    var didAddAttachment by remember { mutableStateOf(true) }
    // Keyed on the count only, so swapping one URI for another at the same size does not rerun
    // this block.
    LaunchedEffect(attachments.size) {
        // Only scroll to the end when the size change came from an added attachment, not a removal.
        if (didAddAttachment) {
            state.scrollToBottom()
        }
        // Re-armed after every run, so a removal suppresses exactly one scroll and the next growth
        // scrolls again.
        didAddAttachment = true
    }
    LazyRow(
        modifier = Modifier
            .semantics {
                // Grouping makes accessibility services read each card and its cancel button
                // together before moving on to content outside the row.
                isTraversalGroup = true
                testTag = INPUT_FIELD_ATTACHMENTS_TEST_TAG
            }
            .padding(start = SMIDimens.Padding.dp16, top = SMIDimens.Padding.dp4, end = SMIDimens.Padding.dp16, bottom = SMIDimens.Padding.dp4),
        state = state,
        reverseLayout = false,
    ) {
        // Items are addressed by position, so after a removal every later item takes the next
        // lower index, and its click handler reports that new index.
        items(attachments.size) { index ->
            Box(
                modifier = Modifier.padding(0.dp).sizeIn(maxHeight = SMIDimens.Size.dp128),
                contentAlignment = Alignment.TopStart,
            ) {
                val uri = attachments[index]
                Card(modifier = Modifier.padding(top = SMIDimens.Padding.dp16, end = SMIDimens.Padding.dp16, bottom = SMIDimens.Padding.dp8)) {
                    AttachmentRendering(
                        attachment = uri,
                        contentScale = ContentScale.Fit,
                        modifier =
                            Modifier.semantics {
                                // The preview and its cancel button get the same value, index,
                                // inside the item, for example 2.0 for the third attachment.
                                traversalIndex = index.toFloat()
                            },
                        contentDescription = stringResource(AppResources.string.smi_image_preview_accessibility),
                    )
                }
                // The flag is cleared before the callback, so the size change caused by the
                // removal sees false and skips the scroll.
                IconButton(onClick = {
                    didAddAttachment = false
                    onIndexRemoved(index)
                }) {
                    Icon(
                        painter = MaterialTheme.icons.cancel,
                        contentDescription = stringResource(AppResources.string.smi_action_cancel),
                        modifier =
                            Modifier.semantics {
                                traversalIndex = index.toFloat()
                            }
                                .background(
                                    MaterialTheme.branding.common.cancelButtonBgActive,
                                    CircleShape,
                                ).padding(SMIDimens.Stroke.dp1),
                        tint = MaterialTheme.branding.common.cancelButtonActive.tintable(MaterialTheme.icons.cancel),
                    )
                }
            }
        }
    }
}

/**
 * Uri.EMPTY supplies a single placeholder item, so the preview shows one card with its cancel
 * button without loading real content.
 */
@Composable
@ExcludeFromJacocoGeneratedReport
private fun InputFieldAttachmentsPreview() {
    SMITheme {
        InputFieldAttachments(
            attachments = listOf(
                Uri.EMPTY,
            ),
            onIndexRemoved = {},
        )
    }
}
