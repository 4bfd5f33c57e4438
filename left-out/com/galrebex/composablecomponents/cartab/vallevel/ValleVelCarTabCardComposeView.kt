/*
 * Renders the car tab's driving-journal card, but only while the view data says the selected car
 * supports it. The public composable collects a support flag and a list of string resource ids
 * from the view data. It joins the ids into one text and passes that, with the orchestrator's
 * click handler, to the private card, which adds the icon and headline.
 */
package com.galrebex.composablecomponents.cartab.vallevel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.CardImage
import com.galrebex.torravan.datadisplay.card.InfoCard
import com.galrebex.torravan.utils.DescribedPainter
import iconpack.AppIcons
import icons.DrivingJournal
import presentation.DrivingJournalCarTabCardReadableViewData
import strings.PublicChargingStrings

@Suppress("kotlin:S1006")
@Composable
public fun ValleVelCarTabCardComposeView(
    modifier: Modifier = Modifier,
    orchestrator: ValleVelCarTabCardInputs,
    viewData: DrivingJournalCarTabCardReadableViewData,
) {
    val supportsValleVel = viewData.getSupportsValleVel().collectAsState()

    val journalStringResIds: State<List<Int>> = viewData.getViewData().collectAsState()

    // An empty id list gives null text instead of an empty string, so the card shows no body; for
    // example, two ids become two lines joined by a newline.
    val text = journalStringResIds
        .value
        .takeIf { it.isNotEmpty() }
        ?.map { stringResource(id = it) }
        ?.joinToString(separator = "\n")

    // When support is false nothing is emitted, so the card disappears completely instead of
    // showing a placeholder.
    if (supportsValleVel.value) {
        ValleVelCard(
            modifier = modifier,
            text = text,
            onClick = orchestrator::onCardClicked,
        )
    }
}

@Suppress("kotlin:S1006")
@Composable
private fun ValleVelCard(
    modifier: Modifier = Modifier,
    text: String? = null,
    onClick: () -> Unit = {},
) {
    // The vector painter is remembered, so the icon is not rebuilt on every recomposition.
    val image = CardImage.Icon(
        DescribedPainter(
            painter = rememberVectorPainter(image = AppIcons.DrivingJournal),
            contentDescription = "driving journal image",
        ),
    )

    InfoCard(
        modifier = modifier,
        image = image,
        headline = stringResource(PublicChargingStrings.carSettings_valleVel),
        text = text,
        onClick = onClick,
    )
}
