package evterel.mapping

import app.evterel.EvteRelState
import mapping.Mapper
import qd.EvteRelStatus

/**
 * Maps a [EvteRelState] domain value into a
 * [EvteRelStatus] UI model.
 */
internal interface EvteRelMapper : Mapper<EvteRelState, EvteRelStatus> {
    /**
     * Receiver for [createEvteRelMapper].
     */
    companion object
}
