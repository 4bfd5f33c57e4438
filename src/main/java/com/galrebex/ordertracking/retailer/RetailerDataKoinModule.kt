package com.galrebex.ordertracking.retailer

import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.ordertracking.retailer.datasource.remote.RetailerRemoteApi
import com.galrebex.ordertracking.retailer.datasource.remote.fromApi
import com.galrebex.ordertracking.retailer.repository.RetailerRepository
import com.galrebex.ordertracking.retailer.repository.fromDataSource
import com.galrebex.vcc.vccServerClient
import com.galrebex.vcc.vccServerFor
import datasource.RetailerDataSource
import org.koin.dsl.module

val retailerDataModule = module() {
    // As a single, this is built once on first resolution, so a later change of selected
    // environment does not reach this API.
    single() {
        // The remote API is created against the server of the currently selected environment.
        RetailerDataSource.fromApi(
            vccServerClient(vccServerFor(getSelectedEnvironmentUseCase().invoke()))
                .create(RetailerRemoteApi::class.java)
        )
    }

    // Shares the one RetailerDataSource instance created above.
    single() {
        RetailerRepository.fromDataSource(
            get<RetailerDataSource>()
        )
    }
}
