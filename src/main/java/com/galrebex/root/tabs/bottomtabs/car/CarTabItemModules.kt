package com.galrebex.root.tabs.bottomtabs.car

import app.tabs.tabItems
import org.koin.core.module.Module

/**
 * The modules of the car tab's items, as app.tabs lists them.
 */
object CarTabModule {
    fun getModules(): List<Module> = tabItems
}
