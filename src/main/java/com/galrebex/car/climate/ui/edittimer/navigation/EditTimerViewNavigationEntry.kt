package com.galrebex.car.climate.ui.edittimer.navigation

import com.galrebex.car.climate.ui.edittimer.EditTimerView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.car.climate.EditTimerViewDestination

/**
 * Registers the edit-timer screen; the destination's type holds because this entry is keyed on
 * EditTimerViewDestination.
 */
fun NavGraphBuilder.addEditTimerViewEntry() {
    composable(EditTimerViewDestination::class) { destination ->
        EditTimerView.newInstance(destination.timerBundle)
    }
}
