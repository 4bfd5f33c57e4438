/*
 * Builds the vehicle warnings screen in Jetpack Compose. A navigation bar and subheader sit at the
 * top, a scrolling middle holds a service history entry and one row per warning, and two action
 * buttons are pinned at the bottom. Data comes in through a VehicleWarningsContract.Loaded whose
 * title and warnings are collected as state, so the screen recomposes whenever they emit. User
 * taps go out only as calls on the VehicleWarningsOrchestrator. Each warning row is built by
 * extension functions that map the warning's kind and level to a title, a status text and two
 * icons through exhaustive when expressions.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.view.compose.dividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.common.BigButton
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator
import se.evtanor.vcc.servicebooking.view.compose.common.VerticalDivider
import se.evtanor.vcc.ui.fragments.vehiclewarnings.composable.VehicleWarningItem
import se.evtanor.vcc.ui.fragments.vehiclewarnings.mock.VehicleWarningsMockData

/**
 * Composes a [VehicleWarningsComposeView] in preview mode:
 */
@Composable
fun VehicleWarningsComposePreview() {
    // The preview feeds the real view with the mock object's callbacks and sample content, in the
    // same order the view takes them: orchestrator first, then loaded data.
    val mock = VehicleWarningsMockData

    VehicleWarningsComposeView(
        mock.noOpCallbacks,
        mock.sampleContent,
    )
}

/**
 * Entry point of the screen. The orchestrator receives every click, and viewData supplies the
 * title and warnings; the view itself holds no state beyond the scroll position.
 */
@Composable
fun VehicleWarningsComposeView(
    orchestrator: VehicleWarningsOrchestrator,
    viewData: VehicleWarningsContract.Loaded
) {
    // Only the inner column scrolls, so the toolbar, the title and the bottom buttons stay fixed
    // while a long warning list moves between them.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    )
    {
        ToolBar(orchestrator)
        Title(viewData)
        // weight(1f) gives this scrolling column only the height left after the toolbar, the title
        // and the bottom buttons are measured, which keeps the buttons on screen however many
        // warnings there are.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
        )
        {
            ServiceHistory(orchestrator)
            WarningList(viewData)
        }
        BottomButtons(orchestrator)
    }
}

/**
 * The back icon forwards to orchestrator.onBackPressed; the bar title is a fixed string resource,
 * not taken from viewData.
 */
@Composable
private fun ToolBar(orchestrator: VehicleWarningsOrchestrator) =
    VolvoNavigationBar(
        modifier = Modifier.background(VolvoTheme.colors.primary.background),
        primaryAction = NavigationButton.backIcon {
            orchestrator.onBackPressed()
        },
        title = stringResource(id = R.string.maintenance_title),
    )

/**
 * Reading the title flow through collectAsState().value subscribes this composable, so a new title
 * emitted by viewData recomposes only this header.
 */
@Composable
private fun Title(viewData: VehicleWarningsContract.Loaded) =
    VolvoSubHeader(
        modifier = Modifier
            .padding(vertical = VolvoTheme.spacing.titleVertical),
        text = viewData.title.collectAsState().value,
    )

/**
 * Groups the service history section header and its single navigation row into one block that
 * wraps its content height.
 */
@Composable
internal fun ServiceHistory(orchestrator: VehicleWarningsOrchestrator) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
    ) {
        ServiceHistoryHeader()
        ServiceHistoryButton(orchestrator)
    }
}

/**
 * Section header for service history, inset by the standard horizontal content spacing.
 */
@Composable
private fun ServiceHistoryHeader() =
    dividerWithTitle(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.contentHorizontal),
        titleResource = R.string.serviceBooking_service,
        true,
        true,
    )

/**
 * A one-row list item whose only action is forwarding the tap to
 * orchestrator.onServiceHistoryClicked.
 */
@Composable
private fun ServiceHistoryButton(orchestrator: VehicleWarningsOrchestrator) =
    VolvoSecondaryListItemOneRow(
        title = stringResource(id = R.string.servicehistory_button_title),
        onClick = {
            orchestrator.onServiceHistoryClicked()
        }
    )

@Composable
private fun WarningList(viewData: VehicleWarningsContract.Loaded) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        WarningListTitle()
        WarningItemList(viewData)
    }
}

/**
 * The extra sectionTop padding separates the status section from the service history section above
 * it; start and end match the other headers.
 */
@Composable
private fun WarningListTitle() =
    dividerWithTitle(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.contentHorizontal,
            top = VolvoTheme.spacing.sectionTop,
            end = VolvoTheme.spacing.contentHorizontal,
        ),
        titleResource = R.string.maintenance_sectionTitle_status,
        true,
        true,
    )

/**
 * Emits the separator and the row straight into the caller's Column, so the line is drawn above
 * the buttons. IntrinsicSize.Min bounds the row height, which lets the divider's fillMaxHeight
 * match the taller button instead of taking all the available height.
 */
@Composable
private fun BottomButtons(orchestrator: VehicleWarningsOrchestrator) {
    LineSeparator()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Both buttons carry weight(1f), so they split the row width equally on either side of the
        // divider.
        BigButton(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    orchestrator.onBookServiceClicked()
                },
            iconResource = com.galrebex.drt.R.drawable.icon_calendar_24,
            title = stringResource(id = R.string.maintenance_bookService),
        )
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = VolvoTheme.spacing.dividerVertical)
        )
        BigButton(
            modifier = Modifier
                .weight(1f)
                .clickable {
                    orchestrator.onManualClicked()
                },
            iconResource = com.galrebex.drt.R.drawable.icon_new_book_24,
            title = stringResource(id = R.string.maintenance_manual),
        )
    }
}

