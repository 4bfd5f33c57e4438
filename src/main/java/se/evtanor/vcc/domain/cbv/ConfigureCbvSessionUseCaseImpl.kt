/*
 * Starts two watchers on the caller's coroutine context that keep cbvSession in step with app
 * foregrounding and with the selected VIN. Invoking it returns once both collectors are launched.
 * The watchers then live as long as the caller's job, and each further invocation adds another
 * pair.
 */
package se.evtanor.vcc.domain.cbv

import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.auth.domain.usecase.SuspendBooleanSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.evtanor.vcc.ui.fragments.postlogin.cbv.CbvSession
import app.session.VinFlowSupplier
import kotlin.coroutines.coroutineContext

internal class ConfigureCbvSessionUseCaseImpl(
    private val cbvSession: CbvSession,
    private val supportsDraraRen: HasConfigurationChecker,
    private val getOnAppLifecycleChangedObservable: AppLifecycleStateUseCase,
    private val getSelectedVin: VinFlowSupplier,
    private val getIsAuthenticatedUseCase: SuspendBooleanSource
) : ConfigureCbvSessionUseCase {

    /**
     * runCatching only captures failures that happen while launching. Errors thrown later inside
     * the collectors reach the caller's job and are not reported in this Result.
     */
    override suspend operator fun invoke() = runCatching {
        observeAppComesToForeground()
        observeSelectedVehicleChanged()
    }

    private suspend fun observeAppComesToForeground() {
        // The auth and feature checks run again on each foreground event, so a later login or
        // configuration change takes effect on the next foreground.
        getOnAppLifecycleChangedObservable().filter { appState ->
            appState == AppLifecycleState.FOREGROUND &&
                getIsAuthenticatedUseCase() &&
                supportsDraraRen()
        }.onEach {
            cbvSession.loadSubscriptions()
        }.launchIn(CoroutineScope(coroutineContext))
    }

    private suspend fun observeSelectedVehicleChanged() {
        getSelectedVin().onEach {
            // With no VIN, the session is refreshed without consulting the feature check.
            if (it == null) {
                cbvSession.refresh()
                return@onEach
            }
            if (supportsDraraRen()) {
                cbvSession.loadSubscriptions()
            } else {
                cbvSession.refresh()
            }
        }.launchIn(CoroutineScope(coroutineContext))
    }
}
