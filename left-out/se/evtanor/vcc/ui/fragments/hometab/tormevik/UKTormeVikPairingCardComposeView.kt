/*
 * Renders the UK smart charging entry on the home tab as an image card the user can dismiss or as
 * a banner with a button. Every tap is passed on to ChargeStatusPresenter. The dismissible form
 * also watches the view data's spinner flag, and while that flag is true it shows a confirmation
 * bottom sheet over the card. The dismissed flag swaps the title, subtitle and button texts in
 * both forms.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bottomsheet.volvoBottomSheet
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.volvoappui.banner.CardWithImageBannerView
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.inputs.buttons.ButtonType
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData
import app.ui.theme.VolvoTheme

/**
 * isDraggable is false, so this sheet has no drag-to-close gesture. The destructive button
 * confirms through onConfirmDismissUkPromo. The No button and the sheet's own dismiss both call
 * onChargeLocationsInfoHidden, so backing out and declining are handled the same way.
 */
@Composable
fun ConfirmDismissBottomSheet(presenter: ChargeStatusPresenter) {
    volvoBottomSheet(
        title = stringResource(R.string.no_revoke_uk_smart_charging_dialog_title),
        subtitle = stringResource(R.string.no_revoke_uk_smart_charging_dialog_description),
        isDraggable = false,
        content = {
            VolvoDoubleButton(
                isVertical = false,
                primaryButton = VolvoButtonParameters(
                    text = stringResource(R.string.smart_charging_deactivate_button),
                    type = ButtonType.Destructive,
                    onClick = { presenter.onConfirmDismissUkPromo() }
                ),
                secondaryButton = VolvoButtonParameters(
                    text = stringResource(R.string.no),
                    type = ButtonType.Secondary,
                    onClick = { presenter.onChargeLocationsInfoHidden() }
                )
            )
        },
        onDismiss = { presenter.onChargeLocationsInfoHidden() }
    )
}

@Composable
fun DismissibleEntryCard(
    data: ChargeStatusViewData,
    presenter: ChargeStatusPresenter,
    dismissed: Boolean = false,
) {
    // The flag is collected as Compose state, so each change recomposes this card and adds or
    // removes the bottom sheet below.
    val showSpinner by data.showSpinnerLiveData.collectAsState()
    // When dismissed is true, the title switches to the deactivation text, the subtitle is empty
    // and the card loses its close control. Closing the card only calls
    // onChargeLocationsInfoShown; nothing in this function hides the card itself.
    VolvoImageCard(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacings.outerHorizontal,
                vertical = VolvoTheme.spacings.s
            ),
        type = VolvoImageCardType.Top,
        title = stringResource(
            if (dismissed) R.string.uk_smart_charging_manual_deactivation_title
            else R.string.uk_smart_charging_manual_activation_title
        ),
        subtitle = if (dismissed) "" else stringResource(R.string.uk_smart_charging_manual_activation_description),
        dismissible = !dismissed,
        image = {
            UkSmartChargeVolvoAppEventConfirmationImage()
        },
        onDismiss = { presenter.onChargeLocationsInfoShown() },
        onAction = { presenter.onUkSmartChargeEntryClick(dismissed) },
    )
    // The sheet stays in the composition only while showSpinner is true. Its buttons only notify
    // the presenter, and the sheet leaves the screen once the flag turns false.
    if (showSpinner) {
        ConfirmDismissBottomSheet(presenter)
    }
}

@Composable
fun NonDismissibleEntryCard(
    presenter: ChargeStatusPresenter,
    dismissed: Boolean = false,
) {
    // Unlike the image card, this banner gets only vertical padding and has no dismiss path. Its
    // button text switches between the remove and create texts with dismissed, and the click
    // passes dismissed to the same presenter method the image card uses.
    CardWithImageBannerView(
        modifier = Modifier
            .padding(
                vertical = VolvoTheme.spacings.s
            ),
        imageRes = R.drawable.ic_smart_charge_pairing,
        title = stringResource(
            if (dismissed) R.string.uk_smart_charging_manual_deactivation_title
            else R.string.uk_smart_charging_manual_activation_title
        ),
        subtitle = if (dismissed) "" else stringResource(R.string.uk_smart_charging_manual_activation_description),
        buttonText = stringResource(
            if (dismissed) R.string.uk_smart_charging_remove_dismiss_action
            else R.string.uk_smart_charging_create_dismiss_action
        ),
        onClick = { presenter.onUkSmartChargeEntryClick(dismissed) }
    )
}

/**
 * Shows the dismissible image card when [dismissible] is set, otherwise the banner card.
 */
@Composable
fun UKTormeVikPairingCardComposeView(
    viewData: ChargeStatusViewData,
    presenter: ChargeStatusPresenter,
    dismissed: Boolean = false,
    dismissible: Boolean = false,
) {
    when {
        // dismissed only changes texts inside either card. viewData is needed only by the
        // dismissible branch, which reads its spinner flag.
        dismissible -> DismissibleEntryCard(viewData, presenter, dismissed)
        else -> NonDismissibleEntryCard(presenter, dismissed)
    }
}
