/*
 * Shows a confirmation screen: a success check image, a centered subheader and a centered
 * thank-you text stacked from the top, with a primary button below them whose click is passed to
 * the orchestrator's onDoneClick. The `with(VolvoTheme.theme)` receiver supplies spacingTop,
 * spacingHorizontal, spacingBottom and iconSize for the paddings and image size. A preview
 * composable renders the screen with a mock orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources
import se.evtanor.vcc.servicebooking.R
import se.evtanor.vcc.servicebooking.view.fragments.thankyou.ThankYouOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.thankyou.mock.thankYouMockData

@Composable
fun ThankYouComposeView(
    orchestrator: ThankYouOrchestrator
) = with(VolvoTheme.theme) {
    // The outer column fills the whole screen, so the weighted inner column and the button share
    // its full height.
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives this column all the height the button does not use, which keeps the
        // button at the bottom of the screen.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth().weight(1f),
        ) {
            // Width and height both use iconSize, so the check image is drawn as a square.
            Image(
                painter = painterResource(id = R.drawable.success_green_check),
                contentDescription = "green_check_image",
                modifier = Modifier
                    .padding(top = spacingTop)
                    .width(iconSize)
                    .height(iconSize)
                    .align(Alignment.CenterHorizontally)
            )
            VolvoSubHeader(
                modifier = Modifier
                    .padding(top = spacingTop),
                text = stringResource(id = StringResources.serviceBooking_valet_good_to_know),
                alignment = HeaderAlignment.Center
            )
            // The top gap here uses spacingBottom, not spacingTop, while the side insets use
            // spacingHorizontal.
            VolvoText(
                modifier = Modifier
                    .padding(
                        start = spacingHorizontal,
                        end = spacingHorizontal,
                        top = spacingBottom
                    ),
                text = stringResource(id = StringResources.serviceBooking_valet_feedback_thanks),
                textAlign = TextAlign.Center

            )
        }
        // The click only calls orchestrator.onDoneClick; what happens after the click is left to
        // the orchestrator.
        VolvoPrimaryButton(
            text = stringResource(id = StringResources.serviceBooking_done_booking),
            onButtonClick = { orchestrator.onDoneClick() }
        )
    }
}

@Preview
@Composable
fun ThankYouComposeViewPreview(){
    // thankYouMockData() supplies the orchestrator, so the preview needs no real screen state.
    ThankYouComposeView(
        orchestrator = thankYouMockData()
    )
}
