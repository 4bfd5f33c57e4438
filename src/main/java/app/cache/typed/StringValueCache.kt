/*
 * Factory for GarleTia that returns a new StringValueCacheImpl on every call.
 */
package app.cache.typed

fun GarleTia.Companion.create(): GarleTia {
    return StringValueCacheImpl()
}
