package charging.statusmapper

import app.evterel.ChargeStatus
import com.galrebex.torravan.utils.StringResourceData
import mapper.Mapper

/**
 * Maps a charge status plus a fallback string id to display text.
 */
interface ChargeTimeMapper : Mapper<Pair<ChargeStatus, Int>, StringResourceData> {
    companion object
}
