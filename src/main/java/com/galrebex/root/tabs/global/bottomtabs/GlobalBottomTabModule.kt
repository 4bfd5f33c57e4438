/*
 * Registers a Koin module that provides one shared BottomTabRepository instance.
 */
package com.galrebex.root.tabs.global.bottomtabs

import bottomtab.BottomTabRepository
import org.koin.dsl.module

val globalBottomTabModule = module {
    // Koin runs create once and reuses that repository thereafter.
    single { BottomTabRepository.create() }
}
