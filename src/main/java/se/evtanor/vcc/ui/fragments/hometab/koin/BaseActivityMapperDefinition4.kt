/*
 * Koin definition that creates a ClimateDataMapperImpl from climate and vehicle helpers resolved
 * in the scope, the Android context and the 15-minute-only climate feature flag. Each helper is
 * looked up by class with no qualifier, and the parameters holder is not read. A missing
 * definition makes get throw before the mapper exists.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import climatemapper.ClimateDataMapper
import climatemapper.ClimateDataMapperImpl
import app.climate.mapping.ClimateStateMapper
import com.galrebex.featureflags.features.car.climate.supportsOnly15minOptionClimate
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.climate.usecase.GetSolvezaFunctionTypeUseCase
import se.evtanor.vcc.ui.fragments.hometab.util.ClimateUtil
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil

internal object BaseActivityMapperDefinition4 : Lambda<ClimateDataMapper>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        ClimateDataMapper,
        > {
    /**
     * The climateUseCase argument is resolved under the GetSolvezaFunctionTypeUseCase class key.
     * The HomeDataMapper definition looks up ClimateUseCase instead, so which object each mapper
     * receives depends on how those two keys are bound in the scope.
     */
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): ClimateDataMapper {
        // Uses the same ClimateUtil, VehicleUtil, ClimateStateMapper and function-type use case lookups as
        // HomeDataMapper. The 15-minute-only flag is read once, so later flag changes do not reach
        // this mapper.
        return ClimateDataMapperImpl(
            climateUtil = _rootScope.get(
                ClimateUtil::class,
                null,
                null,
            ),
            // Android context provided by Koin
            applicationContext = _rootScope.androidContext(),
            vehicleUtil = _rootScope.get(
                VehicleUtil::class,
                null,
                null,
            ),
            supportsOnly15minOptionTimerClimate = _rootScope.supportsOnly15minOptionClimate(),
            climateStateMapper = _rootScope.get(
                ClimateStateMapper::class,
                null,
                null,
            ),
            climateUseCase = _rootScope.get(
                GetSolvezaFunctionTypeUseCase::class,
                null,
                null,
            ),
        )
    }
}
