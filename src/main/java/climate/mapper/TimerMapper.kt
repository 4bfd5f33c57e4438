/*
 * Declares the two-way mapping between remote Timer DTOs and data-layer Timer models, with an
 * empty companion for the factory.
 */
package climate.mapper

import com.galrebex.car.cloud.classic.api.dto.climate.Timer
import com.galrebex.vocmosdk.common.Mapper

interface TimerMapper :
    Mapper<Timer, com.galrebex.car.climate.data.model.Timer> {
    companion object
}
