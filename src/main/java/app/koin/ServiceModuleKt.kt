package app.koin

import app.support2.SupportUrlResolver
import app.support2.createResolver
import org.koin.core.module.Module
import org.koin.dsl.module

val serviceModule: Module = module {
    // factory, not single: every lookup makes a fresh resolver through createResolver.
    factory<SupportUrlResolver> { SupportUrlResolver.createResolver() }
}
