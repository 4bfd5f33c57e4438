/*
 * Renders a charge settings screen from a set of state flows and passes every user action to an
 * orchestrator interface, so these composables keep no state of their own beyond scroll position.
 * The top-level view shows either a centered progress indicator or the main content, depending on
 * the loading flow. The main content collects the remaining flows and builds three sections: a
 * charging schedule area, an amp limit row and a charger access switch. A preview connects the
 * view to a no-op orchestrator and fixed flow values.
 */
package com.galrebex.privorio.ui.settings.charge

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.datadisplay.list.TrailingListItemComponentType
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsDoorLock
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.theme.VolvoSpacing
import com.galrebex.privorio.ui.settings.charge.ChargeSettingsContract.ChargeSettingsViewData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.StringResources
import schedule.ChargingSchedule

/**
 * The caller owns both the orchestrator and the view data; this function only reads flows and
 * calls orchestrator callbacks.
 */
@Composable
fun PrivorioChargeSettingsComposeView(
    orchestrator: ChargeSettingsOrchestrator,
    viewData: ChargeSettingsViewData
) {
    Scaffold(
        topBar = {
            VolvoNavigationBar(
                modifier = Modifier.testTag("navigation_view"),
                navigationButton = NavigationButton.backIcon {
                    orchestrator.onBackClicked()
                }
            )
        }
    ) {
        // The scaffold's inner padding is applied first so the content clears the top bar, then an
        // extra bottom padding is added under the content.
        Column(
            modifier = Modifier.fillMaxSize()
                .background(VolvoTheme.colors.surface.background)
                .padding(it)
                .padding(bottom = VolvoSpacing.contentBottomPadding)
        ) {
            // Collecting here swaps the whole content whenever the loading flow emits; while it is
            // true, MainView is not composed, so none of the other flows are collected.
            if (viewData.loading.collectAsState().value) {
                PrivorioLoadingComposeView()
            } else {
                // The weight(1f) makes the main content fill the height left in the column, and
                // verticalScroll lets it scroll when the sections are taller than that.
                MainView(
                    modifier = Modifier.verticalScroll(rememberScrollState()).weight(1f),
                    viewData = viewData,
                    orchestrator = orchestrator
                )
            }
        }
    }
}

/**
 * Declared on ColumnScope so it can use weight(1f) and take the parent column's remaining height,
 * which lets the centered arrangement place the indicator mid-screen.
 */
