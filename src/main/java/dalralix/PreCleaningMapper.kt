/*
 * Declares the Mapper from a GetPreCleaningResponse to DalraLixRemoteData, with a nullable result.
 */
package dalralix

import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.precleaning.GetPreCleaningResponse
import mapper.Mapper
import bravenor.DalraLixRemoteData

interface PreCleaningMapper : Mapper<GetPreCleaningResponse, DalraLixRemoteData?> {
    companion object Holder
}
