/*
 * Builds the selected-services step of a booking flow as Compose UI, driven by a view-data object
 * whose flows each composable collects with collectAsState, and sends user actions to an
 * orchestrator whose methods the callbacks call. Data goes one way: a new value on a flow
 * recomposes the readers, and taps reach the orchestrator and never change local state. The layout
 * is an optional navigation bar, a scrolling column (error dialog, title, either the "all removed"
 * content or the service lists with total, a spinner and price disclaimers), and a bottom button
 * outside the scroll. The isDetailsExpanded flow acts as edit mode and picks between the editing
 * and browsing parts. The isConfirmationShown flow picks the "all removed" branch.
 */
package selectedservices.compose

import resources.StringResources
import Av.AdditionalServiceItem
import Av.ServiceItem
import app.ui.text2.VolvoText as BodyText
import app.resources2.StringResourceIds
import booking.model.PriceDisclaimerModel
import torravan.buttons.VolvoDestructiveButton as AppDestructiveButton
import torravan.buttons.VolvoPrimaryButton as AppPrimaryButton
import torravan.buttons.VolvoTextButton as AppTextButton
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.service.booking.ui.compose.common.EditableHeader
import com.galrebex.service.booking.ui.compose.common.EstimatedTotalLabelAndPrice
import com.galrebex.service.booking.ui.compose.common.ItemCheckboxNameAndPriceRow
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.compose.common.SomethingWentWrongAlertDialog
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import com.galrebex.service.booking.ui.views.selectedservices.SelectedServicesContract
import com.galrebex.service.booking.ui.views.selectedservices.SelectedServicesView
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import org.koin.core.scope.Scope
import app.disclaimers.ServicesPriceDisclaimerList
import theme.AppTheme
import app.ui.loading.LoadingIndicator

/**
 * Resolves the orchestrator and view data from the Koin scope and shows the selected services screen.
 */
@Composable
fun Scope.SelectedServicesScreen() {
    // Koin resolves each get() from this scope by the parameter type it fills, so both objects
    // must be defined in the scope or resolution throws at composition time.
    SelectedServicesScreen(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Root content for the selected services screen. Manages state observation and composition.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun SelectedServicesScreen(
    orchestrator: SelectedServicesView,
    viewData: SelectedServicesContract.SelectedServicesViewData,
) {
    // Reading the flows at the top lets the branch logic below recompose whenever the items, edit
    // flag or removed flag change.
    val serviceItems by viewData.primaryServiceItems.collectAsState()
    // True when at least one primary item is selected; an empty list gives false.
    val hasSelectedService = serviceItems.any { serviceItem -> serviceItem.selected.value }

    val additionalServiceItems by viewData.additionalServiceItems.collectAsState()
    val hasNoAdditionalServices = additionalServiceItems.isEmpty()

    val isEditMode by viewData.isDetailsExpanded.collectAsState()
    val isRemoved by viewData.isConfirmationShown.collectAsState()
    val priceDisclaimers: List<PriceDisclaimerModel> by viewData.servicesPriceDisclaimerList.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // Without compose navigation, no back callback is registered and no bar is drawn. Back and
        // close handling then lies outside this composable.
        if (viewData.supportsComposeNavigation) {
            BackHandler {
                orchestrator.onBackPressed()
            }
            NavigationBar(
                onBackClick = orchestrator::onBackPressed,
                onCloseClick = orchestrator::dismiss,
            )
        }

        // weight(1f) gives the scrolling part all height left after the bar, so the bottom button
        // stays pinned below it rather than scrolling away.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
        ) {
            SomethingWentWrongDialog(orchestrator = orchestrator, viewData = viewData)
            Title()

            // In the removed state, the lists, total and warning are replaced by a read-only
            // header, an empty-state text and the add button.
            if (isRemoved) {
                RemovedServicesHeader()
                NoServicesText()
                AddAnotherServiceButton(orchestrator = orchestrator)
            } else {
                ListHeader(orchestrator = orchestrator, viewData = viewData)
                ServicesList(orchestrator = orchestrator, viewData = viewData)
                AdditionalServicesList(orchestrator = orchestrator, viewData = viewData)
                EstimatedTotal(viewData = viewData, isEditMode = isEditMode)
                // In edit mode the add button is hidden and the bottom button becomes Remove.
                if (isEditMode) {
                    // The warning needs both a selected primary service and at least one add-on.
                    // Example: two primary items with one selected and one add-on shows it; with
                    // zero add-ons it stays hidden.
                    if (hasSelectedService && !hasNoAdditionalServices) {
                        RemoveServiceWarning()
                    }
                } else {
                    AddAnotherServiceButton(orchestrator = orchestrator)
                }
            }

            // Spinner is a ColumnScope extension, so it must be called inside this column to
            // centre itself horizontally.
            Spinner(viewData = viewData)

            // An empty disclaimer list draws nothing, not even the padding.
            if (priceDisclaimers.isNotEmpty()) {
                ServicesPriceDisclaimerList(
                    modifier =
                        Modifier.padding(
                            start = AppTheme.spacing().large(),
                            top = AppTheme.spacing().tiny,
                            end = AppTheme.spacing().large(),
                        ),
                    servicePriceDisclaimersList = priceDisclaimers,
                )
            }
        }

        // The bottom button sits outside the scrolling column and swaps with edit mode: Remove
        // while editing, Next otherwise.
        if (isEditMode) {
            RemoveButton(orchestrator = orchestrator, viewData = viewData)
        } else {
            NextButton(orchestrator = orchestrator, viewData = viewData)
        }
    }
}

