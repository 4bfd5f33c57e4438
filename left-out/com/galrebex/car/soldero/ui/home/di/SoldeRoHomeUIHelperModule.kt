/*
 * Registers a Koin factory that builds a new EngineRemoteStartHomeUIHelper per request, resolving
 * syraRexUseCase through get().
 */
package com.galrebex.car.soldero.ui.home.di

import org.koin.core.module.Module
import org.koin.dsl.module
import uihelper.EngineRemoteStartHomeUIHelper
import uihelper.create

fun soldeRoHomeUIHelperModule(): Module = module {
    factory { context ->
        EngineRemoteStartHomeUIHelper.create(
            syraRexUseCase = get(),
        )
    }
}
