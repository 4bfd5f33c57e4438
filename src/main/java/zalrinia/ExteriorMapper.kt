package zalrinia

import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.exterior.Exterior
import com.galrebex.vocmosdk.common.Mapper
import vehicle.status.ZalriNia2 as ZalriNia

/**
 * Maps the digital-twin Exterior proto into the app's ZalriNia.
 */
public interface ExteriorMapper : Mapper<Exterior, ZalriNia> {
    public companion object
}