/**
 * Title text shown at the top of selected services view.
 */
@Composable
fun Title() {
    TitleText(
        modifier = Modifier,
        text = StringResources.stringResource(StringResourceIds.serviceBooking_services),
    )
}

/**
 * Header shown above the list of added services.
 */
@Composable
fun ListHeader(
    orchestrator: SelectedServicesView,
    viewData: SelectedServicesContract.SelectedServicesViewData,
) {
    EditableHeader(
        modifier =
            Modifier
                .padding(
                    start = AppTheme.spacing().medium(),
                    top = AppTheme.spacing().large(),
                    end = AppTheme.spacing().medium(),
                ),
        onClick = {
            orchestrator.updatePriceEstimate()
        },
        testTag = "list_header",
        isEditing = viewData.isDetailsExpanded,
        title = StringResources.stringResource(StringResourceIds.serviceBooking_you_have_added),
    )
}

/**
 * Draws one checkbox row per primary item. A null price becomes an empty string. The change
 * callback ignores the value it receives and sends the inverse of the item's current selected
 * value to the orchestrator. editMode is given the flow itself, not a collected value.
 */
@Composable
fun ServicesList(
    orchestrator: SelectedServicesView,
    viewData: SelectedServicesContract.SelectedServicesViewData,
) {
    val items: List<ServiceItem> by viewData.primaryServiceItems.collectAsState()

    items.forEach { item: ServiceItem ->
        ItemCheckboxNameAndPriceRow(
            title = with(ServiceItemFormatter) { item.service.formatServiceLine() },
            priceValue = item.service.price ?: "",
            checked = item.selected.value,
            onCheckedChange = { isChecked ->
                orchestrator.setServiceSelected(item, !item.selected.value)
            },
            editMode = viewData.isDetailsExpanded,
        )
    }
}

/**
 * Read-only variant of the editable header: it passes no click handler, so it offers no edit
 * toggle.
 */
@Composable
fun RemovedServicesHeader() {
    EditableHeader(
        modifier =
            Modifier
                .padding(
                    start = AppTheme.spacing().medium(),
                    top = AppTheme.spacing().large(),
                    end = AppTheme.spacing().medium(),
                ),
        isReadOnly = true,
        title = StringResources.stringResource(StringResourceIds.serviceBooking_you_have_removed_all_services),
        testTag = "removed_services_header",
    )
}

/**
 * The start and top insets are large but the end inset is medium, so the text is not centred
 * between the margins.
 */
@Composable
fun NoServicesText() {
    BodyText(
        modifier =
            Modifier
                .padding(
                    start = AppTheme.spacing().large(),
                    top = AppTheme.spacing().large(),
                    end = AppTheme.spacing().medium(),
                ),
        text =
            StringResources
                .stringResource(
                    id = StringResourceIds.serviceBooking_there_are_no_services_added,
                ),
    )
}

/**
 * Shared by the removed state and the browsing state. A tap calls the orchestrator's showError and
 * nothing else.
 */
@Composable
fun AddAnotherServiceButton(orchestrator: SelectedServicesView) {
    AppTextButton(
        modifier =
            Modifier
                .withTestTagAsResourceId("add_another_service")
                .padding(vertical = AppTheme.spacing().medium()),
        text =
            StringResources.stringResource(
                id = StringResourceIds.serviceBooking_add_other_service,
            ),
        onClick = {
            orchestrator.showError()
        },
    )
}

/**
 * Mirrors ServicesList for add-ons. The title comes from the category line, the price from
 * formattedPrice with null shown as an empty string. A toggle sends the inverse of the current
 * selected value.
 */
@Composable
fun AdditionalServicesList(
    orchestrator: SelectedServicesView,
    viewData: SelectedServicesContract.SelectedServicesViewData,
) {
    val items: List<AdditionalServiceItem> by viewData.additionalServiceItems.collectAsState()

    items.forEach { item: AdditionalServiceItem ->
        ItemCheckboxNameAndPriceRow(
            title = with(ServiceItemFormatter) { item.service.formatCategoryLine() },
            priceValue = item.service.formattedPrice ?: "",
            checked = item.selected.value,
            onCheckedChange = { isChecked ->
                orchestrator.setAdditionalServiceSelected(item, !item.selected.value)
            },
            editMode = viewData.isDetailsExpanded,
        )
    }
}

