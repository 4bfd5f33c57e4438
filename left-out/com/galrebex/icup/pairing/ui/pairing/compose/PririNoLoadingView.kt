/*
 * Draws a full-screen loading state: a progress indicator centred above a connecting caption, both
 * on the theme's primary background. The caption colour comes from the textColor extension at the
 * bottom, which picks a colour from the palette's dark flag, and a preview renders the screen for
 * tooling.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.icup.pairing.R
import com.galrebex.uicompose.progress.VolvoProgress
import com.galrebex.uicompose.theme.VolvoColors
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.getColorRed
import com.galrebex.uicompose.theme.getColorSilver

@Composable
fun PririNoLoadingView() {
    // Filling the whole screen and centring on both axes places the indicator and caption in the
    // middle of the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors().background().primary()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The test tags on the indicator and caption let UI tests find each element, so renaming
        // them changes what tests must look up.
        VolvoProgress(
            modifier = Modifier.testTag("loading_progress_indicator")
        )
        Text(
            text = stringResource(R.string.hmiCore_connecting),
            modifier = Modifier
                .padding(
                    top = VolvoTheme.spacing().small(),
                    start = VolvoTheme.spacing().horizontal(),
                    end = VolvoTheme.spacing().horizontal()
                )
                .testTag("loading_text"),
            textAlign = TextAlign.Center,
            color = VolvoTheme.colors().textColor(),
            style = VolvoTheme.typography().body()
        )
    }
}

@Preview
@Composable
fun PririNoLoadingViewPreview() {
    PririNoLoadingView()
}

@Composable
fun VolvoColors.textColor(): Color {
    // Dark palettes get red text and light ones silver, so the caption colour flips with isDark.
    return if (isDark)
        getColorRed()
    else
        getColorSilver()
}
