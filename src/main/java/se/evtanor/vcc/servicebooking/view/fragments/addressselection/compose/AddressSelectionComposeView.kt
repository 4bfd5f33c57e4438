/*
 * Renders the address selection screen as a single column and links it to a presenter. Each part
 * reads its own values from the state object with `collectAsState`, so it redraws when that value
 * changes, and it reports user actions back through presenter calls. Typed text goes out through
 * `onSearchTextChanged` and comes back as `addressInput`. That value decides whether "use my
 * location" is offered. The location status decides whether a result line or the suggestion list
 * appears. The permission request appears only while the state's dialog flag is true; the location
 * button sets that flag.
 */
package se.evtanor.vcc.servicebooking.view.fragments.addressselection.compose

import android.Manifest
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.utils.rememberIconData
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationStatus
import se.evtanor.vcc.servicebooking.view.compose.common.OperationResultStatus
import se.evtanor.vcc.servicebooking.view.compose.common.DsbOperationResultText
import se.evtanor.vcc.servicebooking.view.compose.common.PermissionsRequest
import se.evtanor.vcc.servicebooking.view.compose.common.PaddingGap
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResource
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.AddressSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.AddressSelectionPresenter
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.mock.presenter
import se.evtanor.vcc.servicebooking.view.fragments.addressselection.mock.state

import resources.StringResources

/**
 * Places the parts top to bottom in the order they are called here. The suggestion list takes all
 * leftover height, which keeps the Next button at the bottom of the screen whether or not any
 * suggestions are shown.
 */
@Composable
fun AddressSelectionComposeView(
    orchestrator: AddressSelectionPresenter,
    viewData: AddressSelectionContract.AddressSelectionState
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colorPalette.surface.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaddingGap()

        NavigationBar(
            orchestrator = orchestrator,
        )

        Title(
            viewData = viewData,
        )

        Subtitle(
            viewData = viewData,
        )

        TextField(
            orchestrator = orchestrator,
            viewData = viewData,
        )

        OperationResult(
            viewData = viewData,
        )

        UseMyLocationButton(
            orchestrator = orchestrator,
            viewData = viewData,
        )

        SuggestedAddressesList(
            orchestrator = orchestrator,
            viewData = viewData,
        )

        NextButton(
            orchestrator = orchestrator,
            viewData = viewData,
        )

        LocationPermissionDialog(
            orchestrator = orchestrator,
            viewData = viewData,
        )
    }
}

/**
 * Draws the whole screen with the `presenter` and `state` values from the mock package, so no real
 * presenter is needed.
 */
@Composable
private fun AddressSelectionComposePreview() {
    AddressSelectionComposeView(
        orchestrator = presenter,
        viewData = state,
    )
}

@Composable
private fun LocationPermissionDialog(
    orchestrator: AddressSelectionPresenter,
    viewData: AddressSelectionContract.AddressSelectionState
) {
    // `collectAsState()` with no initial value is the `StateFlow` overload, so the first frame
    // already uses the flow's current value.
    val showLocationPermissionsDialog = viewData.showLocationPermissionDialog().collectAsState()

    // The request exists only while the flag is true. On denial the flag is cleared before the
    // dialog is closed; on success only onCurrentLocationClicked is called and the flag is left as it is.
    if (showLocationPermissionsDialog.value) {
        PermissionsRequest(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onPermissionGranted = orchestrator::onCurrentLocationClicked,
            onPermissionRejected = {
                orchestrator.setLocationPermissionDialogVisible(false)
            },
        )
    }
}

@Composable
private fun NavigationBar(
    orchestrator: AddressSelectionPresenter,
) {
    // The back icon is the only action on the bar, and it just hands the tap to `onBackRequested`.
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton
                .backIcon { orchestrator.onBackRequested() }
        )
    )
}

@Composable
private fun Title(
    viewData: AddressSelectionContract.AddressSelectionState
) {
    val isDeliveryToClient = viewData.isDeliveryToClient().collectAsState().value

    // When delivery to the client is true, the title asks where to deliver the car; when it is
    // false, it asks where the car should be collected.
    val titleResource = if (isDeliveryToClient) {
        StringResources.serviceBooking_where_deliver_car
    } else {
        StringResources.serviceBooking_where_should_we_collect_your_car
    }

    VolvoSubHeader(
        text = stringResource(
            id = titleResource
        ),
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.dimension.inset()
            )
    )
}

@Composable
private fun Subtitle(
    viewData: AddressSelectionContract.AddressSelectionState
) {
    val fullRetailerName = viewData.retailerName().collectAsState().value
    val fullMarketName = viewData.marketName().collectAsState().value
    val isDeliveryToClient = viewData.isDeliveryToClient().collectAsState().value

    // Follows the same delivery or collection choice as `Title`, reading the same flag on its own.
    val subTitleResource = if (isDeliveryToClient) {
        StringResources.serviceBooking_retailer_delivers_car
    } else {
        StringResources.serviceBooking_retailer_collects_car
    }

    VolvoText(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.dimension.inset()
            ),
        text = dsbStringResource(
            id = subTitleResource,
            formatParameters = arrayOf(fullRetailerName, fullMarketName),
        ),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun TextField(
    orchestrator: AddressSelectionPresenter,
    viewData: AddressSelectionContract.AddressSelectionState
) {
    val focusManager = LocalFocusManager.current

    // The field shows only what `addressInput` holds. A keystroke reaches the presenter through
    // `onValueChanged` and appears on screen only after the presenter updates that flow.
    val value = viewData.addressInput().collectAsState()

    val modifier = Modifier
        .padding(
            top = VolvoTheme.dimension.spacing()
        )
        .testTag(
            tag = "collect_location_input_field",
        )

    val label = stringResource(
        id = StringResources.serviceBooking_location,
    )

    VolvoInputField(
        modifier = modifier,
        text = value.value,
        label = label,
        onValueChanged = orchestrator::onSearchTextChanged,
        singleLine = true,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
            },
        ),
    )
}

