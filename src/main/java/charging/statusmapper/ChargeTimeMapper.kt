/*
 * Maps a charge status and a fallback string id to resource-backed status text.
 */
package charging.statusmapper

import app.evterel.ChargeStatus
import com.galrebex.torravan.utils.StringResourceData
import com.galrebex.vocmosdk.common.Mapper

interface ChargeTimeMapper : Mapper<Pair<ChargeStatus, Int>, StringResourceData> {
    companion object
}
