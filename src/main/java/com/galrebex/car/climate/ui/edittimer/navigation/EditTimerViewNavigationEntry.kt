package com.galrebex.car.climate.ui.edittimer.navigation

import com.galrebex.car.climate.ui.edittimer.EditTimerView
import com.galrebex.navigation.NavGraphBuilder
import destinations.EditTimerDestination

/**
 * Registers the edit-timer screen; the cast holds because this entry is keyed on
 * EditTimerDestination.
 */
fun NavGraphBuilder.addEditTimerViewEntry() {
    composable(EditTimerDestination::class) { destination ->
        EditTimerView.newInstance((destination as EditTimerDestination).args)
    }
}
