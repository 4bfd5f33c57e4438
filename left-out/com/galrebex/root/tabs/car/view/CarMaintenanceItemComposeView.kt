/*
 * Draws the maintenance row on the car tab, taking its background tint and leading icon from the
 * item's WarningLevel. The row text is read from the MaintenanceItemUi pair through
 * ResourceStrings with the current context, and it sits above a fixed maintenance title. The
 * WarningLevel extensions below supply the colour, the icon and the indicator flag, so all three
 * stay tied to one level.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.PrimaryTextAlignment
import com.galrebex.torravan.datadisplay.list.VolvoPrimaryListItemTwoRow
import com.galrebex.torravan.utils.ContentDescribedIcon
import resources.StringResources as ResourceStrings
import resources.StringResources
import model.MaintenanceItemUi
import se.evtanor.vcc.plugins.voctheme.VoctthemeResources

@Composable
fun CarMaintenanceItemComposeView(
    maintenanceItemUi: MaintenanceItemUi,
    onCarMaintenanceClick: () -> Unit,
) {
    // NORMAL gives a transparent Surface, so the row shows whatever lies behind it, while WARNING
    // and CRITICAL fill it with the theme's warning and critical container colors.
    Surface(color = maintenanceItemUi.warningLevel.getBackgroundColor()) {
        // ResourceStrings is the same StringResources object under an alias. The indicator is
        // shown only for NORMAL, so a WARNING or CRITICAL row carries none.
        VolvoPrimaryListItemTwoRow(
            primaryText = ResourceStrings.fromRes(
                LocalContext.current,
                maintenanceItemUi.secondaryText.first,
                maintenanceItemUi.secondaryText.second,
            ),
            primaryTextAlignment = PrimaryTextAlignment.Bottom,
            secondaryText = stringResource(id = StringResources.maintenance_title),
            leadingIcon = maintenanceItemUi.warningLevel.getMaintenanceIcon(),
            showIndicator = maintenanceItemUi.warningLevel.isNormal,
            contentDescriptor = "car_maintenance_row",
            onClick = onCarMaintenanceClick,
        )
    }
}

/**
 * Exercises the WARNING case, which gives the warningContainer background, the ic_app_warnings
 * icon and no indicator.
 */
@Composable
fun CarMaintenanceItemComposeViewPreview() {
    CarMaintenanceItemComposeView(
        MaintenanceItemUi(
            WarningLevel.WARNING,
            Pair(
                StringResources.serviceBooking_list_of_services_first_use_body,
                "Everything Looks Good",
            ),
        ),
        {},
    )
}

/**
 * This when is used as an expression with no else, so any new WarningLevel value needs its own
 * branch here.
 */
@Composable
fun WarningLevel.getBackgroundColor(): Color = when (this) {
    WarningLevel.NORMAL -> Color.Transparent
    WarningLevel.WARNING -> VolvoTheme.current.data.warnings.warningContainer
    WarningLevel.CRITICAL -> VolvoTheme.current.data.warnings.criticalContainer
}

val WarningLevel.isNormal: Boolean
    get() = this == WarningLevel.NORMAL

/**
 * WARNING and CRITICAL map to the same icon, so only the background from getBackgroundColor tells
 * them apart.
 */
@Composable
fun WarningLevel.getMaintenanceIcon() = when (this) {
    WarningLevel.NORMAL -> VoctthemeResources.ic_app_warning_green
    WarningLevel.WARNING -> VoctthemeResources.ic_app_warnings
    WarningLevel.CRITICAL -> VoctthemeResources.ic_app_warnings
}.let {
    ContentDescribedIcon(painterResource(id = it), "car_maintenance_icon")
}
