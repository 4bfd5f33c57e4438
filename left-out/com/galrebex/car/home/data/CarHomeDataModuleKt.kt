/*
 * Declares the Koin bindings for the car home data layer. The account linking repository is built
 * from the single data source binding, and both onboarding use cases read and write the same
 * preferences store on the application context.
 */
package com.galrebex.car.home.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import accountlinking.AccountLinkingRepository
import accountlinkingdata.create
import com.galrebex.car.home.data.accountlinking.datasource.AccountLinkingDataSource
import com.galrebex.car.home.data.accountlinking.datasource.create
import com.galrebex.car.home.data.usecases.create
import com.galrebex.car.information.domain.getCarInformationUseCase
import com.galrebex.domain.home.usecase.IsCarClimateOnboardingShownUseCase
import com.galrebex.domain.home.usecase.SetCarClimateOnboardingShownUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * This is declared once at top level, so every use of homeDataStore shares one DataStore for that
 * file name.
 */
private val Context.homeDataStore by preferencesDataStore(name = "homeDataStore")

val carHomeDataModule =
    module {
        single<AccountLinkingDataSource> {
            AccountLinkingDataSource.create(getCarInformationUseCase())
        }
        single<AccountLinkingRepository> {
            AccountLinkingRepository.create(
                get<AccountLinkingDataSource>(),
                getSelectedEnvironmentUseCase(),
            )
        }
        // A factory makes a new use case on each request, but each one wraps the same store.
        factory<IsCarClimateOnboardingShownUseCase> {
            IsCarClimateOnboardingShownUseCase.create(androidContext().homeDataStore)
        }
        factory<SetCarClimateOnboardingShownUseCase> {
            SetCarClimateOnboardingShownUseCase.create(androidContext().homeDataStore)
        }
    }
