/*
 * Renders the release notes error state as a vertically centered column holding a failure message
 * and one retry link. The composable holds no state. Its only interaction is forwarding a tap on
 * the link to the orchestrator, which decides what happens next. Both strings are read from
 * StringResources on each composition.
 */
package releasenotes.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import resources.StringResources
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import com.galrebex.car.software.ui.releasenotes.ReleaseNotesOrchestrator
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData

/**
 * Callers pass the orchestrator so the retry link can call onRetry; nothing else on the
 * orchestrator is used here.
 */
@Composable
fun ReleaseNotesError(orchestrator: ReleaseNotesOrchestrator) {
    // Horizontal alignment is Start, but the message fills the width and the link aligns itself to
    // the center, so both end up visually centered.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Fills the width with 2XL side padding and center-aligned text, so long failure messages
        // wrap symmetrically.
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacings.spacer2XL,
                    end = VolvoTheme.spacings.spacer2XL,
                    top = VolvoTheme.spacings.spacerXL,
                ),
            text = StringResources.getTextString(StringResourceIds.ota_car_software_notes_failed),
            textAlign = TextAlign.Center,
        )

        // Retry link
        LinkText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = VolvoTheme.spacings.spacerM),
            linkTextData = listOf(
                LinkTextData(
                    text = StringResources.getTextString(StringResourceIds.hmiCore_try_again),
                    tag = "link",
                    annotation = "link",
                    onClick = { orchestrator.onRetry() },
                ),
            ),
            textAlign = TextAlign.Center,
            color = VolvoTheme.colors.secondary.default,
        )
    }
}
