/*
 * Builds the content of a dealer-picking bottom sheet in Compose: a separator handle, a title and
 * a scrollable column of dealer rows read from the view data's dealer flow. Tapping a row passes
 * the dealer to the listener's selectDealer and then calls back up to
 * DealerListBottomSheetContent. That callback launches a coroutine which first calls c() on the
 * scaffold's sheet state, then onDealerSelectionDone, then sends DealerListEvent.DealerSelected.
 * The listener, the view data and the scaffold state all come from the caller, so this file holds
 * no state beyond a remembered coroutine scope and scroll state.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerselection.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import kotlinx.coroutines.launch
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.view.compose.common.EyelashSeparator
import se.evtanor.vcc.servicebooking.view.compose.common.ListBottomPadding
import se.evtanor.vcc.servicebooking.view.compose.common.ServiceListItemDivider
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.DealerSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.DealerSelectionListener
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.mock.getMockListener
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.mock.getMockViewState

/**
 * Preview built from mock listener and view state, with a hand-made scaffold state: a closed
 * drawer whose confirm lambda accepts every change, a collapsed sheet and a density of 1.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun DealerBottomSheetContentPreview() {
    DealerListBottomSheetContent(
        orchestrator = getMockListener(),
        viewData = getMockViewState(),
        scaffoldState = BottomSheetScaffoldState(
            drawerState = DrawerState(DrawerValue.Closed) { true },
            bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed, Density(1f)),
            snackbarHostState = SnackbarHostState()
        )
    )
}

@ExperimentalMaterialApi
@Composable
fun DealerListBottomSheetContent(
    orchestrator: DealerSelectionListener,
    viewData: DealerSelectionContract.ViewData,
    scaffoldState: BottomSheetScaffoldState
) {
    // Tied to this composition, so a launched coroutine is cancelled if the content leaves
    // composition, and any steps after an unfinished suspend call then never run.
    val scope = rememberCoroutineScope()
    // fillMaxHeight(0.9f) caps the sheet content at 90 percent of the available height, so on an
    // 800 dp limit it takes at most 720 dp.
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        EyeLash()
        Title()
        DealersList(orchestrator, viewData) {
            // Update the sheet state first, then notify the orchestrator
            scope.launch {
                scaffoldState.bottomSheetState.c()
                orchestrator.onDealerSelectionDone()
                orchestrator.sendEvent(DealerListEvent.DealerSelected)
            }
        }
    }
}

@Composable
private fun Title() {
    VolvoSubHeader(
        modifier = Modifier.padding(VolvoTheme.dimensions.contentPadding),
        primaryContent = stringResource(id = StringResources.serviceBooking_retailers_nearby),
    )
}

@Composable
private fun EyeLash() {
    EyelashSeparator(
        modifier = Modifier.padding(
            top = VolvoTheme.dimensions.spacing,
            bottom = VolvoTheme.dimensions.sectionSpacing
        ),
    )
}

@Composable
private fun DealerRow(
    dealer: DealerModel,
    separatorVisible: Boolean,
    onClick: (DealerModel) -> Unit
) {
    // The whole row is the tap target and hands its own dealer to onClick.
    Row(
        modifier = Modifier.fillMaxWidth()
            .clickable { onClick(dealer) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        VolvoImage(
            image = Source.Painter(painterResource(dealer.iconForDealer())),
            contentDescription = "pin_icon",
            modifier = Modifier.padding(end = VolvoTheme.dimensions.spacing)
                .size(VolvoTheme.dimensions.iconSize),
            contentScale = ContentScale.d()
        )
        // weight(1f) gives the text column all the width left after the fixed-size icon and its
        // end padding.
        Column(

            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null dealer name renders as empty text rather than dropping the line, so every row
            // keeps the same line order.
            VolvoText(
                text = dealer.name ?: "",
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.bodyEmphasized,
            )
            VolvoText(
                text = dealer.composedAddress,
                style = VolvoTheme.typography.body
            )
            VolvoText(
                text = dealer.distanceShortFormat,
                style = VolvoTheme.typography.body
            )
            // Opening hours are shown only when present and not blank; the null check also
            // smart-casts the value for the text below.
            if (!dealer.openingHours.isNullOrBlank()) {
                VolvoText(
                    text = dealer.openingHours,
                    style = VolvoTheme.typography.body
                )
            }
            Separator(separatorVisible)
        }
    }
}

@Composable
private fun Separator(visible: Boolean) {
    // When not visible nothing is emitted, so no divider spacing is left behind.
    if (visible) {
        ServiceListItemDivider(
            modifier = Modifier.padding(vertical = VolvoTheme.dimensions.spacing)
        )
    }
}

@Composable
private fun DealersList(
    orchestrator: DealerSelectionListener,
    viewData: DealerSelectionContract.ViewData,
    onDealerSelected: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = VolvoTheme.dimensions.contentPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // collectAsState recomposes this list whenever the dealer flow emits a new list.
        val filtered = viewData.dealers.collectAsState().value
        filtered.forEach {
            // The last row gets no divider because it is compared by equality with
            // filtered.last(); an empty list never reaches that call because forEach does not
            // iterate.
            DealerRow(
                dealer = it,
                separatorVisible = it != filtered.last(),
            ) { selectedDealer ->
                orchestrator.selectDealer(selectedDealer)
                // Runs after selectDealer returns, so the listener already holds the selection
                // when the sheet callback starts its coroutine.
                onDealerSelected()
            }
        }
        // Placed inside the scrolling column, so the bottom padding scrolls with the rows.
        ListBottomPadding()
    }
}

/**
 * Returns a drawable resource id that DealerRow loads with painterResource: the star icon for
 * favourite dealers, the pin icon for the rest.
 */
fun DealerModel.iconForDealer(): Int {
    return if (isFavourite) {
        VoctthemeResources.ic_map_star
    } else {
        VoctthemeResources.ic_pin
    }
}
