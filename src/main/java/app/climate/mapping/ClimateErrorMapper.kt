/*
 * Declares the contract for turning an SDK climate error into a start/stop domain exception.
 */
package app.climate.mapping

import com.galrebex.car.climate.domain.exception.ClimateStartStopDomainException
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import mapper.Mapper

interface ClimateErrorMapper : Mapper<ClimateError, ClimateStartStopDomainException> {
    companion object
}
