/*
 * Declares a dependency module whose factory builds RequestProductListUseCase from one resolved
 * dependency.
 */
package di.product

import app.insurance.koin.module
import com.galrebex.salessupport.domain.product.usecase.RequestProductListUseCase
import com.galrebex.salessupport.domain.product.usecase.build

val module = module {
    factory {
        RequestProductListUseCase.build(get())
    }
}
