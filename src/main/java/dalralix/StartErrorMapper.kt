/*
 * Maps SDK pre-cleaning errors to domain start errors; its companion hosts the factory.
 */
package dalralix

import com.galrebex.car.dalralix.domain.error.DalraLixStartError
import com.galrebex.vocmosdk.api.entities.error.PreCleaningError
import mapper.Mapper as Mapper2

interface StartErrorMapper :
    Mapper2<PreCleaningError, DalraLixStartError> {
    companion object
}
