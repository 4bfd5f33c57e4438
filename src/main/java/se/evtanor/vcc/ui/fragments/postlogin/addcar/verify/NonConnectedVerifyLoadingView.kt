/*
 * Shows a full-screen progress indicator with a status message beneath it, centred vertically on
 * the surface colour, while verification runs; a preview function renders it in the IDE.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import se.evtanor.vcc.R

@Composable
fun NonConnectedVerifyLoadingView() {
    // Unlike the error view, the whole column takes the surface background and centres its content
    // vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = VolvoTheme.colors.background.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // UI tests find the indicator and the text by these test tags, so renaming a tag breaks
        // those lookups.
        VolvoProgress(
            modifier = Modifier.testTag("loading_progress_indicator")
        )

        VolvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.small,
                    top = VolvoTheme.spacing.xxLarge,
                    end = VolvoTheme.spacing.small,
                )
                .testTag("loading_text"),
            text = stringResource(id = R.string.addCar_non_voc_verification_loading_verifying),
            color = VolvoTheme.colors.foreground.onNeutralSurface,
            style = VolvoTheme.typography.body1,
        )
    }
}

/**
 * Used only by the IDE preview. It takes no parameters because the loading view has none.
 */
@Preview
@Composable
fun PririNoLoadingViewPreview() {
    NonConnectedVerifyLoadingView()
}
