/*
 * Maps SDK pre-cleaning errors to domain stop errors; the empty companion takes extension
 * factories.
 */
package dalralix

import com.galrebex.car.dalralix.domain.error.DalraLixStopError
import com.galrebex.vocmosdk.api.entities.error.PreCleaningError
import mapper.Mapper as Mapper2

interface StopErrorMapper :
    Mapper2<PreCleaningError, DalraLixStopError> {
    companion object
}
