/*
 * Renders a Compose screen for managing saved charging locations, driven by a view-data object
 * whose fields are StateFlows and by an orchestrator that receives every user action. The entry
 * composable collects the empty flag and shows either an empty-state column or the managed list,
 * with the navigation bar above both. Flows are passed down uncollected, and the leaf composable
 * that needs one collects it, so a change recomposes only that part. Edit mode is shared by the
 * header, every row's leading and trailing content, and what a row tap does. Row taps pass the
 * row's locationId to the orchestrator callbacks, and the delete confirmation sheet shows only
 * while its own flow is true.
 */
package com.galrebex.car.charge.braderel.ui.evterel.jallerex.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexState
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TestIds
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTag
import iconset.IconSet
import app.icons.CarPin24
import app.icons.MapPinLightningBolt24
import app.icons.TrashCan24
import kotlinx.coroutines.flow.StateFlow
import com.galrebex.torravan.datadisplay.listheader.VolvoActionTextListHeader
import locations.ChargeLocation
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.charge.sheets.DeleteConfirmationBottomSheet
import androidx.compose.ui.res.stringResource
import app.ui.text2.VolvoText as ThemedText
import app.theme.bold
import theme.AppTheme

@Composable
public fun JalleRexComposeView(
    orchestrator: JalleRexOrchestrator,
    viewData: JalleRexState.ViewData,
) {
    // Collecting isEmpty here makes the whole body switch between the empty view and the list
    // whenever the flow emits.
    val isEmpty: Boolean by viewData.isEmpty.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NavigationBar(orchestrator = orchestrator)
        if (isEmpty) {
            // The empty view gets only the add-button visibility flow and has no path to the
            // orchestrator.
            EmptyLocationView(isAddLocationVisible = viewData.isAddLocationVisible)
        } else {
            ManageSavedLocationsView(orchestrator = orchestrator, viewData = viewData)
        }
    }
}

@Composable
public fun Scope.JalleRexComposeView() {
    JalleRexComposeView(
        orchestrator = get<JalleRexOrchestrator>(),
        viewData = get<JalleRexState.ViewData>(),
    )
}

@Composable
private fun ManageSavedLocationsView(
    orchestrator: JalleRexOrchestrator,
    viewData: JalleRexState.ViewData,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header receives the edit flag as a flow plus method references, and leaves flipping
        // the mode to the orchestrator.
        ManageSavedLocationsViewHeader(
            isEditModeEnabled = viewData.isEditModeEnabled,
            onEdit = orchestrator::onEditButtonClicked,
            onDone = orchestrator::onDoneButtonClicked,
        )
        SavedLocationsListView(
            locations = viewData.locations,
            isEditModeEnabled = viewData.isEditModeEnabled,
            isMaxLocationsReached = viewData.isMaxLocationsReached,
            isAddLocationVisible = viewData.isAddLocationVisible,
            onSavedLocationItemClicked = orchestrator::onSavedLocationItemClicked,
            onDeleteLocationButtonClicked = orchestrator::onDeleteLocationButtonClicked,
        )
        // Placed after the list in the same column, the sheet draws nothing while its flag is
        // false.
        DeleteLocationConfirmationBottomSheet(
            isDeleteConfirmationVisible = viewData.isDeleteConfirmationVisible,
            onCancel = orchestrator::onDeleteLocationConfirmationCancelButtonClicked,
            onDelete = orchestrator::onDeleteLocationConfirmationDeleteButtonClicked,
        )
    }
}

