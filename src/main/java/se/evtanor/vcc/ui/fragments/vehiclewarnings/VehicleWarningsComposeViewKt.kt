/*
 * Builds the vehicle warnings screen in Compose from a presenter and view data whose title and
 * warnings are state flows. The layout is a toolbar, a title, a scrollable middle with the service
 * history entry above the warning list, and a bottom row of buttons that stays fixed. Taps go only
 * to presenter methods (back, dismiss, service history, retry); nothing here changes state itself.
 * The title and warnings are collected as Compose state, so new emissions recompose the screen.
 * Extension functions turn each warning model into a title, subtitle and two icons by switching on
 * its category and status.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import se.evtanor.vcc.R

import androidx.compose.foundation.clickable
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.service.booking.ui.compose.DividerWithTitle
import com.galrebex.service.booking.ui.compose.common.LineSeparator
import com.galrebex.service.booking.ui.compose.common.VerticalDivider
import com.galrebex.service.booking.ui.compose.common.BigButton
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import headers.TitleText
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningType.BrakesCategory
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningType.BulbsCategory
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningType.ServiceCategory
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningType.WasherFluidCategory
import se.evtanor.vcc.ui.fragments.vehiclewarnings.VehicleWarningsContract.ViewData as VehicleWarningsViewData
import app.ui.theme.VolvoTheme
import se.evtanor.vcc.ui.fragments.vehiclewarnings.composable.VehicleWarningItem

@Composable
internal fun VehicleWarningsComposeView(orchestrator: VehicleWarningsPresenter, viewData: VehicleWarningsViewData) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        ToolBar(orchestrator)
        Title(viewData)
        // weight(1f) gives this column all the height left after the toolbar, title and bottom
        // buttons are measured, so the bottom row stays pinned and only this middle part scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .weight(1f),
        ) {
            ServiceHistory(orchestrator)
            WarningList(viewData)
        }
        BottomButtons(orchestrator)
    }
}

@Composable
private fun ToolBar(presenter: VehicleWarningsPresenter) {
    VolvoNavigationBar(
        navigationButton = NavigationButton.backIcon {
            presenter.onBackPressed()
        },
        title = stringResource(R.string.warnings),
    )
}

@Composable
private fun Title(viewData: VehicleWarningsViewData) {
    // Collecting the title flow here makes this text recompose whenever the flow emits a new
    // title.
    TitleText(
        modifier =
            Modifier
                .padding(vertical = VolvoTheme.spacing.large),
        text = viewData.title.collectAsState().value,
    )
}

@Composable
private fun WarningList(viewData: VehicleWarningsViewData) {
    Column {
        WarningListTitle()
        WarningItemList(viewData)
    }
}

@Composable
private fun WarningListTitle() {
    // The two trailing booleans are passed positionally to DividerWithTitle as they stand;
    // ServiceHistoryHeader passes the same pair.
    DividerWithTitle(
        modifier =
            Modifier
                .padding(
                    start = VolvoTheme.spacing.horizontal,
                    top = VolvoTheme.spacing.vertical,
                    end = VolvoTheme.spacing.horizontal,
                ),
        titleRes = R.string.warnings_info_from_car,
        true,
        true,
    )
}

@Composable
private fun WarningItemList(viewData: VehicleWarningsViewData) {
    // Reading the delegated state subscribes this function, so every new warnings list re-runs it
    // and redraws all items.
    val warnings by viewData.warnings.collectAsState()

    // map is used only to emit one item per warning, in list order, and its result is discarded;
    // an empty list emits no items, leaving just the section header.
    warnings.map {
        VehicleWarningItem(
            modifier =
                Modifier
                    .padding(
                        start = VolvoTheme.spacing.horizontal,
                        end = VolvoTheme.spacing.horizontal,
                    ),
            title = it.solveTitle(),
            subtitle = it.solveStatusDescription(),
            leftIcon = it.solveTitleLeftIcon(),
            rightIcon = it.solveTitleRightIcon(),
        )
    }
}

/**
 * The when has no else branch, so it compiles only while every VehicleWarningType subtype is
 * listed; a new category must also be added here, in solveTitle and in solveTitleLeftIcon.
 */
@Composable
fun VehicleWarningStatusModel.solveStatusDescription(): String =
    when (type) {
        is ServiceCategory -> status.solveDescriptionForServiceWarning()
        is BrakesCategory -> status.solveDescriptionForBrakesWarning()
        is BulbsCategory -> status.solveDescriptionForBulbsWarning()
        is WasherFluidCategory -> status.solveDescriptionForWasherFluidWarning()
    }

/**
 * Service is the only category with its own text for Normal, and the only one whose Critical text
 * differs from its Warning text.
 */
