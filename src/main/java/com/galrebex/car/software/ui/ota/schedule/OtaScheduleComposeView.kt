/*
 * Renders the over-the-air update scheduling screen from the state flows in
 * OtaScheduleContract.OtaScheduleViewData and passes every user action on to an
 * OtaScheduleViewOrchestrator. OtaScheduleComposeView collects the flows, stops early until both a
 * schedule and a time exist, and hands plain values to ScheduleScreen. ScheduleScreen puts
 * ScheduleContent (icon, title, time picker) in the body of a full-screen action sheet and
 * ScheduleFooter (info banner, confirm and install-now buttons) in its footer. It also lays an
 * error toast over the sheet when feedback text is present. The picker only reports changes
 * upward, and the hour and minute it shows always come from the selectedTime flow.
 */
package com.galrebex.car.software.ui.ota.schedule

import app.icons.getX24
import app.navigation5.NavigationOptions
import app.navigation5.VolvoFullScreenActionSheetView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import banners.InfoBanner
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.car.software.ui.uicomponent.OtaFeedbackNotification
import com.galrebex.torravan.datadisplay.status.StatusToastState
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.TextData
import app.theme.DlsSpacing
import iconset.IconSet
import java.time.ZonedDateTime
import ota2.OtaSchedule
import app.pickers2.VolvoTimePicker
import app.resources2.StringResourceIds
import ui.utils.infoBoxBoldStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun OtaScheduleComposeView(orchestrator: OtaScheduleViewOrchestrator, viewData: OtaScheduleContract.OtaScheduleViewData) {
    // Each collectAsState keeps this function subscribed, so a new emission on any of these flows
    // recomposes the screen; the OtaSchedule itself is read from the errorState flow.
    val schedule = viewData.errorState.collectAsState()
    val feedback = viewData.requestsStatus.collectAsState()
    val time = viewData.selectedTime.collectAsState()
    // The settingSchedule value is passed on as enabled and ends up as the confirm button's
    // loading flag.
    val disabled = viewData.settingSchedule.collectAsState()
    // The loading value is passed on as checked and ends up deciding whether the install-now
    // button is visible.
    val showInstallNow = viewData.loading.collectAsState()

    // All callbacks go straight to the orchestrator. This screen keeps no state of its own.
    // Nothing is drawn until the mapper has both the schedule and the picked time.
    val scheduleValue = schedule.value ?: return
    val timeValue = time.value ?: return
    ScheduleScreen(
        schedule = scheduleValue,
        feedback = feedback.value,
        time = timeValue,
        enabled = disabled.value,
        checked = showInstallNow.value,
        onClose = orchestrator::onCloseButtonClicked,
        onBack = orchestrator::onBackButtonClicked,
        onTimeSelected = orchestrator::onSetTimeButtonClicked,
        onScheduleTimeChanged = orchestrator::onScheduleTimeChanged,
        onInstallNow = orchestrator::onInstallNowClicked,
        onDismissFeedback = orchestrator::onDismissSchedulingFeedback
    )
}

@Composable
private fun ScheduleScreen(
    schedule: OtaSchedule,
    feedback: TextData?,
    time: ZonedDateTime,
    enabled: Boolean,
    checked: Boolean,
    onClose: () -> Unit = {},
    onBack: () -> Unit = {},
    onTimeSelected: (ZonedDateTime) -> Unit = {},
    onScheduleTimeChanged: (ZonedDateTime) -> Unit = {},
    onInstallNow: () -> Unit = {},
    onDismissFeedback: () -> Unit = {}
) {
    // Box stacks its children, so the toast, drawn after the sheet, appears on top of it, anchored
    // at the bottom center.
    Box(modifier = Modifier.fillMaxSize()) {
        // The close icon in the navigation bar calls onClose, while back navigation calls onBack,
        // so the orchestrator receives them as two separate events.
        VolvoFullScreenActionSheetView(
            content = { ScheduleContent(schedule, time, onScheduleTimeChanged) },
            footer = { ScheduleFooter(schedule, enabled, checked, onTimeSelected, onInstallNow) },
            navOptions =
            NavigationOptions(
                actionButtons =
                listOf(
                    NavigationButton.IconButton(
                        icon = IconSet.getX24(),
                        testTag = "Close",
                        description = "Close schedule screen",
                        onClick = onClose
                    )
                )
            ),
            onBack = onBack,
            modifier = Modifier
                .fillMaxSize()
        )
        // Non-null feedback is the only trigger for the toast, which always uses the Error state;
        // dismissing it calls onDismissFeedback.
        if (feedback != null) {
            OtaFeedbackNotification(
                Modifier.align(Alignment.BottomCenter),
                feedback.format(),
                StatusToastState.Error,
                onDismissFeedback
            )
        }
    }
}

