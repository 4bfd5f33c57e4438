/*
 * Registers Koin factories that build remote-start use cases and hand them to callers through
 * dependency injection. Each provider is a Scope extension, so it can resolve its own dependencies
 * with get(). The SoldeRoRepository parameters, an alias of SoldeRoRepository2, are filled by
 * get() at the registration site. Some use cases are built from others in the same container.
 * Because factory creates a new instance on every resolution, nothing is shared between
 * injections. A dependency is looked up only when its consumer is resolved, so the order of
 * registration does not matter.
 */
package app.soldero.di

import com.galrebex.car.charge.braderel.domain.usecase.IsCarPluggedInUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoStateUseCase
import com.galrebex.car.soldero.domain.usecase.SoldeRoTransitionUseCase
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoCountUseCase
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoErrorUseCase
import com.galrebex.car.soldero.domain.usecase.GetSoldeRoMenuStatusUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartActiveUseCase
import com.galrebex.car.soldero.domain.usecase.RemoteStartAllowedUseCase
import com.galrebex.car.soldero.domain.usecase.SaveDurationUseCase
import com.galrebex.car.soldero.domain.usecase.StartRemoteStartUseCase
import com.galrebex.car.soldero.domain.usecase.StopRemoteStartUseCase
import com.galrebex.car.soldero.domain.usecase.build
import com.galrebex.car.soldero.domain.usecase.createSoldeRoCountUseCase
import com.galrebex.car.soldero.domain.usecase.createGetSoldeRoErrorUseCase
import com.galrebex.car.soldero.domain.usecase.createGetSoldeRoMenuStatusUseCase
import com.galrebex.car.soldero.domain.usecase.createSaveDuration
import com.galrebex.car.soldero.domain.usecase.createStart
import com.galrebex.car.soldero.domain.usecase.createState
import com.galrebex.car.soldero.domain.usecase.createStop
import com.galrebex.car.soldero.domain.usecase.createTransition
import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import soldero.repository.SoldeRoRepository2 as SoldeRoRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Qualifier of the application-wide coroutine scope.
private val appCoroutineScope = named("AppCoroutineScope")

/**
 * Every get() argument here is inferred from the provider's parameter type, so a SoldeRoRepository
 * definition must exist in the container or resolution fails.
 */
private fun Module.defineModule() {

    factory {
        provideIsSoldeRoSupported()
    }
    factory {
        provideSoldeRoUseCase(get())
    }
    factory {
        provideIsSoldeRoRunning()
    }
    factory {
        provideBradeRelUseCase(get())
    }
    factory {
        provideRemoteStartStatusUseCase(get())
    }
    factory {
        provideRemoteStartControlUseCase()
    }
    factory {
        provideRemoteStartScheduleUseCase(get())
    }
    factory {
        provideRemoteStartTimerUseCase(get())
    }
    factory {
        provideRemoteStartAvailabilityUseCase(get())
    }
    factory {
        provideRemoteStartConfigUseCase(get())
    }
}

/**
 * Unlike most providers here, this one takes no repository and is built only from the
 * car-information use case.
 */
private fun Scope.provideIsSoldeRoSupported(): RemoteStartAllowedUseCase {
    return RemoteStartAllowedUseCase.build(
        getCarInformationWithLegacySupportUseCase(),
    )
}

private fun Scope.provideSoldeRoUseCase(
    soldeRoRepository: SoldeRoRepository,
): SoldeRoStateUseCase {
    return SoldeRoStateUseCase.createState(soldeRoRepository)
}

private fun Scope.provideIsSoldeRoRunning(): RemoteStartActiveUseCase {
    // Resolving this also runs the SoldeRoStateUseCase factory, so each injection gets its own new
    // state use case as well.
    return RemoteStartActiveUseCase.build(
        get<SoldeRoStateUseCase>(),
    )
}

/**
 * Koin throws at resolution time if no IsCarPluggedInUseCase is defined in any loaded module.
 */
private fun Scope.provideBradeRelUseCase(soldeRoRepository: SoldeRoRepository): GetSoldeRoErrorUseCase {
    return GetSoldeRoErrorUseCase.createGetSoldeRoErrorUseCase(
        soldeRoRepository,
        get<IsCarPluggedInUseCase>(),
    )
}

private fun Scope.provideRemoteStartStatusUseCase(soldeRoRepository: SoldeRoRepository): SoldeRoTransitionUseCase {
    return SoldeRoTransitionUseCase.createTransition(soldeRoRepository)
}

/**
 * Resolving this builds a RemoteStartActiveUseCase, which builds a SoldeRoStateUseCase, and a
 * SoldeRoTransitionUseCase, so the repository is fetched twice.
 */
private fun Scope.provideRemoteStartControlUseCase(): GetSoldeRoMenuStatusUseCase {
    return GetSoldeRoMenuStatusUseCase.createGetSoldeRoMenuStatusUseCase(
        get<RemoteStartActiveUseCase>(),
        get<SoldeRoTransitionUseCase>(),
    )
}

/**
 * The provider names from here down do not match what they return; the declared return type is
 * what Koin registers.
 */
private fun Scope.provideRemoteStartScheduleUseCase(soldeRoRepository: SoldeRoRepository): StartRemoteStartUseCase {
    return StartRemoteStartUseCase.createStart(soldeRoRepository)
}

private fun Scope.provideRemoteStartTimerUseCase(soldeRoRepository: SoldeRoRepository): StopRemoteStartUseCase {
    return StopRemoteStartUseCase.createStop(soldeRoRepository)
}

private fun Scope.provideRemoteStartAvailabilityUseCase(soldeRoRepository: SoldeRoRepository): GetSoldeRoCountUseCase {
    return GetSoldeRoCountUseCase.createSoldeRoCountUseCase(soldeRoRepository)
}

private fun Scope.provideRemoteStartConfigUseCase(soldeRoRepository: SoldeRoRepository): SaveDurationUseCase {
    return SaveDurationUseCase.createSaveDuration(soldeRoRepository)
}

/**
 * Each call returns a new Module instance; SoldeRoModules holds the one intended for
 * loading.
 */
internal fun createSoldeRoModule(): Module =
    module {
        // The definitions are added when module {} runs its block, once for each call of
        // createSoldeRoModule.
        defineModule()
    }
