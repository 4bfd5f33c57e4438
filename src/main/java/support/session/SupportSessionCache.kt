/*
 * Keeps one SupportSession per distinct combination of country code, VIN, order id and isCbv,
 * creating it on the first request and returning that same instance on later ones.
 */
package support.session

import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.session.configuration.SessionConfiguration

class SupportSessionCache {
    private val sessions: HashMap<String, SupportSession?> = HashMap()

    private fun buildKey(sessionConfiguration: SessionConfiguration): String {
        // Only these four fields form the key, for example X-Y-Z-true, so configurations differing
        // in any other field share the first session.
        return "${sessionConfiguration.countryCode}-${sessionConfiguration.vin}-${sessionConfiguration.orderId}-${sessionConfiguration.isCbv}"
    }

    fun getOrCreateSession(sessionConfiguration: SessionConfiguration): SupportSession {
        val key = this.buildKey(sessionConfiguration)

        if (!sessions.containsKey(key)) {
            sessions[key] = SupportSession(sessionConfiguration)
        }

        // Values are typed nullable, so the elvis turns a null entry into IllegalStateException
        // instead of returning null.
        return sessions[key]
            ?: throw IllegalStateException("No support session with key: $key")
    }
}
