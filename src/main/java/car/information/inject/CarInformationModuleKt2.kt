/*
 * Registers two Koin definitions. One is a single LegacyCarInformationRepository built from the
 * scope's vehicle repository and a mapper resolved from the scope. The other is a factory that
 * creates a new LegacyCarInformationMapper on each request.
 */
package car.information.inject

import app.carinfo.LegacyCarInformationMapper
import app.carinfo.createMapper
import app.extensions.vehicleRepository
import com.galrebex.car.information.domain.LegacyCarInformationRepository
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

fun Module.defineModule() {
    // As a single, the repository resolves the factory-made mapper once, when it is first created,
    // and keeps that instance.
    single<LegacyCarInformationRepository> { createCarInformation(this, it) }
    factory<LegacyCarInformationMapper> { createLegacyMapper(this, it) }
}

private fun createCarInformation(
    scope: Scope,
    params: ParametersHolder
): LegacyCarInformationRepository {
    return LegacyCarInformationRepository.carInformationProvider(
        vehicleRepository = scope.vehicleRepository(),
        legacyDataToDomainCarInformationMapper = scope.get()
    )
}

private fun createLegacyMapper(
    scope: Scope,
    params: ParametersHolder
): LegacyCarInformationMapper {
    return LegacyCarInformationMapper.createMapper()
}

fun carInformationModule() = module {
    defineModule()
}
