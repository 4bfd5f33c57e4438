package featureflags.mapping

import com.galrebex.featureflags.data.RemoteConfiguration

/**
 * Verifies if the provided [RemoteConfiguration] is present.
 */

class PresenceCheck : RemoteConfigTransformer<Boolean> {
    /**
     * Returns true for any non-null configuration, whatever its contents.
     */
    override fun invoke(input: RemoteConfiguration?): Boolean {
        val field = input
        return field != null
    }

}
