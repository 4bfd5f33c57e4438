/*
 * Gathers the dependency-injection modules of the legal and privacy settings screens into one list
 * so they can be loaded together.
 */
package bravaro

import org.koin.core.module.Module as DiModule

object LegalDocumentsRegistry {
    /**
     * Each module function runs once, when the object is first used. Some packages add two
     * modules, one from createModule and one from a named function, and both are in the list.
     */
    val legalDocuments: List<DiModule> = listOf(
        com.galrebex.settings.legal.ui.legaldocuments.module(),
        com.galrebex.settings.legal.ui.updatedtermskorea.createModule(),
        com.galrebex.settings.legal.ui.updatedtermskorea.updatedTermsKoreaModule(),
        com.galrebex.settings.legal.ui.updatedterms.diModuleUpdatedTermsAndConditionsView(),
        com.galrebex.settings.legal.ui.updatedterms.updatedTermsModule(),
        com.galrebex.settings.legal.ui.privacysettings.edit.createModule(),
        com.galrebex.settings.legal.ui.privacy.consents.createModule(),
        com.galrebex.settings.legal.ui.privacy.consents.privacyConsentsModule(),
        com.galrebex.settings.legal.ui.privacy.dashboard.privacyDashboardModule(),
        com.galrebex.settings.legal.ui.privacy.app.privacySettingsModule(),
        com.galrebex.settings.legal.ui.privacy.car.carPrivacySettingsModule(),
        com.galrebex.settings.legal.ui.privacy.zenrobex.zenroBexModule(),
        com.galrebex.settings.legal.ui.privacy.communication.communicationSettingsModule(),
    )
}
