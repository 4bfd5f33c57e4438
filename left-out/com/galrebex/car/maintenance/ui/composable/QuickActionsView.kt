/*
 * Turns a stream of appointment actions into a row of panel buttons. QuickActionsView collects the
 * StateFlow, maps each action through getButtonPanelItem and hands the buttons to
 * VolvoPanelButton. Each click sends the action the button was built from back through
 * actionsOnClick, so the caller decides what happens. The preview shows one button of each kind.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsCalendar
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsManual
import com.galrebex.torravan.inputs.buttons.PanelButton
import com.galrebex.torravan.inputs.buttons.VolvoPanelButton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import maintenance.AppointmentMapper
import resources.StringResources

@Composable
fun QuickActionsView(
    actions: StateFlow<List<AppointmentMapper>>,
    actionsOnClick: (AppointmentMapper) -> Unit,
) {
    // collectAsState recomposes this view each time the flow emits a new list, starting from its
    // current value.
    val actionsState = actions.collectAsState()
    val actionList = actionsState.value
    // An empty list draws nothing, not an empty panel.
    if (actionList.isNotEmpty()) {
        VolvoPanelButton(
            modifier = Modifier,
            buttons = actionList.map { getButtonPanelItem(it, actionsOnClick) }.toList()
        )
    }
}

@Preview(
    device = Devices.AUTOMOTIVE_1024p,
    widthDp = 1024,
    heightDp = 768,
)
@Composable
fun QuickActionsViewPreview() {
    VolvoAppTheme {
        QuickActionsView(
            actions = MutableStateFlow(listOf(AppointmentMapper.Manual, AppointmentMapper.BookService)),
            actionsOnClick = {},
        )
    }
}

// Warnings, alerts and the manual action all open the manual; only BookService opens booking.
@Composable
fun getButtonPanelItem(
    action: AppointmentMapper,
    actionsOnClick: (AppointmentMapper) -> Unit,
):PanelButton {
    // The when is the returned value, so it must cover every kind of AppointmentMapper, and a new
    // kind needs its own branch here.
    return when (action) {
        is AppointmentMapper.Warning,
        is AppointmentMapper.Alert,
        AppointmentMapper.Manual,
        -> PanelButton(
            icon = VolvoIcons.Icon24ListIconsManual,
            label = stringResource(StringResources.maintenance_manual),
            onClick = { actionsOnClick(action) },
            testTag = "open_manual_button",
        )
        AppointmentMapper.BookService -> PanelButton(
            icon = VolvoIcons.Icon24ActionIconsCalendar,
            label = stringResource(StringResources.maintenance_bookService),
            onClick = { actionsOnClick(action) },
            testTag = "book_service_button",
        )
    }
}
