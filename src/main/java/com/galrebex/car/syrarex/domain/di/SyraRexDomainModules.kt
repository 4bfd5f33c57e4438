package com.galrebex.car.syrarex.domain.di

import org.koin.core.module.Module
import syrarex.di.SyraRexModules

/**
 * The remote functions domain modules: the countdown use case.
 */
object SyraRexDomainModules {
    fun modules(): List<Module> = SyraRexModules.modules
}
