/*
 * Mapper contract from stored timer data plus charge properties to the app timer; its companion
 * holds the factories.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.evterel.DranoVo as DranoVo2
import mapping.Mapper

internal interface TimerMapper : Mapper<DranoVoOriginData, DranoVo2> {
    companion object
}
