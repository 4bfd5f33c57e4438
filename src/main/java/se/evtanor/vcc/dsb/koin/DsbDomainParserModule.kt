/*
 * Registers three Koin singletons: two profile mappers and a vehicle mapper that the factory
 * builds from an injected dependency.
 */
package se.evtanor.vcc.dsb.koin

import com.galrebex.account.profile.CfsProfile
import org.koin.dsl.module
import se.evtanor.vcc.managers.vehicle.AppointmentSummaryOrchestratorFactory
import se.evtanor.vcc.managers.vehicle.DsbVehicleMapper
import se.evtanor.vcc.servicebooking.domain.mappers.ContactDetailsMapper
import se.evtanor.vcc.servicebooking.domain.mappers.ModelMapper
import se.evtanor.vcc.servicebooking.domain.mappers.UserProfileMapper
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

val dsbDomainParserModule = module {
    single { UserProfileMapper() }
    // Bound only to the generic interface, so callers must ask for ModelMapper; Koin erases type
    // arguments, so another unqualified ModelMapper binding would clash with this one.
    single<ModelMapper<CfsProfile, CustomerContactDetailsModel>> { ContactDetailsMapper() }
    // get() resolves the factory's argument by type when this single is first created.
    single<DsbVehicleMapper> { AppointmentSummaryOrchestratorFactory.create(get()) }
}