/**
 * The padding calls stack, so with small() at 8.dp the text sits 24.dp below the previous item and
 * 16.dp in from each side.
 */
@Composable
fun RemoveServiceWarning() {
    Text(
        modifier =
            Modifier
                .padding(top = AppTheme.spacing().small())
                .fillMaxWidth()
                .padding(AppTheme.spacing().small())
                .padding(AppTheme.spacing().small()),
        text =
            StringResources.stringResource(
                id = StringResourceIds.serviceBooking_removing_this_service_remove_add_ons,
            ),
        color = AppTheme.colors().text().secondary,
        textAlign = TextAlign.Center,
    )
}

/**
 * Enabled only while hasSelectedServices holds true. A tap calls the orchestrator's showLoading.
 */
@Composable
fun RemoveButton(
    orchestrator: SelectedServicesView,
    viewData: SelectedServicesContract.SelectedServicesViewData,
) {
    val removeEnabled by viewData.hasSelectedServices.collectAsState()

    AppDestructiveButton(
        modifier =
            Modifier
                .withTestTagAsResourceId("remove_button"),
        text =
            StringResources.stringResource(
                id = StringResourceIds.hmiCore_remove,
            ),
        enabled = removeEnabled,
        onClick = {
            orchestrator.showLoading()
        },
    )
}

/**
 * Enabled only while isPrimaryServicesEnabled holds true. A tap calls the orchestrator's
 * showContent.
 */
@Composable
fun NextButton(
    orchestrator: SelectedServicesView,
    viewData: SelectedServicesContract.SelectedServicesViewData,
) {
    val nextEnabled by viewData.isPrimaryServicesEnabled.collectAsState()
    AppPrimaryButton(
        modifier =
            Modifier
                .withTestTagAsResourceId("next_button"),
        text =
            StringResources.stringResource(
                id = StringResourceIds.serviceBooking_next,
            ),
        enabled = nextEnabled,
        onClick = {
            orchestrator.showContent()
        },
    )
}

/**
 * Shows [EstimatedTotalLabelAndPrice] followed by the price estimate disclaimer.
 *
 * @param viewData to pass data to view
 * @param isEditMode hides the estimated total while the services are being edited.
 */
@Composable
fun EstimatedTotal(
    viewData: SelectedServicesContract.SelectedServicesViewData,
    isEditMode: Boolean,
) {
    // The amount shown comes from the searchQuery flow and the visibility flag from
    // isAdditionalServicesEnabled.
    val estimatedTotal by viewData.searchQuery.collectAsState()
    val shouldShowEstimatedTotal by viewData.isAdditionalServicesEnabled.collectAsState()
    // All three must hold. A blank or whitespace-only amount hides the block even when the flag is
    // true.
    if (shouldShowEstimatedTotal && estimatedTotal.isNotBlank() && !isEditMode) {
        EstimatedTotalLabelAndPrice(
            modifier =
                Modifier.padding(
                    start = AppTheme.spacing().large(),
                    top = AppTheme.spacing().large(),
                    end = AppTheme.spacing().large(),
                ),
            estimatedCost = estimatedTotal,
            estimatedTotalTitle = StringResources.stringResource(StringResourceIds.serviceBooking_estimated_total),
        )
        // The estimate disclaimer text appears only together with the total and uses wider
        // extraLarge side insets.
        BodyText(
            modifier =
                Modifier.padding(
                    start = AppTheme.spacing().extraLarge,
                    top = AppTheme.spacing().extraSmall,
                    end = AppTheme.spacing().extraLarge,
                ),
            text = StringResources.stringResource(StringResourceIds.serviceBooking_price_estimate_desclaimer),
        )
    }
}

/**
 * Shows the error alert while the isServicesSelectionEnabled flow is true. Dismissing calls
 * showDropOffOptions and confirming calls refreshPrices. Hiding the alert depends on the
 * orchestrator changing that flow.
 */
@Composable
fun SomethingWentWrongDialog(
    orchestrator: SelectedServicesView,
    viewData: SelectedServicesContract.SelectedServicesViewData,
) {
    val shouldShowSomethingWentWrong: Boolean by viewData.isServicesSelectionEnabled.collectAsState()
    if (shouldShowSomethingWentWrong) {
        SomethingWentWrongAlertDialog(
            onDismiss = {
                orchestrator.showDropOffOptions()
            },
            onConfirm = {
                orchestrator.refreshPrices()
            },
        )
    }
}

/**
 * Spinner shown in case [SelectedServicesContract.SelectedServicesViewData.isLoading] emits true to show
 * that progress is ongoing.
 */
@Composable
fun ColumnScope.Spinner(viewData: SelectedServicesContract.SelectedServicesViewData) {
    val isLoading: Boolean by viewData.isLoading.collectAsState()
    if (isLoading) {
        // align comes from the ColumnScope receiver and centres the indicator across the column's
        // width.
        LoadingIndicator(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally),
        )
    }
}
