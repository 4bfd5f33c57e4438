/*
 * Registers the charging timer use cases with Koin. Each provider takes the resolving Scope and
 * pulls from it either DranoVoRepository, TimerApi or other use cases registered here. It passes
 * them to a factory function called on the returned type. configureModule adds every provider as a
 * factory, so each resolution builds a new object, and the composite use cases rebuild their whole
 * chain of delegates through this module. DranoVoRepository, TimerApi and
 * GetChargePropertiesUseCase have no definition here, so another loaded module must supply them
 * before any dependent use case is requested.
 */
package app.charge.modules2

import app.remotecontrol.api.DranoVoRepository
import app.remotecontrol.api.TimerApi
import com.galrebex.car.charge.braderel.domain.usecase.AddDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.AddTelviMexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.AddLocationBasedDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ChargePlanUseCase
import com.galrebex.car.charge.braderel.domain.usecase.ChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DeleteTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.TimerActionUseCase as DeleteTimerUseCase2
import com.galrebex.car.charge.braderel.domain.usecase.DisableLocationTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableGlobalTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.EnableTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDefaultEmptyGlobalTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDefaultEmptyLocationTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTimerErrorsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.LocationTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SetTelviMexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.SetLocationDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.DepartureUseCase as TimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.addDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.asAddTelviMexUseCase
import com.galrebex.car.charge.braderel.domain.usecase.asAddLocationBasedDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.create
import com.galrebex.car.charge.braderel.domain.usecase.asEnableTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createDranoVoUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createDeleteEvteRelTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createDisableGlobalTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createDisableLocationTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createEnableGlobalTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetDefaultEmptyGlobalTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetDefaultEmptyLocationTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetTimerErrorsUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createGetTimerUseCase
import com.galrebex.car.charge.braderel.domain.usecase.createSetTelviMex
import com.galrebex.car.charge.braderel.domain.usecase.createSetLocationDranoVo
import com.galrebex.car.charge.braderel.domain.usecase.createTimerDispatcher
import com.galrebex.car.charge.braderel.domain.usecase.createLocationTimer

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Providers are plain functions that take the Scope explicitly, so the lambdas in configureModule
 * only forward their receiver and their ParametersHolder.
 */
object BradeRelModule2 {

    /**
     * Both delegates are registered as factories in this module, so each AddDranoVoUseCase
     * gets its own fresh pair of them.
     */
    fun provideChargeRequestUseCase(scope: Scope, params: ParametersHolder): AddDranoVoUseCase =
        AddDranoVoUseCase.addDranoVoUseCase(
            addLocationBasedDranoVoUseCase = scope.get<AddLocationBasedDranoVoUseCase>(),
            addTelviMexUseCase = scope.get<AddTelviMexUseCase>()
        )

    /**
     * Koin binds by the declared return type, not the function name, so this definition answers
     * requests for AddTelviMexUseCase.
     */
    fun provideBradeRelClient(scope: Scope, params: ParametersHolder): AddTelviMexUseCase =
        AddTelviMexUseCase.asAddTelviMexUseCase(
            telviMexRepository = scope.get<DranoVoRepository>()
        )

    /**
     * Every TimerApi-backed factory in this object names its argument evteRelTimerRepository, and
     * every DranoVoRepository-backed one names it telviMexRepository. The repository's own Koin
     * definition decides whether instances share it.
     */
    fun provideChargeLimitUseCase(scope: Scope, params: ParametersHolder): AddLocationBasedDranoVoUseCase =
        AddLocationBasedDranoVoUseCase.asAddLocationBasedDranoVoUseCase(
            evteRelTimerRepository = scope.get<TimerApi>()
        )

    /**
     * No other provider in this object requests GetTimerErrorsUseCase, so it is reachable only by
     * direct injection.
     */
    fun provideChargeGateway(scope: Scope, params: ParametersHolder): GetTimerErrorsUseCase =
        GetTimerErrorsUseCase.createGetTimerErrorsUseCase(
            telviMexRepository = scope.get<DranoVoRepository>()
        )

    /**
     * Built with the plainly named create factory. Like GetTimerErrorsUseCase, no other provider
     * here depends on ChargePlanUseCase.
     */
    fun provideChargePlanUseCase(scope: Scope, params: ParametersHolder): ChargePlanUseCase =
        ChargePlanUseCase.create(
            telviMexRepository = scope.get<DranoVoRepository>()
        )

