package se.evtanor.vcc.domain.valdadex

import org.koin.dsl.module
import se.evtanor.vcc.domain.valdadex.usecase.ValdaDexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DranoVoUseCase
import se.evtanor.vcc.domain.valdadex.usecase.create
import com.galrebex.car.charge.braderel.domain.usecase.createDranoVoUseCase

internal val valdaDexUseCaseModule = module {
    // Each injection builds a new ValdaDexUseCase.
    factory<ValdaDexUseCase> {
        ValdaDexUseCase.create(
            get()
        )
    }
    // One DranoVoUseCase instance is shared by every consumer of this Koin container.
    single<DranoVoUseCase> {
        createDranoVoUseCase(
            get()
        )
    }
}
