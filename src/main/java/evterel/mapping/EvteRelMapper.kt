package evterel.mapping

import app.evterel.EvteRelState
import mapping.Mapper2
import qd.EvteRelStatus

/**
 * Maps a [EvteRelState] domain value into a
 * [EvteRelStatus] UI model.
 */
internal interface EvteRelMapper : Mapper2<EvteRelState, EvteRelStatus> {
    /**
     * Receiver for [createEvteRelMapper].
     */
    companion object
}
