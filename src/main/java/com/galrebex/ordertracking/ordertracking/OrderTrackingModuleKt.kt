/*
 * Declares a Koin module that registers eight use-case interfaces, each built by its matching
 * create function. Every binding is a factory, so Koin builds a new instance on each resolution
 * and shares none between callers. Each create function takes one dependency, which get() resolves
 * from the container by the parameter's type. That dependency must be declared in a loaded module,
 * or resolution fails at runtime.
 */
package com.galrebex.ordertracking.ordertracking

import com.galrebex.ordertracking.ordertracking.usecase.ClearCacheUseCase
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarDetailsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.FetchCarImagesUseCase
import com.galrebex.ordertracking.ordertracking.usecase.ObserveOrderListUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderTrackingUseCase
import com.galrebex.ordertracking.ordertracking.usecase.RemoveOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.VerifyOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.FetchOrderListUseCase
import com.galrebex.ordertracking.ordertracking.usecase.createObserveOrderListUseCase
import com.galrebex.ordertracking.ordertracking.usecase.createFetchOrderListUseCase
import com.galrebex.ordertracking.ordertracking.usecase.createRemoveOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.createVerifyOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.createOrderTrackingUseCase
import com.galrebex.ordertracking.ordertracking.usecase.createFetchCarDetailsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.createFetchCarImagesUseCase
import com.galrebex.ordertracking.ordertracking.usecase.createClearCacheUseCase

import org.koin.dsl.module

/**
 * The module must be passed to startKoin or loadKoinModules before any of these use cases are
 * injected, or lookups fail with a missing-definition error.
 */
val orderTrackingModule = module {
    // The explicit type argument registers the binding under the interface type, so consumers must
    // request that interface.
    factory<ObserveOrderListUseCase> { ObserveOrderListUseCase.createObserveOrderListUseCase(get()) }
    factory<FetchOrderListUseCase> { FetchOrderListUseCase.createFetchOrderListUseCase(get()) }
    factory<RemoveOrderUseCase> { RemoveOrderUseCase.createRemoveOrderUseCase(get()) }
    factory<VerifyOrderUseCase> { VerifyOrderUseCase.createVerifyOrderUseCase(get()) }
    factory<OrderTrackingUseCase> { OrderTrackingUseCase.createOrderTrackingUseCase(get()) }
    factory<FetchCarDetailsUseCase> { FetchCarDetailsUseCase.createFetchCarDetailsUseCase(get()) }
    factory<FetchCarImagesUseCase> { FetchCarImagesUseCase.createFetchCarImagesUseCase(get()) }
    factory<ClearCacheUseCase> { ClearCacheUseCase.createClearCacheUseCase(get()) }
}