@Composable
private fun OperationResult(
    viewData: AddressSelectionContract.AddressSelectionState,
) {
    val fullRetailerName = viewData.retailerName().collectAsState().value
    val locationStatus = viewData.queryLocationStatus().collectAsState().value

    // With status `None`, no result line is drawn at all, so `solveOperationStatus` is never
    // called with `None` from here.
    if (locationStatus != QueryLocationStatus.None) {
        DsbOperationResultText(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.dimension.inset(),
            ),
            status = solveOperationStatus(
                queryLocationStatus = locationStatus,
                fullRetailerName = fullRetailerName,
            ),
        )
    }
}

@Composable
private fun UseMyLocationButton(
    orchestrator: AddressSelectionPresenter,
    viewData: AddressSelectionContract.AddressSelectionState
) {
    val textInput = viewData.addressInput().collectAsState()
    // Offered only while no address has been typed
    if (textInput.value.isBlank()) {
        VolvoTertiaryButton(
            modifier = Modifier
                .testTag(tag = "use_my_location_button")
                .padding(top = VolvoTheme.dimension.spacingSmall()),
            text = stringResource(
                id = StringResources.serviceBooking_use_my_location,
            ),

            size = ButtonSize.Small,
            onClick = {
                orchestrator.setLocationPermissionDialogVisible(true)
            },
        )
    }
}

@Composable
private fun ColumnScope.SuggestedAddressesList(
    orchestrator: AddressSelectionPresenter,
    viewData: AddressSelectionContract.AddressSelectionState,
) {
    val suggestedAddressItems = viewData.suggestedAddresses().collectAsState().value
    val locationStatus = viewData.queryLocationStatus().collectAsState().value

    // Suggestions show only when there are some and no location status is shown. For example,
    // three suggestions with status `Waiting` give an empty list and show the "checking address"
    // line instead.
    val displayAddressesList = suggestedAddressItems.isNotEmpty() &&
        locationStatus is QueryLocationStatus.None

    val scrollableContainerModifier = Modifier.fillMaxWidth()

    val scrollableContainerChildModifier = Modifier
        .testTag(tag = "suggested_addresses_list")
        .padding(
            horizontal = VolvoTheme.dimension.inset(),
        )

    // `weight(1f)` comes from `ColumnScope` and gives this box the height that the other parts
    // leave free. The box stays even when the list is empty, so the layout below it does not move.
    Box(
        modifier = scrollableContainerModifier.weight(
            weight = 1f,
        ),
        content = {
            LazyColumn(
                modifier = scrollableContainerChildModifier,
            ) {
                if (displayAddressesList) {
                    // The index is ignored. A suggestion whose `query` is null still gets a row,
                    // with empty text, and tapping it passes the whole model to `onItemSelected`.
                    itemsIndexed(suggestedAddressItems) { _, addressModel ->
                        AddressRow(
                            address = addressModel.query ?: "",
                            onClick = {
                                orchestrator.onItemSelected(
                                    item = addressModel,
                                )
                            },
                        )
                    }
                }
            }
        },
    )
}

@Composable
private fun NextButton(
    orchestrator: AddressSelectionPresenter,
    viewData: AddressSelectionContract.AddressSelectionState
) {
    // The button is enabled only while this flag is true, so onConfirmClicked cannot fire
    // while it is false.
    val nextButtonState = viewData.isNextButtonEnabled().collectAsState().value

    // The tap passes straight to `onConfirmClicked` with no arguments, so the presenter must
    // already hold the chosen address.
    volvoPrimaryButton(
        modifier = Modifier.testTag(
            tag = "use_this_address_button_tag",
        ),
        text = stringResource(
            id = StringResources.serviceBooking_use_this_address,
        ),
        enabled = nextButtonState,
        onClick = orchestrator::onConfirmClicked,
    )
}

@Composable
private fun solveOperationStatus(
    queryLocationStatus: QueryLocationStatus,
    fullRetailerName: String,
): OperationResultStatus {
    // Turns the status into the result line's style and text. `None` and `Waiting` both give the
    // waiting text. `Failure` gives an error that the address is outside the retailer's area.
    // `Success` says the address is within it. Both use the retailer name as their only format
    // argument.
    val operationResult = when (queryLocationStatus) {
        is QueryLocationStatus.None,
        QueryLocationStatus.Waiting,
        -> OperationResultStatus.Waiting(
            text = stringResource(
                id = StringResources.serviceBooking_checking_address,
            ),
        )

        is QueryLocationStatus.Failure -> OperationResultStatus.Error(
            text = dsbStringResource(
                id = StringResources.serviceBooking_this_address_is_outside,
                formatParameters = arrayOf(fullRetailerName),
            ),
        )

        is QueryLocationStatus.Success -> OperationResultStatus.Success(
            text = dsbStringResource(
                id = StringResources.serviceBooking_this_address_is_within,
                formatParameters = arrayOf(fullRetailerName),
            ),
        )
    }

    return operationResult
}

@Composable
private fun AddressRow(
    address: String,
    onClick: () -> Unit,
) {
    // One tappable row per suggestion, showing the address text next to a point-of-interest icon;
    // the caller supplies the click action.
    VolvoSecondaryListItemOneRow(
        primaryText = address,
        leadingIcon = rememberIconData(
            painter = painterResource(
                id = VoctthemeResources.ic_poi,
            ),
        ),
        onClick = onClick,
    )
}
