package app.modules

import Uo.FragmentRegistry
import com.galrebex.settings.legal.ui.legaldocuments.registerLegalDocumentsDestination
import com.galrebex.settings.legal.ui.privacy.app.registerAppPrivacyDestination
import com.galrebex.settings.legal.ui.privacy.car.registerDestinations
import com.galrebex.settings.legal.ui.privacy.zenrobex.registerZenroBexPrivacyDestination
import com.galrebex.settings.legal.ui.privacy.communication.registerCommunicationSettingsDestination
import com.galrebex.settings.legal.ui.privacy.consents.registerPrivacyConsentsDestination
import com.galrebex.settings.legal.ui.privacy.dashboard.registerPrivacyDashboardDestination
import com.galrebex.settings.legal.ui.updatedterms.registerUpdatedTermsDestination
import com.galrebex.settings.legal.ui.updatedtermskorea.registerUpdatedTermsKoreaDestination

fun installLegalModules(registry: FragmentRegistry) {
    registerLegalDocumentsDestination(registry)
    registerPrivacyDashboardDestination(registry)
    registerUpdatedTermsDestination(registry)
    // Korea-specific updated terms are registered unconditionally next to the general ones; no
    // region check happens here.
    registerUpdatedTermsKoreaDestination(registry)
    // Resolves to privacy.car through its import, covering car privacy destinations.
    registerDestinations(registry)
    registerZenroBexPrivacyDestination(registry)
    registerPrivacyConsentsDestination(registry)
    registerAppPrivacyDestination(registry)
    registerCommunicationSettingsDestination(registry)
}
