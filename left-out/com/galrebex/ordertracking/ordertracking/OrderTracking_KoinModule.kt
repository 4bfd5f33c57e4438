/*
 * Registers the order-tracking use cases in a Koin module so they can be injected; each get() is
 * resolved by its inferred type, so a module providing that dependency must be loaded alongside
 * this one.
 */
package com.galrebex.ordertracking.ordertracking

import com.galrebex.ordertracking.ordertracking.usecase.CancelOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderDetailsUseCase
import com.galrebex.ordertracking.ordertracking.usecase.OrderStatusUseCase
import com.galrebex.ordertracking.ordertracking.usecase.RequestOrderListUseCase
import com.galrebex.ordertracking.ordertracking.usecase.TrackOrderUseCase
import com.galrebex.ordertracking.ordertracking.usecase.invoke
import org.koin.dsl.module

// Each use case is built through its companion factory from the shared order repository.
val orderTrackingDomainModule = module {
    // Koin's factory builds a fresh use case on every injection rather than reusing a single
    // instance.
    factory { RequestOrderListUseCase(get()) }
    factory { TrackOrderUseCase(get()) }
    factory { CancelOrderUseCase(get()) }
    factory { OrderDetailsUseCase(get()) }
    factory { OrderStatusUseCase(get()) }
}
