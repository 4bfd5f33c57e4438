package app.battery

import app.charge.ChargeResult
import app.charge.RemoteChargeResult
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateAtTheCarLocationResponse

internal class CreateAtTheCarLocationResponseMapperImpl(
    private val remoteToDataResponseMapper: ResponseStatusMapper,
) : CreateAtTheCarLocationResponseMapper {
    /**
     * The status decides the outcome; the location id is read from the nested evteRel only
     * on success.
     */
    override fun map(value: CreateAtTheCarLocationResponse): ChargeResult =
        when (val result = remoteToDataResponseMapper.map(value.status)) {
            is RemoteChargeResult.Failure -> ChargeResult.Failure(result.error, result.code)
            RemoteChargeResult.Success -> ChargeResult.Success(value.evteRel.locationId)
        }
}
