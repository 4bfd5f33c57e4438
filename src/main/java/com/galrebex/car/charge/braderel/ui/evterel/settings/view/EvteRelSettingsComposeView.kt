/*
 * Renders the settings screen for one charging location as a single column: a close button, an
 * address header, an editable location name, a schedule section, two child components, a delete
 * button with its confirmation sheet, and a reminder banner. Each changing value arrives as a
 * StateFlow on EvteRelSettingsData and is collected inside the composable that uses it, so only
 * that piece recomposes when its flow emits. User actions go the other way, as callbacks to
 * EvteRelSettingsOrchestrator. The view holds no state of its own, so what it shows changes only
 * when those flows emit. The vin and locationId pair is passed down and turned into an identifier
 * for every nested component.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings.view

import evterel.model.Address
import banners.InfoBanner
import torravan.buttons.VolvoTextDestructiveButton
import app.charge.ui.ChargeComposableComponent
import bratarel.renderComponents
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.DepartureTimeViewIdentifier
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.view.DepartureTimeViewComponent
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.TorraVikIdentifier
import com.galrebex.car.charge.braderel.ui.torravik.locationbased.entrycard.view.TorraVikComponent
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsContract.EvteRelSettingsData
import com.galrebex.car.charge.braderel.ui.evterel.settings.EvteRelSettingsOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.ScheduleType
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.SupportedScheduleType
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.DranoVoListIdentifier
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.view.DranoVoListComponent
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.LanleRelIdentifier
import com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.entrycard.view.LanleRelComponent
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.headers.PageHeaderType
import torravan.buttons.VolvoIconButton
import com.galrebex.torravan.inputs.buttons.IconButtonType
import com.galrebex.torravan.utils.IconData
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import iconset.IconSet
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.charge.sheets.DeleteConfirmationBottomSheet
import com.galrebex.torravan.navigation.tabs.TabItem
import com.galrebex.torravan.navigation.tabs.VolvoTabBar
import theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.scope.Scope

/**
 * Resolves the orchestrator and view data from this Koin scope and hands them to the overload
 * below; Koin's get throws if the scope has no definition for either type.
 */
@Composable
internal fun Scope.EvteRelSettingsComposeView() {
    EvteRelSettingsComposeView(
        get<EvteRelSettingsOrchestrator>(),
        get<EvteRelSettingsData>(),
    )
}

@Composable
internal fun EvteRelSettingsComposeView(
    orchestrator: EvteRelSettingsOrchestrator,
    viewData: EvteRelSettingsData,
) {
    // vin and locationId are plain values, not flows, read once here and reused to build the
    // identifier of every nested component.
    val vin = viewData.vin
    val locationId = viewData.locationId

    // Children are stacked top to bottom in the order they are called below, so reordering these
    // calls reorders the screen.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        CloseButton { orchestrator.onBackPressed() }
        HeaderText(viewData.address)
        // The current name comes from the flow, and each edit goes back through
        // onLocationNameChanged.
        LocationNameInputField(viewData.locationName, orchestrator::onLocationNameChanged)
        LocationSchedulesView(
            vin,
            locationId,
            viewData.supportedScheduleType,
            viewData.selectedSchedule,
            orchestrator::onScheduleSelected,
        )

        EvteRelSettingsComponentContainer(
            vin,
            locationId,
            viewData.lanleRelVisible,
            viewData.torraVikVisible,
        )

        // The button and the sheet share no local state: the button only calls onAliasDismissed,
        // and the sheet is shown while viewData.isLoading holds true.
        DeleteLocationButton(orchestrator::onAliasDismissed)
        DeleteLocationConfirmationBottomSheet(
            viewData.isLoading,
            orchestrator::onLoadingHidden,
            orchestrator::onDeleteConfirmed,
        )

        // The banner is the last child, so it sits below everything else when it is shown.
        ChargingReminderMessageBox(viewData.supportsChargingReminder)
    }
}

