/*
 * Checks that environmentModule reads the stored Customer API configuration on every lookup, not
 * once. The repository returns whatever stored holds at call time. Changing stored between two
 * GetDsbEnvironmentUseCase calls must therefore move the URL from the global production endpoint
 * to the EU staging one.
 */
package se.evtanor.vcc.servicebooking.usecase.environment

import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEndPoint
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiEnvironment
import se.evtanor.vcc.servicebooking.api.environment.CustomerApiRegion
import se.evtanor.vcc.servicebooking.domain.model.CustomerApiConfigModel
import se.evtanor.vcc.servicebooking.repository.DsbEnvironmentRepository
import se.evtanor.vcc.servicebooking.usecase.environment.module.environmentModule

/**
 * The Customer API client reads its URL through environmentModule's GetDsbEnvironmentUseCase; an environment
 * chosen in the debug tools is stored and must be the one the next client talks to.
 */
class DsbEnvironmentModuleTest {

    @Test
    fun `a changed stored environment is what the next lookup returns`() {
        var stored = CustomerApiConfigModel(CustomerApiRegion.GLOBAL, CustomerApiEnvironment.PRODUCTION)
        // answers reads stored again on each call, which lets the later reassignment take effect.
        val repository = mockk<DsbEnvironmentRepository> { every { getConfiguration() } answers { stored } }
        val koin = koinApplication {
            // Duplicate definitions make Koin throw, so the repository bound here cannot silently
            // replace or be replaced by another binding.
            allowOverride(false)
            modules(environmentModule, module { single<DsbEnvironmentRepository> { repository } })
        }.koin

        assertEquals(CustomerApiEndPoint.GLOBAL_PROD.url, koin.get<GetDsbEnvironmentUseCase>()())

        stored = CustomerApiConfigModel(CustomerApiRegion.EUROPE, CustomerApiEnvironment.STAGING)
        assertEquals(CustomerApiEndPoint.EU_STAGING.url, koin.get<GetDsbEnvironmentUseCase>()())
        // DsbEnvironmentConfig is expected to follow the same changed value.
        assertEquals(CustomerApiEnvironment.STAGING, koin.get<DsbEnvironmentConfig>()().environment)
    }
}
