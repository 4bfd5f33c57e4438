/*
 * Builds the charge settings screen in Compose from state flows held in the view data, and sends
 * every user action to the orchestrator. The top-level view wraps a scaffold with a back-button
 * bar and a bottom feedback notification. Inside it, the loading flow decides between a centred
 * progress column and the scrollable main content. The main content stacks a title, a subtitle, an
 * optional schedule section, the amp limit row and the permission row. Each section collects its
 * own flows, so it recomposes when those flows emit.
 */
package com.galrebex.privorio.ui.settings.charge

import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.resources2.StringResourceIds
import app.theme.DlsSpacing
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.privorio.ui.settings.charge.PrivorioChargeSettingsContract.PrivorioChargeSettingsViewData
import headers.VolvoPageHeader
import com.galrebex.torravan.feedback.progress.VolvoProgress
import torravan.buttons.VolvoTextButton as volvoTextButton
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.privorio.ui.components.PrivorioFeedbackNotificationType
import privorio.ui.components.PrivorioFeedbackNotification

/**
 * Entry composable for the screen. Flows are collected at three levels: the scaffold reads
 * feedback and editing, the content column reads loading, and each section reads its own values.
 */
@Composable
internal fun PrivorioChargeSettingsComposeView(
    orchestrator: PrivorioChargeSettingsViewOrchestrator,
    viewData: PrivorioChargeSettingsViewData,
) {
    // The feedback value can be null, and the bottom bar then falls back to the DEFAULT
    // notification type.
    val notificationType = viewData.feedback.collectAsState()
    // The notification's visibility follows the editing flow, not the feedback flow. A feedback
    // type by itself does not show the notification; editing must be true.
    val isNotificationVisible = viewData.isEditing.collectAsState()
    VolvoScaffold(
        navigationBar = {
            VolvoNavigationBar(
                modifier = Modifier.withTestTagAsResourceId("navigation_view"),
                backButton = NavigationButton.backIcon {
                    // The back icon calls dismiss, while dismissing the bottom notification calls
                    // navigateBack, so these are two separate exit paths into the orchestrator.
                    orchestrator.dismiss()
                },
            )
        },
        bottomBar = {
            PrivorioFeedbackNotification(
                isVisible = isNotificationVisible.value,
                type = notificationType.value ?: PrivorioFeedbackNotificationType.DEFAULT,
                onDismiss = {
                    orchestrator.navigateBack()
                }
            )
        },
    ) {
        // The scaffold's content padding is applied first, so content stays clear of the
        // navigation bar and bottom bar. A fixed bottom space is added after it.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(it)
                    .padding(bottom = DlsSpacing.space24),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The loading flow is read inside the Column, so both branches run in ColumnScope and
            // their weight(1f) modifiers divide this column's height.
            val isLoading = viewData.isLoading.collectAsState()
            when (isLoading.value) {
                true -> PrivorioLoadingComposeView()
                // verticalScroll comes before weight(1f). The main view takes the height left in
                // the column and scrolls its content when that content is taller than the space.
                false ->
                    MainView(
                        modifier =
                            Modifier
                                .verticalScroll(rememberScrollState())
                                .weight(1f),
                        viewData = viewData,
                        orchestrator = orchestrator
                    )
            }
        }
    }
}

/**
 * ColumnScope extension, so it can only be placed inside a Column. Its weight(1f) fills the
 * remaining height, where the progress indicator is centred.
 */
@Composable
private fun ColumnScope.PrivorioLoadingComposeView() {
    Column(
        modifier =
            Modifier
                .weight(1f)
                .withTestTagAsResourceId("loading_view"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The progress indicator fills the centred column, and its label is a literal string
        // rather than a resource lookup.
        VolvoProgress(
            modifier =
                Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally),
            label = "Loading...",
        )
    }
}

/**
 * The caller's modifier carries the scroll and weight, so this Column is the scrolling container
 * for all sections.
 */
@Composable
private fun MainView(
    modifier: Modifier,
    viewData: PrivorioChargeSettingsViewData,
    orchestrator: PrivorioChargeSettingsViewOrchestrator,
) {
    // The timer-enabled flow only decides whether the schedule section exists. The amp limit and
    // permission sections render in every case.
    val isScheduleVisible = viewData.isTimerEnabled.collectAsState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VolvoPageHeader(
            text = stringResource(StringResourceIds.privorio_charge_settings_title),
            type = PageHeaderType.Type24,
            modifier = Modifier.withTestTagAsResourceId("title_view"),
        )

        volvoText(
            text = stringResource(StringResourceIds.privorio_charge_settings_subtitle),
            modifier =
                Modifier
                    .padding(
                        horizontal = VolvoTheme.instance.spacing().horizontalSpacing,
                        vertical = VolvoTheme.instance.spacing().verticalSpacing,
                    ).withTestTagAsResourceId("description_view"),
            textAlign = TextAlign.Center,
        )

        // The false branch emits nothing, so the list moves straight from the subtitle to the amp
        // limit header.
        when (isScheduleVisible.value) {
            false -> {
            }

            true ->
                ChargingScheduleView(
                    viewData = viewData,
                    orchestrator = orchestrator,
                )
        }

        AmpLimitView(
            viewData = viewData,
            orchestrator = orchestrator,
        )

        PermissionView(
            viewData = viewData,
            orchestrator = orchestrator,
        )
    }
}