    /**
     * Registered under the imported DeleteTimerUseCase type. It takes TimerApi and is requested by
     * no other provider in this object.
     */
    fun provideChargeSettingsUseCase(scope: Scope, params: ParametersHolder): DeleteTimerUseCase =
        DeleteTimerUseCase.createDeleteEvteRelTimerUseCase(
            evteRelTimerRepository = scope.get<TimerApi>()
        )

    /**
     * DisableLocationTimerUseCase is another leaf with a single TimerApi dependency.
     */
    fun provideChargeLimitsStore(scope: Scope, params: ParametersHolder): DisableLocationTimerUseCase =
        DisableLocationTimerUseCase.createDisableLocationTimerUseCase(
            evteRelTimerRepository = scope.get<TimerApi>()
        )

    /**
     * This registers TimerActionUseCase, built by createDisableGlobalTimerUseCase. It is a
     * separate key from DeleteTimerUseCase above, so both can live in one module.
     */
    fun provideDepartureUseCase(scope: Scope, params: ParametersHolder): DeleteTimerUseCase2 =
        DeleteTimerUseCase2.createDisableGlobalTimerUseCase(
            telviMexRepository = scope.get<DranoVoRepository>()
        )

    /**
     * Takes DranoVoRepository, as TimerActionUseCase does, so both act through whatever instance
     * that definition yields.
     */
    fun provideScheduleRepository(scope: Scope, params: ParametersHolder): EnableGlobalTimerUseCase =
        EnableGlobalTimerUseCase.createEnableGlobalTimerUseCase(
            telviMexRepository = scope.get<DranoVoRepository>()
        )

    /**
     * Takes TimerApi, unlike EnableGlobalTimerUseCase above, which takes DranoVoRepository.
     */
    fun provideChargeAction(scope: Scope, params: ParametersHolder): EnableTimerUseCase =
        EnableTimerUseCase.asEnableTimerUseCase(
            evteRelTimerRepository = scope.get<TimerApi>()
        )

    /**
     * Argument names differ from the resolved types: getEvteRelTimerUseCase receives
     * LocationTimerUseCase and getTelviMexUseCase receives GetTimerUseCase. Resolving one
     * DranoVoUseCase therefore builds one new instance of each.
     */
    fun provideChargeCoordinator(scope: Scope, params: ParametersHolder): DranoVoUseCase =
        DranoVoUseCase.createDranoVoUseCase(
            getEvteRelTimerUseCase = scope.get<LocationTimerUseCase>(),
            getTelviMexUseCase = scope.get<GetTimerUseCase>()
        )

    /**
     * Consumed by provideCarChargeGateway, which resolves it alongside the TimerApi-backed variant
     * below.
     */
    fun provideChargeStateStore(scope: Scope, params: ParametersHolder): GetDefaultEmptyGlobalTimerUseCase =
        GetDefaultEmptyGlobalTimerUseCase.createGetDefaultEmptyGlobalTimerUseCase(
            telviMexRepository = scope.get<DranoVoRepository>()
        )

    /**
     * TimerApi-backed counterpart of the default-empty use case above; provideCarChargeGateway is
     * the only provider here that requests either.
     */
    fun provideChargeScheduler(scope: Scope, params: ParametersHolder): GetDefaultEmptyLocationTimerUseCase =
        GetDefaultEmptyLocationTimerUseCase.createGetDefaultEmptyLocationTimerUseCase(
            evteRelTimerRepository = scope.get<TimerApi>()
        )

    /**
     * Requested by provideChargeCoordinator as its getTelviMexUseCase, so every DranoVoUseCase
     * holds a fresh GetTimerUseCase.
     */
    fun provideChargeStatusPoller(scope: Scope, params: ParametersHolder): GetTimerUseCase =
        GetTimerUseCase.createGetTimerUseCase(
            telviMexRepository = scope.get<DranoVoRepository>()
        )

    /**
     * Requested by provideChargeCoordinator as its getEvteRelTimerUseCase.
     */
    fun provideTimerController(scope: Scope, params: ParametersHolder): LocationTimerUseCase =
        LocationTimerUseCase.createLocationTimer(
            evteRelTimerRepository = scope.get<TimerApi>()
        )

