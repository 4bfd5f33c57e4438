/*
 * Contract for the gate's three answers, with a Factory building one gate per LinkConfiguration.
 */
package link

import com.stripe.android.link.LinkConfiguration

internal interface LinkAccountGate {
    fun isAvailable(): Boolean
    fun shouldSkipVerification(): Boolean
    val isEnabledInConfig: Boolean

    fun interface Factory {
        fun create(configuration: LinkConfiguration): LinkAccountGate
    }
}
