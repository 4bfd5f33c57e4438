/*
 * Builds a Koin module with one CreateCountdownUseCase, made through its companion factory.
 */
package syrarex.di

import com.galrebex.car.syrarex.domain.usecase.CreateCountdownUseCase
import com.galrebex.car.syrarex.domain.usecase.createCountdownUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

fun createModule(): Module = module {
    // single keeps one shared instance per Koin container.
    single<CreateCountdownUseCase> {
        CreateCountdownUseCase.createCountdownUseCase()
    }
}