    /**
     * Takes DranoVoRepository and can be injected on its own, besides serving as a dispatcher
     * delegate.
     */
    fun provideSessionTimer(scope: Scope, params: ParametersHolder): SetTelviMexUseCase =
        SetTelviMexUseCase.createSetTelviMex(
            telviMexRepository = scope.get<DranoVoRepository>()
        )

    fun provideScheduleUseCase(scope: Scope, params: ParametersHolder): SetLocationDranoVoUseCase =
        SetLocationDranoVoUseCase.createSetLocationDranoVo(
            evteRelTimerRepository = scope.get<TimerApi>()
        )

    /**
     * The settings screen's setter: it routes each timer by its type to SetTelviMexUseCase or
     * SetLocationDranoVoUseCase, both registered here.
     */
    fun provideStartChargingUseCase(scope: Scope, params: ParametersHolder): TimerUseCase =
        TimerUseCase.createTimerDispatcher(
            setLocationBasedDranoVoUseCase = scope.get<SetLocationDranoVoUseCase>(),
            setTelviMexUseCase = scope.get<SetTelviMexUseCase>()
        )

    /**
     * GetChargePropertiesUseCase is not defined in this object. If no other loaded module defines
     * it, Koin throws when ChargePropertiesUseCase is requested.
     */
    fun provideVehicleChargeStatus(scope: Scope, params: ParametersHolder): ChargePropertiesUseCase =
        ChargePropertiesUseCase.createChargePropertiesUseCase(
            getChargePropertiesUseCase = scope.get<GetChargePropertiesUseCase>()
        )

    /**
     * internal restricts direct calls to the same Kotlin module; Koin still serves
     * GetDranoVoUseCase to any injection site. It uses the same imported createDranoVoUseCase name
     * as provideChargeCoordinator, with a different receiver and argument names.
     */
    internal fun provideCarChargeGateway(scope: Scope, params: ParametersHolder): GetDranoVoUseCase =
        GetDranoVoUseCase.createDranoVoUseCase(
            getDefaultEmptyLocationBasedDranoVoUseCase = scope.get<GetDefaultEmptyLocationTimerUseCase>(),
            getDefaultEmptyTelviMexUseCase = scope.get<GetDefaultEmptyGlobalTimerUseCase>()
        )

    /**
     * Each call builds a new Module from the same definitions; ModuleRegistry calls it once.
     */
    fun bradeRelModule2(): Module = module { configureModule(this) }

    // Registers every use case as a factory definition
    fun configureModule(module: Module) {
        // Each factory lambda runs with the resolving Scope as receiver and the ParametersHolder
        // as it. Registration order does not matter, because delegates such as those on the next
        // two lines are looked up only when a definition is resolved.
        module.factory { provideChargeRequestUseCase(this, it) }
        module.factory { provideBradeRelClient(this, it) }
        module.factory { provideChargeLimitUseCase(this, it) }
        module.factory { provideChargeGateway(this, it) }
        module.factory { provideChargePlanUseCase(this, it) }
        module.factory { provideChargeSettingsUseCase(this, it) }
        module.factory { provideChargeLimitsStore(this, it) }
        // Keyed by TimerActionUseCase, the real type behind the DeleteTimerUseCase2 import alias.
        module.factory { provideDepartureUseCase(this, it) }
        module.factory { provideScheduleRepository(this, it) }
        module.factory { provideChargeAction(this, it) }
        module.factory { provideChargeCoordinator(this, it) }
        module.factory { provideChargeStateStore(this, it) }
        module.factory { provideChargeScheduler(this, it) }
        module.factory { provideChargeStatusPoller(this, it) }
        module.factory { provideTimerController(this, it) }
        module.factory { provideSessionTimer(this, it) }
        module.factory { provideScheduleUseCase(this, it) }
        // Keyed by DepartureUseCase; TimerUseCase is only an import alias.
        module.factory { provideStartChargingUseCase(this, it) }
        module.factory { provideVehicleChargeStatus(this, it) }
        // The last of twenty registrations, one per provider. Resolving it also creates fresh
        // default-empty use cases backed by both repositories.
        module.factory { provideCarChargeGateway(this, it) }
    }
}
