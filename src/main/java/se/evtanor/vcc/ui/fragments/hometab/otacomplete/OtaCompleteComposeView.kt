/*
 * Shows the screen for a finished over-the-air installation: a star illustration, a title, a
 * centred description and a done button, stacked in one top-aligned column. Text comes from string
 * resources, and spacing, colours and type come from VolvoTheme. The orchestrator is the only
 * input and is used just for the done action. Test tags on the title, description and button let
 * UI tests find them.
 */
package se.evtanor.vcc.ui.fragments.hometab.otacomplete

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import se.evtanor.vcc.R

@Composable
fun OtaCompleteComposeView(orchestrator: OtaCompleteOrchestrator) {
    // Fills the whole screen and centres each child horizontally, so the illustration, title and
    // description line up on the middle axis.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_ota_stars),
            contentDescription = "Ota completed stars",
            modifier = Modifier.padding(top = VolvoTheme.spacing.illustrationTopPadding)
        )
        // The title has no horizontal padding, unlike the description below, which keeps its own
        // side margins.
        VolvoSubHeader(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.titleTopPadding)
                .testTag("OTA_TITLE_ALL_SET"),
            text = stringResource(R.string.ota_installation_complete_title),
        )
        // Start and end use the same horizontal padding, so the centred body text wraps evenly on
        // both sides.
        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.horizontalPadding,
                    top = VolvoTheme.spacing.bodyTopPadding,
                    end = VolvoTheme.spacing.horizontalPadding
                )
                .testTag("OTA_SUCCESS_DESCRIPTION"),
            text = stringResource(R.string.ota_installation_complete_text),
            color = VolvoTheme.colors.text.body,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center
        )

        // Takes the space left below the description and holds the done button
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center
        ) {
            // Enabled is fixed to true, so the button can always be tapped, and each tap calls
            // orchestrator.onDone.
            VolvoPrimaryButton(
                modifier = Modifier.testTag("DONE_VIEW"),
                text = stringResource(R.string.hmiCore_done),
                enabled = true,
                onClick = { orchestrator.onDone() })
        }
    }
}
