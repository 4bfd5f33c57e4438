/*
 * Factory for ChargeSession that returns a new AlertCacheImpl on every call.
 */
package app.cache.typed

fun ChargeSession.Companion.create(): ChargeSession {
    return AlertCacheImpl()
}
