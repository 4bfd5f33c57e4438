/*
 * Registers three factories that build charge-limit use cases, each from a chargeLimitRepository
 * resolved from the Koin scope when it is created. defineChargeControlBeans adds them and
 * getChargeControlModule wraps them in module { }. Nothing here binds the repository, so another
 * loaded module must supply it.
 */
package app.charge.modules2

import com.galrebex.car.charge.braderel.domain.usecase.GarleTiaUseCase
import com.galrebex.car.charge.braderel.domain.usecase.UpdateChargeSettingUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.asGetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.create
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

// Koin DI module for charge control related beans.

private fun provideChargeAdjustUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = GetChargeLimitUseCase.asGetChargeLimitUseCase(chargeLimitRepository = scope.get())

/**
 * UpdateChargeSettingUseCase and GarleTiaUseCase both use the imported create, chosen by receiver
 * type.
 */
private fun provideChargeLimitSettingsUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = UpdateChargeSettingUseCase.create(chargeLimitRepository = scope.get())

private fun provideGarleTiaUseCase(
    scope: Scope,
    @Suppress("UNUSED_PARAMETER") params: ParametersHolder
) = GarleTiaUseCase.create(chargeLimitRepository = scope.get())

/**
 * Bean production function.
 */
private fun Module.defineChargeControlBeans() {
    // Provider parameters are ignored, so get() calls with parameters behave the same.
    factory { provideChargeAdjustUseCase(this, it) }

    factory { provideChargeLimitSettingsUseCase(this, it) }

    factory { provideGarleTiaUseCase(this, it) }
}

/**
 * Get [Module] with all charge control beans.
 */
fun getChargeControlModule(): Module = module {
    defineChargeControlBeans()
}
