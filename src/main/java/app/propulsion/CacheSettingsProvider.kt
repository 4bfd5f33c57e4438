/*
 * Functional interface supplying the cache settings to use; companion anchors factory extensions.
 */
package app.propulsion

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

fun interface CacheSettingsProvider {
    operator fun invoke(): CacheSettings

    companion object
}
