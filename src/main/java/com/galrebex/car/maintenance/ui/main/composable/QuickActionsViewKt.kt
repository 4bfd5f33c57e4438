/*
 * Shows a panel of quick-action buttons built from a list of maintenance destinations held in a
 * StateFlow. QuickActionsView collects the flow and, while the list is not empty, passes each
 * destination to getButtonPanelItem. That function makes a button for the manual and
 * service-booking destinations and returns null for details-page destinations, which mapNotNull
 * then drops. Each button's click passes its own destination back to the caller's callback.
 */
package com.galrebex.car.maintenance.ui.main.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.inputs.buttons.VolvoPanelButton
import torravan.buttons.VolvoButtonPanelItem
import app.icons.BookWithText24
import app.icons.Calendar24
import iconset.IconSet
import kotlinx.coroutines.flow.StateFlow
import maintenance.ui.MaintenanceDestination
import app.resources2.StringResourceIds

@Composable
fun QuickActionsView(
    actions: StateFlow<List<MaintenanceDestination>>,
    actionsOnClick: (MaintenanceDestination) -> Unit,
) {
    // Collecting as state makes the view recompose each time the flow emits a new list.
    val quickActions = actions.collectAsState()
    // An empty list shows no panel. A list holding only details-page destinations passes this
    // check and gives a panel with no buttons.
    if (quickActions.value.isNotEmpty()) {
        VolvoPanelButton(
            modifier = Modifier,
            buttons = quickActions.value.mapNotNull { quickAction ->
                getButtonPanelItem(quickAction, actionsOnClick)
            }.toList(),
        )
    }
}

/**
 * This is composable because stringResource can only be read during composition.
 */
@Composable
private fun getButtonPanelItem(
    quickAction: MaintenanceDestination,
    actionsOnClick: (MaintenanceDestination) -> Unit,
): VolvoButtonPanelItem? {
    // Example: the list [NoDestination, NavigateDetailsPage, BookService] gives two buttons in
    // list order, the manual button and then the booking button.
    return when (quickAction) {
        is MaintenanceDestination.NoDestination -> {
            VolvoButtonPanelItem(
                icon = IconSet.BookWithText24Icon,
                text = stringResource(StringResourceIds.maintenance_manual),
                buttonTestTag = "open_manual_button",
                action = {
                    actionsOnClick(quickAction)
                },
            )
        }

        MaintenanceDestination.BookService -> {
            VolvoButtonPanelItem(
                icon = IconSet.CalendarIcon,
                text = stringResource(StringResourceIds.maintenance_bookService),
                buttonTestTag = "book_service_button",
                action = {
                    actionsOnClick(quickAction)
                },
            )
        }

        is MaintenanceDestination.NavigateDetailsPage -> null
    }
}