@Composable
private fun ChargingReminderMessageBox(visible: StateFlow<Boolean>) {
    // collectAsState starts from the StateFlow's current value, so the first frame already matches
    // the data and later emissions trigger recomposition.
    val isVisible by visible.collectAsState()
    if (isVisible) {
        Column {
            Spacer(modifier = Modifier.weight(1f))
            InfoBanner(
                modifier =
                    Modifier
                        .padding(bottom = AppTheme.spacing.medium)
                        .withTestTagAsResourceId(
                            "charging_reminder_message",
                        ),
                spacing = AppTheme.spacing.medium,
                text = { VolvoText(text = stringResource(StringResourceIds.charge_reminder_tip_desc)) },
            )
        }
    }
}

/**
 * Pairs the LanleRel view with its visibility flow; the flow is passed through without being
 * collected, so reading it is left to whatever renders the ChargeComposableComponent.
 */
@Composable
private fun buildLanleRelComponent(
    vin: Vin,
    locationId: String,
    isVisible: StateFlow<Boolean>,
): ChargeComposableComponent {
    return ChargeComposableComponent(
        isVisible = isVisible,
        composableView = buildLanleRelComponentItem(vin, locationId),
    )
}

@Composable
private fun buildLanleRelComponentItem(
    vin: Vin,
    locationId: String,
): @Composable () -> Unit {
    // The lambda builds the LanleRelIdentifier only when it is invoked, from the vin and
    // locationId captured here.
    return {
        LanleRelComponent(LanleRelIdentifier(vin, locationId))
    }
}

/**
 * Same pairing as for LanleRel, but for the TorraVik view and its own visibility flow.
 */
@Composable
private fun buildTorraVikComponent(
    vin: Vin,
    locationId: String,
    isVisible: StateFlow<Boolean>,
): ChargeComposableComponent {
    return ChargeComposableComponent(
        isVisible = isVisible,
        composableView = buildTorraVikComponentItem(vin, locationId),
    )
}

@Composable
private fun buildTorraVikComponentItem(
    vin: Vin,
    locationId: String,
): @Composable () -> Unit {
    return {
        TorraVikComponent(TorraVikIdentifier(vin, locationId))
    }
}

@Composable
private fun DeleteLocationConfirmationBottomSheet(
    visible: StateFlow<Boolean>,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
) {
    val isVisible by visible.collectAsState()
    // While the flow holds false nothing is composed, so the sheet leaves the tree entirely
    // instead of being hidden.
    if (isVisible) {
        // Confirm is routed to onDelete and cancel to onCancel; the two string ids set the sheet's
        // title and the label of its delete button.
        DeleteConfirmationBottomSheet(
            titleResId = StringResourceIds.charge_location_manage_delete_warning,
            deleteButtonTextResId = StringResourceIds.charge_location_manage_btn_delete,
            testTag = "delete_confirmation_bottom_sheet_content",
            onConfirmDelete = onDelete,
            onCancel = onCancel,
        )
    }
}

@Composable
private fun DeleteLocationButton(onDelete: () -> Unit) {
    VolvoTextDestructiveButton(
        text = stringResource(StringResourceIds.charge_location_setting_btn_delete),
        testTag = "location_delete",
        onClick = onDelete,
    )
}

@Composable
private fun LocationNameInputField(
    name: StateFlow<String>,
    onNameChanged: (String) -> Unit,
) {
    // The focus manager is read here during composition because a CompositionLocal cannot be read
    // from inside the onDone lambda when it later runs.
    val focusManager = LocalFocusManager.current
    val locationName by name.collectAsState()
    // The field is controlled: its text is whatever the flow holds, so a keystroke only appears
    // once the callback leads to a new value on that flow.
    VolvoInputField(
        modifier = Modifier.padding(top = AppTheme.spacing.small),
        text = locationName,
        label = stringResource(StringResourceIds.charge_location_setting_name),
        singleLine = true,
        testTag = "location_name",
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Done,
            ),
        keyboardActions =
            KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
        onValueChanged = { updatedLocationName -> onNameChanged(updatedLocationName) },
    )
}

