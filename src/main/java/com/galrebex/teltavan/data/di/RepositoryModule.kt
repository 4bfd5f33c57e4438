/*
 * Registers one shared TeltaVanRepository, built over the data source that Koin resolves for its
 * parameter type.
 */
package com.galrebex.teltavan.data.di

import com.galrebex.teltavan.data.repository.createTeltaVanRepository
import org.koin.dsl.module
import teltavan.data.TeltaVanRepository

val RepositoryModule = module {
    single<TeltaVanRepository> {
        TeltaVanRepository.createTeltaVanRepository(
            teltaVanDataSource = get()
        )
    }
}
