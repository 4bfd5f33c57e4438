/*
 * Registers the two retailer use cases in Koin as factories, so each injection builds a new
 * instance instead of sharing one.
 */
package com.galrebex.ordertracking.retailer

import com.galrebex.ordertracking.retailer.usecase.RequestRetailerListUseCase
import com.galrebex.ordertracking.retailer.usecase.RequestRetailerUseCase
import com.galrebex.ordertracking.retailer.usecase.createRequestRetailerListUseCase
import com.galrebex.ordertracking.retailer.usecase.createRequestRetailerUseCase
import org.koin.dsl.module

val retailerDomainModule = module() {
    // get() infers its type from the creator's parameter, which must be registered in a loaded
    // module.
    factory() { RequestRetailerListUseCase.createRequestRetailerListUseCase(get()) }
    factory() { RequestRetailerUseCase.createRequestRetailerUseCase(get()) }
}
