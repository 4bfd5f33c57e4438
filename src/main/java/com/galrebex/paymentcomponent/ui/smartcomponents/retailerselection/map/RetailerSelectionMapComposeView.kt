/*
 * Shows a retailer picker: a map of retailer pins once loading succeeds, an error view with a
 * retry button on failure, and a loading indicator otherwise. The public Scope extension resolves
 * an orchestrator and view data from the Koin scope and passes them to the internal composable.
 * View state and the selected retailer come in as flows collected into Compose state. Marker taps,
 * bottom-sheet confirmation and dismissal go to the orchestrator, and the selected-retailer flow
 * alone decides whether the bottom sheet is shown.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import bottomsheet.BottomSheet
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.composablecomponents.map.MapComponent
import com.galrebex.composablecomponents.map.MapPinGroup
import com.galrebex.composablecomponents.map.VolvoMapMarker
import com.galrebex.composablecomponents.map.rememberVolvoMapState
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerSelectionMapViewState
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerUiModel
import com.galrebex.volvoappui.map.MapPinType
import app.icons2.getAllUncategorisedErrorIcon
import app.geo.VolvoLatLng
import icon.Icon
import app.icons.ErrorIcons
import iconset.IconSet
import kotlinx.coroutines.launch
import app.ui.loading.LoadingIndicator
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as TextComposable
import app.ui.theme.VolvoTheme
import app.theme.DlsSpacing
import app.theme.toTextStyle

@Composable
internal fun RetailerSelectionMapComposeView(
    orchestrator: RetailerSelectionMapViewOrchestrator,
    viewData: RetailerSelectionMapContract.RetailerSelectionMapViewData,
) {
    // Collecting both flows as state makes the composable recompose whenever either flow emits a
    // new value.
    val viewState = viewData.state.collectAsState()
    val selectedRetailer = viewData.selectedRetailer.collectAsState()

    // The map state is remembered, so markers set by the effect below survive recomposition and
    // are drawn by MapComponent.
    val mapState = rememberVolvoMapState()
    val coroutine = rememberCoroutineScope()

    // Rebuild the retailer marker layer whenever a successful state arrives.
    LaunchedEffect(viewState.value) {
        // The effect restarts whenever the state value changes. Non-Success states leave the
        // previously set marker layer as it was.
        if (viewState.value is RetailerSelectionMapViewState.Success) {
            // The explicit cast is needed because a State's value is read through a getter, so the
            // is-check above does not smart-cast it.
            val state = viewState.value as RetailerSelectionMapViewState.Success
            // Every Success passes all of its retailers under the same "retailers" layer key.
            mapState.updateMarkerLayer(
                markers = state.retailers.map {
                    // Each retailer becomes a single pin, keyed by its id and placed at its
                    // latitude and longitude.
                    VolvoMapMarker(
                        id = it.id,
                        position = VolvoLatLng(it.latitude, it.longitude),
                        type = MapPinType.Single,
                        primaryPinGroup = MapPinGroup(icon = IconSet.getRetailer16()),
                        // Tapping a marker selects its retailer and centres the map on it.
                        onClick = { position, _ ->
                            coroutine.launch {
                                // Selection runs before centring. The map is centred on the
                                // position the tap reports, at zoom 11. The click lambda returns
                                // true at once, without waiting for the launched coroutine.
                                orchestrator.selectRetailer(it)
                                mapState.centerToLocation(
                                    location = VolvoLatLng(
                                        position.latitude,
                                        position.longitude,
                                    ),
                                    zoomLevel = 11.0f,
                                )
                            }
                            true
                        },
                    )
                },
                layerKey = "retailers",
            )
        }
    }

    // The error view and the loading indicator are centred in the box, while the map fills it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Any state other than Error or Success, such as a loading state, shows the indicator.
        when (viewState.value) {
            is RetailerSelectionMapViewState.Error -> RetailerSelectionMapErrorView(
                onRetry = orchestrator::retryLoad,
            )

            is RetailerSelectionMapViewState.Success -> MapComponent(
                modifier = Modifier.fillMaxSize(),
                mapState = mapState,
            )

            else -> LoadingIndicator()
        }
    }

    // The sheet is emitted after the box, outside it. Dismissing it clears the selection by
    // passing null.
    RetailerSelectionMapSelectionBottomSheet(
        retailer = selectedRetailer.value,
        onRetailerConfirmed = orchestrator::confirmRetailer,
        onDismiss = { orchestrator.selectRetailer(null) },
    )
}

@Composable
internal fun RetailerSelectionMapErrorView(
    onRetry: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = DlsSpacing.space32),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
            tint = VolvoTheme.colors.content.primary,
        )
        Spacer(Modifier.height(VolvoTheme.spacing.large))
        TextComposable(
            text = stringResource(StringResourceIds.serviceBooking_fetching_retailers_error_message),
            color = VolvoTheme.colors.content.primary,
            textStyle = VolvoTheme.typography.body.toTextStyle(),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(VolvoTheme.spacing.large))
        PrimaryButton(
            text = stringResource(StringResourceIds.charge_SC_btn_reload),
            onClick = onRetry,
        )
    }
}

@Composable
private fun RetailerSelectionMapSelectionBottomSheet(
    retailer: RetailerUiModel?,
    onRetailerConfirmed: (RetailerUiModel) -> Unit,
    onDismiss: () -> Unit,
) {
    // When no retailer is selected, nothing is rendered, so the sheet disappears as soon as the
    // selection is cleared.
    if (retailer != null) {
        BottomSheet(
            headerText = retailer.name,
            headerSubText = listOf(retailer.address1, retailer.address2).joinToString(",\n"),
            primaryButton = {
                PrimaryButton(
                    text = stringResource(StringResourceIds.serviceBooking_select_dealership),
                    onClick =
                    remember(onRetailerConfirmed, retailer) {
                        {
                            // The click lambda is remembered per callback and retailer, so it is
                            // rebuilt when either one changes.
                            onRetailerConfirmed(retailer)
                        }
                    },
                )
            },
            onDismissRequest = onDismiss,
        )
    }
}

@Composable
fun Scope.RetailerSelectionMapComposeView() {
    // Both dependencies are resolved from this Koin scope. Koin throws if either one has no
    // definition there.
    val orchestrator = get<RetailerSelectionMapViewOrchestrator>()
    val viewData =
        get<RetailerSelectionMapContract.RetailerSelectionMapViewData>()

    RetailerSelectionMapComposeView(
        orchestrator = orchestrator,
        viewData = viewData,
    )
}
