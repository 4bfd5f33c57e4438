/*
 * Mapper type from a climate error to a save-calendar exception.
 */
package app.climate.mapper

import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.car.climate.domain.entity.error.SaveCalendarException
import com.galrebex.vocmosdk.api.entities.error.ClimateError

internal interface SaveCalendarErrorMapper : Mapper<ClimateError, SaveCalendarException> {
    /**
     * Lets create() be called on the type name.
     */
    companion object
}
