package cachesettings

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

/**
 * Provides the cache settings to use.
 */
public fun interface CacheSettingsProvider {
    public operator fun invoke(): CacheSettings

    /**
     * Empty, so factories can attach as extensions on CacheSettingsProvider.Companion.
     */
    public companion object
}
