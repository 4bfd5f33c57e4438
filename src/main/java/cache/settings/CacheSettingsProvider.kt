/*
 * Supplies CacheSettings on each invoke; the empty companion lets extension factories attach.
 */
package cache.settings

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

/**
 * Function that provides [CacheSettings].
 */
fun interface CacheSettingsProvider {
    fun invoke(): CacheSettings

    companion object
}
