package dorvivel

import app.climate.state.TimerCapabilities
import com.galrebex.car.information.domain.entity.CarInformation
import mapper.Mapper

interface ClimateStatusMapper : Mapper<CarInformation, TimerCapabilities> {
    /**
     * An empty companion lets factory functions be declared as extensions on it.
     */
    companion object
}
