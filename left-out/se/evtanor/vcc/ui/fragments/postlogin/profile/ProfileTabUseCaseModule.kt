/*
 * Koin module supplying a ProfileTabUseCase built from one resolved dependency plus
 * getBuildTypeUseCase().
 */
package se.evtanor.vcc.ui.fragments.postlogin.profile

import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import org.koin.dsl.module
import profiletab.ProfileTabUseCase
import profiletab.create

val profileTabUseCaseModule = module {
    // As a factory, it builds a new instance on every injection.
    factory<ProfileTabUseCase> {
        ProfileTabUseCase.create(
            get(),
            getBuildTypeUseCase(),
        )
    }
}
