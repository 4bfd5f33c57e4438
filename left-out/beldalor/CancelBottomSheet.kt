/*
 * Draws a full-screen sheet for cancelling a booking. A centered column holds a fixed title, a
 * subtitle passed in by the caller and a pair of buttons, with a close button laid over the
 * top-right corner. The sheet's callbacks go straight to the controls: the primary button calls
 * onSignInClick, the secondary calls onRegisterClick, and the close button calls onClose.
 */
package beldalor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.service.booking.ui.compose.common.CloseButton
import com.galrebex.torravan.inputs.buttons.ButtonType
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun CancelBookingBottomSheet(
    subTitle: String = "",
    registerText: String = "",
    onClose: () -> Unit = {},
    onSignInClick: () -> Unit = {},
    onRegisterClick: () -> Unit = {}
) {
    // The Box lets CloseButton sit on top of the column. It is declared after the column, so it
    // draws above it, aligned to TopEnd.
    Box(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = VolvoTheme.spacing.large),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Title()

            // Small padding above and below and medium padding at the sides keep the centered
            // subtitle clear of the sheet edges.
            SubTitle(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.small,
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.small,
                ),
                text = subTitle,
            )

            Buttons(
                registerText = registerText,
                onSignInClick = onSignInClick,
                onRegisterClick = onRegisterClick,
            )
        }

        CloseButton(modifier = Modifier.align(Alignment.TopEnd), onClick = onClose)
    }
}

@Composable
fun Title(modifier: Modifier = Modifier) {
    // The title text always comes from a string resource, so callers cannot change it.
    volvoText(
        modifier = modifier,
        text = stringResource(StringResourceIds.serviceBooking_cancel_this_booking),
        style = TextStyles.titleStyle(VolvoTheme.typography.heading),
        color = VolvoTheme.colors.content.primary,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun SubTitle(modifier: Modifier = Modifier, text: String) {
    volvoText(
        modifier = modifier,
        text = text,
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}

@Composable
fun Buttons(
    modifier: Modifier = Modifier,
    registerText: String,
    onSignInClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // The primary label is a fixed resource string and the secondary label is the caller's
    // registerText. The test tags keep their sign-in and register names.
    VolvoDoubleButton(
        modifier = modifier,
        primary = VolvoButtonParameters(
            text = stringResource(StringResourceIds.carSharing_yes_cancel),
            type = ButtonType.Primary,
            testTag = "sign_in_button",
            onClick = onSignInClick,
        ),
        secondary = VolvoButtonParameters(
            text = registerText,
            type = ButtonType.Secondary,
            testTag = "register_button",
            onClick = onRegisterClick,
        ),
    )
}
