/*
 * Builds the charging-preferences screen in Compose. The top-level composable collects the view
 * type from PreferencesView.PreferencesState and shows either the main editing view or one of two
 * success screens. The main view places a scrollable column above a fixed save/skip button bar.
 * The column holds a title, an optional minimum-SoC slider, a departure-time row with an
 * expandable picker, a day picker and an explanation text. Every shown value comes from a
 * StateFlow on the state object, collected by the composable that reads it. Every user action is
 * forwarded to a TormeVikPreferencesViewOrchestrator callback instead of being stored here.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.car.charge.calmelio.ui.agnostic.components.TormeVikPreferencesSuccessComposeView
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.PreferencesView
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.TormeVikPreferencesViewOrchestrator
import com.galrebex.car.charge.calmelio.ui.agnostic.preferences.model.PreferencesViewType
import com.galrebex.car.charge.calmelio.ui.tormevik.components.CustomSlider
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.ListAccessory
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.utils.withTestTag
import app.pickers.VolvoDayPicker
import app.resources2.StringResourceIds
import app.schedule3.TimeState
import divider.DividerType
import divider.VolvoDivider
import app.theme.DlsSpacing
import java.time.DayOfWeek
import kotlinx.coroutines.flow.StateFlow
import headers.VolvoPageHeader
import app.pickers2.VolvoTimePicker
import app.ui.text2.VolvoTextAnnotated
import app.ui.theme.VolvoTheme

/**
 * Header row plus slider for the minimum charge level; PreferencesScrollView composes it only
 * while isMinSocVisible emits true, so hiding it removes both parts from composition rather than
 * leaving empty space.
 */
@Composable
fun MinimumSocView(orchestrator: TormeVikPreferencesViewOrchestrator, viewData: PreferencesView.PreferencesState) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoSecondaryListItemTwoRow(
            modifier = Modifier.withTestTag("smart_preferences_min_soc_view"),
            primaryText = stringResource(StringResourceIds.charge_SC_setting_min_SOC_list),
            secondaryText = stringResource(StringResourceIds.charge_SC_setting_min_SOC_desc),
        )
        // SocSlider collects its own flows, so a slider change recomposes only the slider and not
        // this header row.
        SocSlider(orchestrator, viewData)
    }
}

/**
 * The caller's modifier carries weight(1f); vertical scrolling is added on top of it, so this
 * column takes the height left above the buttons and scrolls within it.
 */
@Composable
private fun PreferencesScrollView(
    modifier: Modifier,
    orchestrator: TormeVikPreferencesViewOrchestrator,
    viewData: PreferencesView.PreferencesState
) {
    Column(
        modifier = modifier.verticalScroll(
            rememberScrollState()
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Collected inside the column so a visibility change recomposes this scope; the divider
        // below is drawn whether or not the SoC section is shown.
        val isMinSocVisible by viewData.isMinSocVisible().collectAsState()
        TitleView()
        if (isMinSocVisible) MinimumSocView(orchestrator, viewData)
        VolvoDivider(
            Modifier.padding(
                start = VolvoTheme.spacing.pageMargin,
                top = VolvoTheme.spacing.sectionSpacing,
                end = VolvoTheme.spacing.pageMargin
            ),
            type = DividerType.Default
        )
        // StateFlows are passed through unread; DepartureTimeView and DaySelectorView collect them
        // themselves, so time or day changes recompose just those children.
        DepartureTimeView(
            viewData.getDepartureTimeState(),
            viewData.isDepartureTimePickerVisible(),
            onClick = orchestrator::onDepartureTimeClicked,
            onTimeSelected = orchestrator::onDepartureTimeSelected
        )
        DaySelectorView(
            isVisible = viewData.isDaySelectorVisible(),
            selectedDays = viewData.getSelectedWeekdays(),
            onDaySelected = orchestrator::onDaySelected
        )
        SetupExplanation(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.pageMargin,
                    top = VolvoTheme.spacing.explanationSpacing,
                    end = VolvoTheme.spacing.pageMargin
                ),
            viewData = viewData
        )
    }
}

@Composable
fun TormeVikPreferencesComposeView(
    orchestrator: TormeVikPreferencesViewOrchestrator,
    viewData: PreferencesView.PreferencesState
) {
    // Each branch replaces the entire scaffold content, so the buttons belong only to the main
    // view and vanish on either success screen.
    val viewType by viewData.getViewType().collectAsState()
    VolvoScaffold(
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                when (viewType) {
                    PreferencesViewType.MAIN_VIEW -> {
                        TormeVikPreferencesMainView(orchestrator, viewData)
                    }

                    PreferencesViewType.SUCCESS_SCREEN -> {
                        // The two success branches differ only in the boolean passed here; both
                        // report the done tap to the same orchestrator callback.
                        TormeVikPreferencesSuccessComposeView(false, orchestrator::onSuccessDoneButtonClicked)
                    }

                    PreferencesViewType.DEFAULT_SUCCESS_SCREEN -> {
                        TormeVikPreferencesSuccessComposeView(true, orchestrator::onSuccessDoneButtonClicked)
                    }
                }
            }
        }
    )
}

