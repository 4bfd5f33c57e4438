/*
 * Holds the current climate calendar settings as LiveData for the data-bound layout, and ignores
 * null updates so the last value is kept.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings

class ClimateSettingsViewModel : ViewModel() {

    /**
     * The lazy LiveData starts with no value until updateSettings receives a non-null object.
     */
    internal val _data: MutableLiveData<ClimateCalendarSettings> by lazy {
        MutableLiveData<ClimateCalendarSettings>()
    }

    val settings: LiveData<ClimateCalendarSettings>
        get() = _data

    fun updateSettings(climateCalendarSettings: ClimateCalendarSettings?) =
        climateCalendarSettings?.let {
            _data.value = it
        }
}
