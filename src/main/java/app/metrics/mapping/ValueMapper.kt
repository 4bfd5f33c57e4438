/*
 * Maps the domain LanleRelStatus to the app.charge2 model, and its empty companion lets
 * createMapper be called on ValueMapper.
 */
package app.metrics.mapping

import app.evterel.LanleRelStatus
import com.galrebex.vocmosdk.common.Mapper

interface ValueMapper :
    Mapper<LanleRelStatus, app.charge2.LanleRelStatus> {
    companion object
}
