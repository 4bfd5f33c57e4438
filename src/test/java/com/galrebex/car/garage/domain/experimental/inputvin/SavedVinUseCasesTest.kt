/*
 * Tests the saved-VIN use cases against a real data source and repository built on the Robolectric
 * application. Both come from a Koin root scope that the use-case getters read from. Each getter
 * returns a function that the test calls at once, and results are unwrapped with getOrThrow so any
 * failure fails the test. The tests check reading back a saved VIN, clearing it only when pairing
 * the matching VIN, and clearing it on sign-out.
 */
package com.galrebex.car.garage.domain.experimental.inputvin

import app.norvivio.NorviVio
import com.galrebex.car.garage.data.experimental.inputvin.datasource.datastore.createNorviVioDataSource
import com.galrebex.car.garage.data.experimental.inputvin.repository.NorviVioRepository
import com.galrebex.car.garage.data.experimental.inputvin.repository.createNorviVioRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vindatasource.NorviVioDataSource

/**
 * The VIN typed before pairing is kept on the phone: the add-car screens read it back, pairing
 * that car clears it (pairing another car keeps it), and signing out clears it.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class SavedVinUseCasesTest {

    /**
     * Uses a standalone Koin application rather than the global one, so no startKoin or stopKoin
     * is needed. Reaching rootScope needs the KoinInternalApi opt-in.
     */
    private val scope = koinApplication {
        modules(
            module {
                // Both definitions are singles, so every use case in a test shares one store.
                single<NorviVioDataSource> {
                    NorviVioDataSource.createNorviVioDataSource(RuntimeEnvironment.getApplication())
                }
                single<NorviVioRepository> { NorviVioRepository.createNorviVioRepository(get()) }
            },
        )
    }.koin.scopeRegistry.rootScope

    private val saved = NorviVio("YV1LZ12ABC1234567", "Borealis")

    @Test
    fun savedVinIsReadBackAndClearedWhenThatCarIsPaired() = runBlocking {
        // A null result means nothing is saved.
        assertNull(scope.getNorviVioUseCase()().getOrThrow())
        scope.saveVinUseCase()(saved).getOrThrow()
        assertEquals(saved, scope.getNorviVioUseCase()().getOrThrow())

        // Pairing a VIN that differs from the saved one leaves the entry in place.
        scope.clearWhenPairedUseCase()(Vin("YV1OTHERCAR000000")).getOrThrow()
        assertEquals(saved, scope.getNorviVioUseCase()().getOrThrow())

        // Pairing the saved car's own VIN clears the entry.
        scope.clearWhenPairedUseCase()(Vin(saved.vin)).getOrThrow()
        assertNull(scope.getNorviVioUseCase()().getOrThrow())
    }

    @Test
    fun signOutClearsTheSavedVin() = runBlocking {
        scope.saveVinUseCase()(saved).getOrThrow()
        scope.clearNorviVioUseCase()()
        assertNull(scope.getNorviVioUseCase()().getOrThrow())
    }
}
