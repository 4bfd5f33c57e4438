/*
 * Declares a mapper from a nullable charge timer to entry view data; the empty companion anchors
 * the createDranoVoMapper factory.
 */
package dranovo.ui.mapping

import app.evterel.DranoVo as ChargeTimer
import charge.timer.entry.TelviMex as DranoVoEntry
import com.galrebex.vocmosdk.common.Mapper

interface DranoVoDataMapper : Mapper<ChargeTimer?, DranoVoEntry> {

    companion object
}
