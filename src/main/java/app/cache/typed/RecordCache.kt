/*
 * Factory for ChargeProfile that returns a new RecordCacheImpl on every call.
 */
package app.cache.typed

fun ChargeProfile.Companion.create(): ChargeProfile {
    return RecordCacheImpl()
}
