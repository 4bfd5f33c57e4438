/*
 * Renders the app settings screen in Compose: an optional content section, unit pickers, a theme
 * picker and an about section, plus a loading indicator and an error notification. The Koin-scoped
 * entry point pulls an AppSettingsViewOrchestrator and the settings state from the scope, adds a
 * back navigation bar, and passes both to the overload that takes them as parameters. Every
 * section reads StateFlows from the state with collectAsState, so each emission recomposes the
 * screen, and every user action is sent to an orchestrator method; nothing here writes the state.
 * The private enum-to-string-resource mappers near the end supply the labels for the dialog menus.
 */
package com.galrebex.settings.ui

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.settings.ui.SettingsUi.SettingsState as AppSettingsState
import com.galrebex.settings.uimode.UiMode
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.dialog.VolvoDialogMenu
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TestIds
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.ListItemAccessibility
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.IconData
import app.ui.theme.VolvoTheme
import headers.VolvoHeader
import app.ui.listheader.VolvoListHeader
import app.ui.loading.LoadingIndicator
import notification.Notification
import notification.NotificationLevel
import app.resources2.StringResourceIds
import org.koin.core.scope.Scope

@Composable
public fun Scope.AppSettingsComposeView() {
    // Both values are resolved from the receiving Koin scope, so this overload only works where
    // that scope defines them; Koin's get() throws when a definition is missing.
    val orchestrator: AppSettingsViewOrchestrator = get()
    val state: AppSettingsState = get()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoNavigationBar(
            backButton = NavigationButton.backIcon { orchestrator.onBackPressed() }
        )
        // Calls the overload that takes both values as parameters; that overload does not depend
        // on Koin.
        AppSettingsComposeView(orchestrator, state)
    }
}

@Composable
public fun AppSettingsComposeView(
    orchestrator: AppSettingsViewOrchestrator,
    viewData: AppSettingsState
) {
    // Collected as Compose state: when any of these flows emits, this function recomposes and the
    // loading, content and failure branches below are chosen again.
    val isLoading by viewData.isLoading.collectAsState()
    val isContentSettingsDisplayed by viewData.contentSettingsDisplayed.collectAsState()
    val isUpdateFailureVisible by viewData.isSaveErrorVisible.collectAsState()
    // Remembered unconditionally, outside the loading branch, so the same scroll state is reused
    // whenever isLoading flips.
    val scrollState = rememberScrollState()
    VolvoScaffold { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            // weight(1f, fill = false) lets this column take at most the height left after its
            // unweighted siblings are measured, without stretching to fill it, so the failure
            // notification below keeps its space and the list scrolls in what remains.
            var columnModifier = Modifier
                .fillMaxWidth()
                .padding(vertical = VolvoTheme.spacing.small)
                .weight(1f, fill = false)
            // Scrolling is only enabled once the settings have loaded
            if (!isLoading) {
                columnModifier = columnModifier.verticalScroll(scrollState)
            }
            Column(columnModifier) {
                // The header is shown both while loading and after; only the sections below it are
                // replaced by the spinner.
                AppSettingsHeaderView()
                if (isLoading) Box(
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) { LoadingIndicator() } else {
                    // The content section depends on a state flag, while the units, appearance and
                    // about sections always appear once loading ends.
                    if (isContentSettingsDisplayed) {
                        ContentSettingsView(orchestrator)
                    }
                    UnitsSettingsView(orchestrator, viewData)
                    AppearanceSettingsView(orchestrator, viewData)
                    AboutSettingsView(orchestrator, viewData)
                }
            }
            // Placed after the weighted column in the outer Column, so the notification sits below
            // the settings list.
            if (isUpdateFailureVisible) {
                FailureView(orchestrator, viewData)
            }
        }
    }
}

@Composable
private fun AppSettingsHeaderView() {
    VolvoHeader(
        Modifier
            .padding(bottom = VolvoTheme.spacing.medium)
            .padding(horizontal = VolvoTheme.spacing.large),
        header = stringResource(StringResourceIds.appSettings_title)
    )
}

