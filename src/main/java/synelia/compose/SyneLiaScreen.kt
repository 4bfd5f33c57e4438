/*
 * Renders the retailer details screen: a dealer location map, a title, the dealer name and
 * information, and a save button at the bottom. The public entry point takes an orchestrator and
 * view data, and a Koin Scope extension resolves both and delegates to it. Each section collects
 * its observable values from the view data as Compose state, so the screen recomposes when they
 * update. User actions (back and save) go to the orchestrator.
 */
package synelia.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.service.booking.ui.compose.common.MainPositionMap
import com.galrebex.service.booking.ui.views.synelia.RetailerDetailsContract
import com.galrebex.service.booking.ui.views.synelia.SyneLiaOrchestrator
import headers.TitleText
import org.koin.core.scope.Scope
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
fun SyneLiaScreen(
    orchestrator: SyneLiaOrchestrator,
    viewData: RetailerDetailsContract.RetailerDetailsViewData
) {

    // The back press is intercepted only when the view data reports Compose navigation support;
    // otherwise the default back handling applies.
    if (viewData.isSupportsComposeNavigation) {
        BackHandler(onBack = { orchestrator.onBackPressed() })
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1F gives this column all the height the button does not use, which keeps the
        // button pinned to the bottom of the screen.
        Column(
            modifier = Modifier.weight(1F),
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
private fun Title() {
    TitleText(
        text = stringResource(StringResourceIds.serviceBooking_your_selected_retailer),
        modifier = Modifier.padding(top = VolvoTheme.dimens.spacingMedium)
    )
}

@Composable
private fun DealerLocationMap(viewData: RetailerDetailsContract.RetailerDetailsViewData) {
    // collectAsState subscribes to the location flow, so each new value recomposes the map with
    // the updated marker.
    val location = viewData.dealerLocation.collectAsState().value

    MainPositionMap(
        markerCoordinates = location
    )
}

@Composable
private fun DealerDetails(viewData: RetailerDetailsContract.RetailerDetailsViewData) {
    val dealerName = viewData.dealerName.collectAsState().value
    val dealerInformation = viewData.dealerInformation.collectAsState().value

    Column(
        modifier = Modifier.padding(top = VolvoTheme.dimens.spacingSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name passes first = true, so it gets the larger top gap below the title.
        volvoText(
            modifier = Modifier.forText(first = true),
            text = dealerName,
            style = VolvoTheme.typography.bodyBold,
            color = VolvoTheme.colors.textPrimary
        )
        volvoText(
            modifier = Modifier.forText(),
            text = dealerInformation,
            style = VolvoTheme.typography.body
        )
    }
}

@Composable
private fun SaveButton(orchestrator: SyneLiaOrchestrator) {
    // The click forwards straight to the orchestrator's refresh method; the button holds no state
    // of its own.
    volvoPrimaryButton(
        text = stringResource(StringResourceIds.serviceBooking_save),
        onClick = orchestrator::refresh
    )
}

@Composable
private fun Modifier.forText(
    first: Boolean = false
): Modifier {
    // The first text line gets spacingLarge above it and every later line gets spacingXSmall,
    // while start and end padding are always spacingMedium.
    val topPadding = if (first) VolvoTheme.dimens.spacingLarge else VolvoTheme.dimens.spacingXSmall

    return padding(
        start = VolvoTheme.dimens.spacingMedium,
        top = topPadding,
        end = VolvoTheme.dimens.spacingMedium
    )
}

/**
 * Both dependencies come from Koin's get() in this scope, so the scope must define a
 * SyneLiaOrchestrator and a RetailerDetailsViewData, or resolution throws during composition.
 */
@Composable
fun Scope.SyneLiaScreen() = SyneLiaScreen(
    orchestrator = get(),
    viewData = get(),
)
