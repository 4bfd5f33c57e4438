/*
 * Maps a CreateEvteRelResponse to a ChargeResult by letting the status mapper decide success or
 * failure first.
 */
package app.battery

import app.charge.ChargeResult
import app.charge.RemoteChargeResult
import com.galrebex.conncar.digitaltwin.chronos.proto.messages.evterel.v1.CreateEvteRelResponse

internal class CreateEvteRelResponseMapperImpl(
    private val remoteToDataResponseMapper: ResponseStatusMapper,
) : CreateEvteRelResponseMapper {
    override fun map(value: CreateEvteRelResponse): ChargeResult =
        when (val result = remoteToDataResponseMapper.map(value.status)) {
            is RemoteChargeResult.Failure -> ChargeResult.Failure(result.error, result.code)
            // The location id is read only on success; on failure the status mapper's error and
            // code are passed on instead.
            RemoteChargeResult.Success -> ChargeResult.Success(value.locationId)
        }
}
