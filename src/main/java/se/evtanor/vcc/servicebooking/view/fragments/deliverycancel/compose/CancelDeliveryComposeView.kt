/*
 * Draws a confirmation screen for cancelling a delivery. A full-width Box layers a loading
 * indicator, a centered column and a close button. The column holds a title, a description filled
 * with the current delivery info, and two stacked buttons. Values are read from the state flows in
 * DeliveryInfoViewData through collectAsState, so each emission recomposes the parts that read it.
 * All user actions go to the caller's callbacks.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverycancel.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import theme.AppTheme
import com.galrebex.torravan.datadisplay.freetexts.FreeText
import com.galrebex.torravan.feedback.progress.VolvoProgress as ProgressIndicator
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.StackButton
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import app.theme.toTextStyle

import resources.R

import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatText
import se.evtanor.vcc.servicebooking.view.compose.common.CloseButton
import se.evtanor.vcc.servicebooking.view.compose.common.formattedStringResource
import se.evtanor.vcc.servicebooking.view.fragments.deliverycancel.mock.MockData
import se.evtanor.vcc.servicebooking.view.fragments.deliverycancel.model.DeliveryInfoViewData

/**
 * The view holds no state of its own: loading and delivery info come from viewData, and each
 * button only invokes the matching callback.
 */
@Composable
fun CancelDeliveryComposeView(
    viewData: DeliveryInfoViewData,
    onClose: () -> Unit,
    onCancelDelivery: () -> Unit,
    onKeepDelivery: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.background.primary)
    ) {
        // Box draws later children above earlier ones, so the indicator sits beneath the column
        // and the close button, and the content is not hidden while loading.
        if (viewData.isLoading.collectAsState().value) {
            ProgressIndicator(
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
        // The column is centered horizontally and pushed down by the theme's top spacing, leaving
        // room for the close button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.spacing.top),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()
            // The subtitle gets both vertical and horizontal spacing, which separates it from the
            // title and the buttons.
            SubTitle(
                Modifier.padding(
                    top = AppTheme.spacing.vertical,
                    start = AppTheme.spacing.horizontal,
                    end = AppTheme.spacing.horizontal,
                    bottom = AppTheme.spacing.vertical
                ),
                viewData = viewData
            )
            Buttons(onCancelDelivery, onKeepDelivery)
        }
        // The close button is declared last so that it is drawn above everything else in the Box.
        CloseButton(Modifier) { onClose() }
    }
}

/**
 * The yes slot is the destructive cancel action and the no slot is the secondary keep action;
 * tests find them by the given tags.
 */
@Composable
private fun Buttons(onCancelDelivery: () -> Unit, onKeepDelivery: () -> Unit) {
    StackButton(
        yesButton = VolvoButtonParameters(
            text = stringResource(R.string.carSharing_yes_cancel),
            style = ButtonStyle.Destructive,
            testTag = "sign_in_button",
            onClick = { onCancelDelivery() }
        ),
        noButton = VolvoButtonParameters(
            text = stringResource(R.string.serviceBooking_keep_delivery_button_title),
            type = ButtonType.Secondary,
            testTag = "register_button",
            onClick = { onKeepDelivery() }
        )
    )
}

/**
 * The subtitle reads deliveryInfo here, so only this scope recomposes when it changes. The current
 * value is wrapped in DynamicFormatText and becomes the format argument of the description string.
 */
@Composable
private fun SubTitle(modifier: Modifier, viewData: DeliveryInfoViewData) {
    FreeText(
        modifier = modifier,
        text = R.string.serviceBooking_cancel_delivery_description.formattedStringResource(
            DynamicFormatText(
                viewData.deliveryInfo.collectAsState().value,
                true
            )
        ),
        textStyle = AppTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

/**
 * The title is static text, and its style goes through toTextStyle instead of being passed
 * directly.
 */
@Composable
private fun Title() {
    FreeText(
        text = stringResource(R.string.serviceBooking_cancel_this_delivery),
        color = AppTheme.colors.text.primary,
        textStyle = toTextStyle(AppTheme.typography.title),
        textAlign = TextAlign.Center
    )
}


/**
 * The preview renders the screen with MockData and no-op callbacks.
 */
@Preview
@Composable
private fun CancelDeliveryComposePreview() {
    CancelDeliveryComposeView(
        viewData = MockData(),
        onClose = {},
        onCancelDelivery = {},
        onKeepDelivery = {}
    )
}
