package se.evtanor.vcc.ui.fragments.hometab.home

import android.location.Location
import androidx.lifecycle.LiveData
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import se.evtanor.vcc.servicelayer.weather.model.WeatherAQI
import se.evtanor.vcc.vehicle.parameters.AlarmSetType

/**
 * The home tab's state and the selected vehicle's commands, as HomeViewModel uses them.
 */
interface HomeRepository {
    fun getData(): LiveData<HomeData>

    /**
     * Asks for the interior-lights state again after four seconds.
     */
    fun waitFourSeconds()

    fun getDataSharingState(): LiveData<DataSharingState>

    suspend fun lock(alarmSetType: AlarmSetType?)

    suspend fun retrieveNewMessagesCount()

    suspend fun startClimate()

    suspend fun stopClimate()

    suspend fun stopEngine()

    suspend fun honkAndFlash()

    suspend fun flash()

    suspend fun getWeatherAqi(location: Location): WeatherAQI?

    suspend fun getStreetAddress(location: Location): String?
}
