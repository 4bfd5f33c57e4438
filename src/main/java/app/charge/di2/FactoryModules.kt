/*
 * Registers six cache types as Koin factories, so every get of one of them calls its create
 * function again and returns a new object rather than a shared one.
 */
package app.charge.di2

import app.cache.typed.ChargeLimits
import app.cache.typed.EvteRelErrorDao
import app.cache.typed.ChargeProfile
import app.cache.typed.GarleTia
import app.cache.typed.ChargeSession
import app.cache.typed.ChargeSettings
import app.cache.typed.create
import org.koin.core.module.Module
import org.koin.dsl.module

fun Module.declareFactories() {
    factory<ChargeSession> {
        ChargeSession.create()
    }
    factory<EvteRelErrorDao> {
        EvteRelErrorDao.create()
    }
    factory<ChargeLimits> {
        ChargeLimits.create()
    }
    factory<GarleTia> {
        GarleTia.create()
    }
    factory<ChargeSettings> {
        ChargeSettings.create()
    }
    factory<ChargeProfile> {
        ChargeProfile.create()
    }
}

/**
 * Each call wraps these six factory definitions in a fresh Module.
 */
fun domainModule(): Module = module {
    declareFactories()
}
