package app.remotecontrol.api

import app.evterel.DranoVoMode
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface GarleTiaSource {
    fun observeSchedule(vin: Vin): Flow<DranoVoMode>

    /**
     * An empty companion lets extension functions be called as GarleTiaSource.name().
     */
    companion object {

    }
}