/**
 * Emits one VehicleWarningItem per warning, in the order the list holds them. An empty list leaves
 * only the section title, and a new list emitted by viewData rebuilds the rows.
 */
@Composable
private fun WarningItemList(viewData: VehicleWarningsContract.Loaded) {
    val vehicleWarnings by viewData.warnings.collectAsState()
    for (vehicleWarning in vehicleWarnings) {
        VehicleWarningItem(
            modifier = Modifier.padding(start  = VolvoTheme.spacing.contentHorizontal, end = VolvoTheme.spacing.contentHorizontal),
            title = vehicleWarning.solveTitle(),
            statusDescription = vehicleWarning.solveStatusDescription(),
            titleLeftResource = vehicleWarning.solveTitleLeftIcon(),
            titleRightResource = vehicleWarning.solveTitleRightIcon()
        )
    }
}

/**
 * Dispatches first on the warning kind and then on its level. For example, a BulbFailures warning
 * at Critical level resolves to maintenance_bulbFailures_issue.
 */
@Composable
private fun VehicleWarning.solveStatusDescription(): String {
    return when(kind) {
        is WarningKind.BrakeFluid -> level.solveDescriptionForBrakesWarning()
        is WarningKind.BulbFailures -> level.solveDescriptionForBulbsWarning()
        is WarningKind.FluidLowMessage -> level.solveDescriptionForWasherFluidWarning()
        is WarningKind.Service -> level.solveDescriptionForServiceWarning()
    }
}

/**
 * Service is the only kind with a separate text for each of the four levels, including a non-empty
 * one for Normal.
 */
@Composable
private fun WarningLevel.solveDescriptionForServiceWarning(): String {
    return when(this) {
        is WarningLevel.Normal -> stringResource(R.string.maintenance_service_normal)
        is WarningLevel.Critical -> stringResource(R.string.maintenance_service_critical)
        is WarningLevel.Issue -> stringResource(R.string.maintenance_service_issue)
        is WarningLevel.Unknown -> stringResource(R.string.maintenance_value_unknown)
    }
}

/**
 * A Normal level gives an empty description, and Critical and Issue share the same issue text.
 */
@Composable
private fun WarningLevel.solveDescriptionForWasherFluidWarning(): String {
    return when(this) {
        is WarningLevel.Normal -> ""
        is WarningLevel.Critical -> stringResource(R.string.maintenance_value_issue)
        is WarningLevel.Issue -> stringResource(R.string.maintenance_value_issue)
        is WarningLevel.Unknown -> stringResource(R.string.maintenance_value_unknown)
    }
}

/**
 * As with washer fluid, Normal gives an empty string, while Critical and Issue both resolve to the
 * bulb failure text.
 */
@Composable
private fun WarningLevel.solveDescriptionForBulbsWarning(): String {
    return when(this) {
        is WarningLevel.Normal -> ""
        is WarningLevel.Critical -> stringResource(R.string.maintenance_bulbFailures_issue)
        is WarningLevel.Issue -> stringResource(R.string.maintenance_bulbFailures_issue)
        is WarningLevel.Unknown -> stringResource(R.string.maintenance_value_unknown)
    }
}

/**
 * For brakes, both Issue and Critical resolve to the critical text, so the row does not tell the
 * two levels apart.
 */
@Composable
private fun WarningLevel.solveDescriptionForBrakesWarning(): String {
    return when(this) {
        is WarningLevel.Normal -> ""
        is WarningLevel.Critical -> stringResource(R.string.maintenance_value_critical)
        is WarningLevel.Issue -> stringResource(R.string.maintenance_value_critical)
        is WarningLevel.Unknown -> stringResource(R.string.maintenance_value_unknown)
    }
}

/**
 * Only Normal gets the info icon. Every other level, Unknown included, falls into the else branch
 * and gets the error icon.
 */
@Composable
private fun VehicleWarning.solveTitleRightIcon(): Int {
    return when(level) {
        is WarningLevel.Normal -> R.drawable.ic_info_24
        else ->  R.drawable.ic_error_24
    }
}

/**
 * The left icon depends only on the warning kind, so it stays the same whatever the level.
 */
@Composable
private fun VehicleWarning.solveTitleLeftIcon(): Int {
    return when(kind) {
        is WarningKind.BrakeFluid -> R.drawable.ic_brake_temperature_24
        is WarningKind.BulbFailures -> R.drawable.ic_bulb_24
        is WarningKind.FluidLowMessage -> R.drawable.ic_water_24
        is WarningKind.Service -> R.drawable.ic_service_24
    }
}

/**
 * The title also depends only on the kind; the level affects only the status text and the right
 * icon.
 */
@Composable
private fun VehicleWarning.solveTitle(): String {
    return when(kind) {
        is WarningKind.BrakeFluid ->  stringResource(R.string.maintenance_brakeFluid_title)
        is WarningKind.BulbFailures ->  stringResource(R.string.maintenance_bulbFailures_title)
        is WarningKind.FluidLowMessage ->  stringResource(R.string.maintenance_washerFluid_title)
        is WarningKind.Service -> stringResource(R.string.maintenance_service_title)
    }
}