@Composable
private fun ColumnScope.PrivorioLoadingComposeView() {
    Column(
        modifier = Modifier.weight(1f).testTag("loading_view"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoProgress(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            contentDescription = "Loading..."
        )
    }
}

/**
 * Builds the settings list; any of the flows collected below causes this function to recompose
 * when it emits.
 */
@Composable
private fun MainView(
    modifier: Modifier,
    viewData: ChargeSettingsViewData,
    orchestrator: ChargeSettingsOrchestrator
) {
    // These by delegates read State.value on each access, which is why chargingSchedule cannot be
    // smart-cast after its null check and needs !! further down.
    val scheduleText by viewData.scheduleText.collectAsState()
    val ampText by viewData.ampText.collectAsState()
    val chargingSchedule by viewData.chargingSchedule.collectAsState()
    val scheduleLoading by viewData.scheduleLoading.collectAsState()
    val isChargerAccessible by viewData.chargerAccessible.collectAsState()
    val accessProgress by viewData.accessProgress.collectAsState()
    // Only the description string id depends on access; the row title uses the same string in both
    // states.
    val permissionsDescription = if (isChargerAccessible) {
        StringResources.privorio_charge_settings_permissions_on_description
    } else {
        StringResources.privorio_charge_settings_permissions_off_description
    }
    // A lock icon leads the access row only while the charger is not accessible; null leaves the
    // leading slot empty.
    val lockIcon = if (!isChargerAccessible) {
        rememberVectorPainter(VolvoIcons.Icon24WidgetIconsDoorLock)
    } else {
        null
    }
    // While an access change is in flight, the switch is replaced by a progress indicator, so the
    // user cannot toggle again until accessProgress returns to false.
    val trailingComponent: TrailingListItemComponentType = if (accessProgress) {
        TrailingListItemComponentType.Progress("privorio_access_progress")
    } else {
        TrailingListItemComponentType.Switch("privorio_access_toggle", isChargerAccessible) {
            // The requested value is the negation of the current state, not a value read from the
            // switch. For example, with access true a tap sends false, and the switch only changes
            // once chargerAccessible emits.
            orchestrator.onChargerAccessChanged(!isChargerAccessible)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoPageHeader(
            modifier = Modifier.testTag("title_view"),
            title = stringResource(id = StringResources.privorio_charge_settings_title),
            type = PageHeaderType.Type24
        )
        VolvoText(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.horizontalMargin,
                vertical = VolvoTheme.spacing.verticalMargin
            ).testTag("description_view"),
            text = stringResource(id = StringResources.privorio_charge_settings_subtitle),
            textAlign = TextAlign.Center
        )
        VolvoListHeader(text = stringResource(id = StringResources.privorio_charge_settings_subhead_schedule))
        // With no schedule, the section shows only an add button. With a schedule, it shows the
        // schedule row plus an edit button. Both buttons call the same orchestrator method.
        if (chargingSchedule != null) {
            VolvoSecondaryListItemOneRow(
                text = scheduleText,
                testTag = "charge_schedule",
                trailingComponent = if (scheduleLoading) {
                    // Shown while scheduleLoading is true, in place of the switch, so the schedule
                    // cannot be toggled again while an update is in progress.
                    TrailingListItemComponentType.Progress()
                } else {
                    // The switch reflects isEnabled() of the current schedule. It passes the new
                    // enabled value together with the schedule's id, so the orchestrator receives
                    // which schedule to change.
                    TrailingListItemComponentType.Switch(
                        checked = chargingSchedule!!.isEnabled()
                    ) { enabled ->
                        orchestrator.onChargingScheduleToggled(
                            enabled,
                            chargingSchedule!!.scheduleId()
                        )
                    }
                }
            )
            VolvoTertiaryButton(
                modifier = Modifier.testTag("edit_schedule"),
                text = stringResource(id = StringResources.privorio_charge_settings_add_schedule_edit),
                onClick = {
                    orchestrator.onChargingScheduleClicked()
                }
            )
        } else {
            VolvoTertiaryButton(
                modifier = Modifier.testTag("add_schedule"),
                text = stringResource(id = StringResources.privorio_charge_settings_add_schedule),
                onClick = {
                    orchestrator.onChargingScheduleClicked()
                }
            )
        }
        VolvoListHeader(text = stringResource(id = StringResources.privorio_charge_settings_subhead_amp))
        // The amp value is shown as trailing text, and the trailing lambda hands clicks on the row
        // to onAmpLimitClicked.
        VolvoSecondaryListItemOneRow(
            text = stringResource(id = StringResources.privorio_charge_settings_amp_limit),
            testTag = "amp_limit",
            trailingComponent = TrailingListItemComponentType.Icon(
                text = ampText
            )
        ) {
            orchestrator.onAmpLimitClicked()
        }
        // This header adds top padding to separate the permissions section from the amp row; the
        // other headers here do not.
        VolvoListHeader(
            modifier = Modifier.padding(top = VolvoTheme.spacing.sectionSpacing),
            text = stringResource(id = StringResources.privorio_charge_settings_subhead_permissions)
        )
        // Combines the access-dependent description, lock icon and trailing component computed at
        // the top of this function.
        VolvoSecondaryListItemTwoRow(
            title = stringResource(id = StringResources.privorio_charge_settings_permissions_on_title),
            description = stringResource(id = permissionsDescription),
            leading = lockIcon,
            trailingComponentType = trailingComponent
        )
    }
}

@Preview
@Composable
fun PrivorioChargeSettingsComposeViewPreview() {
    // Every callback is a no-op, so taps in the preview have no effect.
    val previewOrchestrator by lazy {
        object : ChargeSettingsOrchestrator {
            override fun onBackClicked() = Unit
            override fun onChargingScheduleClicked() = Unit
            override fun onChargingScheduleToggled(enabled: Boolean, scheduleId: Int) = Unit
            override fun onAmpLimitClicked() = Unit
            override fun onChargerAccessChanged(accessible: Boolean) = Unit
        }
    }
    val previewViewData by lazy {
        class PreviewViewData : ChargeSettingsViewData {
            override val loading: StateFlow<Boolean> = MutableStateFlow(false)
            override val scheduleText: StateFlow<String> = MutableStateFlow("22:00 - 06:00")
            override val ampText: StateFlow<String> = MutableStateFlow("16 A")
            /**
             * A null schedule makes the preview show the add-schedule button, so the scheduleText
             * value is never displayed.
             */
            override val chargingSchedule: StateFlow<ChargingSchedule?> = MutableStateFlow(null)
            override val scheduleLoading: StateFlow<Boolean> = MutableStateFlow(false)
            /**
             * Access is on and not in progress, so the preview shows the switch checked and no
             * lock icon.
             */
            override val chargerAccessible: StateFlow<Boolean> = MutableStateFlow(true)
            override val accessProgress: StateFlow<Boolean> = MutableStateFlow(false)
        }
        PreviewViewData()
    }
    // The theme follows the dark mode setting of the system rendering the preview.
    VolvoAppTheme(darkTheme = isSystemInDarkTheme()) {
        PrivorioChargeSettingsComposeView(
            orchestrator = previewOrchestrator,
            viewData = previewViewData
        )
    }
}
