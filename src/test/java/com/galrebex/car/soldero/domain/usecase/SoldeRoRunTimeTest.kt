package com.galrebex.car.soldero.domain.usecase

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.galrebex.car.soldero.data.datasource.SoldeRoRemoteDataSourceProvider
import com.galrebex.car.soldero.data.datasource.local.SoldeRoLocalDataSource
import com.galrebex.car.soldero.data.datasource.local.create
import com.galrebex.car.soldero.data.repository.createSoldeRoRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.io.File
import java.lang.reflect.Proxy
import java.nio.file.Files
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import logging4.StackTraceLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import remotestart.engine.SoldeRoResolver
import remotestart.engine.createSoldeRoResolver
import soldero.repository.SoldeRoRepository2

/**
 * The remote start screen's engine run time (the use cases soldeRoModule builds over the
 * repository): a first visit offers and stores 8 minutes, a run time the user picks is kept on the
 * phone and offered next time.
 */
@RunWith(RobolectricTestRunner::class)
class SoldeRoRunTimeTest {

    // Its own thread: in the whole suite the shared default pool can be busy with earlier tests' app work.
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val appScope = CoroutineScope(SupervisorJob() + dispatcher)
    private val file: File = Files.createTempDirectory("soldero").resolve("soldeRoDataStore.preferences_pb").toFile()
    private val store = PreferenceDataStoreFactory.create(scope = appScope) { file }

    @After
    fun tearDown() {
        appScope.cancel()
        dispatcher.close()
        file.parentFile.deleteRecursively()
    }

    private fun repository(): SoldeRoRepository2 = SoldeRoRepository2.createSoldeRoRepository(
        appScope = appScope,
        getDataSourceProvider = Proxy.newProxyInstance(
            SoldeRoRemoteDataSourceProvider::class.java.classLoader, arrayOf(SoldeRoRemoteDataSourceProvider::class.java),
        ) { _, m, _ -> error("no remote ${m.name} call expected") } as SoldeRoRemoteDataSourceProvider,
        soldeRoLocalDataSource = SoldeRoLocalDataSource.create(dataStore = store),
        dataToDomainSoldeRoStatusMapper = SoldeRoResolver.createSoldeRoResolver(),
        supportsC3RemoteStart = HasConfigurationChecker { true },
        logger = StackTraceLogger,
    )

    @Test
    fun theDefaultRunTimeIsEightMinutesAndAPickedOneIsKept() = runBlocking {
        val soldeRo = repository()
        val runTime = GetSoldeRoCountUseCase.createSoldeRoCountUseCase(soldeRo)

        assertEquals(8, withTimeout(5_000) { runTime().first() })

        SaveDurationUseCase.createSaveDuration(soldeRo).saveDuration(15)

        assertEquals(15, withTimeout(5_000) { runTime().first { it == 15 } })
        // Another visit (a new repository over the same phone storage) offers the picked time.
        assertEquals(15, withTimeout(5_000) { GetSoldeRoCountUseCase.createSoldeRoCountUseCase(repository())().first() })
    }
}
