/*
 * Shows a full-screen connecting state: a progress indicator above a centred, localized label on
 * the theme's primary background. The label colour comes from pickTextColor, which depends only on
 * whether the colour mode is dark.
 */
package se.evtanor.vcc.ui.vocmopairing.start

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.uicompose.progress.VolvoProgress
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGrey
import com.galrebex.uicompose.theme.colorOrange
import se.evtanor.vcc.R

@Composable
fun VocmoPairingLoadingComposeView() {
    // fillMaxSize together with the centred arrangement and alignment puts the indicator and label
    // in the middle of the screen, whatever the screen size.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colorMode.background.primary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoProgress()
        Text(
            text = stringResource(id = R.string.hmiCore_connecting),
            modifier = Modifier.padding(
                start = VolvoTheme.dimens.padding,
                top = VolvoTheme.dimens.spacing,
                end = VolvoTheme.dimens.padding
            ),
            color = pickTextColor(VolvoTheme.colorMode),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.body
        )
    }
}

/**
 * Any dark mode gives orange text, and every other mode gives grey.
 */
@Composable
fun pickTextColor(colorMode: ColorMode): Color =
    if (colorMode.isDark) colorOrange else colorGrey
