/*
 * Runs the legal and privacy registrations on this registry in a fixed order. Most aliases rename
 * registerDestination or registerDestinations so that the same names from different packages stay
 * apart.
 */
package app.modules

import com.galrebex.settings.legal.ui.updatedtermskorea.registerDestination as registerUpdatedTermsKoreaDestination
import com.galrebex.settings.legal.ui.updatedterms.registerDestination as registerUpdatedTermsDestination
import com.galrebex.settings.legal.ui.privacy.zenrobex.registerZenroBexFragment as registerZenroBexPrivacyDestination
import com.galrebex.settings.legal.ui.privacy.dashboard.registerDestination as registerPrivacyDashboardDestination
import com.galrebex.settings.legal.ui.privacy.app.registerDestination as registerAppPrivacyDestination
import com.galrebex.settings.legal.ui.legaldocuments.registerDestinations as registerLegalDocumentsDestination
import Uo.FragmentRegistry
import com.galrebex.settings.legal.ui.privacy.car.registerDestinations
import com.galrebex.settings.legal.ui.privacy.communication.registerCommunicationSettingsDestination
import com.galrebex.settings.legal.ui.privacy.consents.registerPrivacyConsentsDestination

fun FragmentRegistry.installLegalModules() {
    registerLegalDocumentsDestination()
    registerPrivacyDashboardDestination()
    registerUpdatedTermsDestination()
    // updatedtermskorea registers right after the general updatedterms destination.
    registerUpdatedTermsKoreaDestination()
    // Unaliased, this is privacy.car's registerDestinations. The legaldocuments function of the
    // same name is imported as registerLegalDocumentsDestination.
    registerDestinations()
    // Alias of privacy.zenrobex's registerZenroBexFragment.
    registerZenroBexPrivacyDestination()
    registerPrivacyConsentsDestination()
    registerAppPrivacyDestination()
    registerCommunicationSettingsDestination()
}
