package charge.location.mapper

import app.evterel.EvteRel
import locations.ChargeLocation
import mapper.Mapper

/**
 * Being a fun interface, it can be implemented by a lambda from EvteRel to
 * ChargeLocation.
 */
fun interface EvteRelMapper : Mapper<EvteRel, ChargeLocation> {
    companion object
}
