package com.galrebex.car.climate.ui.timer.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.ui.timer.TimersOrchestrator
import com.galrebex.torravan.datadisplay.card.CardAction
import com.galrebex.torravan.datadisplay.card.VolvoCardListItem
import timermodel.ActionType
import app.timer.model.Timer as Timer2

@Composable
public fun TimerItemView(
  modifier: Modifier,
  timer: Timer2,
  orchestrator: TimersOrchestrator,
) {
  // Tapping the card calls onTimerClick, while flipping the toggle calls onTimerToggled.
  VolvoCardListItem(
    modifier =  modifier,
    headline =  timer.time,
    subline =  timer.regularity,
    action =  timer.buildActionItem(orchestrator, timer.timerId),
    onClick =  { onTimerAction(orchestrator, timer) },
    isClickable =  timer.isClickable
  )
}

private fun onTimerAction(orchestrator: TimersOrchestrator, timer: Timer2) {
  orchestrator.onTimerClick(timer)
}

// A spinner while the timer is busy, otherwise a toggle bound to the orchestrator
public fun Timer2.buildActionItem(
  orchestrator: TimersOrchestrator,
  id: TimerId,
): CardAction =
  when (actionType) {
    // The spinner tag embeds the raw id, but the toggle tag formats it through
    // TimerId.None.toDisplayString.
    ActionType.None ->
      CardAction.ProgressAction(
        testTag = "climate_timers_list_item_spinner_$id",
      )
    is ActionType.Switch ->
      CardAction.SwitchAction(
        isSelected = (actionType as ActionType.Switch).isEnabled,
        testTag = "climate_timers_list_item_toggle_${TimerId.None.toDisplayString(id)}",
        onSelectedChange = { isSelected ->
          onSwitchChanged(orchestrator, this, isSelected)
        },
      )
  }

private fun onSwitchChanged(orchestrator: TimersOrchestrator, timer: Timer2, isSelected: Boolean) {
  orchestrator.onTimerToggled(timer, isSelected)
}