@Composable
private fun TormeVikPreferencesMainView(
    orchestrator: TormeVikPreferencesViewOrchestrator,
    viewData: PreferencesView.PreferencesState
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) lets the column measure BottomButtonsView first and give the scroll view the
        // remaining height, keeping the buttons pinned at the bottom while the content scrolls.
        PreferencesScrollView(
            modifier = Modifier.weight(1f),
            orchestrator = orchestrator,
            viewData = viewData
        )
        BottomButtonsView(
            viewData.isSaveEnabled(),
            viewData.isSaveLoading(),
            onSkip = orchestrator::onSkipButtonClicked,
            onSave = orchestrator::onSaveButtonClicked
        )
    }

}

/**
 * The slider is fully controlled: its position is always minSoc from the state flow, and
 * onValueChange only forwards the raw value to the orchestrator, so the thumb moves only once
 * getMinChargeLevelState emits the new value. The range runs from 0 up to the current maxSoc flow
 * value, with steps fixed at 7.
 */
@Composable
private fun SocSlider(orchestrator: TormeVikPreferencesViewOrchestrator, viewData: PreferencesView.PreferencesState) {
    val socLabel by viewData.getSocLabel().collectAsState()
    val minSoc by viewData.getMinChargeLevelState().collectAsState()
    val maxSoc by viewData.getMaxSocValue().collectAsState()
    CustomSlider(
        modifier = Modifier.withTestTag("smart_preferences_min_soc_slider"),
        value = minSoc.toFloat(),
        valueRange = 0F..maxSoc,
        steps = 7,
        text = socLabel,
        onValueChange = orchestrator::onSocChanged,
    )
}

@Composable
private fun TitleView() {
    // Header padding comes from DlsSpacing, unlike the rest of the screen, which uses VolvoTheme
    // spacing.
    VolvoPageHeader(
        modifier = Modifier
            .padding(top = DlsSpacing.headerTop, bottom = DlsSpacing.headerBottom)
            .withTestTag("smart_preferences_page_header_view"),
        text = stringResource(StringResourceIds.charge_SC_onboarding_edit_heading),
        type = PageHeaderType.Type24,
        alignment = HeaderAlignment.Start,
    )
}

/**
 * Save shows its loading state from isSaveLoading while its enabled state comes separately from
 * isSaveEnabled. Skip is disabled whenever a save is loading, so the user cannot skip while a save
 * is in progress.
 */
@Composable
private fun BottomButtonsView(
    isSaveEnabled: StateFlow<Boolean>,
    isSaveLoading: StateFlow<Boolean>,
    onSkip: () -> Unit,
    onSave: () -> Unit,
) {
    val saveEnabled by isSaveEnabled.collectAsState()
    val saveLoading by isSaveLoading.collectAsState()
    VolvoDoubleButton(
        modifier = Modifier.withTestTag("smart_preferences_bottom_buttons_view"),
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_btn_save),
            type = ButtonType.Primary,
            enabled = saveEnabled,
            loading = saveLoading,
            feedbackLabel = stringResource(StringResourceIds.charge_schedule_setting_save_loading),
            testTag = "smart_preferences_save_button",
            onClick = onSave
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.charge_btn_skip),
            type = ButtonType.Secondary,
            enabled = !saveLoading,
            testTag = "smart_preferences_skip_button",
            onClick = onSkip
        )
    )
}

/**
 * When isVisible emits false nothing is emitted at all, including the divider. The caller passes
 * no modifier, so the only padding is the page-margin top padding added here.
 */
