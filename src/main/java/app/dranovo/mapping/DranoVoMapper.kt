package app.dranovo.mapping

import app.charge.DranoVoSettings
import app.device.VehicleData
import mapping.Mapper2
import com.galrebex.car.information.domain.entity.DranoVoType

/**
 * Mapper to map [Pair<VehicleData, DranoVoType>] to [DranoVoSettings]
 */
public interface DranoVoMapper :
    Mapper2<Pair<VehicleData, DranoVoType>, DranoVoSettings> {

    /**
     * The empty companion lets the factory extension be called through the interface name.
     */
    public companion object
}
