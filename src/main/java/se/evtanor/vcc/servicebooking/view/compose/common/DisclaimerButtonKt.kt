/*
 * Shows a full-width text-style button with the given label, or nothing when the label is blank.
 */
package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButton

@Composable
internal fun DisclaimerButton(
    modifier: Modifier = Modifier,
    buttonLabel: String,
    onClick: () -> Unit
) {
    if (buttonLabel.isNotBlank()) {
        VolvoButton(
            type = ButtonType.Text,
            text = buttonLabel,
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().then(modifier),
        )
    }
}
