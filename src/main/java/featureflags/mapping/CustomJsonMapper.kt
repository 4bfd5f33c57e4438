package featureflags.mapping

import com.galrebex.featureflags.data.RemoteConfiguration

/**
 * Extracts the custom field from the provided [RemoteConfiguration] as a String.
 */
class CustomJsonMapper : RemoteConfigTransformer<String?> {
    /**
     * Yields null when either the input or its custom field is null.
     */
    override fun invoke(input: RemoteConfiguration?): String? {
        return input?.custom?.toString()
    }
}
