package com.galrebex.car.charge.calmelio.ui.legacyentrycard

import androidx.startup.InitializationProvider
import calmelio.ContractRepository
import com.galrebex.car.charge.calmelio.data.repository.tormevik.remote.TormeVikRepositoryImpl
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getChargingSchedulesUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSearchSuggestionsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getSpotPricesUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getTormeVikOverrideUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getTormeVikSettingsFlowUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.getTormeVikSettingsUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setTormeVikOverrideUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.setTormeVikSettingsUseCase
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.application.DeviceKeystore
import se.evtanor.vcc.application.DeviceShortcutManager

/**
 * jobs.md 10, See spot prices / charging schedule (the entry card): the legacy smart-charging card on the charge
 * screen builds its orchestrator from the ContractRepository use cases: in the Koin graph the app's start loads, they
 * resolve (one shared repository), not NoDefinitionFound.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a distinct instrumentation config), as BaseApplicationStartTest: the start leaves the server
// configuration in static fields, so a second start in a shared sandbox loads no server-config modules (auth token).
@Config(
    application = BaseApplication::class,
    shadows = [DeviceShortcutManager::class],
    instrumentedPackages = ["com.galrebex.car.charge.calmelio.ui.legacyentrycard"],
)
class LegacyTormeVikCardKoinTest {

    @After
    fun tearDown() {
        stopKoin()
        Thread.setDefaultUncaughtExceptionHandler(null)
    }

    @Test
    fun theCardsUseCasesResolveOnTheLoadedModules() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        ShadowBuild.setFingerprint("device")
        // The start's background threads report to this handler (as BaseApplicationStartTest); none of them here.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
        DeviceKeystore.install()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "se.evtanor.vcc.firebaseinitprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "se.evtanor.vcc.androidx-startup")
        app.onCreate()

        val root = GlobalContext.get().createScope("legacy card", named("legacy card"))
        val repository = root.get<ContractRepository>()
        assertTrue(repository is TormeVikRepositoryImpl)
        assertSame(repository, root.get<ContractRepository>())
        // What LegacyEntryCardKoinModule's orchestrator block and the legacy search screens evaluate.
        listOf(
            root.getTormeVikOverrideUseCase(),
            root.setTormeVikOverrideUseCase(),
            root.getTormeVikSettingsFlowUseCase(),
            root.getTormeVikSettingsUseCase(),
            root.setTormeVikSettingsUseCase(),
            root.getSpotPricesUseCase(),
            root.getChargingSchedulesUseCase(),
            root.getSearchSuggestionsUseCase(),
        )
    }
}
