/*
 * Declares the two sides of the climate menu view data. ClimateMenuFlows exposes the state flows
 * that the view reads, and ClimateMenuPresentable takes the inputs that an orchestrator pushes in.
 * ClimateViewDataMapping joins both, so one object serves as input and output.
 */
package com.galrebex.car.climate.menu

import app.climate.state.HomeMenuClimateState
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface ClimateMenuContract {
    /**
     * The empty companion is there so factories such as createViewDataMapper can be declared as
     * its extensions.
     */
    companion object

    interface ClimateViewDataMapping :
        ClimateMenuFlows,
        ClimateMenuPresentable

    interface ClimateMenuFlows {
        val menuItems: StateFlow<StringResourceId>
        val menuState: StateFlow<StringResourceId>

        val isAvailable: StateFlow<Boolean>
        val isLoading: StateFlow<Boolean>
        val isOffline: StateFlow<Boolean>
    }

    interface ClimateMenuPresentable {
        fun setClimateMenuState(climateMenuState: Flow<HomeMenuClimateState>)

        fun setClimateAvailable(isAvailable: Boolean)

        fun setOffline(isOffline: Flow<Boolean>)
    }
}
