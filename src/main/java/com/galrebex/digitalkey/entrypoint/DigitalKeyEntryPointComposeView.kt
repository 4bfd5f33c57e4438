/*
 * Renders a digital key entry point whose content follows the state flow in the view data. Nothing
 * is shown while loading, an image card is shown for setup, and a data card with the key count is
 * shown for management. Each click is forwarded to the orchestrator's setup or manage handler.
 */
package com.galrebex.digitalkey.entrypoint

import se.evtanor.vcc.R.string as AppResources
import resources.StringResources

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.galrebex.digitalkey.entrypoint.DigitalKeyEntryPointContract.DalraLixViewData
import com.galrebex.torravan.datadisplay.card.DataCard
import com.galrebex.torravan.datadisplay.card.DataCardLeading
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.utils.IconData

import iconimages.digitalKey
import icons.IconResourceIds

@Composable
internal fun DigitalKeyEntryPointComposeView(
    modifier: Modifier = Modifier,
    orchestrator: TripSummary,
    viewData: DalraLixViewData
) {
    // collectAsState recomposes this view each time the flow emits a new state.
    val state by viewData.state.collectAsState()

    Column(modifier = modifier) {
        when (state) {
            // Nothing is drawn in the loading state, so the column stays empty until setup or
            // management arrives.
            DigitalKeyState.Loading -> Unit
            DigitalKeyState.Setup -> {
                // The bound reference is remembered per orchestrator, so recompositions reuse it
                // and it is only rebuilt when a different orchestrator is passed.
                val onSetup = remember(orchestrator) {
                    orchestrator::onSetupDigitalKey
                }
                DigitalKeySetup(onClick = onSetup)
            }

            is DigitalKeyState.Management -> {
                val onManage = remember(orchestrator) {
                    orchestrator::onManageDigitalKey
                }
                // The explicit cast is needed because a delegated property cannot be smart-cast,
                // even inside this branch.
                DigitalKeyManagement(
                    count = (state as DigitalKeyState.Management).keyCount,
                    onClick = onManage
                )
            }
        }
    }
}

/**
 * The count both selects the plural form and fills the format argument. For example, a count of 3
 * picks the plural quantity for 3 and inserts 3.
 */
@Composable
private fun DigitalKeyManagement(count: Int, onClick: () -> Unit) {
    DataCard(
        header = stringResource(id = StringResources.digitalKey_header),
        subheader = pluralStringResource(AppResources.digitalKey_keys, count, count),
        type = DataCardLeading.Icon(IconData(rememberVectorPainter(IconResourceIds.digitalKey))),
        onClick = onClick
    )
}

/**
 * The image's contentDescription is null, so accessibility services treat it as decorative.
 */
@Composable
private fun DigitalKeySetup(onClick: () -> Unit) {
    VolvoImageCard(
        type = VolvoImageCardType.Side,
        header = stringResource(id = StringResources.digitalKey_setup_card_header),
        subheader = stringResource(id = StringResources.digitalKey_setup_card_subheader),
        image = {
            Image(
                painter = rememberVectorPainter(IconResourceIds.digitalKey),
                contentDescription = null
            )
        },
        onClick = onClick
    )
}
