/*
 * Registers four use cases in a Koin module. Each one is built by a private provider that resolves
 * a ChargingSessionSource from the requesting scope and passes it to that use case's create
 * function. All four are factory definitions, so every injection builds a new use case and looks
 * the source up again. A ChargingSessionSource must be resolvable from the scope, or Koin's get
 * throws when any of these use cases is requested.
 */
package braderel.di3

import app.charging.session.ChargingSessionSource
import com.galrebex.braderel.domain.usecase.ObserveChargingSessionUseCase
import com.galrebex.braderel.domain.usecase.ObserveBradeRelAvailableUseCase
import com.galrebex.braderel.domain.usecase.SaveChargingSessionUseCase
import com.galrebex.braderel.domain.usecase.SaveBradeRelGuideHasBeenShownUseCase
import com.galrebex.braderel.domain.usecase.create
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The definitions live in an extension on Module, so they can be added to another module as well
 * as to this standalone one.
 */
public val module: Module = module { defineModule() }

public fun Module.defineModule() {
    // The provider functions receive the definition's scope through this, and the dependency is
    // resolved from that scope.
    factory<ObserveBradeRelAvailableUseCase> { provideGetGuideUseCase(this) }
    factory<SaveBradeRelGuideHasBeenShownUseCase> { provideSaveGuideShownUseCase(this) }
    factory<SaveChargingSessionUseCase> { provideGetGuideStatusUseCase(this) }
    factory<ObserveChargingSessionUseCase> { provideObserveGuideUseCase(this) }
}

private fun provideGetGuideUseCase(scope: Scope): ObserveBradeRelAvailableUseCase {
    val chargingSessionSource = scope.get<ChargingSessionSource>()
    return ObserveBradeRelAvailableUseCase.create(chargingSessionSource)
}

private fun provideSaveGuideShownUseCase(scope: Scope): SaveBradeRelGuideHasBeenShownUseCase {
    val chargingSessionSource = scope.get<ChargingSessionSource>()
    return SaveBradeRelGuideHasBeenShownUseCase.create(chargingSessionSource)
}

private fun provideGetGuideStatusUseCase(scope: Scope): SaveChargingSessionUseCase {
    val chargingSessionSource = scope.get<ChargingSessionSource>()
    return SaveChargingSessionUseCase.create(chargingSessionSource)
}

private fun provideObserveGuideUseCase(scope: Scope): ObserveChargingSessionUseCase {
    val chargingSessionSource = scope.get<ChargingSessionSource>()
    return ObserveChargingSessionUseCase.create(chargingSessionSource)
}