@Composable
private fun ManageSavedLocationsViewHeader(
    isEditModeEnabled: StateFlow<Boolean>,
    onEdit: () -> Unit,
    onDone: () -> Unit,
) {
    // Label and test tag below both come from this one value, so they stay in step: true gives the
    // done label and the tag "saved_locations_done".
    val isEditMode: Boolean by isEditModeEnabled.collectAsState()
    val title: String = stringResource(StringResourceIds.charge_location_manage_saved_sorter)
    val actionText: String = getHeaderActionText(isEditMode)
    val testTag: String = getHeaderActionTestTag(isEditMode)

    VolvoActionTextListHeader(
        modifier = Modifier.withTestTag(testTag),
        headerText = title,
        actionText = actionText,
        onClick = {
            when (isEditMode) {
                // The lambda reads isEditMode from the latest recomposition, so a tap in edit mode
                // reports done and any other tap reports edit; the header changes only after the
                // orchestrator updates the flow.
                true -> onDone()
                false -> onEdit()
            }
        },
        showDivider = true,
    )
}

@Composable
private fun NavigationBar(orchestrator: JalleRexOrchestrator) {
    VolvoNavigationBar(
        navigationButton = NavigationButton.backIcon { orchestrator.onBackPressed() },
        title = stringResource(StringResourceIds.charge_location_manage_header),
    )
}

@Composable
private fun SavedLocationsListView(
    locations: StateFlow<List<ChargeLocation>>,
    isEditModeEnabled: StateFlow<Boolean>,
    isMaxLocationsReached: StateFlow<Boolean>,
    isAddLocationVisible: StateFlow<Boolean>,
    onSavedLocationItemClicked: (String) -> Unit,
    onDeleteLocationButtonClicked: (String) -> Unit,
) {
    // Only the list is collected here, so a new list rebuilds the lazy items, while the three flag
    // flows go down uncollected to the composables that use them.
    val savedLocations: List<ChargeLocation> by locations.collectAsState()
    LazyColumn {
        populateSavedLocationsList(
            locations = savedLocations,
            isEditModeEnabled = isEditModeEnabled,
            onSavedLocationItemClicked = onSavedLocationItemClicked,
            onDeleteLocationButtonClicked = onDeleteLocationButtonClicked,
            isMaxLocationsReached = isMaxLocationsReached,
            isAddLocationVisible = isAddLocationVisible
        )
    }
}

/**
 * A LazyListScope builder rather than a composable: it adds one lazy item per location and then
 * one footer item.
 */
private fun LazyListScope.populateSavedLocationsList(
    locations: List<ChargeLocation>,
    isEditModeEnabled: StateFlow<Boolean>,
    onSavedLocationItemClicked: (String) -> Unit,
    onDeleteLocationButtonClicked: (String) -> Unit,
    isMaxLocationsReached: StateFlow<Boolean>,
    isAddLocationVisible: StateFlow<Boolean>,
) {
    // Items are added by count with no key, so each row is identified by its index; removing the
    // first of three rows shifts the other two to indexes 0 and 1.
    items(count = locations.size) { index ->
        SavedLocationsItemView(
            location = locations[index],
            isEditModeEnabled = isEditModeEnabled,
            onSavedLocationItemClicked = onSavedLocationItemClicked,
            onDeleteLocationButtonClicked = onDeleteLocationButtonClicked
        )
    }
    // The footer item is always added, even for an empty list, but both of its parts return early
    // when their flows are false, so it can render nothing.
    item {
        LocationsMaxLocationsReachedText(isMaxLocationsReached = isMaxLocationsReached)
        SaveChargingLocationButton(isAddLocationVisible = isAddLocationVisible)
    }
}

