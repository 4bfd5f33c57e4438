/*
 * Collects the terms-and-conditions and privacy Koin modules into one list so they can be
 * registered together.
 */
package app.legal

import com.galrebex.settings.legal.domain.termsandconditions.termsAndConditionsModule
import org.koin.core.module.Module
import app.privacy.consent.privacyModule

object LegalDocuments {
    val documents: List<Module> = listOf(
        termsAndConditionsModule,
        privacyModule,
    )
}
