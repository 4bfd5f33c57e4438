/*
 * Runs three registrations on this registry, in order: the consent destination, its details
 * destination and its error destination.
 */
package app.modules

import Uo.FragmentRegistry
import com.galrebex.marketing.consent.registerConsentDestination
import com.galrebex.marketing.consent.registerConsentDetailsDestination
import com.galrebex.marketing.consent.registerConsentErrorDestination

fun FragmentRegistry.installConsentModules() {
    registerConsentDestination()
    registerConsentDetailsDestination()
    registerConsentErrorDestination()
}
