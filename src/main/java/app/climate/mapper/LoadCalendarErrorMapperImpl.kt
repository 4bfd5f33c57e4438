/*
 * Sorts a climate error into a load-failure cause and wraps it in a LoadCalendarException.
 */
package app.climate.mapper

import com.galrebex.car.climate.domain.entity.error.LoadCalendarException
import com.galrebex.car.climate.domain.entity.error.TimerLoadErrorCause
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.api.entities.error.SDKError

internal class LoadCalendarErrorMapperImpl : LoadCalendarErrorMapper {
    override fun map(value: ClimateError): LoadCalendarException {
        // Checks run in order, so DataSharingOff is tested first; a SharedSDKError wrapping
        // anything but a timeout falls to Generic, as does every other error.
        val cause = when {
            value is ClimateError.DataSharingOff -> TimerLoadErrorCause.DataSharingOff
            value.isTimeout() -> TimerLoadErrorCause.Timeout
            else -> TimerLoadErrorCause.Generic
        }
        return LoadCalendarException(cause)
    }

    private fun ClimateError.isTimeout(): Boolean {
        return this is ClimateError.SharedSDKError && this.error is SDKError.Timeout
    }
}
