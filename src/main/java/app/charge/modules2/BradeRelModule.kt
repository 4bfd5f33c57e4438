/*
 * Builds a Koin module that registers three charge-now use cases as factories, each made by a
 * create function that is given a chargeNowRepository resolved from the scope. defineBradeRelBeans
 * adds the factories and getBradeRelModule wraps them in module { }. Each get() builds a new
 * instance, so a chargeNowRepository binding must exist in some loaded module.
 */
package app.charge.modules2

import com.galrebex.car.charge.braderel.domain.usecase.ClearChargeNowUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ClearVinChargeUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeNowStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createClearChargeNowUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetChargeNowStatusUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createSetStartChargeNowUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin DI module for all remote charging related beans.

private fun provideStartChargeUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = GetChargeNowStatusUseCase.createGetChargeNowStatusUseCase(chargeNowRepository = scope.get())

/**
 * Calls createSetStartChargeNowUseCase on ClearVinChargeUseCase; like its siblings it ignores the
 * Koin parameters, so values passed to get() have no effect.
 */
private fun provideScheduleChargeUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = ClearVinChargeUseCase.createSetStartChargeNowUseCase(chargeNowRepository = scope.get())

private fun provideCancelChargeUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = ClearChargeNowUseCase.createClearChargeNowUseCase(chargeNowRepository = scope.get())

/**
 * Bean production function.
 */
private fun Module.defineBradeRelBeans() {
    // Koin keys each definition by the inferred return type of its provide function, so callers
    // get() the type that the create function returns.
    factory { provideStartChargeUseCase(this, it) }

    factory { provideScheduleChargeUseCase(this, it) }

    factory { provideCancelChargeUseCase(this, it) }
}

/**
 * Get [Module] with remote charging beans.
 */
fun getBradeRelModule(): Module = module {
    // Only the factories from defineBradeRelBeans go into the returned module.
    defineBradeRelBeans()
}
