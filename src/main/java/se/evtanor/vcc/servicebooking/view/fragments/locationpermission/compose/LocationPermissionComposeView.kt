/*
 * Renders a centered location-permission prompt and forwards every user choice to a
 * LocationPermissionOrchestrator. The main composable stacks an icon, title, description and a
 * pair of buttons in a column, and overlays a close button in the same padded Box. The three
 * possible actions (accept, cancel and close) each map to their own orchestrator callback. The
 * view keeps no state of its own, so what happens after a tap is decided entirely by the
 * orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.locationpermission.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.StringResources

import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.view.compose.common.CloseButton
import se.evtanor.vcc.servicebooking.view.fragments.locationpermission.LocationPermissionOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.locationpermission.mock.mockOrchestrator

@Composable
fun LocationPermissionComposeView(orchestrator: LocationPermissionOrchestrator) {
    Box(
        modifier = Modifier.padding(VolvoTheme.spacing.large),
        contentAlignment = Alignment.Center,

        ) {
        // Only Description and Buttons add top padding, so the icon and title sit directly against
        // each other while the later blocks are spaced apart.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                modifier = Modifier,
            )
            Title(
                modifier = Modifier
            )
            Description(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.medium)

            )
            Buttons(
                orchestrator = orchestrator,
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.medium)
            )


        }

        // Declared after the Column, so the Box draws it on top of the column content rather than
        // beside it.
        CloseButton(
            onCloseButtonClick = { orchestrator.onCloseClick() }
        )
    }
}

/**
 * The inner call passes a Modifier as well as a lambda, which this one-parameter overload cannot
 * accept, so it resolves to the imported shared button instead of recursing.
 */
@Composable
private fun CloseButton(onCloseButtonClick: () -> Unit) {
    // Delegates to the shared close button composable
    CloseButton(Modifier) { onCloseButtonClick() }
}

@Composable
private fun Icon(
    modifier: Modifier,
) {
    VolvoImage(
        source = Source.PainterSource(painterResource(id = VoctthemeResources.ic_car_locator)),
        contentDescription = "car location icon",
        modifier = modifier,
    )
}

@Composable
private fun Title(modifier: Modifier) {
    VolvoSubHeader(
        text = stringResource(StringResources.serviceBooking_location_permission_title),
        alignment = HeaderAlignment.Center,
        modifier = modifier
    )
}

@Composable
private fun Description(modifier: Modifier) {
    VolvoText(
        text = stringResource(StringResources.serviceBooking_location_permission_description),
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center,
        modifier = modifier
    )
}

@Composable
private fun Buttons(
    orchestrator: LocationPermissionOrchestrator,
    modifier: Modifier
) {
    // Accept and cancel go to separate orchestrator methods, and the close button goes to a third,
    // so the orchestrator can tell dismissing the dialog apart from declining. The test tags let
    // UI tests find each button.
    VolvoStackButton(
        modifier = modifier.fillMaxWidth(),
        acceptButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResources.serviceBooking_use_my_location),
            testTag = "accept",
            onClick = {
                orchestrator.onAcceptClick()
            }
        ),
        cancelButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResources.serviceBooking_cancel),
            type = ButtonType.Secondary,
            testTag = "cancel",
            onClick = {
                orchestrator.onCancelClick()
            }
        ),
    )
}

@Preview
@Composable
private fun LocationPermissionComposePreview() {
    // The mock orchestrator lets the preview render without a real orchestrator.
    LocationPermissionComposeView(mockOrchestrator())
}
