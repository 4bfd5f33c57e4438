/*
 * Declares the mapper from the remote climate Calendar DTO to the data-layer Calendar model, with
 * an empty companion for factory extensions.
 */
package climate.mapper

import com.galrebex.car.cloud.classic.api.dto.climate.Calendar
import com.galrebex.vocmosdk.common.Mapper

interface CalendarMapper :
    Mapper<Calendar, com.galrebex.car.climate.data.model.Calendar> {
    companion object
}