@Composable
private fun SavedLocationsItemView(
    location: ChargeLocation,
    isEditModeEnabled: StateFlow<Boolean>,
    onSavedLocationItemClicked: (String) -> Unit,
    onDeleteLocationButtonClicked: (String) -> Unit,
) {
    // Each row collects the edit flag itself, so toggling edit mode recomposes every visible row.
    val isItemEditMode: Boolean by isEditModeEnabled.collectAsState()
    // The header banner appears only when the car is at this location; a null header leaves that
    // slot empty.
    val activeBanner = when (location.isCarAtLocation) {
        true -> stringResource(StringResourceIds.charge_schedule_active_banner)
        false -> null
    }
    val itemLeadingContent =
        getSavedLocationsItemLeadingContent(location = location, isEditModeEnabled = isItemEditMode)
    val textContent = ListItemV2TextContent(
        header = activeBanner,
        title = location.title.resolve(),
        subtitle = location.subtitle.resolve(),
    )

    // Test tags embed the locationId, so id "a1" gives "saved_location_title_a1",
    // "saved_location_subtitle_a1" and "current_location_a1".
    val titleContentTestTag = "saved_location_title_${location.locationId}"
    val subtitleTitleTestTag = "saved_location_subtitle_${location.locationId}"
    val locationAtCurrentLocationTag = "current_location_${location.locationId}"

    // Rows with `isEnabled` false ignore taps and are dimmed to 0.3 alpha by this modifier.
    VolvoListItemV2(
        modifier = Modifier
            .clickable(
                enabled = location.isEnabled
            ) {
                // In edit mode a tap on any part of the row requests deletion of this id;
                // otherwise it reports a normal item click with the same id.
                when (isItemEditMode) {
                    true -> onDeleteLocationButtonClicked(location.locationId)
                    false -> onSavedLocationItemClicked(location.locationId)
                }
            }
            .alpha(alpha = if (location.isEnabled) 1f else 0.3f),
        data = ListItemV2Data(
            leadingContent = itemLeadingContent,
            textContent = textContent,
            testId = "saved_location_${location.locationId}",
            testIds = ListItemV2TestIds(
                headerTestId = locationAtCurrentLocationTag,
                titleTestId = titleContentTestTag,
                subtitleTestId = subtitleTitleTestTag
            ),
            trailingContent = getSavedLocationsItemTrailingContent(
                location = location,
                isEditModeEnabled = isItemEditMode
            ),
        ),
    )
}

