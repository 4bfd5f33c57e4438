/*
 * Shows the extended warranty offer screen by collecting the view data's state flow and switching
 * between a loading view, an error view and the offer content. The content lists a header, title,
 * description, three bullet points, the offer's documents and a next button. Each user action is
 * passed on to a method of the orchestrator. The Scope overload takes both dependencies from the
 * Koin scope, so callers need no arguments.
 */
package com.galrebex.subscriptions.ui.caltaren.offer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrebex.payment.ui.common.DescriptionText
import com.galrebex.payment.ui.common.DocumentList
import com.galrebex.payment.ui.common.TitleText
import com.galrebex.volvoappui.VolvoScaffold

import components.BulletList
import components.ExtendedWarrantyHeader
import torravan.buttons.VolvoPrimaryButton as PrimaryButton

import documents.OfferDocument

import offerstate.ExtendedWarrantyOfferState

import org.koin.core.scope.Scope

import strings.PublicChargingStrings

import subscriptioncommon.ShowError
import subscriptioncommon.ShowLoading
import subscriptioncommon.SubscriptionResources

import com.galrebex.torravan.theme.VolvoTheme

import viewdata.ExtendedWarrantyOfferViewData

@Composable
fun CaltaRenOfferComposeView(
    orchestrator: CaltaRenOfferOrchestrator,
    viewData: ExtendedWarrantyOfferViewData,
) {
    // collectAsState recomposes this function whenever the state flow emits, and state is copied
    // into offerState in the when so the Content branch can be smart-cast.
    val state by viewData.state.collectAsState()

    // The scaffold's inner padding is applied in every branch, so each view is laid out inside the
    // same area.
    VolvoScaffold { padding ->
        when (val offerState = state) {
            is ExtendedWarrantyOfferState.Loading -> ShowLoading(
                modifier = Modifier.padding(padding)
            )

            is ExtendedWarrantyOfferState.Content -> CaltaRenOfferContentView(
                padding = padding,
                offerState = offerState,
                onBackPressed = orchestrator::onBackPressed,
                onDocumentClick = orchestrator::onDocumentClick,
                onNextClicked = orchestrator::onNextClicked
            )

            is ExtendedWarrantyOfferState.Error -> ShowError(
                modifier = Modifier.padding(padding),
                onErrorPressed = orchestrator::onBackPressed
            )
        }
    }
}

@Composable
fun Scope.CaltaRenOfferComposeView() {
    // Koin's get() resolves both arguments by type from this scope and throws if the scope has no
    // matching definition.
    CaltaRenOfferComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

@Composable
private fun CaltaRenOfferContentView(
    padding: PaddingValues,
    offerState: ExtendedWarrantyOfferState.Content,
    onBackPressed: () -> Unit,
    onDocumentClick: (String) -> Unit,
    onNextClicked: () -> Unit
) {
    // verticalScroll lets content taller than the screen scroll, and rememberScrollState keeps the
    // scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(padding)
            .verticalScroll(rememberScrollState())
    ) {
        // The header's back action goes to the orchestrator's onBackPressed.
        ExtendedWarrantyHeader(SubscriptionResources.extended_warranty, {}, onBackPressed)

        TitleText(stringResource(PublicChargingStrings.meldaVio_extended_warranty_title))
        DescriptionText(stringResource(PublicChargingStrings.meldaVio_extended_warranty_description))

        BulletList(
            points = listOf(
                stringResource(PublicChargingStrings.meldaVio_extended_warranty_info_1),
                stringResource(PublicChargingStrings.meldaVio_extended_warranty_info_2),
                stringResource(PublicChargingStrings.meldaVio_extended_warranty_info_3),
            )
        )

        Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))
        // Each document comes from the Content state, and the String the list reports for a tap
        // goes unchanged to onDocumentClick.
        DocumentList(documents = offerState.documents, onDocumentClick = onDocumentClick)
        Spacer(modifier = Modifier
            .height(VolvoTheme.spacing.medium))
        Spacer(modifier = Modifier.weight(1f))
        // The test tag lets UI tests find this button, which calls onNextClicked.
        PrimaryButton(
            text = stringResource(PublicChargingStrings.hmiCore_next),
            onClick = onNextClicked,
            testTag = "renew_btn"
        )
    }
}

/**
 * Builds a fixed Content state with three documents whose second arguments are literal strings
 * instead of string resources.
 */
private fun getDefaultOfferState() = ExtendedWarrantyOfferState.Content(
    listOf(
        OfferDocument("", "Extended Warranty insurance Terms and Conditions"),
        OfferDocument("", "Insurance Product Information Document IPID"),
        OfferDocument("", "Example Motors - Privacy")
    )
)
