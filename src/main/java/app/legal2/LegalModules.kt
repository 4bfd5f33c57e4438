package app.legal2

import com.galrebex.settings.legal.data.quavinor.quaviNorModule
import com.galrebex.settings.legal.data.insurance.insuranceModule
import com.galrebex.settings.legal.data.privacy.privacyConsentsModule
import org.koin.core.module.Module
import app.urls.koinModule

/**
 * Aggregation for legal modules
 */
object LegalModules {

    /**
     * Load this list as a whole so every legal feature's definitions, including koinModule, are
     * available.
     */
    val modules: List<Module> = listOf(
        privacyConsentsModule,
        // The privacy dashboard's gate over the consent state above.
        app.privacy.consent.privacyModule,
        quaviNorModule,
        insuranceModule,
        koinModule,
        com.galrebex.settings.legal.data.termsandconditions.module,
        com.galrebex.settings.legal.data.scopesgrants.scopesGrantsModule,
        com.galrebex.settings.legal.data.services.module,
        // The older user-services client (ServicesApiProvider) that privacy settings and data sharing read.
        se.evtanor.vcc.environment.servicesModule,
        // Whether updated terms must be shown at start (BottomTabsActivity) and the documents to consent to.
        com.galrebex.settings.legal.domain.termsandconditions.module,
    )
}
