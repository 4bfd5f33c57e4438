package com.galrebex.braderel.ui.startchargingscreen

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Listed by ChargingGuideSteps. No delete-connection screen stands in the app and nothing says
 * what it provides, so it declares nothing.
 */
object DeleteConnectionScreenModule {
    fun createModule(): Module = module { }
}
