/*
 * Shows a full-screen prompt made of a logo, a title, a description and a button area, with its
 * texts read from state flows on the view data. The main composable collects each flow and stacks
 * the pieces top to bottom in a ConstraintLayout, each one spanning the parent's horizontal
 * padding. The hideAcceptButton value chooses between a single cancel button and a stacked pair of
 * update and cancel buttons. Clicks go straight to the Session passed in, as onCancelClicked or
 * onUpdateAppClicked, and the view keeps no state of its own beyond what it collects.
 */
package se.evtanor.vcc.servicebooking.view.fragments.forceupdate

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.uicompose.button.VolvoButtonParameters
import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.uicompose.button.VolvoStackButton
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme
import app.resources.Dimens as DimensionResources
import app.resources.DrawableResources
import resources.StringResources

@Composable
fun ForceUpdateComposeView(
    viewOrchestrator: Session,
    viewData: GetVehicleUseCase.ViewData,
) {
    // Each flow is collected as Compose state, so every new emission recomposes the screen with
    // the new text or button layout.
    val title = viewData.title.collectAsState().value
    val subTitle = viewData.subTitle.collectAsState().value
    val cancelText = viewData.cancelText.collectAsState().value
    val hideAcceptButton = viewData.hideAcceptButton.collectAsState().value

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.backgrounds.primary)
            .padding(
                start = VolvoTheme.spaces.contentPadding,
                end = VolvoTheme.spaces.contentPadding
            )
    ) {
        // Five references are created, but in any one composition only one of twoButtonsRef and
        // singleCancelRef is constrained, as hideAcceptButton decides.
        val (logo, titleRef, subtitle, twoButtonsRef, singleCancelRef) = createRefs()

        AppLogo(
            modifier = Modifier.constrainAs(logo) {
                // With fillToConstraints the width spans exactly the space between the start and
                // end links to the parent, inside its horizontal padding.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        ForceUpdateTitle(
            title = title,
            modifier = Modifier.constrainAs(titleRef) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                // The title is linked below the logo and the description below the title, which
                // forms a single top-down column.
                top.linkTo(logo.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        ForceUpdateDescription(
            subTitle = subTitle,
            modifier = Modifier.constrainAs(subtitle) {
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
        )

        // Without the accept button only the cancel action is offered
        if (hideAcceptButton) {
            SingleCancelButton(
                viewOrchestrator = viewOrchestrator,
                cancelText = cancelText,
                modifier = Modifier.constrainAs(singleCancelRef) {
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    // The buttons are anchored to the parent bottom, not to the description, so
                    // the gap above them grows with the screen height.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        } else {
            TwoButtons(
                cancelText = cancelText,
                viewOrchestrator = viewOrchestrator,
                modifier = Modifier.constrainAs(twoButtonsRef) {
                    // These are the same constraints as the single-button case, so swapping
                    // layouts keeps the button area in the same bottom position.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        }
    }
}

@Composable
private fun AppLogo(modifier: Modifier) {
    // The same dimension is used for both width and height, so the logo is always drawn square at
    // that size.
    Image(
        painter = painterResource(id = DrawableResources.volvo_ironmark_xl),
        contentDescription = stringResource(StringResources.servicebooking_consent_logo_content_description),
        modifier = modifier
            .width(dimensionResource(id = DimensionResources.service_booking_consent_icon))
            .height(dimensionResource(id = DimensionResources.service_booking_consent_icon))
    )
}

@Composable
private fun ForceUpdateTitle(
    title: String,
    modifier: Modifier
) {
    // The top padding puts content spacing between this text and the element linked above it.
    VolvoText(
        modifier = modifier.padding(top = VolvoTheme.spaces.contentPadding),
        text = title,
        style = VolvoTheme.typography.heading,
    )
}

@Composable
fun ForceUpdateDescription(
    subTitle: String,
    modifier: Modifier
) {
    // This uses the body style where the title uses heading, and the same top-padding rule as the
    // title.
    VolvoText(
        modifier = modifier.padding(top = VolvoTheme.spaces.contentPadding),
        text = subTitle,
        style = VolvoTheme.typography.body,
    )
}

@Composable
fun SingleCancelButton(
    viewOrchestrator: Session,
    cancelText: String,
    modifier: Modifier
) {
    // The vertical padding uses buttonVerticalPadding here, while the stacked pair uses
    // buttonPadding on both axes.
    VolvoPrimaryButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = VolvoTheme.spaces.buttonPadding,
                vertical = VolvoTheme.spaces.buttonVerticalPadding
            ),
        text = cancelText,
        onClick = { viewOrchestrator.onCancelClicked() }
    )
}

@Composable
fun TwoButtons(
    cancelText: String,
    viewOrchestrator: Session,
    modifier: Modifier
) {
    // The accept label comes from a fixed string resource and the cancel label from view data, and
    // both clicks only forward to the Session. The test tags "accept" and "cancel" let UI tests
    // find each button.
    VolvoStackButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spaces.buttonPadding, vertical = VolvoTheme.spaces.buttonPadding),
        acceptButton = VolvoButtonParameters(
            text = stringResource(StringResources.serviceBooking_update_app),
            testTag = "accept",
            onClick = {
                viewOrchestrator.onUpdateAppClicked()
            }
        ),
        cancelButton = VolvoButtonParameters(
            text = cancelText,
            testTag = "cancel",
            onClick = {
                viewOrchestrator.onCancelClicked()
            }
        )
    )
}
