/*
 * Registers three feature-gate types as Koin factories, so each injection gets a new instance.
 * Each one is built by calling an extension on that type's companion, passing in a dependency that
 * Koin resolves through get().
 */
package di.vehiclemarket

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import navigation.bridge.asVisibilitySetter as serviceUseCase
import navigation.bridge.asEnabledCondition as vehicleMarketUseCase
import navigation.bridge.asAvailableCondition as vehicleUseCase
import servicebooking.featuregate.FeatureEnabledCheck
import servicebooking.featuregate.FeatureToggle
import servicebooking.featuregate.StateCheck

val vehicleMarketModule: DiModule = module {
    factory<FeatureEnabledCheck> { FeatureEnabledCheck.vehicleMarketUseCase(get()) }
    factory<StateCheck> { StateCheck.vehicleUseCase(get()) }
    factory<FeatureToggle> { FeatureToggle.serviceUseCase(get()) }
}
