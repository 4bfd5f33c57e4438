/*
 * Maps a climate error onto a save-failure cause and wraps it in a SaveCalendarException.
 */
package app.climate.mapper

import com.galrebex.car.climate.domain.entity.error.SaveCalendarException
import com.galrebex.car.climate.domain.entity.error.TimerSaveErrorCause
import com.galrebex.vocmosdk.api.entities.error.ClimateError

internal class SaveCalendarErrorMapperImpl : SaveCalendarErrorMapper {
    /**
     * Only busy, unsynced-time and data-sharing errors get their own cause; unlike the load
     * mapper, a timeout has no case here and becomes Generic.
     */
    override fun map(value: ClimateError): SaveCalendarException = SaveCalendarException(
        when (value) {
            is ClimateError.VehicleIsBusy -> TimerSaveErrorCause.CarBusy
            is ClimateError.TimeNotSynced -> TimerSaveErrorCause.TimeNotSynced
            is ClimateError.DataSharingOff -> TimerSaveErrorCause.DataSharingOff
            else -> TimerSaveErrorCause.Generic
        }
    )
}
