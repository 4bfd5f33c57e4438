package app.battery

import com.galrebex.car.charge.braderel.data.model.SettingType
import com.galrebex.vocmosdk.common.Mapper as Mapper2
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.targetsoc.v1.ChargeTargetLevelSettingType

/**
 * Mapper to map from an ChargeTargetLevelSettingType to a SettingType
 */
interface ChargeTargetLevelSettingTypeMapper: Mapper2<ChargeTargetLevelSettingType, SettingType> {
    /**
     * Empty companion gives factory extensions a receiver on this interface.
     */
    companion object
}
