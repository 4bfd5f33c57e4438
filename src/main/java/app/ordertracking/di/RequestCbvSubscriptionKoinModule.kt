/*
 * Registers a factory that builds a new RequestCbvSubscriptionUseCase on each request, with its
 * repository resolved from the container by type.
 */
package app.ordertracking.di

import app.insurance.koin.module
import com.galrebex.ordertracking.cbvsubscription.usecase.RequestCbvSubscriptionUseCase
import com.galrebex.ordertracking.cbvsubscription.usecase.build

val requestCbvSubscriptionModule = module {
    factory<RequestCbvSubscriptionUseCase> {
        RequestCbvSubscriptionUseCase.build(
            repository = get(),
        )
    }
}