@Composable
private fun DepartureTimeListView(
    vin: Vin,
    locationId: String,
) {
    DepartureTimeViewComponent(DepartureTimeViewIdentifier(vin, locationId))
}

@Composable
private fun DranoVoListView(
    vin: Vin,
    locationId: String,
) {
    DranoVoListComponent(DranoVoListIdentifier(vin, locationId))
}

@Composable
private fun HeaderText(address: StateFlow<Address>) {
    // The address flow is collected here, so a new Address redraws only this header and its
    // sub-text.
    val currentAddress: Address by address.collectAsState()
    VolvoPageHeader(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.large)
                .padding(top = AppTheme.spacing.extraLarge),
        text = stringResource(StringResourceIds.charge_location_setting_heading),
        headerContentDescription = "page_header_title",
        type = PageHeaderType.Type24,
        subText = currentAddress.toFormattedAddress(),
        subHeaderContentDescription = "location_address",
    )
}

@Composable
private fun Address.toFormattedAddress(): String {
    // The street string and postalCodeAndCity are joined with no text between them, so any spacing
    // has to come from the parts themselves.
    return street.asString() + postalCodeAndCity
}

@Composable
private fun CloseButton(onClose: () -> Unit) {
    // The Box fills the width and aligns its content TopEnd, which pins the icon button to the end
    // edge with the large end padding as its margin.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.spacing.medium)
                .padding(end = AppTheme.spacing.large),
        contentAlignment = Alignment.TopEnd,
    ) {
        VolvoIconButton(
            modifier = Modifier.withTestTagAsResourceId("location_close"),
            iconData = IconData(rememberVectorPainter(IconSet.X24)),
            contentDescription = stringResource(StringResourceIds.action_dismiss),
            type = IconButtonType.Secondary,
            onClick = { onClose() },
        )
    }
}

@Composable
private fun LocationSchedulesView(
    vin: Vin,
    locationId: String,
    supportedTypes: StateFlow<SupportedScheduleType>,
    selectedSchedule: StateFlow<ScheduleType>,
    onScheduleSelected: (ScheduleType) -> Unit,
) {
    val supportedType by supportedTypes.collectAsState()
    // ManualOnly shows only the DranoVo list, SmartOnly only the departure-time list, and
    // SmartAndManual both behind tabs; any other value renders no schedule section at all.
    when (supportedType) {
        SupportedScheduleType.ManualOnly -> ManualScheduleView(vin, locationId)
        SupportedScheduleType.SmartOnly -> SmartScheduleView(vin, locationId)
        SupportedScheduleType.SmartAndManual -> ManualAndSmartTabs(
            vin,
            locationId,
            selectedSchedule,
            onScheduleSelected,
        )

        else -> {}
    }
}

@Composable
private fun ManualScheduleView(
    vin: Vin,
    locationId: String,
) {
    // Modifier order matters: the padding before clip and background acts as an outer margin,
    // while the last vertical padding falls inside the rounded background.
    Box(
        modifier =
            Modifier
                .withTestTagAsResourceId("location_manual_schedule_view")
                .padding(top = AppTheme.spacing.small)
                .padding(horizontal = AppTheme.spacing.large)
                .clip(RoundedCornerShape(AppTheme.spacing.cornerRadius))
                .background(color = AppTheme.colors.background.secondary)
                .padding(vertical = AppTheme.spacing.extraSmall),
    ) {
        DranoVoListView(vin, locationId)
    }
}

@Composable
private fun SmartScheduleView(
    vin: Vin,
    locationId: String,
) {
    // Same layout as the manual view; only the test tag and the list inside differ.
    Box(
        modifier =
            Modifier
                .withTestTagAsResourceId("location_smart_schedule_view")
                .padding(top = AppTheme.spacing.small)
                .padding(horizontal = AppTheme.spacing.large)
                .clip(RoundedCornerShape(AppTheme.spacing.cornerRadius))
                .background(color = AppTheme.colors.background.secondary)
                .padding(vertical = AppTheme.spacing.extraSmall),
    ) {
        DepartureTimeListView(vin, locationId)
    }
}

