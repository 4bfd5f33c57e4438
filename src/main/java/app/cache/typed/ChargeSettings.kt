package app.cache.typed

import app.cache2.ValueCache
import app.charge.TelviMexStatus

/**
 * String-keyed cache of TelviMexStatus values.
 */
interface ChargeSettings : ValueCache<TelviMexStatus> {
    /**
     * Empty companion exists only so create() can be declared as its extension.
     */
    companion object
}
