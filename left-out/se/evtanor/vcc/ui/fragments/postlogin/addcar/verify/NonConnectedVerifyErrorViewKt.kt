/*
 * Shows the error screen for a failed car verification: an illustration, a centred title and
 * message, and a pair of buttons whose taps go straight to the caller's onTryAgainClick and
 * onSkipClick lambdas. The view keeps no state of its own. All strings come from resources, and
 * all spacing, colours and type come from VolvoTheme, so the layout follows the theme and the
 * locale.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import se.evtanor.vcc.R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

@Composable
fun NonConnectedVerifyErrorView(
    onSkipClick: () -> Unit,
    onTryAgainClick: () -> Unit,
) {
    // The outer column spans the full width and centres each child horizontally, so the image and
    // the inner text block share one axis.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoImage(
            source = Source.Local(painterResource(id = R.drawable.graphics_verification_failure)),
            modifier = Modifier.padding(top = VolvoTheme.spacing.large),
            alignment = Alignment.Center,
        )
        // The inner column keeps the title, message and buttons together, set below the image by
        // the medium spacing.
        Column(
            modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            volvoText(
                modifier = Modifier.padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium),
                text = stringResource(id = R.string.NON_CON_PAIR_VERIFY_NOT_FOUND_TITLE),
                color = VolvoTheme.colors.text.primary,
                style = TextStyles.toTextStyle(VolvoTheme.typography.title),
                textAlign = TextAlign.Center,
            )
            // The message has weight 1f in the inner column, so it takes the vertical room left
            // over once the title and buttons are measured. Its side padding matches the title, so
            // both wrap at the same width.
            volvoText(
                modifier =
                    Modifier
                        .weight(1f)
                        .padding(
                            start = VolvoTheme.spacing.medium,
                            top = VolvoTheme.spacing.small,
                            end = VolvoTheme.spacing.medium,
                        ),
                text = stringResource(id = R.string.NON_CON_PAIR_VERIFY_NOT_FOUND_MESSAGE),
                textAlign = TextAlign.Center,
            )
            // The TRY_AGAIN string labels the primary button, which reports onTryAgainClick. The
            // NOT_NOW string labels the secondary button, which reports onSkipClick. Each onClick
            // wraps its callback in a new lambda rather than passing it directly.
            VolvoDoubleButton(
                primary =
                    VolvoButtonParameters(
                        text = stringResource(id = R.string.NON_CON_PAIR_TRY_AGAIN),
                        onClick = { onTryAgainClick() },
                    ),
                secondary =
                    VolvoButtonParameters(
                        text = stringResource(id = R.string.NON_CON_PAIR_NOT_NOW),
                        type = ButtonType.Secondary,
                        onClick = { onSkipClick() },
                    ),
            )
        }
    }
}
