/*
 * Builds a Koin module that registers 25 mapper types, each as a factory whose lambda passes the
 * scope and parameters on to a private helper. createModule hands the DSL's Module to
 * defineModule, which only registers definitions, so nothing is constructed until a type is
 * requested. When a type is requested, its helper calls scope.get for each dependency, and those
 * calls run further factories in turn. Every request therefore builds a whole new tree of objects.
 * Two dependencies, GetAddressFromCoordinatesUseCase and the app.battery DepartureTimeMapper, must
 * come from other modules, and the loggers come from logging4.LoggerHolder rather than from Koin.
 */
package app.charge.di2

import app.battery.AddDepartureTimeResponseMapper
import app.battery.AddTimerResponseMapper
import app.battery.ChargeLocationsResponseMapper
import app.battery.CreateAtTheCarLocationResponseMapper
import app.battery.CreateEvteRelResponseMapper
import app.battery.DailyTimeMapper
import app.battery.DranoVoMapper
import app.battery.EvteRelMapper
import app.battery.DepartureTimeMapper as BatteryDepartureTimeMapper
import app.battery.GetTelviMexResponseMapper
import app.battery.ResponseStatusMapper
import app.battery.TelviMexMapper
import app.battery.WeekdayMapper
import app.battery.createAddDepartureTimeResponseMapper
import app.battery.createAddTimerResponseMapper
import app.battery.createChargeLocationsMapper
import app.battery.createCreateAtTheCarLocationResponseMapper
import app.battery.createCreateEvteRelResponseMapper
import app.battery.createDranoVoMapper
import app.battery.createEvteRelMapper
import app.battery.createResponseStatusMapper
import app.battery.createWeekdayMapper
import app.battery.newDailyTimeMapper
import app.battery.newGetTelviMexResponseMapper
import app.battery.newTelviMexMapper
import com.galrebex.car.charge.braderel.data.mapper.AddressMapper
import com.galrebex.car.charge.braderel.data.mapper.ChargeLimitStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.ChargeLocationsStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.CoordinateToAddressMapper
import com.galrebex.car.charge.braderel.data.mapper.DepartureTimeMapper
import com.galrebex.car.charge.braderel.data.mapper.OperationMapper
import com.galrebex.car.charge.braderel.data.mapper.OperationRecordMapper
import com.galrebex.car.charge.braderel.data.mapper.OptionalValueMapper
import com.galrebex.car.charge.braderel.data.mapper.ScheduleMapper
import com.galrebex.car.charge.braderel.data.mapper.SuspendTimerMapper
import com.galrebex.car.charge.braderel.data.mapper.TimerDataMapper
import com.galrebex.car.charge.braderel.data.mapper.TimerMapper
import com.galrebex.car.charge.braderel.data.mapper.TimerMapper2
import com.galrebex.car.charge.braderel.data.mapper.create
import com.galrebex.car.charge.braderel.data.mapper.createAddressMapper
import com.galrebex.car.charge.braderel.data.mapper.createChargeLocationsStatusMapper
import com.galrebex.car.charge.braderel.data.mapper.createDepartureTimeMapper
import com.galrebex.car.charge.braderel.data.mapper.createEvteRelMapper
import com.galrebex.car.charge.braderel.data.mapper.createOperationMapper
import com.galrebex.car.charge.braderel.data.mapper.createScheduleMapper as createScheduleMapperFromCompanion
import com.galrebex.car.charge.braderel.data.mapper.createTimerMapper
import com.galrebex.car.charge.braderel.domain.usecase.GetAddressFromCoordinatesUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Holds only functions and no state, so createModule can be called more than once; each call
 * returns a separate Module with the same 25 definitions.
 */
object BradeRelModule2 {
    /**
     * The module block runs as soon as module { } is called, so definitions are registered during
     * this call, while each factory body runs only when its type is resolved.
     */
    fun createModule(): Module = module {
        // Passing this gives defineModule the Module receiver of the DSL block, so it can register
        // through module.factory directly.
        defineModule(module = this)
    }

