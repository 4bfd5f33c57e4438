/*
 * Koin definition that builds a HomeDataMapperImpl from helpers resolved in the calling scope plus
 * plain values computed while it runs. Each get call resolves by class with no qualifier, except
 * the Boolean, which uses climateFlagQualifier(). If a definition is missing, get throws and no
 * mapper is built. The build-flavour check, the selected-vehicle lookup and the feature-flag calls
 * all run during this one invocation, in argument order, and their results are passed to the
 * constructor as fixed values.
 */
package se.evtanor.vcc.ui.fragments.hometab.koin

import climatemapper.SolvezaFunctionTypeMapper
import com.galrebex.application.buildinfo.domain.usecases.getBuildFlavourUseCase
import com.galrebex.featureflags.features.car.charge.supportsChargingStatus
import com.galrebex.featureflags.features.car.charge.supportsIcupScheduledTimerStatus
import com.galrebex.featureflags.features.car.charge.supportsScheduledTimerStatus
import com.galrebex.featureflags.features.car.charge.supportsTspChargingStatus
import com.galrebex.featureflags.features.car.climate.supportsClimateAboutView
import app.common.time.TimeFormatter as TimeFormatProvider
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import se.evtanor.vcc.domain.climate.usecase.ClimateUseCase
import se.evtanor.vcc.ui.fragments.hometab.home.HomeDataMapper
import se.evtanor.vcc.ui.fragments.hometab.home.HomeDataMapperImpl
import app.display.ChargeTimeUtil
import se.evtanor.vcc.ui.fragments.hometab.util.ClimateUtil
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil

/**
 * Typed as a two-argument Kotlin Lambda so that Koin can store it as a definition function. The
 * object keeps no state between calls.
 */
internal object BaseActivityMapperDefinition1 : Lambda<HomeDataMapper>(2),
    Function2<
        Scope,
        org.koin.core.parameter.ParametersHolder,
        HomeDataMapper,
        > {
    /**
     * Builds a new mapper on every call. VehicleRepository2 is looked up twice: once to read the
     * selected vehicle's type as a snapshot, and once to pass the repository itself, so the mapper
     * can still query it after the snapshot is taken. If the selected vehicle is null, the safe
     * call yields a null vehicleType. For example, with no vehicle selected the mapper gets
     * vehicleType = null, but the repository is still non-null.
     */
    override fun invoke(
        _rootScope: Scope,
        _params: org.koin.core.parameter.ParametersHolder,
    ): HomeDataMapper {
        // Feature flags, build flavour and vehicle type are read once here, so this instance never
        // sees a later flag change or a newly selected vehicle. vehicleType is null when no
        // vehicle is selected. supportVocChina is the China build flavour. The Boolean is the
        // scope's VOCMO flag (IsVocmoDefinition), which the mapper reads for lock state.
        return HomeDataMapperImpl(
            vehicleUtil = _rootScope.get(
                VehicleUtil::class,
                null,
                null,
            ),
            climateUtil = _rootScope.get(
                ClimateUtil::class,
                null,
                null,
            ),
            chargeUtil = _rootScope.get(
                ChargeTimeUtil::class,
                null,
                null,
            ),
            // Android context provided by Koin
            context = _rootScope.androidContext(),
            isVocmoVehicle = _rootScope.get(
                Boolean::class,
                climateFlagQualifier(),
                null,
            ),
            supportVocChina = _rootScope.getBuildFlavourUseCase().invoke().isChina(),
            vehicleType = _rootScope.get<VehicleRepository2>().getSelectedVehicle()?.vehicleType,
            solvezaFunctionTypeMapper = _rootScope.get(
                SolvezaFunctionTypeMapper::class,
                null,
                null,
            ),
            getSolvezaFunctionTypeUseCase = _rootScope.get(
                ClimateUseCase::class,
                null,
                null,
            ),
            supportsClimateAboutView = _rootScope.supportsClimateAboutView(),
            supportsChargingStatus = _rootScope.supportsChargingStatus(),
            supportsTspChargingStatus = _rootScope.supportsTspChargingStatus(),
            supportsScheduledTimerStatus = _rootScope.supportsScheduledTimerStatus(),
            supportsIcupScheduledTimerStatus = _rootScope.supportsIcupScheduledTimerStatus(),
            timeFormatProvider = _rootScope.get(
                TimeFormatProvider::class,
                null,
                null,
            ),
            vehicleRepository = _rootScope.get(
                VehicleRepository2::class,
                null,
                null,
            ),
        )
    }
}
