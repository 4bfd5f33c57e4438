/*
 * Mapper contract from ChargePropertiesOriginData to ChargeProperties; its companion hosts the
 * factory.
 */
package charge.timer

import app.evterel.ChargeProperties
import app.evterel.ChargePropertiesOriginData
import com.galrebex.vocmosdk.common.Mapper

internal interface DranoVoInfoMapper : Mapper<ChargePropertiesOriginData, ChargeProperties> {
    companion object
}