@Composable
internal fun ChargingScheduleView(
    viewData: PrivorioChargeSettingsViewData,
    orchestrator: PrivorioChargeSettingsViewOrchestrator,
) {
    val name = viewData.privorioName.collectAsState()
    val timer = viewData.schedule.collectAsState()
    // While this flow is true, the schedule row shows a progress accessory in place of the switch.
    val isSaving = viewData.isPermissionError.collectAsState()

    VolvoListHeader(
        headerText = stringResource(StringResourceIds.privorio_charge_settings_subhead_schedule),
    )

    // A null schedule shows only the add button. A non-null schedule shows the named row and the
    // edit button.
    when (timer.value != null) {
        true -> {
            VolvoSecondaryListItemOneRow(
                primaryText = name.value.orEmpty(),
                trailingComponentType =
                when (!isSaving.value) {
                    // The callback reads timer.value again when tapped, so setTimerEnabled gets
                    // the new switch state and the timerId of the schedule current at that moment.
                    true ->
                        ListAccessory.SwitchAccessory(
                            isChecked = timer.value!!.isEnabled,
                            onChecked = { newState ->
                                orchestrator.setTimerEnabled(newState, timer.value!!.timerId)
                            },
                        )

                    false -> ListAccessory.ProgressAccessory()
                },
                primaryTextTestTag = "charge_schedule",
            )
            // Edit calls setEditing(true). Because the editing flow drives the notification's
            // visibility, a tap that sets editing to true also shows the bottom feedback
            // notification.
            volvoTextButton(
                text = stringResource(StringResourceIds.privorio_charge_settings_add_schedule_edit),
                onClick = {
                    orchestrator.setEditing(true)
                },
                modifier = Modifier.withTestTagAsResourceId("edit_schedule_btn"),
            )
        }

        // Add calls setEditing(false), so after this tap the editing flow is false and the bottom
        // notification stays hidden.
        false ->
            volvoTextButton(
                text = stringResource(StringResourceIds.privorio_charge_settings_add_schedule),
                onClick = {
                    orchestrator.setEditing(false)
                },
                modifier = Modifier.withTestTagAsResourceId("add_schedule_btn"),
            )
    }
}

/**
 * Shows the amp limit row. Its trailing text comes from the summary's format(), or is empty while
 * the summary is null.
 */
@Composable
internal fun AmpLimitView(
    viewData: PrivorioChargeSettingsViewData,
    orchestrator: PrivorioChargeSettingsViewOrchestrator,
) {
    // The summary is nullable until loaded, which is why the text falls back to orEmpty below.
    val privorioSummary = viewData.privorioSummary.collectAsState()
    VolvoListHeader(
        headerText = stringResource(StringResourceIds.privorio_charge_settings_subhead_amp),
    )

    // Tapping the trailing text and tapping the row both call refreshContent, so the two actions
    // behave the same.
    VolvoSecondaryListItemOneRow(
        primaryText = stringResource(StringResourceIds.privorio_charge_settings_amp_limit),
        showDivider = false,
        trailingComponentType =
            ListAccessory.IconAccessory(
                splitText = privorioSummary.value?.format().orEmpty(),
                splitTextColor = VolvoTheme.instance.colors().text().primary,
                splitTextOnClick = {
                    orchestrator.refreshContent()
                },
            ),
        onClick = {
            orchestrator.refreshContent()
        },
        primaryTextTestTag = "amp_limit",
    )
}

/**
 * Shows the charging permission row. The switch's checked state comes from isTimerSupported, and
 * isAnyoneCanCharge decides between the switch and a progress accessory.
 */
@Composable
internal fun PermissionView(
    viewData: PrivorioChargeSettingsViewData,
    orchestrator: PrivorioChargeSettingsViewOrchestrator,
) {
    // These two flows are read together. The second picks the accessory, and the first gives the
    // switch state and the value sent on toggle.
    val isTimerSupported = viewData.isTimerSupported.collectAsState()
    val isAnyoneCanCharge = viewData.isAnyoneCanCharge.collectAsState()

    VolvoListHeader(
        modifier = Modifier.padding(top = VolvoTheme.instance.spacing().topSpacing),
        headerText = stringResource(StringResourceIds.privorio_charge_settings_subhead_permissions),
    )

    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(StringResourceIds.privorio_charge_settings_permissions_title),
        secondaryText =
            stringResource(
                StringResourceIds.privorio_charge_settings_permissions_description,
            ),
        divider = false,
        trailingComponentType =
            when (isAnyoneCanCharge.value) {
                // The new switch state is ignored. The call sends the negation of the current
                // isTimerSupported value, so a switch showing checked (true) sends
                // setAnyoneCanCharge(false).
                false ->
                    ListAccessory.SwitchAccessory(
                        contentDescription = "privorio_access_toggle",
                        isChecked = isTimerSupported.value,
                        onChecked = { newState ->
                            orchestrator.setAnyoneCanCharge(!isTimerSupported.value)
                        },
                    )

                // While isAnyoneCanCharge is true the switch is replaced by a progress accessory,
                // so the row cannot be toggled.
                true -> ListAccessory.ProgressAccessory(contentDescription = "privorio_access_progress")
            },
        contentDescription = "charging_permissions",
    )
}
