/*
 * Registers the CBV subscription data layer in Koin: one data source backed by a VCC API client,
 * and one repository that wraps it.
 */
package com.galrebex.ordertracking.cbvsubscription

import cbvdata.CbvSubscriptionDataSource
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.ordertracking.cbvsubscription.datasource.remote.CbvSubscriptionApi
import com.galrebex.ordertracking.cbvsubscription.datasource.remote.fromApi
import com.galrebex.ordertracking.cbvsubscription.repository.CbvSubscriptionRepository
import com.galrebex.ordertracking.cbvsubscription.repository.fromDataSource
import com.galrebex.vcc.createVccApiClient
import com.galrebex.vcc.toVccServer
import org.koin.dsl.module

/**
 * Dependency injection module for CBV subscription data layer.
 */
internal val cbvSubscriptionDataModule = module {
    single {
        // Because this is a single, the selected environment is read once, when the data source is
        // first requested, and later environment changes do not reach it.
        CbvSubscriptionDataSource.fromApi(
            createVccApiClient(getSelectedEnvironmentUseCase().invoke().toVccServer())
                .create(CbvSubscriptionApi::class.java)
        )
    }

    single { CbvSubscriptionRepository.fromDataSource(get<CbvSubscriptionDataSource>()) }
}
