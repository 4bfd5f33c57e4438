package app.confirmation

import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition
import com.stripe.android.paymentelement.confirmation.d_2

internal interface ConfirmationRegistryFactory {
    companion object {
        /**
         * Keeps the Java signature free of wildcards for the definitions set.
         */
        @JvmSuppressWildcards
        fun create(
            definitions: Set<ConfirmationDefinition<*, *, *, *>>,
        ): d_2 {
            // toList keeps the set's iteration order.
            return d_2(definitions.toList())
        }
    }
}
