package app.charging.amplevel

import app.evterel.TorraVikStatus
import com.galrebex.torravan.utils.TextData
import com.galrebex.vocmosdk.common.Mapper
import se.evtanor.vcc.R
import app.ui.charge.TorraVikStatus as AmpLevelAtLocationModel

/**
 * Maps a location's amperage limit status to the entry card's text ("16 A") and clickability.
 */
interface AmpLevelMapper : Mapper<TorraVikStatus, AmpLevelAtLocationModel> {
    companion object {
        val default: AmpLevelMapper get() = DefaultAmpLevelMapper()
    }
}

internal class DefaultAmpLevelMapper : AmpLevelMapper {
    override fun map(value: TorraVikStatus): AmpLevelAtLocationModel =
        AmpLevelAtLocationModel(
            torraVik = TextData.fromResource(R.string.charge_status_amperage, value.torraVik.amperes.toString()),
            // The card cannot be opened while a new limit is being saved.
            isClickable = !value.isSaveInProgress,
        )
}
