/*
 * Builds the trips screen toolbar with a back button, a title from string resources and up to
 * three trailing icon buttons. TripToolbarComposeView creates the export, edit and filter buttons,
 * then passes them with the two visibility flags to toolbarButtons, which decides which ones reach
 * the navigation bar. The preview renders the toolbar with every button shown and enabled.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.runtime.Composable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import se.evtanor.vcc.R
import resources.StringResources

/**
 * Only onBackPress and the two visibility flags are required; the click handlers default to
 * lambdas that do nothing.
 */
@Composable
fun TripToolbarComposeView(
    onBackPress: () -> Unit,
    onExportClick: () -> Unit = {},
    onEditClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    isEditTripIconVisible: Boolean,
    isFilterTripsIconVisible: Boolean,
    buttonEnableStatus: Boolean = true,
) {
    // One buttonEnableStatus flag sets enabled on all three trailing buttons together; all are
    // built even when not shown.
    val exportButton = NavigationButton.LegacyIconButton(
        icon = R.drawable.ic_trip_toolbar_export,
        testTag = "exportButton",
        description = "export",
        enabled = buttonEnableStatus,
        onClick = onExportClick,
    )

    val editButton = NavigationButton.LegacyIconButton(
        icon = R.drawable.ic_trip_toolbar_edit,
        testTag = "editButton",
        description = "edit",
        enabled = buttonEnableStatus,
        onClick = onEditClick,
    )

    val filterButton = NavigationButton.LegacyIconButton(
        icon = R.drawable.ic_trip_toolbar_filter,
        testTag = "filterButton",
        description = "Filter",
        enabled = buttonEnableStatus,
        onClick = onFilterClick,
    )

    val buttons = toolbarButtons(
        exportButton,
        editButton,
        filterButton,
        isEditTripIconVisible,
        isFilterTripsIconVisible
    )

    VolvoNavigationBar(
        navigationButton = NavigationButton.backIcon({
            onBackPress()
        }),
        title = stringResource(StringResources.journal_tripsSectionTitle),
        actionButtons = buttons
    )
}

/**
 * Export is always included, and edit and filter are added only when their flags are true, so the
 * order stays export, edit, filter; for example, edit false and filter true gives [export,
 * filter].
 */
fun toolbarButtons(
    exportButton: NavigationButton.LegacyIconButton,
    editButton: NavigationButton.LegacyIconButton,
    filterButton: NavigationButton.LegacyIconButton,
    isEditTripIconVisible: Boolean,
    isFilterTripIconVisible: Boolean,
): List<NavigationButton.LegacyIconButton> {
    val list = ArrayList<NavigationButton.LegacyIconButton>()
    list.add(exportButton)
    if (isEditTripIconVisible) {
        list.add(editButton)
    }
    if (isFilterTripIconVisible) {
        list.add(filterButton)
    }
    return list
}

@Composable
@Preview
fun TripListComposeViewPreview(){
    // The positional arguments are onBackPress, then the export, edit and filter handlers, then
    // both visibility flags and buttonEnableStatus, all set to true.
    TripToolbarComposeView({},{},{},{},true,true,true)
}