    // Every definition is an unqualified factory in the root scope.
    private fun defineModule(module: Module) {
        // module.factory infers its type key from the declared function type, so this entry is
        // registered under ResponseStatusMapper. Helper names in this object differ from the types
        // they return, and only the return type decides which get call finds a factory.
        val createPrimarySourceFn: (Scope, ParametersHolder) -> ResponseStatusMapper = { scope, params ->
            createPrimarySource(scope, params)
        }
        // Registration order inside defineModule does not affect resolution, because scope.get
        // looks definitions up only when a factory body runs, after the whole module is loaded.
        module.factory(definition = createPrimarySourceFn)

        val createSecondarySourceFn: (Scope, ParametersHolder) -> AddTimerResponseMapper = { scope, params ->
            createSecondarySource(scope, params)
        }
        // Resolving AddTimerResponseMapper runs two factories: this one and createPrimarySource
        // for its status mapper.
        module.factory(definition = createSecondarySourceFn)

        val createDataSourceFn: (Scope, ParametersHolder) -> AddDepartureTimeResponseMapper = { scope, params ->
            createDataSource(scope, params)
        }
        module.factory(definition = createDataSourceFn)

        val createSettingsProviderFn: (Scope, ParametersHolder) -> CreateEvteRelResponseMapper = { scope, params ->
            createSettingsProvider(scope, params)
        }
        module.factory(definition = createSettingsProviderFn)

        // EvteRelMapper asks for BatteryDepartureTimeMapper, which is
        // app.battery.DepartureTimeMapper renamed on import. The DepartureTimeMapper registered at
        // createLimitMapperFn is the braderel type, so it cannot satisfy this request.
        val createChargingServiceFn: (Scope, ParametersHolder) -> EvteRelMapper = { scope, params ->
            createChargingService(scope, params)
        }
        module.factory(definition = createChargingServiceFn)

        val createChargingRepositoryFn: (Scope, ParametersHolder) -> DranoVoMapper = { scope, params ->
            createChargingRepository(scope, params)
        }
        module.factory(definition = createChargingRepositoryFn)

        val createAuthProviderFn: (Scope, ParametersHolder) -> DailyTimeMapper = { scope, params ->
            createAuthProvider(scope, params)
        }
        module.factory(definition = createAuthProviderFn)

        val createTokenRepositoryFn: (Scope, ParametersHolder) -> WeekdayMapper = { scope, params ->
            createTokenRepository(scope, params)
        }
        module.factory(definition = createTokenRepositoryFn)

        val createVehicleServiceFn: (Scope, ParametersHolder) -> ChargeLocationsResponseMapper = { scope, params ->
            createVehicleService(scope, params)
        }
        // ChargeLocationsResponseMapper sits at the top of the app.battery chain that goes through
        // EvteRelMapper, so it inherits that chain's need for an external
        // BatteryDepartureTimeMapper.
        module.factory(definition = createVehicleServiceFn)

        val createFeatureProviderFn: (Scope, ParametersHolder) -> CreateAtTheCarLocationResponseMapper = { scope, params ->
            createFeatureProvider(scope, params)
        }
        module.factory(definition = createFeatureProviderFn)

        val createChargeMapperFn: (Scope, ParametersHolder) -> ChargeLocationsStatusMapper = { scope, params ->
            createChargeMapper(scope, params)
        }
        // ChargeLocationsStatusMapper is the top of the braderel chain, and through
        // CoordinateToAddressMapper it needs GetAddressFromCoordinatesUseCase from another module.
        module.factory(definition = createChargeMapperFn)

        val createCompositeMapperFn: (Scope, ParametersHolder) -> SuspendTimerMapper = { scope, params ->
            createCompositeMapper(scope, params)
        }
        module.factory(definition = createCompositeMapperFn)

        val createTariffMapperFn: (Scope, ParametersHolder) -> TimerMapper = { scope, params ->
            createTariffMapper(scope, params)
        }
        // TimerMapper here and TimerMapper2 below are distinct types, each registered once, so a
        // get for one never returns the other.
        module.factory(definition = createTariffMapperFn)

        val createSessionMapperFn: (Scope, ParametersHolder) -> TimerDataMapper = { scope, params ->
            createSessionMapper(scope, params)
        }
        module.factory(definition = createSessionMapperFn)

        val createScheduleMapperFn: (Scope, ParametersHolder) -> OperationMapper = { scope, params ->
            createScheduleMapper(scope, params)
        }
        // The OperationMapper key is filled by createScheduleMapper. ScheduleMapper itself comes
        // from createMessageMapper.
        module.factory(definition = createScheduleMapperFn)

        val createStatusMapperFn: (Scope, ParametersHolder) -> AddressMapper = { scope, params ->
            createStatusMapper(scope, params)
        }
        // AddressMapper has no dependencies and is requested by CoordinateToAddressMapper, which
        // gets a new AddressMapper on every resolution.
        module.factory(definition = createStatusMapperFn)

        val createPlanMapperFn: (Scope, ParametersHolder) -> OptionalValueMapper = { scope, params ->
            createPlanMapper(scope, params)
        }
        module.factory(definition = createPlanMapperFn)

        val createMessageMapperFn: (Scope, ParametersHolder) -> ScheduleMapper = { scope, params ->
            createMessageMapper(scope, params)
        }
        module.factory(definition = createMessageMapperFn)

        val createChargingUseCaseMapperFn: (Scope, ParametersHolder) -> CoordinateToAddressMapper = { scope, params ->
            createChargingUseCaseMapper(scope, params)
        }
        // Within the braderel group this is the only definition that asks for a type not defined
        // here, so a missing use case also makes SuspendTimerMapper and
        // ChargeLocationsStatusMapper fail to resolve.
        module.factory(definition = createChargingUseCaseMapperFn)

        val createLimitMapperFn: (Scope, ParametersHolder) -> DepartureTimeMapper = { scope, params ->
            createLimitMapper(scope, params)
        }
        module.factory(definition = createLimitMapperFn)

        val createVehicleMapperFn: (Scope, ParametersHolder) -> OperationRecordMapper = { scope, params ->
            createVehicleMapper(scope, params)
        }
        module.factory(definition = createVehicleMapperFn)

        val createServiceProviderFn: (Scope, ParametersHolder) -> GetTelviMexResponseMapper = { scope, params ->
            createServiceProvider(scope, params)
        }
        // GetTelviMexResponseMapper resolves three levels deep: itself, then TelviMexMapper, then
        // DailyTimeMapper, which reads the default logger.
        module.factory(definition = createServiceProviderFn)

        val createRemoteRepositoryFn: (Scope, ParametersHolder) -> TelviMexMapper = { scope, params ->
            createRemoteRepository(scope, params)
        }
        module.factory(definition = createRemoteRepositoryFn)

        val createDataToDomainDranoVoMapperFn: (Scope, ParametersHolder) -> TimerMapper2 = { scope, params ->
            createDataToDomainDranoVoMapper(scope, params)
        }
        module.factory(definition = createDataToDomainDranoVoMapperFn)

        val createAlertMapperFn: (Scope, ParametersHolder) -> ChargeLimitStatusMapper = { scope, params ->
            createAlertMapper(scope, params)
        }
        // No definition is created at start, so loading this module constructs nothing and cannot
        // fail on a missing external type. Failures appear only at resolution time.
        module.factory(definition = createAlertMapperFn)
    }

