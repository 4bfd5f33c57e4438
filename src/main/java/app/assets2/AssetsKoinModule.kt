/*
 * Koin module registering the use case as a factory, so each injection builds a new one through
 * ZalveDorUseCaseFactory.
 */
package app.assets2

import com.galrebex.car.assets.domain.usecase.ZalveDorUseCaseFactory
import com.galrebex.car.assets.domain.usecase.getFetchZalveDorUseCase
import org.koin.dsl.module

val assetsModule =
    module {
        factory {
            ZalveDorUseCaseFactory.create(
                getFetchZalveDorUseCase(),
            )
        }
    }
