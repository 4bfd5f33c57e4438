package app.battery

import app.charge.ChargeResult
import app.charge.RemoteChargeResult
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.AddDepartureTimeToEvteRelResponse

/**
 * Implementation for [AddDepartureTimeResponseMapper] that maps from an AddDepartureTimeToEvteRelResponse, to a ChargeResult
 *
 * @param responseStatusMapper is a [ResponseStatusMapper]
 */
class AddDepartureTimeResponseMapperImpl(private val responseStatusMapper: ResponseStatusMapper) :
    AddDepartureTimeResponseMapper {
    override fun map(value: AddDepartureTimeToEvteRelResponse): ChargeResult {
        val result = responseStatusMapper.map(value.status)
        // Only a Failure ends early, and its error and code are copied across. Any other result
        // becomes Success carrying the response id.
        if (result is RemoteChargeResult.Failure)
            return ChargeResult.Failure(result.error, result.code)

        return ChargeResult.Success(value.id)
    }
}
