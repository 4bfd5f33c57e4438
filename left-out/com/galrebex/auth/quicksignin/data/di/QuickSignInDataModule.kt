/*
 * Registers the quick sign-in repository with Koin, built from QuickSignInDataSource.
 */
package com.galrebex.auth.quicksignin.data.di

import com.galrebex.auth.quicksignin.data.QuickSignInDataSource
import com.galrebex.auth.quicksignin.data.create
import domain.QuickSignInRepository
import feature.QuickSignInFeature
import org.koin.core.module.Module
import org.koin.dsl.module

val QuickSignInFeature.dataModule: Module
    get() = module {
        // Because of single, Koin creates the repository once and shares it with everything
        // requesting QuickSignInRepository.
        single<QuickSignInRepository> { QuickSignInRepository.create(QuickSignInDataSource) }
    }
