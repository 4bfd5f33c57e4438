package se.evtanor.vcc.ui.fragments

import org.koin.core.module.Module
import org.koin.dsl.module

val fragmentFactoryModule: Module = module {
    // Bound to the FragmentFactory type, so lookups must request FragmentFactory, not
    // FragmentFactory2.
    single<FragmentFactory> { FragmentFactory2 }
}
