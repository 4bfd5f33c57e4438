/*
 * Groups the repository module with the DI modules of the consent, read-more and error screens, so
 * that loading this one list is enough for all consent screens.
 */
package com.galrebex.marketing.consent

import org.koin.core.module.Module

/**
 * Built once, so every call to getConsentUiModules returns this same list.
 */
private val consentUiModules: List<Module> = listOf(
    // The MarketingConsentRepository that the screens' use cases resolve; nothing else loads it.
    getConsentModule(),
    com.galrebex.marketing.consent.ui.consent.createConsentModule(),
    com.galrebex.marketing.consent.ui.consent.buildModule(),
    com.galrebex.marketing.consent.ui.readmore.readMoreModule,
    com.galrebex.marketing.consent.ui.readmore.marketingConsentReadMoreModule(),
    com.galrebex.marketing.consent.ui.error.createModule(),
    com.galrebex.marketing.consent.ui.error.createViewModule()
)
fun getConsentUiModules(): List<Module> = consentUiModules
