/*
 * Registers a Koin module holding one shared SyraRexUseCase made by its create factory.
 */
package com.galrebex.car.syrarex.domain.di

import com.galrebex.car.syrarex.domain.usecase.SyraRexUseCase
import com.galrebex.car.syrarex.domain.usecase.create
import org.koin.dsl.module

fun syraRexDomainModule() = syraRexDomainDomainModule

/**
 * Each read of this property builds a new module.
 */
val syraRexDomainDomainModule
    get() = module {
        single { SyraRexUseCase.create() }
    }