    /**
     * Leaf definition with no dependencies. AddTimerResponseMapper,
     * AddDepartureTimeResponseMapper, CreateEvteRelResponseMapper and
     * CreateAtTheCarLocationResponseMapper each receive their own new instance of it.
     */
    private fun createPrimarySource(scope: Scope, params: ParametersHolder): ResponseStatusMapper =
        ResponseStatusMapper.createResponseStatusMapper()

    /**
     * The parameter receives the ResponseStatusMapper that createPrimarySource builds during this
     * same resolution.
     */
    private fun createSecondarySource(scope: Scope, params: ParametersHolder): AddTimerResponseMapper =
        AddTimerResponseMapper.createAddTimerResponseMapper(
            responseStatusMapper = scope.get<ResponseStatusMapper>()
        )

    /**
     * Resolving ChargeLocationsStatusMapper once runs seven factories here: this one,
     * createCompositeMapper, createScheduleMapper, createTariffMapper, createLimitMapper,
     * createChargingUseCaseMapper and createStatusMapper. The use case is then provided by another
     * module.
     */
    private fun createChargeMapper(scope: Scope, params: ParametersHolder): ChargeLocationsStatusMapper =
        ChargeLocationsStatusMapper.createChargeLocationsStatusMapper(
            locationMapper = scope.get<SuspendTimerMapper>()
        )

