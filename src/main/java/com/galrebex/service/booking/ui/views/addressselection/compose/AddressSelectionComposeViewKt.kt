/*
 * Builds the address selection screen from Compose pieces that read state flows on one
 * AddressSelectionState and send user actions back to one AddressSelectionView.
 * AddressSelectionScreen resolves both objects from a Koin scope and passes them to
 * AddressSelectionComposeView, which stacks the pieces in a column. Each piece collects only the
 * flows it needs, so an emission recomposes just the parts that read it. Typed text goes out
 * through setSearchText and comes back through searchText, and suggestion taps go to
 * selectLocation. The dropdownExpanded flag both shows the location permission request and decides
 * what the use-my-location button does.
 */
package com.galrebex.service.booking.ui.views.addressselection.compose

import android.Manifest
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import banner.InfoBanner
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import torravan.buttons.VolvoTextButton as volvoTextButton
import com.galrebex.service.booking.ui.compose.common.PaddingGap
import com.galrebex.service.booking.ui.compose.common.PermissionsRequest
import com.galrebex.service.booking.ui.views.addressselection.AddressSelectionContract.AddressSelectionState as AddressSelectionViewData
import com.galrebex.service.booking.ui.views.addressselection.AddressSelectionView
import com.galrebex.servicebooking.domain.model.QueryLocationModel
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.DrawableResources
import headers.TitleText
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope
import booking.model.ServiceChoice
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
private fun NavigationBar(orchestrator: AddressSelectionView) {
    VolvoNavigationBar(
        actionButtons = listOf(NavigationButton.backIcon(orchestrator::onBackPressed)),
    )
}
@Composable
private fun NextButton(orchestrator: AddressSelectionView, viewData: AddressSelectionViewData) {
    // The enabled flag follows submitEnabled on every emission, so the button can be tapped only
    // while that flow holds true.
    volvoPrimaryButton(
        modifier = Modifier.withTestTagAsResourceId("use_this_address_button_tag"),
        text = stringResource(id = StringResourceIds.serviceBooking_use_this_address),
        enabled = viewData.submitEnabled.collectAsState().value,
        // AddressSelectionView names the "use this address" action showProgress.
        onClick = orchestrator::showProgress,
    )
}
@Composable
private fun PickUpAndDeliveryInformation() {
    // The spacer puts the theme's medium spacing between the banner and the rows above it.
    Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
    InfoBanner(
        text = stringResource(id = StringResourceIds.serviceBooking_retailer_schedule_pud),
    )
}
@Composable
private fun ColumnScope.SuggestedAddressesList(
    orchestrator: AddressSelectionView,
    viewData: AddressSelectionViewData,
) {
    // Both flows are collected here, so a new suggestion list or a status change recomposes the
    // list.
    val suggestions: List<QueryLocationModel> = viewData.suggestions.collectAsState().value
    val status: ServiceChoice = viewData.status.collectAsState().value
    // A non-empty list stays hidden unless the address status is Empty (OptionTwo: nothing chosen
    // yet), so results never show while a chosen address is validated or after.
    val showSuggestions = suggestions.isNotEmpty() && status == ServiceChoice.OptionTwo
    // The Box takes weight 1f in the parent Column, which is why this is a ColumnScope extension.
    // The list fills the height the other rows leave, and the next button stays below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
    ) {
        LazyColumn(
            modifier =
                Modifier
                    .withTestTagAsResourceId("suggested_addresses_list")
                    .padding(horizontal = VolvoTheme.spacing.medium),
            content = {
                if (showSuggestions) {
                    // The index is unused. A null query shows as an empty row title, and a tap
                    // passes the whole model to selectLocation, not just its text.
                    itemsIndexed(suggestions) { _, item ->
                        AddressRow(item.query.orEmpty()) { orchestrator.selectLocation(item) }
                    }
                }
            },
        )
    }
}