@Composable
fun Status.solveDescriptionForServiceWarning(): String =
    when (this) {
        Status.Normal -> stringResource(R.string.warnings_no_warnings_found)
        Status.Warning -> stringResource(R.string.warnings_service_needed)
        Status.Critical -> stringResource(R.string.warnings_service_needed_urgent)
        Status.Unknown -> stringResource(R.string.warnings_error_reading_data)
    }

@Composable
fun Status.solveDescriptionForBrakesWarning(): String =
    when (this) {
        // For brakes, Normal gives an empty subtitle and Warning and Critical share one message;
        // bulbs and washer fluid below follow the same pattern.
        Status.Normal -> ""
        Status.Warning -> stringResource(R.string.warnings_check_remaining_life)
        Status.Critical -> stringResource(R.string.warnings_check_remaining_life)
        Status.Unknown -> stringResource(R.string.warnings_error_reading_data)
    }

@Composable
fun Status.solveDescriptionForBulbsWarning(): String =
    when (this) {
        Status.Normal -> ""
        Status.Warning -> stringResource(R.string.warnings_check_lights)
        Status.Critical -> stringResource(R.string.warnings_check_lights)
        Status.Unknown -> stringResource(R.string.warnings_error_reading_data)
    }

@Composable
fun Status.solveDescriptionForWasherFluidWarning(): String =
    when (this) {
        Status.Normal -> ""
        Status.Warning -> stringResource(R.string.warnings_fill_now)
        Status.Critical -> stringResource(R.string.warnings_fill_now)
        Status.Unknown -> stringResource(R.string.warnings_error_reading_data)
    }

@Composable
fun VehicleWarningStatusModel.solveTitle(): String =
    when (type) {
        is ServiceCategory -> stringResource(R.string.warnings_service)
        is BrakesCategory -> stringResource(R.string.warnings_brakes)
        is BulbsCategory -> stringResource(R.string.warnings_bulbs)
        is WasherFluidCategory -> stringResource(R.string.warnings_washer_fluid)
    }

/**
 * Returns a drawable resource ID chosen only by category, so the left icon never reflects the
 * status.
 */
@Composable
fun VehicleWarningStatusModel.solveTitleLeftIcon(): Int =
    when (type) {
        is ServiceCategory -> R.drawable.ic_service
        is BrakesCategory -> R.drawable.ic_brakes
        is BulbsCategory -> R.drawable.ic_bulbs
        is WasherFluidCategory -> R.drawable.ic_washer_fluid
    }

/**
 * Only Normal gets the check mark; Warning, Critical and Unknown all get the help icon. For
 * example, a Critical brakes model shows ic_brakes on the left, ic_help on the right and the
 * check-remaining-life text.
 */
@Composable
fun VehicleWarningStatusModel.solveTitleRightIcon(): Int =
    if (status == Status.Normal) {
        R.drawable.ic_check_mark
    } else {
        R.drawable.ic_help
    }

@Composable
private fun BottomButtons(presenter: VehicleWarningsPresenter) {
    // Separates the fixed bottom row from the scrolling content above it.
    LineSeparator()
    // Min intrinsic height lets the vertical divider stretch to the buttons' height
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both buttons carry weight(1f), so they split the row width equally on either side of the
        // divider.
        BigButton(
            modifier = Modifier
                .weight(1f)
                .clickable { presenter.onServiceHistoryClicked() },
            iconRes = R.drawable.ic_warranty,
            text = stringResource(R.string.service_volvo_warranty_screen_title),
        )
        // The small vertical padding keeps the divider slightly shorter than the button height it
        // stretches to.
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = VolvoTheme.spacing.small),
        )
        // Tapping this button only calls presenter.onRetry.
        BigButton(
            modifier = Modifier
                .weight(1f)
                .clickable { presenter.onRetry() },
            iconRes = R.drawable.ic_retry,
            text = stringResource(R.string.warnings_retry_cta),
        )
    }
}

@Composable
private fun ServiceHistoryHeader() {
    // Only horizontal padding is applied here, unlike the warnings header, which also adds top
    // spacing.
    DividerWithTitle(
        modifier =
            Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.horizontal,
                ),
        titleRes = R.string.my_bookings_service_history,
        true,
        true,
    )
}

@Composable
private fun ServiceHistoryButton(presenter: VehicleWarningsPresenter) {
    // Tapping this row calls presenter.onDismiss.
    VolvoSecondaryListItemOneRow(
        primaryText = stringResource(R.string.common_vcc_certified_servicing_button),
        onClick = {
            presenter.onDismiss()
        },
    )
}

@Composable
private fun ServiceHistory(presenter: VehicleWarningsPresenter) {
    // fillMaxWidth followed by wrapContentWidth lets the header and button keep their own measured
    // width and centres them horizontally when they are narrower than the screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentWidth(),
    ) {
        ServiceHistoryHeader()
        ServiceHistoryButton(presenter)
    }
}
