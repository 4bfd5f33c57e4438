/*
 * Defines a Koin module with one shared LandingEX30Component, built from the Android context, and
 * exposes that module internally through a getter.
 */
package com.galrebex.landingex30.domain

import landing.LandingEX30Component
import landing.create
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext

private val landingEX30DomainModule = module {
    single {
        LandingEX30Component.create(androidContext())
    }
}

internal fun getLandingEX30DomainModule(): Module = landingEX30DomainModule
