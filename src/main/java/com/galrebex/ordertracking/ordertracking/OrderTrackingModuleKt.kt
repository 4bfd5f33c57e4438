package com.galrebex.ordertracking.ordertracking

import com.galrebex.ordertracking.ordertracking.usecase.ClearCacheUseCase
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarDetailsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarImagesUseCase
import com.galrebex.ordertracking.ordertracking.usecase.ObserveOrderListUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.ordertracking.usecase.RemoveOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.VerifyOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.FetchOrderListUseCase
import com.galrebex.ordertracking.ordertracking.usecase.invoke

import org.koin.dsl.module

/**
 * Every use case is a factory, so each injection builds a new instance and none is shared. Each
 * get() resolves one dependency from the Koin graph and fails when it is resolved if no module
 * loaded with this one defines that type.
 */
val orderTrackingModule = module {
    factory<ObserveOrderListUseCase> { ObserveOrderListUseCase(get()) }
    factory<FetchOrderListUseCase> { FetchOrderListUseCase(get()) }
    factory<RemoveOrderUseCase> { RemoveOrderUseCase(get()) }
    factory<VerifyOrderUseCase> { VerifyOrderUseCase(get()) }
    factory<OrderTrackingUseCase> { OrderTrackingUseCase(get()) }
    factory<FetchCarDetailsUseCase> { FetchCarDetailsUseCase(get()) }
    factory<FetchCarImagesUseCase> { FetchCarImagesUseCase(get()) }
    factory<ClearCacheUseCase> { ClearCacheUseCase(get()) }
}
