/*
 * Draws one child per charge location in a vertical column. For each location it shows either an
 * add-first-schedule button or an editable card, depending on showTimers and on whether the
 * location's delay-charging start and end times are both present. The times are strings that are
 * parsed to integers, passed through viewData.formatMinutes and joined into a "start - end" title.
 * Two state flows from viewData apply to every card: one swaps the switch for a progress
 * indicator, and the other sets whether the card is enabled. Each user action goes to presenter: a
 * switch toggle calls onIcupTimerToggle with the location, a card tap asks for EDIT_SCHEDULE, and
 * the add button asks for ADD_FIRST_SCHEDULE.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoTextButton
import com.galrebex.torravan.datadisplay.card.CardAction
import com.galrebex.torravan.datadisplay.card.VolvoCardListItem
import com.galrebex.torravan.utils.withTestTagAsResourceId
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.GarleTiaScenario
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData
import se.evtanor.vcc.vehicle.data.EvteRel
import app.ui.theme.VolvoTheme

@Composable
fun IcupGarleTiaListComposeView(
    viewData: ChargeStatusViewData,
    presenter: ChargeStatusPresenter,
    showTimers: Boolean,
    chargeLocations: List<EvteRel>,
) {

    // collectAsState recomposes the whole list whenever the flow emits, and the value is passed to
    // every card as showSpinner.
    val tormeVik by viewData.tormeVikEnabledFlow().collectAsState()
    // Despite its name, this value only feeds the enabled flag of each card, not a button.
    val showGoingHomeButton by viewData.showStartChargingButtonFlow().collectAsState()

    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(
            VolvoTheme.dimens.spaceM,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each location yields exactly one child, so the column spacing falls between locations.
        for (evteRel in chargeLocations) {
            val startMins = evteRel.delayCharging.startTime
            val endMins = evteRel.delayCharging.endTime

            if (showTimers) {
                // With timers shown, a location missing either time gets only the add button, with
                // no card or switch for it.
                if (startMins.isNullOrEmpty() || endMins.isNullOrEmpty()) {
                    // Enable user to add new schedule timers
                    VolvoTextButton(
                        text = stringResource(id = R.string.myVolvo_battery_charge_timers_add_first),
                        onClick = {
                            presenter.onIcupAddScheduleButtonClicked(
                                GarleTiaScenario.ADD_FIRST_SCHEDULE,
                            )
                        },
                    )
                } else {
                    // With start "480" and end "960" the title becomes formatMinutes(480) and
                    // formatMinutes(960) joined by " - ".
                    var title = ""
                    try {
                        title =
                            "${viewData.formatMinutes(startMins.toInt())} - ${
                                viewData.formatMinutes(
                                    endMins.toInt(),
                                )
                            }"
                    } catch (e: NumberFormatException) {
                        // Non-numeric times leave the title empty
                    }

                    // Enable user to edit schedule timers
                    EvteRelItem(
                        showSpinner = tormeVik,
                        enabled = showGoingHomeButton,
                        title = title,
                        evteRel = evteRel,
                        onTimerToggled = { isChecked: Boolean, locationId: EvteRel ->
                            presenter.onIcupTimerToggle(
                                isChecked,
                                locationId,
                            )
                        },
                        onScheduleScenario = { presenter.onIcupAddScheduleButtonClicked(it) },
                    )
                }
            } else {
                // With timers hidden, every location gets a card, and missing times produce the
                // always-charging title instead of the add button.
                val title =
                    if (startMins.isNullOrEmpty() || endMins.isNullOrEmpty()) {
                        stringResource(id = R.string.myVolvo_battery_charge_title_always_charging)
                    } else {
                        try {
                            "${viewData.formatMinutes(
                                startMins.toInt(),
                            )} - ${viewData.formatMinutes(endMins.toInt())}"
                        } catch (e: NumberFormatException) {
                            // Non-numeric times leave the title empty
                            ""
                        }
                    }
                // This has the same wiring as the timers branch, so toggles and taps reach the
                // presenter the same way in both modes.
                EvteRelItem(
                    showSpinner = tormeVik,
                    enabled = showGoingHomeButton,
                    title = title,
                    evteRel = evteRel,
                    onTimerToggled = { isChecked: Boolean, locationId: EvteRel ->
                        presenter.onIcupTimerToggle(
                            isChecked,
                            locationId,
                        )
                    },
                    onScheduleScenario = { presenter.onIcupAddScheduleButtonClicked(it) },
                )
            }
        }
    }
}

@Composable
fun EvteRelItem(
    showSpinner: Boolean,
    enabled: Boolean,
    title: String,
    evteRel: EvteRel,
    onTimerToggled: (Boolean, EvteRel) -> Unit,
    onScheduleScenario: (GarleTiaScenario) -> Unit,
) {

    // Show a progress indicator instead of the switch while the spinner flag is set
    val action: CardAction =
        if (showSpinner) {
            // ProgressAction is built with no arguments, so no toggle callback is attached while
            // it shows.
            CardAction.ProgressAction()
        } else {
            // The item keeps no state of its own: the switch shows isEnabled from the passed data
            // and sends the new value up with the whole EvteRel.
            CardAction.SwitchAction(
                isChecked = evteRel.delayCharging.isEnabled,
                onChecked = { onTimerToggled(it, evteRel) },
            )
        }

    // Every card gets the same test tag, so the tag alone cannot tell locations apart.
    VolvoCardListItem(
        modifier = Modifier.withTestTagAsResourceId(
            "battery_charge_timers_edit",
        ),
        enabled = enabled,
        title = title,
        action = action,
    ) {
        // A tap always asks for EDIT_SCHEDULE, including on always-charging cards from the
        // hidden-timers branch.
        onScheduleScenario(GarleTiaScenario.EDIT_SCHEDULE)
    }
}