@Composable
private fun DaySelectorView(
    modifier: Modifier = Modifier,
    isVisible: StateFlow<Boolean>,
    selectedDays: StateFlow<Set<DayOfWeek>>,
    onDaySelected: (DayOfWeek) -> Unit
) {
    val isShown by isVisible.collectAsState()
    val days by selectedDays.collectAsState()
    if (isShown) {
        Column(
            modifier = modifier.padding(
                top = VolvoTheme.spacing.pageMargin
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The set is turned into a list for the picker, so its order follows the set's
            // iteration order. A tap only reports the day; any toggling is left to the
            // orchestrator, and the picker updates when selectedDays emits a new set.
            VolvoDayPicker(
                modifier = Modifier.padding(bottom = VolvoTheme.spacing.itemSpacing),
                days = days.toList(),
                onClick = onDaySelected
            )
            Divider(
                modifier = Modifier.padding(horizontal = VolvoTheme.spacing.pageMargin),
                color = VolvoTheme.colors.divider.subtle
            )
        }
    }
}

/**
 * isTimePickerVisible decides whether the inline picker is expanded. Opening and closing it is
 * driven entirely by the orchestrator's response to onClick.
 */
@Composable
private fun DepartureTimeView(
    departureTimeState: StateFlow<TimeState>,
    isTimePickerVisible: StateFlow<Boolean>,
    onClick: () -> Unit,
    onTimeSelected: (hour: Int, minute: Int) -> Unit
) {
    val departureTime by departureTimeState.collectAsState()
    val isEnabled by isTimePickerVisible.collectAsState()
    EditTimeContainer(
        modifier = Modifier.withTestTag("smart_preferences_departure_time_view"),
        text = departureTime.timeText,
        visible = isEnabled,
        hour = departureTime.hour,
        minute = departureTime.minute,
        onClick = onClick,
        onTimeSelected = onTimeSelected
    )
}

@Composable
private fun EditTimeContainer(
    modifier: Modifier = Modifier,
    text: String,
    visible: Boolean,
    hour: Int,
    minute: Int,
    onClick: () -> Unit,
    onTimeSelected: (hour: Int, minute: Int) -> Unit
) {
    Column(
        modifier = modifier.padding(
            top = VolvoTheme.spacing.sectionSpacing
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both the whole row and the trailing split text call the same onClick, so tapping the
        // time text and tapping the row behave the same.
        VolvoSecondaryListItemTwoRow(
            modifier = Modifier.clickable(onClick = onClick),
            primaryText = stringResource(StringResourceIds.charge_SC_setting_departure_list),
            secondaryText = stringResource(StringResourceIds.charge_SC_setting_departure_desc),
            trailingComponentType = ListAccessory.IconAccessory(
                contentDescription = "smart_preferences_departure_time_text",
                splitText = text,
                splitTextColor = VolvoTheme.colors.accent.primary,
                splitTextOnClick = onClick
            ),
        )
        // The picker sits directly below the row and pushes the following content down as it
        // expands.
        ScheduleTimePicker(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.pageMargin
            ),
            visible = visible,
            hour = hour,
            minute = minute,
            onTimeSelected = onTimeSelected
        )
    }
}

@Composable
private fun ScheduleTimePicker(
    modifier: Modifier,
    visible: Boolean,
    hour: Int,
    minute: Int,
    onTimeSelected: (hour: Int, minute: Int) -> Unit
) {
    // AnimatedVisibility keeps the picker composed while it shrinks. hour and minute come from the
    // state, so the picker opens at the stored departure time rather than at a value remembered
    // here.
    AnimatedVisibility(visible = visible, enter = expandVertically(), exit = shrinkVertically()) {
        VolvoTimePicker(
            modifier = modifier.wrapContentSize(),
            hour = hour,
            minute = minute,
            onValueChange = { selectedHour, selectedMinute -> onTimeSelected(selectedHour, selectedMinute) }
        )
    }
}

/**
 * Resolves the explanation text and bolds the first occurrence of the SoC label and of the
 * departure time. For example, with "Charge to 40% by 07:30", label "40%" gives socIndex 10 and
 * endIndex 13, and "07:30" gives timeIndex 17 and endIndex 22.
 */
@Composable
private fun SetupExplanation(modifier: Modifier = Modifier, viewData: PreferencesView.PreferencesState) {
    val textResource by viewData.getTextResource().collectAsState()
    val socLabel by viewData.getSocLabel().collectAsState()
    val departureTime by viewData.getDepartureTimeState().collectAsState()
    val text = textResource.resolve()
    val timeText = departureTime.timeText
    val highlights = ArrayList<AnnotatedString.Range<SpanStyle>>()
    // The SoC label and the departure time are shown in bold where they appear in the text
    val socIndex = text.indexOf(socLabel)
    // indexOf finds only the first match; a later repeat of the same text stays in normal weight.
    val timeIndex = text.indexOf(timeText)
    // If a label does not occur in the resolved text, no range is added and the text is shown
    // without that highlight.
    if (socIndex != -1) {
        val endIndex = socLabel.length + socIndex
        highlights.add(
            AnnotatedString.Range(SpanStyle(fontWeight = FontWeight.Bold), socIndex, endIndex)
        )
    }
    if (timeIndex != -1) {
        val endIndex = timeText.length + timeIndex
        highlights.add(
            AnnotatedString.Range(SpanStyle(fontWeight = FontWeight.Bold), timeIndex, endIndex)
        )
    }
    // The text is built with the collected highlight ranges and shown centred in body style.
    VolvoTextAnnotated(
        modifier = modifier,
        text = AnnotatedString(text, highlights),
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center
    )
}