    /**
     * Kotlin evaluates these named arguments in the order they are written. If
     * CoordinateToAddressMapper cannot be resolved, the OperationMapper, TimerMapper and
     * DepartureTimeMapper already built are dropped and the exception propagates. The braderel
     * createEvteRelMapper extension is chosen by its SuspendTimerMapper receiver, not the
     * app.battery one used for EvteRelMapper.
     */
    private fun createCompositeMapper(scope: Scope, params: ParametersHolder): SuspendTimerMapper =
        SuspendTimerMapper.createEvteRelMapper(
            operationMapper = scope.get<OperationMapper>(),
            timerMapper = scope.get<TimerMapper>(),
            departureTimeMapper = scope.get<DepartureTimeMapper>(),
            coordinateToAddressMapper = scope.get<CoordinateToAddressMapper>()
        )

    /**
     * Makes no get calls, so resolving TimerMapper cannot fail on a missing dependency.
     */
    private fun createTariffMapper(scope: Scope, params: ParametersHolder): TimerMapper =
        TimerMapper.createTimerMapper()

    /**
     * Also independent of the scope; each request yields a new TimerDataMapper.
     */
    private fun createSessionMapper(scope: Scope, params: ParametersHolder): TimerDataMapper =
        TimerDataMapper.create()

    /**
     * Builds an OperationMapper with no dependencies, even though the helper's name mentions a
     * schedule.
     */
    private fun createScheduleMapper(scope: Scope, params: ParametersHolder): OperationMapper =
        OperationMapper.createOperationMapper()

    private fun createStatusMapper(scope: Scope, params: ParametersHolder): AddressMapper =
        AddressMapper.createAddressMapper()

    /**
     * Makes no get calls, so resolving OptionalValueMapper never fails on a missing dependency.
     */
    private fun createPlanMapper(scope: Scope, params: ParametersHolder): OptionalValueMapper =
        OptionalValueMapper.create()

    /**
     * The renamed import createScheduleMapperFromCompanion is the braderel createScheduleMapper,
     * resolved here on the ScheduleMapper receiver.
     */
    private fun createMessageMapper(scope: Scope, params: ParametersHolder): ScheduleMapper =
        ScheduleMapper.createScheduleMapperFromCompanion()

    /**
     * GetAddressFromCoordinatesUseCase has no definition in this module. Another module loaded into the same Koin
     * instance must provide it, or this factory throws when a CoordinateToAddressMapper is first
     * requested.
     */
    private fun createChargingUseCaseMapper(scope: Scope, params: ParametersHolder): CoordinateToAddressMapper =
        CoordinateToAddressMapper.create(
            addressMapper = scope.get<AddressMapper>(),
            getAddressFromCoordinatesUseCase = scope.get<GetAddressFromCoordinatesUseCase>()
        )

    /**
     * Provides the braderel DepartureTimeMapper that SuspendTimerMapper consumes. It does not
     * serve EvteRelMapper.
     */
    private fun createLimitMapper(scope: Scope, params: ParametersHolder): DepartureTimeMapper =
        DepartureTimeMapper.createDepartureTimeMapper()

    /**
     * Like AddTimerResponseMapper, this one gets its own status mapper built during this
     * resolution.
     */
    private fun createDataSource(scope: Scope, params: ParametersHolder): AddDepartureTimeResponseMapper =
        AddDepartureTimeResponseMapper.createAddDepartureTimeResponseMapper(
            responseStatusMapper = scope.get<ResponseStatusMapper>()
        )

    /**
     * A leaf that makes no get calls.
     */
    private fun createVehicleMapper(scope: Scope, params: ParametersHolder): OperationRecordMapper =
        OperationRecordMapper.create()

    /**
     * The argument is named timerMapper but receives a TelviMexMapper. Koin matches by the type in
     * get, not by the parameter name.
     */
    private fun createServiceProvider(scope: Scope, params: ParametersHolder): GetTelviMexResponseMapper =
        GetTelviMexResponseMapper.newGetTelviMexResponseMapper(
            timerMapper = scope.get<TelviMexMapper>()
        )

