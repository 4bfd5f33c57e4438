/*
 * Provides a companion factory that builds a ConfirmationRegistry from a set of confirmation
 * definitions.
 */
package app.confirmation

import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.ConfirmationRegistry

internal interface ConfirmationRegistryFactory {
    companion object {
        /**
         * JvmSuppressWildcards keeps wildcard types out of this method's signature as seen from
         * Java.
         */
        @JvmSuppressWildcards
        fun create(
            definitions: Set<ConfirmationDefinition<*, *, *, *>>,
        ): ConfirmationRegistry {
            // toList keeps the set's iteration order when the definitions pass into the registry.
            return ConfirmationRegistry(definitions.toList())
        }
    }
}
