/*
 * Shows the pre-chat heading as one centered, full-width line of branded text whose wording
 * depends on the view mode.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.screens.prechat.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Displays the title of the Pre-Chat component for the given [PreChatViewMode].
 */
@Composable
internal fun PreChatTitle(viewMode: PreChatViewMode) {
    // The wording for each mode is decided by mapToString. The 12dp padding applies on every side.
    Text(
        text = viewMode.mapToString(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(SMIDimens.Padding.dp12),
        color = MaterialTheme.branding.preChat.prechatText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyMedium
    )
}