@Composable
private fun ContentSettingsView(orchestrator: AppSettingsViewOrchestrator) {
    VolvoListHeader(
        headerText = stringResource(StringResourceIds.appSettings_sectionTitle_content),
    )
    val valleVelSettingsTitle = stringResource(StringResourceIds.valleVelSettings_title)
    // A compact item with only a title and no divider, tagged with a fixed test id for UI tests.
    val listItemData = ListItemV2Data(
        type = LisItemV2Type.Compact,
        textContent = ListItemV2TextContent(
            title = valleVelSettingsTitle
        ),
        testId = "List_Item_Driving_Journal_Settings",
        showDivider = false,
    )
    VolvoListItemV2(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium),
        data = listItemData,
        accessibility = ListItemAccessibility(
            isCard = true,
            itemAction = orchestrator::navigateBack,
        )
    )
}

@Composable
private fun FailureView(
    orchestrator: AppSettingsViewOrchestrator,
    state: AppSettingsState,
) {
    val saveErrorMessage by state.saveErrorMessage.collectAsState()
    // saveErrorMessage holds a string resource id, which is resolved to text here.
    val message = stringResource(saveErrorMessage)
    // Dismissing the notification calls orchestrator.loadSettings.
    Notification(
        level = NotificationLevel.Error,
        icon = IconData(
            painter = painterResource(R.drawable.action_icons_24_settings),
        ),
        text = message,
        onDismiss = orchestrator::loadSettings
    )
}

@Composable
private fun UnitsSettingsView(
    orchestrator: AppSettingsViewOrchestrator,
    state: AppSettingsState
) {
    val unitSystems by state.distanceVolumeUnitSystems.collectAsState()
    val temperatureUnits by state.temperatureUnits.collectAsState()
    val weightUnits by state.weightUnits.collectAsState()
    val unitSystem by state.distanceVolumeUnitSystem.collectAsState()
    val temperatureUnit by state.temperatureUnit.collectAsState()
    val weightUnit by state.weightUnit.collectAsState()
    VolvoListHeader(
        headerText = stringResource(StringResourceIds.appSettings_sectionTitle_units),
    )
    // Items follow the order of the unitSystems list, the selected index comes from indexOf (which
    // yields -1 when the current system is not in the list), and a chosen index maps back through
    // the same list. With [METRIC, US, UK, IMPERIAL] and UK current, index 2 shows as selected and
    // choosing 0 sends METRIC.
    VolvoDialogMenu(
        label = stringResource(StringResourceIds.appSettings_units_distanceAndVolume),
        dialogItems = unitSystems.map {
            stringResource(it.presentedStringId())
        },
        selectedItemIndex = unitSystems.indexOf(unitSystem),
        onItemSelect = { i -> orchestrator.setDistanceVolumeUnitSystem(unitSystems[i]) },
        showDivider = true,
        testId = "Dialog_Distance_Volume_Unit_System",
        subtitleTestId = "Selected_Distance_Volume_Unit_System",
    )

    // Same index mapping as above; the options and the current unit come from separate flows, so a
    // unit missing from the options gives index -1.
    VolvoDialogMenu(
        label = stringResource(StringResourceIds.appSettings_units_temperature),
        dialogItems = temperatureUnits.map {
            stringResource(it.presentedStringId())
        },
        selectedItemIndex = temperatureUnits.indexOf(temperatureUnit),
        onItemSelect = { i -> orchestrator.setTemperatureUnit(temperatureUnits[i]) },
        showDivider = true,
        testId = "Dialog_Temperature_Unit",
        subtitleTestId = "Selected_Temperature_Unit",
    )

    // Weight uses the gross weight section title as its label, and it has no divider because it is
    // the last item in the units section.
    VolvoDialogMenu(
        label = stringResource(StringResourceIds.appSettings_sectionTitle_grossWeight),
        dialogItems = weightUnits.map {
            stringResource(it.presentedStringId())
        },
        selectedItemIndex = weightUnits.indexOf(weightUnit),
        onItemSelect = { i -> orchestrator.setWeightUnit(weightUnits[i]) },
        showDivider = false,
        testId = "Dialog_Weight_Unit",
        subtitleTestId = "Selected_Weight_Unit",
    )
}

