/*
 * Factory for ChargeLimits that returns a new IntValueCacheImpl on every call.
 */
package app.cache.typed

fun ChargeLimits.Companion.create(): ChargeLimits {
    return IntValueCacheImpl()
}
