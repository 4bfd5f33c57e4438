/*
 * Declares both sides of the climate home screen's data. Presenter calls push domain states in,
 * and the view data exposes them as state flows for the UI to read. ClimateHomeDataBinding joins
 * the two, so one object can be the ClimateHomePresenter the orchestrator writes to and the
 * ClimateHomeViewData the view reads. The empty companion object is the receiver for factory
 * extension functions.
 */
package com.galrebex.car.climate.ui.home

import com.galrebex.car.climate.domain.entity.TitleState
import com.galrebex.car.climate.ui.home.model.viewstate.HomeTabState
import com.galrebex.car.climate.ui.home.model.viewstate.TopBarTitleState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.climate.state.SaveState
import app.climate.state.SubTitleState
import app.climate.state.TimerSettingsCapabilities

interface ClimateHomeContract {
    interface ClimateHomeViewData {
        val topBarTitleState: StateFlow<StringResourceId>
        val titleState: StateFlow<StringResourceId>
        /**
         * The subtitle resource and its list of strings share one flow, so a reader always sees
         * the two change together.
         */
        val subTitleWithDays: StateFlow<Pair<StringResourceId, List<String>>>
        val vin: Vin
        val saveInProgress: StateFlow<Boolean>
        val timersInProgress: StateFlow<Boolean>
        val timerSettingsSaved: StateFlow<Boolean>
        val timerCount: StateFlow<Int>
    }

    interface ClimateHomePresenter {
        fun presentTopBarTitle(topBarTitleState: TopBarTitleState)

        fun presentTab(homeTabState: HomeTabState)

        fun presentTimersInProgress(isInProgress: Boolean)

        fun presentTimerSettingsCapabilities(
            timerSettingsCapabilities: Flow<TimerSettingsCapabilities>
        )

        fun presentClimateSettingsSaveStatus(status: SaveState)

        fun presentSubTitle(subTitleState: SubTitleState)

        fun presentTitle(titleState: TitleState)
    }

    interface ClimateHomeDataBinding :
        ClimateHomeViewData,
        ClimateHomePresenter

    companion object
}