@Composable
private fun TextField(orchestrator: AddressSelectionView, viewData: AddressSelectionViewData) {
    // The focus manager is read during composition so the Done key can later clear focus from the
    // field.
    val focusManager = LocalFocusManager.current
    // The field is controlled: it shows searchText, and each edit only goes to setSearchText. The
    // displayed value changes only once the state emits the new text.
    val searchText = viewData.searchText.collectAsState()

    VolvoInputField(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.small)
            .withTestTagAsResourceId("collect_location_input_field"),
        text = searchText.value,
        placeholder = stringResource(id = StringResourceIds.serviceBooking_location),
        keyboardOptions =
            KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
        keyboardActions =
            KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
        onValueChanged = { value -> orchestrator.setSearchText(value) },
    )
}
@Composable
private fun Title(viewData: AddressSelectionViewData) {
    // The title reads permissionGranted. True picks the serviceBooking_where_deliver_car text and
    // false picks serviceBooking_where_should_we_collect_your_car, and the title switches whenever
    // the flow emits.
    TitleText(
        modifier =
            Modifier.padding(
                horizontal = VolvoTheme.spacing.medium,
            ),
        text =
            stringResource(
                id = if (viewData.permissionGranted.collectAsState().value)
                    StringResourceIds.serviceBooking_where_deliver_car
                else
                    StringResourceIds.serviceBooking_where_should_we_collect_your_car,
            ),
    )
}
@Composable
private fun UseMyLocationButton(orchestrator: AddressSelectionView, viewData: AddressSelectionViewData) {
    // The button is composed only while the search text is blank, whitespace included. Typing "a"
    // removes it, and clearing back to "" or "  " brings it back.
    val isInputPickerNotEmpty = viewData.searchText.collectAsState().value.isBlank()
    // This is kept as a State rather than an unwrapped value, so the click lambda reads the flag
    // as it is at tap time.
    val inputPickerExpanded: State<Boolean> = viewData.dropdownExpanded.collectAsState()

    if (isInputPickerNotEmpty) {
        // The click reads dropdownExpanded at that moment. When true it runs "use my location"
        // (AddressSelectionView.clearSearch); otherwise it only enables confirm.
        volvoTextButton(
            modifier =
                Modifier
                    .withTestTagAsResourceId("use_my_location_button")
                    .padding(top = VolvoTheme.spacing.large),
            text = stringResource(id = StringResourceIds.serviceBooking_use_my_location),
            size = ButtonSize.Small,
            onClick = {
                orchestrator.run { if (inputPickerExpanded.value) clearSearch() else setConfirmEnabled(true) }
            },
        )
    }
}

@Composable
private fun AddressRow(itemTitle: String, itemClickAction: () -> Unit) {
    // Each suggestion row uses the ic_poi icon and forwards its tap unchanged.
    VolvoSecondaryListItemOneRow(
        primaryText = itemTitle,
        leadingIcon = IconData(painterResource(id = DrawableResources.ic_poi)),
        onClick = itemClickAction,
    )
}
@Composable
internal fun AddressSelectionComposeView(orchestrator: AddressSelectionView, viewData: AddressSelectionViewData) {
    // The call order below sets the top-to-bottom order of the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        PaddingGap()
        NavigationBar(orchestrator)
        Title(viewData)
        TextField(orchestrator, viewData)
        UseMyLocationButton(orchestrator, viewData)
        PickUpAndDeliveryInformation()
        SuggestedAddressesList(orchestrator, viewData)
        NextButton(orchestrator, viewData)
        // This adds content only while dropdownExpanded is true.
        LocationPermissionDialog(orchestrator, viewData)
    }
}
@Composable
fun Scope.AddressSelectionScreen() {
    // Koin's get throws if the scope has no definition for a type, so this scope must provide both
    // an AddressSelectionView and an AddressSelectionState.
    AddressSelectionComposeView(get<AddressSelectionView>(), get<AddressSelectionViewData>())
}
@Composable
private fun LocationPermissionDialog(
    orchestrator: AddressSelectionView,
    viewData: AddressSelectionViewData,
) {
    // The request is gated by the same dropdownExpanded flag that the use-my-location button
    // reads, so it is composed whenever that flag is true.
    val showRequestPermission: StateFlow<Boolean> = viewData.dropdownExpanded
    if (showRequestPermission.collectAsState().value) {
        // Granting fine location calls clearSearch. Rejecting it first disables confirm and then
        // calls showNoResults.
        PermissionsRequest(
            permission = Manifest.permission.ACCESS_FINE_LOCATION,
            onPermissionGranted = orchestrator::clearSearch,
            onPermissionRejected = {
                orchestrator.setConfirmEnabled(false)
                orchestrator.showNoResults()
            },
        )
    }
}