@Composable
private fun ManualAndSmartTabs(
    vin: Vin,
    locationId: String,
    selectedSchedule: StateFlow<ScheduleType>,
    onScheduleSelected: (ScheduleType) -> Unit,
) {
    // The selected schedule drives both the active tab and the body below, so both change together
    // when this flow emits.
    val schedule by selectedSchedule.collectAsState()
    // Tab order must match toTabIndex and tabIndexToScheduleType: position 0 is Smart and position
    // 1 is Manual.
    val tabs =
        listOf(
            TabItem(
                text = stringResource(StringResourceIds.charge_location_setting_SC),
                testTag = "location_smart_charging_tab",
            ),
            TabItem(
                text = stringResource(StringResourceIds.charge_location_setting_schedule),
                testTag = "location_manual_schedule_tab",
            ),
        )
    // The border is drawn after the background with the same rounded shape, so its outline follows
    // the clipped corners.
    Box(
        modifier =
            Modifier
                .padding(top = AppTheme.spacing.small)
                .padding(horizontal = AppTheme.spacing.large)
                .clip(RoundedCornerShape(AppTheme.spacing.cornerRadius))
                .background(color = AppTheme.colors.background.secondary)
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.border.primary,
                    shape = RoundedCornerShape(AppTheme.spacing.cornerRadius),
                )
                .padding(vertical = AppTheme.spacing.small),
    ) {
        Column(horizontalAlignment = Alignment.Start) {
            // A tap is mapped back to a schedule type; for example tapping index 1 yields Manual
            // and calls onScheduleSelected(Manual), and the highlight moves only once
            // selectedSchedule emits Manual.
            VolvoTabBar(
                tabs = tabs,
                activeTab = schedule.toTabIndex(),
                onClick = {
                    tabIndexToScheduleType(it)?.let {
                        onScheduleSelected(it)
                    }
                },
            )
            // Only the list for the current schedule is composed, so switching tabs replaces one
            // nested component with the other.
            ScheduleView(vin, locationId, schedule)
        }
    }
}

@Composable
private fun ScheduleView(
    vin: Vin,
    locationId: String,
    type: ScheduleType,
) {
    // The when covers both ScheduleType values, so a new value would not compile until it is
    // handled here.
    when (type) {
        ScheduleType.Smart -> DepartureTimeListView(vin, locationId)
        ScheduleType.Manual -> DranoVoListView(vin, locationId)
    }
}

/**
 * Inverse of tabIndexToScheduleType: Smart gives 0 and Manual gives 1, matching the order of the
 * tabs list.
 */
private fun ScheduleType.toTabIndex(): Int {
    return when (this) {
        ScheduleType.Smart -> 0
        ScheduleType.Manual -> 1
    }
}

/**
 * Returns null for any index other than 0 or 1, which lets the caller skip clicks that match no
 * schedule.
 */
private fun tabIndexToScheduleType(index: Int): ScheduleType? {
    return when (index) {
        0 -> ScheduleType.Smart
        1 -> ScheduleType.Manual
        else -> null
    }
}

@Composable
private fun EvteRelSettingsComponentContainer(
    vin: Vin,
    locationId: String,
    minimumChargeVisible: StateFlow<Boolean>,
    amperageVisible: StateFlow<Boolean>,
) {
    // Both components share the same vin and locationId but each carries its own visibility flow.
    val minChargeComponent = buildLanleRelComponent(vin, locationId, minimumChargeVisible)
    val amperageComponent = buildTorraVikComponent(vin, locationId, amperageVisible)

    // The list order sets the order in which the two components are handed to renderComponents.
    renderComponents(listOf(minChargeComponent, amperageComponent))
}