@Composable
private fun EmptyLocationView(
    isAddLocationVisible: StateFlow<Boolean>,
) {
    // Centers the title, description and optional add button in the full screen, tagged
    // "empty_view".
    Column(
        modifier = Modifier
            .fillMaxSize()
            .withTestTag("empty_view"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        TitleText()
        EmptyViewDescriptionText()
        SaveChargingLocationButton(isAddLocationVisible = isAddLocationVisible)
    }
}

@Composable
private fun SaveChargingLocationButton(
    isAddLocationVisible: StateFlow<Boolean>,
) {
    // collectAsState runs before the early return, so the composable stays subscribed and the
    // button appears as soon as the flow turns true.
    if (!isAddLocationVisible.collectAsState().value) return
    VolvoPrimaryButton(
        modifier = Modifier.withTestTag("saved_locations_add"),
        text = stringResource(id = StringResourceIds.charge_location_manage_btn_add),
        onClick = {},
    )
}

@Composable
private fun TitleText() {
    // Horizontal margin and top spacing are applied before the test tag, and the text is centered
    // to match the centered empty-state column.
    ThemedText(
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.horizontalMargin)
            .padding(top = AppTheme.spacing.verticalSpacing)
            .withTestTag("saved_locations_title"),
        text = stringResource(id = StringResourceIds.charge_location_manage_empty_heading),
        color = AppTheme.colors.content.primary,
        style = AppTheme.typography.heading.bold(),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun EmptyViewDescriptionText() {
    // Unlike the title, this text sets no color and uses the body style instead of bold heading.
    ThemedText(
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.horizontalMargin)
            .padding(top = AppTheme.spacing.verticalSpacing)
            .withTestTag("saved_locations_description"),
        text = stringResource(id = StringResourceIds.charge_location_manage_empty_desc),
        style = AppTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun getHeaderActionText(isEditModeEnabled: Boolean): String {
    // This must be composable because stringResource reads resources from the composition: edit
    // mode shows the done text, otherwise the sorter action text.
    return when (isEditModeEnabled) {
        true -> stringResource(id = StringResourceIds.charge_location_manage_btn_done)
        false -> stringResource(id = StringResourceIds.charge_location_manage_saved_sorter_action)
    }
}

/**
 * A plain function because test tags are fixed strings that need no resources.
 */
private fun getHeaderActionTestTag(isEditModeEnabled: Boolean): String {
    return when (isEditModeEnabled) {
        true -> "saved_locations_done"
        false -> "saved_locations_edit"
    }
}

@Composable
private fun getSavedLocationsItemLeadingContent(
    location: ChargeLocation,
    isEditModeEnabled: Boolean,
): LeadingContent {
    // The leading icon is hidden while the list is in edit mode.
    val iconVector: ImageVector? = getLocationIconVector(location.isCarAtLocation)
        .takeUnless { isEditModeEnabled }
    // The icon is null in edit mode, which selects EmptyLeadingContent below; otherwise the vector
    // becomes icon data tagged with the location id.
    val icon: IconData? = iconVector?.toIconData(location.locationId)

    val leadingContent = when (icon) {
        null -> LeadingContent.EmptyLeadingContent
        else -> LeadingContent.Icon(iconData = icon)
    }

    return leadingContent
}

@Composable
private fun ImageVector.toIconData(locationId: String): IconData {
    return IconData(
        painter = rememberVectorPainter(this),
        testTag = "saved_location_icon_$locationId"
    )
}

/**
 * Picks the car pin when the car is at the location and the map pin with lightning bolt otherwise.
 */
private fun getLocationIconVector(isCarAtLocation: Boolean): ImageVector {
    return when (isCarAtLocation) {
        true -> IconSet.CarPin24
        false -> IconSet.MapPinLightningBolt24
    }
}

@Composable
private fun getSavedLocationsItemTrailingContent(
    location: ChargeLocation,
    isEditModeEnabled: Boolean,
): ListContent {
    // Order matters: the in-progress check comes first, so a busy row shows EmptyContent even in
    // edit mode. In progress and in edit mode gives EmptyContent, not the trash icon; in edit mode
    // only gives the trash icon tagged "saved_location_delete_<id>"; neither gives BlankContent.
    return when {
        location.isOperationInProgress -> ListContent.EmptyContent
        isEditModeEnabled -> {
            ListContent.Icon(
                iconData = IconData(
                    painter = rememberVectorPainter(IconSet.TrashCan24),
                    testTag = "saved_location_delete_${location.locationId}"
                )
            )
        }
        else -> ListContent.BlankContent
    }
}

@Composable
private fun DeleteLocationConfirmationBottomSheet(
    isDeleteConfirmationVisible: StateFlow<Boolean>,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
) {
    // Same early-return pattern: the flow is collected first, then nothing is drawn while it is
    // false, and the sheet's buttons forward to the orchestrator's cancel and delete handlers.
    if (!isDeleteConfirmationVisible.collectAsState().value) return
    DeleteConfirmationBottomSheet(
        titleResId = StringResourceIds.charge_location_manage_delete_warning,
        deleteButtonTextResId = StringResourceIds.charge_location_manage_btn_delete,
        testTag = "delete_confirmation_bottom_sheet_content",
        onConfirmDelete = onDelete,
        onCancel = onCancel,
    )
}

@Composable
private fun LocationsMaxLocationsReachedText(
    isMaxLocationsReached: StateFlow<Boolean>,
) {
    // The caption is drawn only when the maximum is reached; it is start-aligned with vertical
    // spacing and sits above the add button in the list footer.
    if (!isMaxLocationsReached.collectAsState().value) return
    ThemedText(
        modifier = Modifier
            .padding(horizontal = AppTheme.spacing.horizontalMargin)
            .padding(vertical = AppTheme.spacing.verticalSpacing)
            .withTestTag("saved_locations_info"),
        text = stringResource(id = StringResourceIds.charge_location_manage_max),
        style = AppTheme.typography.caption,
        textAlign = TextAlign.Start,
    )
}
