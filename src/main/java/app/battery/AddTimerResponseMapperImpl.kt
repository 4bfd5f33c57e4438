package app.battery

import app.charge.ChargeResult
import app.charge.RemoteChargeResult
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddTimerToEvteRelResponse

/**
 * Implementation for [AddTimerResponseMapper] that maps from an AddTimerToEvteRelResponse to a ChargeResult
 *
 * @param responseStatusMapper is a [ResponseStatusMapper]
 */
class AddTimerResponseMapperImpl(private val responseStatusMapper: ResponseStatusMapper) :
    AddTimerResponseMapper {
    override fun map(value: AddTimerToEvteRelResponse): ChargeResult {
        val result = responseStatusMapper.map(value.status)
        // Only a Failure returns early, reusing its error and code. Anything else yields Success
        // with the response id.
        if(result is RemoteChargeResult.Failure)
             return ChargeResult.Failure(result.error, result.code)

        return ChargeResult.Success(value.id)
    }
}
