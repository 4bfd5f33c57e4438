/*
 * Shows the selected retailer as a map of its location, a heading and two lines of text, with a
 * save button at the bottom. Title, subtitle and coordinates come from SelectedRetailerViewData
 * through collectAsState, so each part recomposes when its value changes. The only action sent
 * back out is the save click, which goes to the Orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.synelia.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.StringResources

import se.evtanor.vcc.servicebooking.view.compose.common.MainPositionMap
import se.evtanor.vcc.servicebooking.view.fragments.synelia.Orchestrator
import se.evtanor.vcc.servicebooking.view.fragments.synelia.SyneLia.SelectedRetailerViewData
import se.evtanor.vcc.servicebooking.view.fragments.synelia.mock.getEmptyViewData
import se.evtanor.vcc.servicebooking.view.fragments.synelia.mock.getNoOpOrchestrator

@Composable
fun SyneLiaComposeView(
    orchestrator: Orchestrator,
    viewData: SelectedRetailerViewData,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives this column all the height the button leaves free, which keeps the
        // button at the bottom edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DealerLocationMap(viewData)
            Title()
            DealerDetails(viewData)
        }
        SaveButton(orchestrator)
    }
}

@Composable
private fun DealerDetails(viewData: SelectedRetailerViewData) {
    // Each value is collected separately, so a new title or subtitle recomposes this block without
    // the rest of the screen.
    val title by viewData.title.collectAsState()
    val subtitle by viewData.subtitle.collectAsState()
    Column(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.large,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passing true gives the title small top padding, while the subtitle below gets only
        // extraSmall.
        VolvoText(
            modifier = forText(Modifier, true),
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.bodyStrong,
        )
        VolvoText(
            modifier = forText(Modifier),
            text = subtitle,
            style = VolvoTheme.typography.body,
        )
    }
}

@Composable
fun forText(
    modifier: Modifier,
    addMoreSpaceInBetween: Boolean = false,
): Modifier =
    modifier.padding(
        start = VolvoTheme.spacing.medium,
        top = if (addMoreSpaceInBetween) VolvoTheme.spacing.small else VolvoTheme.spacing.extraSmall,
        end = VolvoTheme.spacing.medium,
    )

@Composable
private fun Title() {
    VolvoSubHeader(
        modifier = Modifier
            .padding(
                top = VolvoTheme.spacing.medium,
            ),
        title = stringResource(StringResources.serviceBooking_your_selected_retailer),
    )
}

@Composable
private fun DealerLocationMap(viewData: SelectedRetailerViewData) {
    // The map is redrawn whenever the coordinates emit a new value.
    val coordinates by viewData.coordinates.collectAsState()
    MainPositionMap(coordinates = coordinates)
}

@Composable
private fun SaveButton(
    orchestrator: Orchestrator,
) {
    volvoPrimaryButton(
        text = stringResource(StringResources.serviceBooking_save),
        onClick = {
            orchestrator.onSaveClicked()
        },
    )
}

/**
 * The no-op orchestrator and empty view data let the layout render with no real retailer data.
 */
@Composable
@Preview
private fun SyneLiaComposePreview() {
    SyneLiaComposeView(
        getNoOpOrchestrator(),
        getEmptyViewData(),
    )
}
