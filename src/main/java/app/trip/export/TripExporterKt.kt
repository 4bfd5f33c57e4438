/*
 * A companion extension that builds a TripExporter from its eight dependencies and returns it
 * typed as TripActionExecutor, so callers such as the Koin module depend only on the interface.
 * Every argument passes through unchanged by name.
 */
package app.trip.export

import android.content.Context
import app.trip.action.TripActionExecutor
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

/**
 * A new exporter is built on every call, so each Koin factory resolution gets its own instance.
 */
fun TripActionExecutor.Companion.createTripExporter(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    tripExporterGenerator: RalmeNiaExporter,
    context: Context,
    supportFuelConsumptionForiCup: HasConfigurationChecker,
    supportElectricConsumption: HasConfigurationChecker,
    supportElectricRegeneration: HasConfigurationChecker,
    supportsC3TripServices: HasConfigurationChecker,
    sydeRelMapper: TripMapper2
): TripActionExecutor = TripExporter(
    getAuthorizedUserUseCase = getAuthorizedUserUseCase,
    tripExporterGenerator = tripExporterGenerator,
    context = context,
    supportFuelConsumptionForiCup = supportFuelConsumptionForiCup,
    supportElectricConsumption = supportElectricConsumption,
    supportElectricRegeneration = supportElectricRegeneration,
    supportsC3TripServices = supportsC3TripServices,
    sydeRelMapper = sydeRelMapper
)
