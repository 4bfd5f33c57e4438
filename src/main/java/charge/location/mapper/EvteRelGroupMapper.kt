package charge.location.mapper

import app.evterel.ChargeLocationsStatus
import mapper.Mapper
import viewstatus.ChargeLocationsViewStatus

/**
 * Being a fun interface, it can be implemented by a lambda from ChargeLocationsStatus to
 * ChargeLocationsViewStatus.
 */
fun interface EvteRelGroupMapper :
    Mapper<ChargeLocationsStatus, ChargeLocationsViewStatus> {
    companion object
}
