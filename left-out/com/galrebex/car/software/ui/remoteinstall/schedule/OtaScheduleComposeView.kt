/*
 * Renders a full-screen sheet for scheduling an over-the-air install. The Scope entry point
 * resolves an orchestrator and view data, and the internal composable collects the view data's
 * flows as lifecycle-aware state. The private composables then lay out the sheet's content and
 * footer and hold no state of their own. Every user action goes back as a callback bound to an
 * orchestrator method. Picker edits go to onScheduleTimeChanged, the leading footer button to
 * onSetTimeButtonClicked, the trailing button to onInstallNowClicked, the close icon to
 * onCloseButtonClicked, and back navigation to onBackButtonClicked.
 */
package com.galrebex.car.software.ui.remoteinstall.schedule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import appicons.AppIcons
import banners.InfoBanner
import buttonpair.ButtonPairComposable
import buttonpair.PrimaryButtonUiModel
import com.galrebex.volvoappui.pickers.TimePicker
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.NavigationBarData
import com.galrebex.torravan.sheet.fullscreenactionsheet.VolvoFullScreenActionSheetView
import iconvectors.Close
import iconvectors.Schedule
import java.time.ZonedDateTime
import org.koin.core.scope.Scope
import resources.R
import com.galrebex.car.garage.domain.garage.SelectableCar
import sheet.SheetConfiguration
import styles.highlightSpanStyle
import app.ui.text2.VolvoText as AppText
import theme.AppTheme
import tokens.Spacing
import app.theme.emphasized

@Composable
fun Scope.OtaScheduleComposeView() {
    // Koin resolves both dependencies from this scope by type, matching each parameter's declared
    // type: first the orchestrator, then the view data.
    OtaScheduleComposeView(get(), get())
}

@Composable
internal fun OtaScheduleComposeView(
    orchestrator: DalraLixScreenNavigatorOrchestrator,
    viewData: PolicyDetailsContract.ViewData,
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and an emission from
    // any of the five flows recomposes this function.
    val selectableCar by viewData.selectableCar.collectAsStateWithLifecycle()
    val time by viewData.scheduleTime.collectAsStateWithLifecycle()
    val primaryEnabled by viewData.primaryEnabled.collectAsStateWithLifecycle()
    val secondaryEnabled by viewData.secondaryEnabled.collectAsStateWithLifecycle()
    val timePickerWidth by viewData.timePickerWidth.collectAsStateWithLifecycle()
    // The picker is wired through onScheduleChanged and the footer's leading button through
    // onTimeChanged, so these two reach different orchestrator methods.
    ScheduleScreen(
        selectableCar = selectableCar,
        time = time,
        primaryEnabled = primaryEnabled,
        sheetWidth = timePickerWidth,
        secondaryEnabled = secondaryEnabled,
        onClose = orchestrator::onCloseButtonClicked,
        onPrimary = orchestrator::onBackButtonClicked,
        onTimeChanged = orchestrator::onSetTimeButtonClicked,
        onScheduleChanged = orchestrator::onScheduleTimeChanged,
        onInstall = orchestrator::onInstallNowClicked,
    )
}

/**
 * The callbacks default to no-ops, so a caller that omits one makes that action do nothing.
 */
@Composable
private fun ScheduleScreen(
    selectableCar: SelectableCar,
    time: ZonedDateTime,
    primaryEnabled: Boolean,
    secondaryEnabled: Boolean,
    sheetWidth: Int,
    onClose: () -> Unit = { },
    onPrimary: () -> Unit = { },
    onTimeChanged: (ZonedDateTime) -> Unit = { _ -> },
    onScheduleChanged: (ZonedDateTime) -> Unit = { _ -> },
    onInstall: () -> Unit = { },
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The sheet is dismissible, and its back handling runs onPrimary, which here is the
        // orchestrator's back handler, while the leading navigation button runs onClose.
        VolvoFullScreenActionSheetView(
            Modifier.fillMaxSize(),
            null,
            null,
            configuration = SheetConfiguration(
                isDismissible = true,
                navigationBar = NavigationBarData.Leading(
                    NavigationButton(AppIcons.Close, onClose, "Close schedule screen", "Close"),
                ),
                onBack = onPrimary,
            ),
            content = {
                ScheduleContent(
                    selectableCar = selectableCar,
                    time = time,
                    maxHrText = sheetWidth,
                    onTimeChanged = onScheduleChanged,
                )
            },
            footer = {
                ScheduleFooter(
                    Modifier.padding(horizontal = AppTheme.dimens.screenHorizontalPadding),
                    selectableCar,
                    primaryEnabled,
                    secondaryEnabled,
                    onTimeChanged,
                    onInstall,
                )
            },
        )
    }
}

