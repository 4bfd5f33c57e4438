/*
 * Shows a stage's description text with theme padding and a test tag, and renders nothing when the
 * text is empty or only whitespace.
 */
package se.evtanor.vcc.servicebooking.view.compose.common.stages

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText

/**
 * Default StageDescription component
 */
@Composable
fun StageDescription(
    content: String
) {
    // Because this is a blank check, a value like " " emits no VolvoText and so leaves no padding
    // gap.
    if (content.isNotBlank()) {
        VolvoText(
            text = content,
            modifier = Modifier
                .padding(start = VolvoTheme.spacings.horizontalSpacing(), top = VolvoTheme.spacings.verticalSpacing())
                .testTag("description_label")
        )
    }
}
