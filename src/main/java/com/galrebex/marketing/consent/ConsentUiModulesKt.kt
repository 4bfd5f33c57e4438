package com.galrebex.marketing.consent

import com.galrebex.marketing.consent.ui.readmore.ReadMoreKoinModule
import org.koin.core.module.Module

/**
 * Created once; getConsentUiModules returns this same list on every call.
 */
private val consentUiModules: List<Module> = listOf(
    com.galrebex.marketing.consent.ui.consent.createConsentModule(),
    com.galrebex.marketing.consent.ui.consent.ConsentModule.buildModule(),
    ReadMoreKoinModule.getReadMoreModule(),
    com.galrebex.marketing.consent.ui.readmore.createModule(),
    com.galrebex.marketing.consent.ui.error.createModule(),
    com.galrebex.marketing.consent.ui.error.createErrorViewModule()
)
fun getConsentUiModules(): List<Module> = consentUiModules
