/*
 * Declares the mapping from a pair to a DranoVoMode; the pair order is fixed, with
 * ChargeProperties first and DranoVoSettings second.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.DranoVoSettings
import app.evterel.ChargeProperties
import app.evterel.DranoVoMode
import mapping.Mapper

public interface DranoVoMapper : Mapper<Pair<ChargeProperties, DranoVoSettings>, DranoVoMode> {
    public companion object
}
