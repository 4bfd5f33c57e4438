/*
 * Draws a skeleton of the chat feed while it loads: a tinted column holding a page-break
 * placeholder and three entry placeholders, above an input bar placeholder. The outer column
 * merges its children's semantics into one localized description, so accessibility services
 * announce a single loading label instead of each placeholder shape.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription

import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.input.ChatFeedInputBarPlaceholder
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
internal fun LoadingFeedPlaceholder(attachmentButtonEnabled: Boolean) {
    // Read here in composable scope because the semantics lambda below is not composable and
    // cannot call stringResource itself.
    val loadingAccessibility = stringResource(R.string.smi_loading_screen_accessibility)
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = loadingAccessibility
        },
        verticalArrangement = Arrangement.Top
    ) {
        // The weight of 1f gives this column the height left over after the input bar is measured,
        // which keeps the bar below it. The background comes before the padding, so the padded
        // edge is tinted too.
        Column(
            modifier = Modifier
                .background(color = MaterialTheme.branding.loading.background)
                .fillMaxWidth()
                .padding(SMIDimens.Padding.dp12)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12)
        ) {
            PageBreakPlaceholder()
            // The entries alternate inbound, outbound, inbound, with heights of 64, 48 and 64, to
            // suggest a short exchange.
            ComposedEntryPlaceholder(isOutboundEntry = false, height = SMIDimens.Size.dp64)
            ComposedEntryPlaceholder(isOutboundEntry = true, height = SMIDimens.Size.dp48)
            ComposedEntryPlaceholder(isOutboundEntry = false, height = SMIDimens.Size.dp64)
        }
        ChatFeedInputBarPlaceholder(attachmentButtonEnabled = attachmentButtonEnabled)
    }
}

/**
 * Preview only, with the attachment button shown.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun LoadingFeedPlaceholderPreview() {
    SMITheme {
        LoadingFeedPlaceholder(attachmentButtonEnabled = true)
    }
}
