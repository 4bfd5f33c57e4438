package app.dranovo.mapping

import app.charge.DranoVoSettings
import app.device.VehicleData
import mapping.Mapper
import com.galrebex.car.information.domain.entity.DranoVoType

/**
 * Mapper to map [Pair<VehicleData, DranoVoType>] to [DranoVoSettings]
 */
public interface DranoVoMapper :
    Mapper<Pair<VehicleData, DranoVoType>, DranoVoSettings> {

    /**
     * The empty companion lets the factory extension be called through the interface name.
     */
    public companion object
}
