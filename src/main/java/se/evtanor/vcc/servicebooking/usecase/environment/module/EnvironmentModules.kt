/*
 * Registers the three environment use cases with Koin as factories, so each injection builds a new
 * instance around the DsbEnvironmentRepository resolved from the same container.
 */
package se.evtanor.vcc.servicebooking.usecase.environment.module

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository
import se.evtanor.vcc.servicebooking.usecase.environment.DsbEnvironmentConfig
import se.evtanor.vcc.servicebooking.usecase.environment.GetDsbEnvironmentUseCase
import se.evtanor.vcc.servicebooking.usecase.environment.GetDsbEnvironmentUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.environment.LoadDsbEnvironmentUseCaseFactory
import se.evtanor.vcc.servicebooking.usecase.environment.SaveDsbEnvironmentConfigUseCase
import se.evtanor.vcc.servicebooking.usecase.environment.SaveDsbEnvironmentConfigUseCaseFactory

val environmentModule: Module = module {
  // The DsbEnvironmentConfig binding is filled by the Load factory, so anything injecting
  // DsbEnvironmentConfig receives the loading use case.
  factory<DsbEnvironmentConfig> {
    LoadDsbEnvironmentUseCaseFactory.create(get<DsbEnvironmentRepository>())
  }
  factory<GetDsbEnvironmentUseCase> {
    GetDsbEnvironmentUseCaseFactory.create(get<DsbEnvironmentRepository>())
  }
  factory<SaveDsbEnvironmentConfigUseCase> {
    SaveDsbEnvironmentConfigUseCaseFactory.create(get<DsbEnvironmentRepository>())
  }
}