/**
 * maxHrText only sets the picker width; the default of 10 applies only when a caller omits it, and
 * ScheduleScreen always passes it.
 */
@Composable
private fun ScheduleContent(
    selectableCar: SelectableCar,
    time: ZonedDateTime,
    maxHrText: Int = 10,
    onTimeChanged: (ZonedDateTime) -> Unit,
) = Column(
    modifier = Modifier.fillMaxSize(),
) {
    Icon(
        imageVector = AppIcons.Schedule,
        contentDescription = null,
        modifier = Modifier
            .padding(top = Spacing.iconTopSpacing, bottom = Spacing.iconBottomSpacing)
            .size(Spacing.iconSize, Spacing.iconSize)
            .align(Alignment.CenterHorizontally),
        tint = AppTheme.colors.content.secondary,
    )
    AppText(
        modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
        text = selectableCar.title.resolve(),
        color = AppTheme.colors.content.primary,
        style = emphasized(AppTheme.typography.title),
        textAlign = TextAlign.Center,
    )
    AppText(
        modifier = Modifier.fillMaxWidth().padding(top = Spacing.sectionSpacing, bottom = Spacing.textBottomSpacing),
        text = stringResource(R.string.ota_schedule_page_text),
        color = AppTheme.colors.content.primary,
        textAlign = TextAlign.Center,
    )

    // Only the hour and minute of time reach the picker; its date, seconds and zone are not shown.
    val hourValue: Int = time.hour
    val minuteValue: Int = time.minute
    // The new value starts from the current clock in the system default zone and replaces only
    // hour and minute. So the date becomes today and the seconds come from now, not from time: a
    // time two days ahead at 03:00 edited to 04:15 yields today at 04:15.
    TimePicker(
        hour = hourValue,
        minute = minuteValue,
        width = maxHrText,
    ) { hour, minute -> onTimeChanged(ZonedDateTime.now().withHour(hour).withMinute(minute)) }

}

@Composable
private fun ScheduleFooter(
    modifier: Modifier = Modifier,
    selectableCar: SelectableCar,
    primaryEnabled: Boolean,
    secondaryEnabled: Boolean,
    onTimeChanged: (ZonedDateTime) -> Unit,
    onSecondary: () -> Unit,
) = Column(modifier = modifier) {
    // The banner text is built by createInstallationMessage below.
    InfoBanner(
        modifier = Modifier.fillMaxWidth().padding(bottom = Spacing.sectionSpacing),
        spacing = Spacing.bannerSpacing,
        content = { Text(text = createInstallationMessage()) },
    )
    // This trailing lambda is the button action; it sends selectableCar.scheduledTime, not the
    // value currently shown in the picker.
    val primaryButton = PrimaryButtonUiModel(
        text = selectableCar.primaryButtonText.resolve(),
        isEnabled = primaryEnabled,
    ) { onTimeChanged(selectableCar.scheduledTime) }
    // The trailing button runs onSecondary, which ScheduleScreen binds to the install-now
    // callback.
    val secondaryButton = PrimaryButtonUiModel(
        text = stringResource(R.string.ota_modal_install_schedule_button_secondary),
        type = ButtonType.Secondary,
        isEnabled = secondaryEnabled,
        action = { onSecondary() },
    )
    ButtonPairComposable(modifier = Modifier.fillMaxWidth(), leadingButton = primaryButton, trailingButton = secondaryButton)
}

/**
 * The highlight style is applied only to the value string, followed by a plain space and the
 * message. The function is composable because stringResource must be read inside composition.
 */
@Composable
private fun createInstallationMessage(): AnnotatedString = buildAnnotatedString {
    withStyle(highlightSpanStyle()) {
        append(stringResource(R.string.ota_10_min_before_installation_time_value))
    }
    append(" ")
    append(stringResource(R.string.ota_10_min_before_installation_message))
}
