/*
 * Registers a TextUseCase factory, so each injection builds a new instance from the registered
 * Feature.
 */
package se.evtanor.vcc.servicebooking.koin

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.domain.Feature
import textusecase.TextUseCase
import textusecase.create

val textUseCaseModules = module {
    factory<TextUseCase> {
        // androidContext() throws unless Koin was started with an Android context.
        TextUseCase.create(
            feature = get<Feature>(),
            appContext = androidContext()
        )
    }
}
