/*
 * Registers the retailer data layer in Koin as two singletons: a PartnerRepository built around a
 * RetailerApi client, and a RetailerRepository layered on that.
 */
package com.galrebex.ordertracking.retailer

import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.ordertracking.retailer.datasource.remote.RetailerApi
import com.galrebex.ordertracking.retailer.datasource.remote.createRetailerDataSource
import com.galrebex.ordertracking.retailer.repository.RetailerRepository
import com.galrebex.ordertracking.retailer.repository.createRetailerRepository
import com.galrebex.vcc.getVccServerClient
import com.galrebex.vcc.vccServerFor
import app.partners.PartnerRepository
import org.koin.dsl.module

val retailerDataModule = module() {
    single() {
        // The remote API is created against the server of the currently selected environment.
        PartnerRepository.createRetailerDataSource(
            getVccServerClient(vccServerFor(getSelectedEnvironmentUseCase().invoke()))
                .create(RetailerApi::class.java)
        )
    }

    // get<PartnerRepository>() returns the singleton defined above, so both share one API client;
    // the selected environment is read only once, when that singleton is first created.
    single() {
        RetailerRepository.createRetailerRepository(
            get<PartnerRepository>()
        )
    }
}
