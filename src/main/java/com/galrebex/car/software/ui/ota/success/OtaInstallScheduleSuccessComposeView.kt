/*
 * Shows the confirmation screen that appears after an over-the-air software install has been
 * scheduled. The entry composable collects three flows from the view data as Compose state: the
 * formatted timer text, the countdown in milliseconds and the VIN. It hands plain values and
 * orchestrator callbacks to SuccessScreen, which places the content and footer inside a
 * full-screen action sheet. The close icon and the done button both call the orchestrator's
 * primary action. The calendar button reads the millisecond state only when it is clicked.
 */
package com.galrebex.car.software.ui.ota.success

import app.ui.text2.VolvoText
import com.galrebex.car.software.ui.ota.success.OtaInstallScheduleSuccessView2 as IOtaInstallScheduleSuccessView
import app.resources2.StringResourceIds
import iconset.IconSet
import app.icons.getX24
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import app.theme.DlsSpacing
import app.ui.theme.VolvoTheme

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.ui.installationrequirements.InstallationRequirementsViewComponent
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton

import app.navigation5.VolvoFullScreenActionSheetView
import app.navigation5.NavigationOptions

@Composable
internal fun OtaInstallScheduleSuccessComposeView(
    viewData: OtaInstallScheduleSuccessContract.ViewData,
    orchestrator: IOtaInstallScheduleSuccessView,
) {
    // Reading the timer text and VIN values during composition subscribes this composable, so any
    // new emission redraws the header and the requirements list.
    val updateTimeFormatted = viewData.timerText.collectAsState()
    // The countdown State object is passed on as it is, not read here, so changes to it do not
    // recompose the screen. The calendar click reads whatever value is current at that moment.
    val scheduleTimeFromServer = viewData.countdownMillis.collectAsState()
    val vin = viewData.vin.collectAsState()

    // Close and OK are wired to the same orchestrator method, so dismissing the sheet and tapping
    // done behave the same way.
    SuccessScreen(
        updateTimeFormatted = updateTimeFormatted.readStringState(),
        vin = vin.readVinState(),
        onCloseClicked = orchestrator::onPrimaryAction,
        onOkButtonClicked = orchestrator::onPrimaryAction,
        onAddToCalendarAction = {
            onAddToCalendar(
                scheduledTimeMillis = scheduleTimeFromServer,
                orchestrator = orchestrator
            )
        }
    )
}

private fun State<String>.readStringState(): String = value

private fun State<Long?>.readLongState(): Long? = value

private fun State<Vin?>.readVinState(): Vin? = value

/**
 * Does nothing while the scheduled time is still null, so tapping the calendar button before the
 * value arrives is silently ignored. A non-null value such as 90000 is forwarded unchanged as
 * scheduledTimeInMillis.
 */
private fun onAddToCalendar(
    scheduledTimeMillis: State<Long?>,
    orchestrator: IOtaInstallScheduleSuccessView
) {
    scheduledTimeMillis.readLongState()?.let { timeMillis ->
        orchestrator.showScheduledTime(scheduledTimeInMillis = timeMillis)
    }
}

@Composable
private fun ScheduleSuccessContent(vin: Vin?, updateTimeFormatted: String) {
    Column {
        // The checkmark is decorative: its null contentDescription keeps screen readers from
        // announcing it. It is drawn as an 80-unit square centred above the header.
        Icon(
            modifier = Modifier
                .padding(
                    top = DlsSpacing.space36,
                    bottom = DlsSpacing.space24
                )
                .size(DlsSpacing.space80, DlsSpacing.space80)
                .align(Alignment.CenterHorizontally),
            imageVector = IconSet.CheckmarkCircledFilled24Icon,
            contentDescription = null,
            tint = VolvoTheme.colors.success
        )

        // The formatted update time is passed as the format argument of the header string, so the
        // header text changes whenever the timer text state changes.
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            text = stringResource(
                StringResourceIds.ota_update_scheduled_header,
                updateTimeFormatted
            ),
            color = VolvoTheme.colors.foreground.primary,
            style = VolvoTheme.typography.headline,
            textAlign = TextAlign.Center,
        )

        VolvoText(
            modifier = Modifier
                .padding(
                    top = DlsSpacing.space8,
                    start = DlsSpacing.space24,
                    end = DlsSpacing.space24
                ),
            text = stringResource(StringResourceIds.ota_installation_requirement_description),
            color = VolvoTheme.colors.foreground.primary,
            textAlign = TextAlign.Center,
        )

        // The requirements component is composed only once a VIN is known. Until then the column
        // ends after the description text. It is told not to show requirement status.
        if (vin != null) {
            InstallationRequirementsViewComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = DlsSpacing.space24,
                        bottom = DlsSpacing.space24
                    ),
                vin = vin,
                showRequirementStatus = false
            )
        }
    }
}

@Composable
fun ScheduleSuccessFooter(
    onOkButtonClicked: () -> Unit,
    onAddToCalendarClicked: () -> Unit
) {
    // The first button adds the time to the calendar. The second, styled as Secondary, is done and
    // calls onOkButtonClicked.
    VolvoDoubleButton(
        modifier = Modifier,
        wide = false,
        firstButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.ota_add_time_to_calendar),
            onClick = onAddToCalendarClicked
        ),
        secondButtonParameters = VolvoButtonParameters(
            text = stringResource(StringResourceIds.ota_button_done),
            type = ButtonType.Secondary,
            onClick = onOkButtonClicked
        )
    )
}

/**
 * Every callback defaults to an empty lambda, so the screen can be composed without handlers. The
 * entry composable supplies all three.
 */
@Composable
private fun SuccessScreen(
    updateTimeFormatted: String,
    vin: Vin?,
    onCloseClicked: () -> Unit = {},
    onOkButtonClicked: () -> Unit = {},
    onAddToCalendarAction: () -> Unit = {}
) {
    VolvoFullScreenActionSheetView(
        navOptions = NavigationOptions(
            actionButtons = listOf(
                NavigationButton.IconButton(
                    icon = IconSet.getX24(),
                    "Close",
                    "Close",
                    onClick = onCloseClicked
                )
            )
        ),
        content = {
            ScheduleSuccessContent(
                vin = vin,
                updateTimeFormatted = updateTimeFormatted
            )
        },
        footer = {
            ScheduleSuccessFooter(
                onOkButtonClicked = onOkButtonClicked,
                onAddToCalendarClicked = onAddToCalendarAction
            )
        }
    )
}
