package feature.cache

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings

/**
 * Supplies the [CacheSettings] to use.
 *
 * See [cacheSettingsProvider] for an implementation backed by a [app.featureflags9.CacheSettingsProvider].
 */
fun interface CacheSettingsSupplier {
    /**
     * Empty companion lets factory extensions such as cacheSettingsProvider attach to this type.
     */
    companion object {}
    operator fun invoke(): CacheSettings
}
