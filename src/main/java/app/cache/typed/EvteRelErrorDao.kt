package app.cache.typed

import app.cache2.ValueCache
import app.evterel.GarleTiaError

/**
 * String-keyed cache of GarleTiaError values.
 */
interface EvteRelErrorDao : ValueCache<GarleTiaError> {
    /**
     * Empty companion exists only so create() can be declared as its extension.
     */
    companion object
}
