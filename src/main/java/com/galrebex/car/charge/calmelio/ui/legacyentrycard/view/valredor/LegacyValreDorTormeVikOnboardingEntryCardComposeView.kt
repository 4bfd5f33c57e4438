/*
 * Renders an entry card in one of two forms and routes every user action to the
 * LegacyTormeVikEntryCardView orchestrator. The public composable picks the dismissible image card
 * or the banner card from isDismissible, and isPairing then selects the header, description and
 * button strings in both forms. The dismissible path reads viewData.minimumChargeEnabledFlow and,
 * while it holds true, adds a confirmation bottom sheet after the card. Dismissing takes two
 * steps: the card's dismiss action only asks the orchestrator, and the sheet's buttons then
 * confirm or cancel, so the sheet goes away only when the orchestrator changes that flow.
 */
package com.galrebex.car.charge.calmelio.ui.legacyentrycard.view.valredor

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import bottomsheet.VolvoModalBottomSheet
import app.ui.text2.VolvoText
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyEntryCard.LegacyEntryCardState
import com.galrebex.car.charge.calmelio.ui.legacyentrycard.LegacyTormeVikEntryCardView
import com.galrebex.volvoappui.banner.CardWithImageBannerView
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.inputs.buttons.ButtonType
import se.evtanor.vcc.R
import app.resources2.StringResourceIds
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun DismissibleEntryCard(
    orchestrator: LegacyTormeVikEntryCardView,
    viewData: LegacyEntryCardState,
    isPairing: Boolean = false,
) {
    // Controls whether the dismiss confirmation sheet is shown below the card
    val dismissConfirmBottomSheetVisible by viewData.minimumChargeEnabledFlow.collectAsState()

    // When isPairing is true, the card gets an empty message and dismissible is false, so even on
    // this path a pairing card offers no dismiss action; the header resource also switches on
    // isPairing.
    VolvoImageCard(
        title = stringResource(
            if (isPairing) StringResourceIds.charge_UK_SC_entry_header
            else StringResourceIds.charge_UK_SC_pairing_entry_header
        ),
        message = if (isPairing) "" else stringResource(StringResourceIds.charge_UK_SC_pairing_entry_desc),
        dismissible = !isPairing,
        imageCardType = VolvoImageCardType.Top,
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacing.xl,
                vertical = VolvoTheme.spacing.m
            ),
        image = {
            Image(
                painter = painterResource(R.drawable.volvo_ovo_entry_point),
                contentDescription = null,
            )
        },
        onClick = {
            orchestrator.onEntryCardClicked(isPairing)
        },
        onDismiss = {
            orchestrator.onDismissRequested()
        }
    )

    // The sheet has no visibility state of its own, so it stays in composition for as long as the
    // collected flow holds true.
    if (dismissConfirmBottomSheetVisible) {
        ConfirmDismissBottomSheet(orchestrator)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmDismissBottomSheet(
    orchestrator: LegacyTormeVikEntryCardView,
) {
    // With skipPartiallyExpanded set to false, the sheet may rest half-open on tall screens
    // instead of always opening to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // Swiping the sheet away or tapping outside it counts the same as pressing Cancel, because
    // both paths report onDismissCancelled.
    VolvoModalBottomSheet(
        onDismissRequest = {
            orchestrator.onDismissCancelled()
        },
        sheetState = sheetState,
    ) {
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.m),
            text = stringResource(StringResourceIds.charge_UK_SC_dismiss_heading),
            style = VolvoTheme.typography.title,
        )
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.m, vertical = VolvoTheme.spacing.s),
            text = stringResource(StringResourceIds.charge_UK_SC_dismiss_desc),
        )
        // Only the first, destructive button confirms the dismissal, and the secondary button
        // cancels in the same way as the sheet's own dismiss request.
        VolvoDoubleButton(
            firstButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_UK_SC_btn_dismiss),
                type = ButtonType.Destructive,
                onClick = {
                    orchestrator.onDismissConfirmed()
                },
            ),
            secondButtonParameters = VolvoButtonParameters(
                text = stringResource(StringResourceIds.charge_UK_SC_btn_cancel),
                type = ButtonType.Secondary,
                onClick = {
                    orchestrator.onDismissCancelled()
                },
            ),
        )
    }
}

/**
 * Shows either the dismissible image card or the non-dismissible banner card.
 */
@Composable
fun LegacyValreDorTormeVikOnboardingEntryCardComposeView(
    orchestrator: LegacyTormeVikEntryCardView,
    viewData: LegacyEntryCardState,
    isPairing: Boolean = false,
    isDismissible: Boolean = false,
) {
    // viewData is passed only on the dismissible path, because only that path shows the
    // confirmation sheet; with both flags at their defaults, the banner card is shown.
    if (isDismissible) {
        DismissibleEntryCard(
            orchestrator = orchestrator,
            viewData = viewData,
            isPairing = isPairing,
        )
    } else {
        NonDismissibleEntryCard(orchestrator, isPairing)
    }
}

@Composable
fun NonDismissibleEntryCard(
    orchestrator: LegacyTormeVikEntryCardView,
    isPairing: Boolean = false,
) {
    // Unlike the image card, the banner has an explicit action button whose label also switches on
    // isPairing; it has no dismiss callback and uses only vertical padding.
    CardWithImageBannerView(
        headerImageRes = R.drawable.volvo_ovo_entry_point,
        header = stringResource(
            if (isPairing) StringResourceIds.charge_UK_SC_entry_header
            else StringResourceIds.charge_UK_SC_pairing_entry_header
        ),
        description = if (isPairing) "" else stringResource(StringResourceIds.charge_UK_SC_pairing_entry_desc),
        actionButtonText = stringResource(
            if (isPairing) StringResourceIds.charge_UK_SC_entry_btn
            else StringResourceIds.charge_UK_SC_pairing_entry_btn
        ),
        onActionButtonClicked = {
            orchestrator.onEntryCardClicked(isPairing)
        },
        modifier = Modifier
            .padding(
                vertical = VolvoTheme.spacing.m
            )
    )
}