@Composable
private fun AppearanceSettingsView(
    orchestrator: AppSettingsViewOrchestrator,
    state: AppSettingsState
) {
    val uiMode by state.uiMode.collectAsState()
    val uiModes by state.uiModes.collectAsState()
    VolvoListHeader(
        headerText = stringResource(StringResourceIds.appSettings_appearance),
    )
    // Theme picker: the options come from uiModes, and the chosen index is mapped back to a UiMode
    // before it is sent to the orchestrator.
    VolvoDialogMenu(
        label = stringResource(StringResourceIds.appSettings_theme),
        dialogItems = uiModes.map {
            stringResource(it.presentedStringId())
        },
        selectedItemIndex = uiModes.indexOf(uiMode),
        onItemSelect = { i -> orchestrator.setUiMode(uiModes[i]) },
        showDivider = false,
        testId = "Dialog_Ui_Mode",
        subtitleTestId = "Selected_Ui_Mode",
    )
}

/**
 * This when is an expression body with no else branch, so it must stay exhaustive: a new UiMode
 * value stops compilation until it is mapped here. The three mappers below follow the same rule
 * for their own types.
 */
private fun UiMode.presentedStringId() = when (this) {
    UiMode.DAY -> StringResourceIds.appSettings_style_light
    UiMode.NIGHT -> StringResourceIds.appSettings_style_dark
    UiMode.FOLLOW_SYSTEM -> StringResourceIds.appSettings_style_system
}

private fun TemperatureUnit.presentedStringId() = when (this) {
    TemperatureUnit.CELSIUS -> StringResourceIds.appSettings_units_temperature_celsius
    TemperatureUnit.FAHRENHEIT -> StringResourceIds.appSettings_units_temperature_fahrenheit
}

private fun UnitSystem.presentedStringId() = when (this) {
    UnitSystem.METRIC -> StringResourceIds.appSettings_units_distanceAndVolume_metric
    UnitSystem.US -> StringResourceIds.appSettings_units_distanceAndVolume_us
    UnitSystem.UK -> StringResourceIds.appSettings_units_distanceAndVolume_uk
    UnitSystem.IMPERIAL -> StringResourceIds.appSettings_units_distanceAndVolume_imperial
}

private fun WeightUnit.presentedStringId() = when (this) {
    WeightUnit.KILOGRAMS -> StringResourceIds.appSettings_grossWeight_kg
    WeightUnit.POUNDS -> StringResourceIds.appSettings_grossWeight_lbs
}

/**
 * Lists a credits entry wired to an orchestrator action and a row showing the version name
 * collected from the state.
 */
@Composable
private fun AboutSettingsView(orchestrator: AppSettingsViewOrchestrator,
                              state: AppSettingsState
) {
    val appVersion by state.versionName.collectAsState()
    VolvoListHeader(
        headerText = stringResource(StringResourceIds.appSettings_about),
    )
    VolvoListItemV2(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.medium),
        data = ListItemV2Data(
            textContent = ListItemV2TextContent(
                title = stringResource(StringResourceIds.appSettings_credits)
            ),
            testId = "List_Item_Credits",
            showDivider = true,
        ),
        accessibility = ListItemAccessibility(
            isCard = true,
            itemAction = orchestrator::clearSession
        ),
    )
    // No accessibility argument is passed here; the versionName value is shown as the subtitle and
    // tagged Current_App_Version for tests.
    VolvoListItemV2(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.medium),
        data = ListItemV2Data(
            textContent = ListItemV2TextContent(
                title = stringResource(StringResourceIds.appSettings_appVersion),
                subtitle = appVersion,
            ),
            testId = "List_Item_App_Version",
            testIds = ListItemV2TestIds(trailingTestId = "Current_App_Version"),
            showDivider = false,
        ),
    )
}
