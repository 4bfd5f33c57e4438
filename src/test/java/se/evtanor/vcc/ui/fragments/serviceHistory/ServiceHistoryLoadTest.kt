/*
 * Starts a global Koin context with the service history mapper, data and domain modules, plus a
 * test module. That module binds a hand-written API and builds the data source from it. The test
 * then calls the load use case twice for one VIN. After the successful load, the flow source's
 * first emission must equal the mapped entries. After the second load, where the API throws, the
 * flow must still emit those same entries first.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory

import app.R
import app.servicehistory.MODULE as serviceHistoryMapperModule
import app.servicehistory.dataModule
import app.servicehistory.domainModule
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryApi
import se.evtanor.vcc.ui.fragments.serviceHistory.data.ServiceHistoryDataSource
import se.evtanor.vcc.ui.fragments.serviceHistory.data.createDataSource
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.LoadServiceHistoryUseCase
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.ServiceHistoryFlowSource
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceHistory
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfo
import se.evtanor.vcc.ui.fragments.serviceHistory.entity.ServiceInfoDto

/**
 * Service history (maintenance): the car's digital service book loads through the app's service history modules and
 * reads as retailer, "program - mileage", date and an authorised-dealer mark; a failed load is reported and keeps
 * the history already shown. Only the server API is replaced, with the data source bound as the server-config list
 * binds it.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceHistoryLoadTest {

    @After
    fun tearDown() {
        // startKoin registers a global context, so it must be stopped after each test or the next
        // startKoin would fail as already started.
        stopKoin()
    }

    @Test
    fun theServiceBookLoadsAndAFailedReloadKeepsIt() = runBlocking {
        // The test flips this flag to make the API throw without rebinding it.
        var offline = false
        val api = object : ServiceHistoryApi {
            override suspend fun getDigitalBookInfo(vin: String): ServiceHistory {
                if (offline) throw IOException("offline")
                return ServiceHistory(
                    listOf(
                        ServiceInfoDto("Main Street Cars", "A", "2024-05-01", "12000", authorizedDealer = true),
                        ServiceInfoDto("Corner Garage", "B", mileage = "30000", authorizedDealer = false),
                    )
                )
            }
        }
        val koin = startKoin {
            modules(
                serviceHistoryMapperModule,
                dataModule,
                domainModule,
                module {
                    single<ServiceHistoryApi> { api }
                    // The data source gets the API and the mapper bound under mapperQualifier,
                    // both resolved from the modules listed above.
                    single<ServiceHistoryDataSource> { createDataSource(get(), get(mapperQualifier)) }
                },
            )
        }.koin
        val load = koin.get<LoadServiceHistoryUseCase>()
        val history = koin.get<ServiceHistoryFlowSource>()
        // The first DTO maps to "A - 12000" with its date and an icon because it is an authorised
        // dealer. The second has no date and no authorised dealer, so it maps to an empty date and
        // a null icon.
        val expected = listOf(
            ServiceInfo("Main Street Cars", "A - 12000", "2024-05-01", R.drawable.ic_vocaura_information_specialist),
            ServiceInfo("Corner Garage", "B - 30000", "", null),
        )

        assertTrue(load("YV1XZ1234567890AB").isSuccess)
        assertEquals(expected, history.invoke().first())

        offline = true
        assertTrue(load("YV1XZ1234567890AB").isFailure)
        // The failed reload left the flow's last list unchanged.
        assertEquals(expected, history.invoke().first())
    }
}
