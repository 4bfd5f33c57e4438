package charge.location.mapper

import app.evterel.EvteRel
import mapper.Mapper
import uimodel.CIChargeLocation

/**
 * Being a fun interface, it can be implemented by a lambda from EvteRel to
 * CIChargeLocation.
 */
fun interface EvteRelMapper : Mapper<EvteRel, CIChargeLocation> {
    companion object
}