@Composable
private fun ScheduleContent(schedule: OtaSchedule, time: ZonedDateTime, onTimeChanged: (ZonedDateTime) -> Unit) {
    // Title and subtitle share the textPrimary color; only the title gets the headline style.
    val iconTint = VolvoTheme.colors.iconPrimary
    val titleColor = VolvoTheme.colors.textPrimary
    val subTitleColor = VolvoTheme.colors.textPrimary
    val titleTextStyle = VolvoTheme.typography.headline
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The icon is centered, sized space80 by space80, with space36 above it and space24 below.
        val iconModifier =
            Modifier
                .padding(top = DlsSpacing.space36, bottom = DlsSpacing.space24)
                .size(DlsSpacing.space80, DlsSpacing.space80)
                .align(Alignment.CenterHorizontally)
        Icon(
            imageVector = IconSet.getClockDotted24(),
            contentDescription = "Cloud icon",
            modifier = iconModifier,
            tint = iconTint
        )
        volvoText(
            modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
            text = schedule.title.format(),
            style = titleTextStyle,
            color = titleColor,
            textAlign = TextAlign.Center
        )
        volvoText(
            modifier = Modifier.fillMaxWidth().padding(top = DlsSpacing.space8, bottom = DlsSpacing.space40),
            text = stringResource(StringResourceIds.ota_schedule_page_text),
            textAlign = TextAlign.Center,
            color = subTitleColor
        )
        // Only the hour and minute of time are shown. Seconds and nanoseconds come from now() in
        // the system zone, so picking 14:30 at 09:12:45 yields today at 14:30:45.
        VolvoTimePicker(
            // The picked hour and minute are applied to the current date
            onValueChange = { hour, min ->
                onTimeChanged(ZonedDateTime.now().withHour(hour).withMinute(min))
            },
            hour = time.hour,
            minute = time.minute,
            minuteInterval = 10
        )
    }
}

@Composable
private fun createInstallationMessage(): AnnotatedString {
    // Builds one string with the bold value text first, then a single space, then the regular
    // message, so the two resources read as one sentence in the banner.
    val installationMessage = buildAnnotatedString {
        withStyle(style = infoBoxBoldStyle()) {
            append(stringResource(StringResourceIds.ota_10_min_before_installation_time_value))
        }
        append(" ")
        append(stringResource(StringResourceIds.ota_10_min_before_installation_message))
    }

    return installationMessage
}

@Composable
private fun ScheduleFooter(
    schedule: OtaSchedule,
    enabled: Boolean,
    checked: Boolean,
    onConfirm: (ZonedDateTime) -> Unit,
    onInstallNow: () -> Unit
) {
    Column {
        // The banner's text slot renders createInstallationMessage through a plain Text, which
        // keeps the bold span.
        InfoBanner(
            modifier = Modifier.fillMaxWidth().padding(bottom = DlsSpacing.space8),
            spacing = DlsSpacing.bannerSpacing,
            text = { Text(createInstallationMessage()) }
        )

        // Confirming sends schedule.scheduleTime from the OtaSchedule, not the time shown in the
        // picker; picker changes reach the orchestrator only through onScheduleTimeChanged.
        val confirmButton =
            VolvoButtonParameters(
                text = schedule.buttonLabel.format(),
                loading = enabled,
                onClick = { onConfirm(schedule.scheduleTime) }
            )

        // The install-now button is visible only while checked is true and carries the Secondary
        // button type.
        val installNowButton =
            VolvoButtonParameters(
                text = stringResource(StringResourceIds.ota_modal_install_schedule_button_secondary),
                type = ButtonType.Secondary,
                visible = checked,
                onClick = { onInstallNow() }
            )

        // VolvoDoubleButton receives confirm as its first button and install-now as its second,
        // with wide set to false.
        VolvoDoubleButton(
            modifier = Modifier.fillMaxWidth(),
            wide = false,
            firstButtonParameters = confirmButton,
            secondButtonParameters = installNowButton
        )
    }
}