    /**
     * GetTelviMexResponseMapper depends on this. It in turn needs a DailyTimeMapper, so
     * every global timer mapper gets its own DailyTimeMapper, separate from the one held by
     * DranoVoMapper.
     */
    private fun createRemoteRepository(scope: Scope, params: ParametersHolder): TelviMexMapper =
        TelviMexMapper.newTelviMexMapper(
            dailyTimeMapper = scope.get<DailyTimeMapper>()
        )

    /**
     * The imported createTimerMapper is picked here by the TimerMapper2 receiver, and it builds a
     * TimerMapper2 rather than the TimerMapper above.
     */
    private fun createDataToDomainDranoVoMapper(scope: Scope, params: ParametersHolder): TimerMapper2 =
        TimerMapper2.createTimerMapper()

    /**
     * A leaf that makes no get calls.
     */
    private fun createAlertMapper(scope: Scope, params: ParametersHolder): ChargeLimitStatusMapper =
        ChargeLimitStatusMapper.create()

    /**
     * The parameter remoteToDataResponseMapper receives a ResponseStatusMapper built for this
     * resolution alone.
     */
    private fun createSettingsProvider(scope: Scope, params: ParametersHolder): CreateEvteRelResponseMapper =
        CreateEvteRelResponseMapper.createCreateEvteRelResponseMapper(
            remoteToDataResponseMapper = scope.get<ResponseStatusMapper>()
        )

    /**
     * BatteryDepartureTimeMapper is not defined in this module either, so the same rule applies to it.
     * The logger is read from the holder each time this factory runs rather than resolved through
     * Koin.
     */
    private fun createChargingService(scope: Scope, params: ParametersHolder): EvteRelMapper =
        EvteRelMapper.createEvteRelMapper(
            timerMapper = scope.get<DranoVoMapper>(),
            departureTimeMapper = scope.get<BatteryDepartureTimeMapper>(),
            logger = logging4.LoggerHolder.getDefaultLogger()
        )

    /**
     * Builds DailyTimeMapper first and WeekdayMapper second. Each reads the default logger, so one
     * DranoVoMapper reads LoggerHolder twice.
     */
    private fun createChargingRepository(scope: Scope, params: ParametersHolder): DranoVoMapper =
        DranoVoMapper.createDranoVoMapper(
            dailyTimeMapper = scope.get<DailyTimeMapper>(),
            weekdayListMapper = scope.get<WeekdayMapper>()
        )

    /**
     * The logger is whatever getDefaultLogger returns at the moment this factory runs, and the
     * scope is not consulted at all.
     */
    private fun createAuthProvider(scope: Scope, params: ParametersHolder): DailyTimeMapper =
        DailyTimeMapper.newDailyTimeMapper(
            logger = logging4.LoggerHolder.getDefaultLogger()
        )

    /**
     * Like DailyTimeMapper, this reads the logger from LoggerHolder on every resolution and needs
     * nothing from the scope.
     */
    private fun createTokenRepository(scope: Scope, params: ParametersHolder): WeekdayMapper =
        WeekdayMapper.createWeekdayMapper(
            logger = logging4.LoggerHolder.getDefaultLogger()
        )

    /**
     * Resolving this type builds a chain of fresh objects: EvteRelMapper, then
     * DranoVoMapper, then DailyTimeMapper and WeekdayMapper. A definition that made any of
     * these depend back on one further up would recurse until the stack overflows, because
     * factories are never cached.
     */
    private fun createVehicleService(scope: Scope, params: ParametersHolder): ChargeLocationsResponseMapper =
        ChargeLocationsResponseMapper.createChargeLocationsMapper(
            locationMapper = scope.get<EvteRelMapper>()
        )

    /**
     * This is the fourth consumer of ResponseStatusMapper, and resolving it takes two factory
     * calls.
     */
    private fun createFeatureProvider(scope: Scope, params: ParametersHolder): CreateAtTheCarLocationResponseMapper =
        CreateAtTheCarLocationResponseMapper.createCreateAtTheCarLocationResponseMapper(
            remoteToDataResponseMapper = scope.get<ResponseStatusMapper>()
        )
}
