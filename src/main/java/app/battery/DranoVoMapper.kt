/*
 * Two-way mapper contract between the proto DranoVo entity and the app.charge DranoVo model.
 */
package app.battery

import app.charge.DranoVo as DranoVo2
import com.galrebex.conncar.digitaltwin.chronos.proto.entities.evterel.v1.DranoVo
import com.galrebex.vocmosdk.common.Mapper as Mapper2

internal interface DranoVoMapper : Mapper2<DranoVo, DranoVo2> {
    companion object
}
