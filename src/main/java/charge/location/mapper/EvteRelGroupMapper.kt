package charge.location.mapper

import app.evterel.EvteRelGroup
import mapper.Mapper
import uimodel.CIChargeLocationGroup

/**
 * Being a fun interface, it can be implemented by a lambda from EvteRelGroup to
 * CIChargeLocationGroup.
 */
fun interface EvteRelGroupMapper :
    Mapper<EvteRelGroup, CIChargeLocationGroup> {
    companion object
}
