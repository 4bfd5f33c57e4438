/*
 * Registers two singletons for order tracking: an OrderRepository built on a Retrofit client for
 * the currently selected environment, and a CbvSubscriptionRepository that takes its data source
 * from the container.
 */
package app.ordertracking.di

import app.insurance.koin.module
import app.orders.OrderRepository
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.ordertracking.cbvsubscription.datasource.remote.CbvSubscriptionApi
import com.galrebex.ordertracking.cbvsubscription.datasource.remote.create as fromApi
import com.galrebex.ordertracking.cbvsubscription.repository.CbvSubscriptionRepository
import com.galrebex.ordertracking.cbvsubscription.repository.create
import com.galrebex.vcc.toVccServer
import com.galrebex.vcc.createVccRetrofit as vccApiFactory

val orderTrackingModule = module {
    // As a single, this is built on first resolution, so the environment is read once and the API
    // client is not rebuilt afterwards.
    single<OrderRepository> {
        OrderRepository.fromApi(
            api = vccApiFactory(getSelectedEnvironmentUseCase().invoke().toVccServer())
                .create(CbvSubscriptionApi::class.java),
        )
    }

    single<CbvSubscriptionRepository> {
        // The data source is found by its parameter type, so a definition of that type must be
        // registered.
        CbvSubscriptionRepository.create(
            dataSource = get(),
        )
    }
}
