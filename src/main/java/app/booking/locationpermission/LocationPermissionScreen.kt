/*
 * Renders a centred location-permission prompt: an icon, a title, a description and two buttons
 * stacked in a column inside a padded box, with a close button overlaid. Every user choice is
 * passed to the BookingPresenter given to the screen. Use my location calls finish, cancel calls
 * navigateBack, and the close button calls dismiss. The scoped variant lets a Koin scope supply
 * that presenter when none is passed.
 */
package app.booking.locationpermission

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.booking.koin.BookingPresenter
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.compose.common.CloseButton
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText
import org.koin.core.scope.Scope
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton

@Composable
private fun Buttons(orchestrator: BookingPresenter, modifier: Modifier) {
    // The test tags accept and cancel let UI tests find the two buttons. The first button requests
    // nothing itself; it only calls finish on the presenter.
    VolvoDoubleButton(
        modifier = modifier.fillMaxWidth(),
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.serviceBooking_use_my_location),
            testTag = "accept",
            onClick = { orchestrator.finish() },
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.serviceBooking_cancel),
            type = ButtonType.Secondary,
            testTag = "cancel",
            onClick = { orchestrator.navigateBack() },
        ),
    )
}

@Composable
private fun Description(modifier: Modifier) {
    volvoText(
        modifier = modifier,
        text = stringResource(StringResourceIds.serviceBooking_location_permission_description),
        style = VolvoTheme.typo.body,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun Icon(modifier: Modifier) {
    // The image is loaded from a local drawable, and contentDescription gives accessibility
    // services a label for it.
    VolvoImage(
        modifier = modifier,
        source = Source.Local(painter = painterResource(DrawableResources.ic_car_locator)),
        contentDescription = "car location icon",
    )
}

@Composable
fun LocationPermissionScreen(orchestrator: BookingPresenter) {
    Box(
        modifier = Modifier.padding(VolvoTheme.dimensions.outer),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The call order sets the vertical order of the column. Only the description and the
            // buttons get top spacing, so the icon and title sit flush against each other.
            Icon(modifier = Modifier)
            Title(modifier = Modifier)
            Description(modifier = Modifier.padding(top = VolvoTheme.dimensions.itemSpacing))
            Buttons(
                orchestrator = orchestrator,
                modifier = Modifier.padding(top = VolvoTheme.dimensions.itemSpacing),
            )
        }
        // The close button is the Box's second child, so it is drawn over the Column. It calls
        // dismiss, which differs from the cancel button's navigateBack.
        CloseButton(onClick = { orchestrator.dismiss() })
    }
}

// Resolves the orchestrator from the Koin scope unless one is passed in.
@Composable
fun Scope.LocationPermissionScreenScoped(orchestrator: BookingPresenter = get()) {
    // Kotlin evaluates the default get() only when the caller omits the argument, so a presenter
    // passed in is never looked up in the scope.
    LocationPermissionScreen(orchestrator = orchestrator)
}

@Composable
private fun Title(modifier: Modifier) {
    TitleText(
        modifier = modifier,
        text = stringResource(StringResourceIds.serviceBooking_location_permission_title),
        alignment = HeaderAlignment.Center,
    )
}
