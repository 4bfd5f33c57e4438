/*
 * Renders one timer as a card list row whose enabled state, texts and leading control come
 * straight from the timer model. Row clicks go to the orchestrator's onTimerClick, and switch
 * changes go to onTimerToggled. buildActionItem picks the leading control: TimerAction.None shows
 * a spinner, and Switch shows a toggle checked by the action's isEnabled.
 */
package com.galrebex.car.climate.ui.timer.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.ui.timer.TimersOrchestrator
import com.galrebex.torravan.datadisplay.card.LeadingComponentType
import com.galrebex.torravan.datadisplay.card.VolvoCardListItem
import app.timer.model.TimerAction
import app.timer.model.Timer as Timer2

@Composable
public fun TimerItemView(
  modifier: Modifier,
  timer: Timer2,
  orchestrator: TimersOrchestrator,
) {
  VolvoCardListItem(
    modifier =  modifier,
    enabled =  timer.isClickable,
    primaryText =  timer.time,
    secondaryText =  timer.regularity,
    leadingComponentType =  timer.buildActionItem(orchestrator, timer.id),
    onClick =  { onTimerAction(orchestrator, timer) },
  )
}

private fun onTimerAction(orchestrator: TimersOrchestrator, timer: Timer2) {
  orchestrator.onTimerClick(timer)
}

// A spinner while the timer is busy, otherwise a toggle bound to the orchestrator
public fun Timer2.buildActionItem(
  orchestrator: TimersOrchestrator,
  id: TimerId,
): LeadingComponentType =
  when (val action = actionType) {
    // The spinner tag puts the id into the string as it is, while the toggle tag formats it with
    // toDisplayString in the TimerId.None scope, so the two tags can format the same id
    // differently.
    TimerAction.None ->
      LeadingComponentType.Progress(
        testTag = "climate_timers_list_item_spinner_$id",
      )
    is TimerAction.Switch ->
      LeadingComponentType.Switch(
        isChecked = action.isEnabled,
        testTag = "climate_timers_list_item_toggle_${with(TimerId.None) { id.toDisplayString() }}",
        onChecked = { isSelected ->
          onSwitchChanged(orchestrator, this, isSelected)
        },
      )
  }

/**
 * Receives the whole timer captured as the receiver, not only its id.
 */
private fun onSwitchChanged(orchestrator: TimersOrchestrator, timer: Timer2, isSelected: Boolean) {
  orchestrator.onTimerToggled(timer, isSelected)
}
