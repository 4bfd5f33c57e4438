/*
 * Draws the thank-you screen: a column anchored to the top holding a check image, a header and a
 * thank-you line, plus an accept button pinned to the bottom. The public builder turns an optional
 * orchestrator into a click callback, and the private builder lays everything out in a constraint
 * layout that fills the screen.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.uicompose.header.HeaderAlignment
import com.galrebex.uicompose.header.VolvoSubHeader
import app.ui.text2.VolvoText
import theme.AppTheme

import se.evtanor.vcc.R.drawable as DrawableResources
import resources.StringResources

/**
 * With a null orchestrator the callback still exists, but the safe call makes a click do nothing.
 */
@Composable
fun BuildThankYouComposeView(orchestrator: ThankYouOrchestrator? = null) {
    BuildThankYouComposeView(onDoneClick = { orchestrator?.onDoneClick() })
}

/**
 * Takes only a callback, so the layout itself depends on no orchestrator type.
 */
@Composable
private fun BuildThankYouComposeView(onDoneClick: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = AppTheme.colors.interactiveColor.disabled
            )
    ) {
        // The first reference anchors the column and the second the button, each used by one
        // constraint block below.
        val (
            thankYouConfirmationText,
            acceptText
        ) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(thankYouConfirmationText) {
                    // Fill-to-constraints makes the column span exactly from parent start to
                    // parent end, less the side padding applied after it.
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(start = AppTheme.dimens.l, end = AppTheme.dimens.l)
        ) {
            // An empty spacer whose top padding pushes the content down by the xxl gap from the
            // top of the screen.
            Spacer(
                modifier = Modifier.padding(top = AppTheme.dimens.xxl)
            )

            // Square icon, xxxl on both sides, centred in the column.
            Image(
                painter = painterResource(DrawableResources.ic_thank_you_confirmation),
                contentDescription = "green_check_image",
                modifier = Modifier
                    .width(AppTheme.dimens.xxxl)
                    .height(AppTheme.dimens.xxxl)
                    .align(Alignment.CenterHorizontally)
            )

            VolvoSubHeader(
                text = stringResource(StringResources.serviceBooking_valet_good_to_know),
                preferredAlignment = HeaderAlignment.Center,
                modifier = Modifier.padding(top = AppTheme.dimens.xxl),
            )

            VolvoText(
                text = stringResource(StringResources.serviceBooking_valet_feedback_thanks),
                modifier = Modifier
                    .padding(top = AppTheme.dimens.xs),
                textAlign = TextAlign.Center
            )
        }

        // Linked to both sides and the bottom, the button sits centred at the bottom edge, placed
        // independently of the column above.
        VolvoPrimaryButton(
            modifier = Modifier
                .constrainAs(acceptText) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            text = stringResource(StringResources.carSharing_accept),
            onClick = onDoneClick
        )
    }
}
