package app.cache.typed

import app.cache2.ValueCache
import app.evterel.EvteRelState

/**
 * String-keyed cache of EvteRelState values.
 */
interface ChargeSession : ValueCache<EvteRelState> {
    /**
     * Empty companion exists only so create() can be declared as its extension.
     */
    companion object
}
