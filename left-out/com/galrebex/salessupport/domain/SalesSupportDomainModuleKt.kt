/*
 * Registers RequestProductListUseCase as a factory, so each get() builds a new use case around the
 * ProductRepository resolved from the data module's definitions.
 */
package com.galrebex.salessupport.domain

import com.galrebex.salessupport.domain.product.usecase.RequestProductListUseCase
import com.galrebex.salessupport.domain.product.usecase.invoke
import org.koin.core.module.Module
import org.koin.dsl.module
import repository.ProductRepository

val salesSupportDomainModule: Module = module {
    factory<RequestProductListUseCase> {
        RequestProductListUseCase(
            productRepository = get<ProductRepository>()
        )
    }
}
