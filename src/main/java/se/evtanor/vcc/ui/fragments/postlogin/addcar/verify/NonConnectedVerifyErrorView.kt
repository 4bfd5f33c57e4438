/*
 * Draws the full-screen failure state for the add-car verification step: an illustration at the
 * top, then a surface-coloured panel with a centred title, an explanatory text and two stacked
 * buttons. It holds no state; the two lambdas decide what retrying or skipping does.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.theme.emphasise
import se.evtanor.vcc.R

@Composable
fun NonConnectedVerifyErrorView(
    onSkipClick: () -> Unit,
    onTryAgainClick: () -> Unit,
) {
    // Top arrangement pins the image to the top rather than centring the whole block vertically.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // With no content description, the illustration carries no spoken label, and the title
        // below conveys the failure.
        VolvoImage(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium),
            source = Source.PainterSource(painterResource(id = R.drawable.ic_non_verify_failed)),
            contentDescription = null,
            alignment = Alignment.Center,
        )

        // Only this inner panel gets the surface background, so the area around the image shows
        // whatever the parent draws.
        Column(
            modifier = Modifier
                .background(color = VolvoTheme.colors.background.surface)
                .padding(top = VolvoTheme.spacing.xLarge),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Both texts share the xLarge side padding so their edges line up.
            VolvoText(
                modifier = Modifier
                    .padding(start = VolvoTheme.spacing.xLarge, end = VolvoTheme.spacing.xLarge),
                text = stringResource(id = R.string.addCar_non_voc_verification_loading_fail_title),
                color = VolvoTheme.colors.foreground.onNeutralSurface,
                textAlign = TextAlign.Center,
                style = VolvoTheme.typography.title4.emphasise(),
            )

            // Column measures weighted children last, so weight(1f) gives the subtext only the
            // height left after the title and buttons, and a long text is what gets squeezed
            // rather than the buttons.
            VolvoText(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = VolvoTheme.spacing.xLarge,
                        top = VolvoTheme.spacing.large,
                        end = VolvoTheme.spacing.xLarge,
                    ),
                text = stringResource(id = R.string.addCar_non_voc_verification_loading_fail_subtext),
                textAlign = TextAlign.Center,
            )

            // Try again is the first button and skip the second, drawn as Secondary, so swapping
            // the callbacks swaps the actions.
            VolvoStackButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = stringResource(id = R.string.addCar_interrupt_tryAgain),
                    onClick = onTryAgainClick
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = stringResource(id = R.string.addCar_non_voc_verification_loading_fail_button_skip),
                    type = ButtonType.Secondary,
                    onClick = onSkipClick
                )
            )
        }
    }
}
