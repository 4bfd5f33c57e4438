/*
 * Renders a full-screen prompt asking the user to update the app: a logo, a title and a
 * description stacked from the top, with a button area pinned to the bottom. The texts and the
 * choice of button layout come from state flows on the view data. Each flow is collected so that a
 * change redraws the screen. Button presses go to the orchestrator: cancel in both layouts, and
 * update only in the two-button layout. A preview entry connects the screen to a mock orchestrator
 * and mock data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.forceupdate.compose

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
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import localization.R as LocalizationR
import app.resources.Dimens as VoctthemeDimens
import app.resources.DrawableResources as VoctthemeResources
import app.servicebooking2.StringIds as ServiceBookingStrings
import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.ForceUpdateContract
import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.ForceUpdateOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.mock.mockOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.forceupdate.mock.mockViewData

@Composable
fun ForceUpdateComposeView(
    viewOrchestrator: ForceUpdateOrchestrator,
    viewData: ForceUpdateContract.ForceUpdateViewData
) {

    // Each collectAsState call stays subscribed while this composable is shown, and reading value
    // means a change in any of the four flows recomposes the whole view.
    val title = viewData.title.collectAsState().value
    val subTitle = viewData.subTitle.collectAsState().value
    val cancelText = viewData.cancelText.collectAsState().value
    // This flag chooses the bottom layout below: true shows only a cancel button, false shows an
    // update button stacked with a cancel button.
    val hideAcceptButton = viewData.hideAcceptButton.collectAsState().value

    val modifier = Modifier
        .fillMaxSize()
        .background(VolvoTheme.colors.background.primary)

    ConstraintLayout(modifier = modifier) {

        // Five references are created, but each composition uses only one of acceptRef and
        // cancelRef, depending on hideAcceptButton.
        val (logoRef, titleRef, subTitleRef, acceptRef, cancelRef) = createRefs()

        AppLogo(Modifier.constrainAs(logoRef) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })

        // The title is chained below the logo and the description below the title, each centred by
        // linking both start and end to the parent; the gaps between them come from the top
        // padding inside each child.
        ForceUpdateTitle(title, Modifier.constrainAs(titleRef) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            top.linkTo(logoRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        })

        ForceUpdateDescription(
            subTitle,
            Modifier.constrainAs(subTitleRef) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                top.linkTo(titleRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        )

        // Both branches use identical bottom-centred constraints, so switching the flag only
        // changes which buttons are drawn, not where the area sits.
        if (hideAcceptButton) {
            SingleCancelButton(viewOrchestrator, cancelText, Modifier.constrainAs(cancelRef) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })
        } else {
            TwoButtons(cancelText, viewOrchestrator, Modifier.constrainAs(acceptRef) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })
        }
    }
}

@Composable
private fun AppLogo(modifier: Modifier) {
    // Width and height read the same dimension resource, so the icon is always square.
    Image(
        painter = painterResource(id = VoctthemeResources.ic_calendar_unavailable),
        contentDescription = stringResource(id = ServiceBookingStrings.servicebooking_consent_logo_content_description),
        modifier = modifier
            .width(dimensionResource(id = VoctthemeDimens.service_booking_calendar_not_available_icon))
            .height(dimensionResource(id = VoctthemeDimens.service_booking_calendar_not_available_icon))
    )
}

@Composable
private fun ForceUpdateTitle(
    title: String,
    modifier: Modifier
){
    // The padding is applied after the constraint modifier, so the spacing is part of the measured
    // child and pushes the title below the logo.
    VolvoSubHeader(
        text = title,
        modifier = modifier
            .padding(top = VolvoTheme.dimensions.verticalSpacing)
    )
}

@Composable
fun ForceUpdateDescription(
    subTitle: String,
    modifier: Modifier
){
    // Centre alignment matters here because the description can wrap over several lines, unlike
    // the single header above.
    VolvoText(
        text = subTitle,
        textVariant = VolvoTheme.typography.body,
        textAlign = TextAlign.Center,
        modifier = modifier
            .padding(
                top = VolvoTheme.dimensions.verticalSpacing,
                start = VolvoTheme.dimensions.horizontalPadding,
                end = VolvoTheme.dimensions.horizontalPadding
            )
    )
}

@Composable
fun SingleCancelButton(
    viewOrchestrator: ForceUpdateOrchestrator,
    cancelText: String,
    modifier: Modifier
){
    // fillMaxWidth lets the lone button use the full width the layout offers, even though its
    // constraint asks for wrap content.
    VolvoPrimaryButton(
        text = cancelText,
        onClick = { viewOrchestrator.onCancelClicked() },
        modifier = modifier
            .fillMaxWidth()
    )
}

@Composable
fun TwoButtons(
    cancelText: String,
    viewOrchestrator: ForceUpdateOrchestrator,
    modifier: Modifier
) {
    // Padding after fillMaxWidth keeps the full-width area but insets both stacked buttons by
    // buttonPadding on each side.
    val buttonModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = VolvoTheme.dimensions.buttonPadding)

    // The update label is a fixed localized string, while the cancel label comes from the view
    // data. The test tags let UI tests find each button.
    VolvoStackButton(
        buttonModifier,
        VolvoButtonParameters(
            text = stringResource(id = LocalizationR.string.serviceBooking_update_app),
            onClick = { viewOrchestrator.onUpdateAppClicked() },
            testTag = "accept"
        ),
        VolvoButtonParameters(
            text = cancelText,
            onClick = { viewOrchestrator.onCancelClicked() },
            testTag = "cancel"
        )
    )
}

@Composable
fun ForceUpdateComposePreview(){
    // This feeds the screen mock collaborators, so it can be drawn without a real orchestrator or
    // data source.
    ForceUpdateComposeView(mockOrchestrator, mockViewData)
}
