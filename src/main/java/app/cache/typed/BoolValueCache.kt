/*
 * Factory for ChargeSettings that returns a fresh BoolValueCacheImpl on every call.
 */
package app.cache.typed

fun ChargeSettings.Companion.create(): ChargeSettings {
    return BoolValueCacheImpl()
}
