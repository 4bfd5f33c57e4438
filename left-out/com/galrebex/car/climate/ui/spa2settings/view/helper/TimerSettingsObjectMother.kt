/*
 * Builds a TimerSettingsCallbacks whose callbacks all do nothing, so code that needs a listener
 * can run without reacting to events. onBackPressed is the only callback with a result, and it
 * always returns true; every other override has an empty body and ignores its arguments.
 */
package com.galrebex.car.climate.ui.spa2settings.view.helper

import com.galrebex.car.climate.ui.timersettings.TimerSettingsCallbacks
import com.galrebex.car.climate.ui.timersettings.interior.HeatingSettingViewData

fun createNoOpListener(): TimerSettingsCallbacks{
    return object : TimerSettingsCallbacks{
        override fun onStop() {

        }

        override fun onStart() {

        }

        override fun onCanceled() {

        }

        /**
         * The result is fixed and does not depend on any state.
         */
        override fun onBackPressed(): Boolean {
            return true
        }

        override fun onHeatingSettingValueChanged(hsData: HeatingSettingViewData, value: Int) {

        }

        override fun onHeatingSettingExpanded(hsData: HeatingSettingViewData) {

        }

        override fun onPause() {

        }

        override fun onHeatingSettingSelected(hsData: HeatingSettingViewData) {

        }

        override fun onHeatingPointsChanged(heatingPoints: MutableList<HeatingSettingViewData>, temperature: Int) {
        }

        override fun onTemperatureChanged(temperature: Int) {
        }

        override fun onResume() {

        }

    }
}
