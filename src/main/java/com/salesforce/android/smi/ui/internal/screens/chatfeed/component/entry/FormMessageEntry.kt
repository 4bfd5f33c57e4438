/*
 * Shows a form message as a bubble whose leading slot holds a form icon on a filled background and
 * whose body is the form title. The isEnabled flag only changes colors here: it picks both the
 * icon background and the icon tint from branding. It adds no click handling. The highlight flag
 * goes straight to MessageBubble, and the bubble is always marked non-local.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Form entry displayed in a message bubble.
 * @param highlight Whether the bubble is highlighted.
 * @param title The title of the form to display.
 * @param isEnabled If the form message is selectable.
 */
@Composable
fun FormMessageEntry(
    highlight: Boolean,
    title: String,
    isEnabled: Boolean,
) {
    // Both colors are chosen from the one isEnabled flag. When enabled, both come from common
    // branding. When disabled, the background comes from common.iconDisabled and the tint from
    // form.formCellIconDisabled, so changing one state needs both branding groups checked.
    val iconBackground = when (isEnabled) {
        true -> MaterialTheme.branding.common.iconBackground
        false -> MaterialTheme.branding.common.iconDisabled
    }
    val iconForeground = when (isEnabled) {
        true -> MaterialTheme.branding.common.iconForeground
        false -> MaterialTheme.branding.form.formCellIconDisabled
    }
    // isLocal is fixed to false, so every form entry is laid out as a non-local bubble no matter
    // who sent it.
    MessageBubble(
        isLocal = false,
        leadingContent = {
            Box(
                modifier = Modifier
                    .background(iconBackground)
                    .fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The Box fills the leading slot with the background color and centers the icon.
                // The dp12 padding leaves a ring of that color around the icon. The tint passes
                // through tintable together with the same painter.
                Icon(
                    painter = MaterialTheme.icons.form,
                    modifier = Modifier.padding(SMIDimens.Padding.dp12),
                    contentDescription = null,
                    tint = iconForeground.tintable(MaterialTheme.icons.form),
                )
            }
        },
        highlight = highlight,
    ) {
        // The title uses body-large text with no line limit, so long titles wrap inside the
        // bubble.
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * This preview shows the enabled, unhighlighted state only.
 */
@Composable
@Preview
@ExcludeFromJacocoGeneratedReport
private fun FormMessageEntryPreview() {
    SMITheme {
        FormMessageEntry(
            highlight = false,
            title = "Message",
            isEnabled = true,
        )
    }
}
