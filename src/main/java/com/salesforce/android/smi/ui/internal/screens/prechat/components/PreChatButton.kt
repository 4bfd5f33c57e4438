/*
 * Shows the pre-chat submit button: a full-width Material button with 4dp rounded corners and a
 * localized label, padded inside a row. When isVisible is false nothing is composed, so no space
 * is taken. Enabled colors come from the pre-chat branding, and disabled colors fall back to
 * Material defaults.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Pre-Chat submit button.
 */
@Composable
internal fun PreChatButton(isVisible: Boolean = true, onClick: () -> Unit) {
    if (isVisible) {
        val branding = MaterialTheme.branding.preChat

        Row(
            modifier = Modifier.padding(SMIDimens.Padding.dp16),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // No enabled flag is passed, so the button stays enabled and the disabled colors are
            // set only to complete ButtonColors. Each tap calls onClick directly.
            Button(
                onClick = { onClick() },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(SMIDimens.Radius.dp4),
                colors = ButtonColors(
                    containerColor = branding.prechatButton,
                    contentColor = branding.prechatButtonText,
                    disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
                    disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor
                )
            ) {
                // The label comes from a string resource, so it follows the app's locale. It gets
                // 8dp inner padding on top of the button's own.
                Text(
                    stringResource(id = R.string.smi_pre_chat_submit_button),
                    modifier = Modifier.padding(SMIDimens.Padding.dp8),
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
