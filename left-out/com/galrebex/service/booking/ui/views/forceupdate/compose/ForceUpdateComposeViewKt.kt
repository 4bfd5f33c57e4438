/*
 * Renders a force-update screen from a view-data object and a maintenance orchestrator.
 * ForceUpdateComposeView reads four observable values from the view data and passes them down to
 * small composables. Those composables are placed in a ConstraintLayout as a horizontal chain:
 * logo, then title, then description. A cancel-only button or an accept/cancel pair is pinned to
 * the right end. Every button click is forwarded to the orchestrator, so this code draws the
 * screen and reports clicks but does not act on them.
 */
package com.galrebex.service.booking.ui.views.forceupdate.compose

import androidx.compose.foundation.Image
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
import app.resources.Dimens as ServiceBookingDimens
import app.resources.DrawableResources as ServiceBookingDrawables
import app.servicebooking2.StringIds as ServiceBookingStrings
import buttons.Button
import buttons.ButtonModel
import buttons.ConfirmDismissButtonRow
import app.resources2.StringResourceIds as FenriTixStrings
import com.galrebex.service.booking.ui.views.forceupdate.ForceUpdateContract.ForceUpdateViewData
import com.galrebex.service.booking.ui.views.forceupdate.MaintenanceViewOrchestrator
import texts.Text
import theme.AppTheme
import titles.Title

/**
 * Force-update screen: logo, title and description in a row, followed by either
 * accept/cancel buttons or a single cancel button.
 */
@Composable
fun ForceUpdateComposeView(
    viewOrchestrator: MaintenanceViewOrchestrator,
    viewData: ForceUpdateViewData
) {
    // Each value is collected with collectAsState and read immediately, so a new title, subtitle,
    // cancel text or hide flag in the view data recomposes the whole screen with the current
    // value.
    val title = viewData.title.collectAsState().value
    val subTitle = viewData.subTitle.collectAsState().value
    val cancelText = viewData.cancelText.collectAsState().value
    val hideAcceptButton = viewData.hideAcceptButton.collectAsState().value
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // Five references are created every time, but only one of the two button references is
        // attached to a composable in a given composition, depending on the hide flag.
        val (
            appLogo,
            titleRef,
            subTitleRef,
            twoButtonsCancel,
            singleCancel
        ) = createRefs()

        // Linking both top and bottom to the parent centres the logo vertically, and
        // start-to-parent anchors the left end of the chain.
        AppLogo(
            modifier = Modifier.constrainAs(appLogo) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )

        ForceUpdateTitle(
            text = title,
            modifier = Modifier.constrainAs(titleRef) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                // The title starts where the logo ends, and the description starts where the title
                // ends, so each item's position depends on the measured width of the one before
                // it.
                start.linkTo(appLogo.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        )

        ForceUpdateDescription(
            subTitle = subTitle,
            modifier = Modifier.constrainAs(subTitleRef) {
                width = Dimension.wrapContent
                height = Dimension.wrapContent
                start.linkTo(titleRef.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )

        // When the flag is true, only the cancel button is shown. When it is false, the accept and
        // cancel pair is shown. Both cancel paths end in the same orchestrator call.
        if (hideAcceptButton) {
            SingleCancelButton(
                viewOrchestrator = viewOrchestrator,
                cancelText = cancelText,
                modifier = Modifier.constrainAs(singleCancel) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
        } else {
            TwoButtons(
                cancelText = cancelText,
                viewOrchestrator = viewOrchestrator,
                modifier = Modifier.constrainAs(twoButtonsCancel) {
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
        }
    }
}

@Composable
fun ForceUpdateDescription(
    subTitle: String,
    modifier: Modifier
) {
    // The subtitle is centred. It uses medium side padding and the same large top padding as the
    // title, so the two text blocks line up at the top.
    Text(
        text = subTitle,
        style = AppTheme.typography.bodyLarge,
        textAlign = TextAlign.Center,
        modifier = modifier
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.large,
                end = AppTheme.spacing.medium
            )
    )
}

@Composable
private fun ForceUpdateTitle(
    text: String,
    modifier: Modifier
) {
    // The title only gets top padding. Its horizontal position comes entirely from the constraints
    // it receives.
    Title(
        text = text,
        modifier = modifier
            .padding(
                top = AppTheme.spacing.large
            )
    )
}

@Composable
fun SingleCancelButton(
    viewOrchestrator: MaintenanceViewOrchestrator,
    cancelText: String,
    modifier: Modifier
) {
    // The button text comes from the view data's cancel text, and tapping it calls only
    // onCancelClicked.
    Button(
        text = cancelText,
        modifier = modifier.fillMaxWidth(),
        onClick = {
            viewOrchestrator.onCancelClicked()
        }
    )
}

@Composable
fun TwoButtons(
    cancelText: String,
    viewOrchestrator: MaintenanceViewOrchestrator,
    modifier: Modifier
) {
    // The confirm label is a fixed string resource, while the dismiss label is the view data's
    // cancel text. The "accept" and "cancel" content values are passed to ButtonModel as they
    // stand. The confirm button calls onAcceptClicked and the dismiss button calls
    // onCancelClicked.
    ConfirmDismissButtonRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.spacing.horizontalPadding
            ),
        confirmButton = ButtonModel(
            text = stringResource(id = FenriTixStrings.serviceBooking_update_app),
            content = "accept",
            onClick = { viewOrchestrator.onAcceptClicked() }
        ),
        dismissButton = ButtonModel(
            text = cancelText,
            content = "cancel",
            onClick = { viewOrchestrator.onCancelClicked() }
        )
    )
}

@Composable
private fun AppLogo(
    modifier: Modifier
) {
    // Width and height read the same dimension resource, so the logo is always drawn square. Its
    // accessibility description is a string resource.
    Image(
        painter = painterResource(id = ServiceBookingDrawables.ic_calendar_unavailable),
        contentDescription = stringResource(
            id = ServiceBookingStrings.servicebooking_consent_logo_content_description
        ),
        modifier = modifier
            .width(
                dimensionResource(
                    id = ServiceBookingDimens.service_booking_calendar_not_available_icon
                )
            )
            .height(
                dimensionResource(
                    id = ServiceBookingDimens.service_booking_calendar_not_available_icon
                )
            )
    )
}
