/*
 * Registers the CBV subscription use case in Koin on top of the data module's repository, so both
 * modules must be loaded.
 */
package com.galrebex.ordertracking.cbvsubscription

import com.galrebex.ordertracking.cbvsubscription.repository.CbvSubscriptionRepository
import com.galrebex.ordertracking.cbvsubscription.usecase.RequestCbvSubscriptionUseCase
import com.galrebex.ordertracking.cbvsubscription.usecase.fromRepository
import org.koin.dsl.module

/**
 * Dependency injection module for CBV subscription domain layer.
 */
internal val cbvSubscriptionDomainModule = module {
    // factory builds a new use case for each request, and all of them share the singleton
    // repository.
    factory { RequestCbvSubscriptionUseCase.fromRepository(get<CbvSubscriptionRepository>()) }
}
