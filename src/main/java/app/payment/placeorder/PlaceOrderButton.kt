/*
 * Draws the full-width, padded primary button that places an order; the caller decides whether it
 * is enabled and what a click does.
 */
package app.payment.placeorder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import com.galrebex.torravan.inputs.buttons.ButtonType
import torravan.buttons.VolvoButton
import app.ui.theme.VolvoTheme

@Composable
fun PlaceOrderButton(
    enabled: Boolean,
    onPlaceOrderClick: () -> Unit,
) {
    // One string resource serves as both the visible text and the content description, and the
    // test tag lets UI tests find the button.
    VolvoButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(VolvoTheme.sizing.contentPadding),
        type = ButtonType.Primary,
        text = stringResource(StringResourceIds.meldaVio_pilot_assist_place_order_buttonText),
        enabled = enabled,
        testTag = "place_order_btn",
        contentDescription = stringResource(StringResourceIds.meldaVio_pilot_assist_place_order_buttonText),
        onClick = onPlaceOrderClick,
    )
}
