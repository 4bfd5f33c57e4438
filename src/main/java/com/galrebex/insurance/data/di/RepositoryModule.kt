/*
 * Binds OrderService as a single Koin instance, built by createRepository from one
 * container-resolved dependency.
 */
package com.galrebex.insurance.data.di

import com.galrebex.insurance.data.repository.createRepository
import app.insurance.repository.OrderService
import org.koin.dsl.module

/**
 * Koin module for Insurance repository.
 */
val repositoryModule = module {
    single<OrderService> { OrderService.createRepository(get()) }
}
