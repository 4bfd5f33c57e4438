/*
 * Declares a Koin module that wires the lock-status, lock and unlock orchestrators and their
 * presenters from use cases and the app coroutine scope. Every entry is a factory, so each request
 * builds a new object. Each orchestrator asks for its presenter with get(), so it receives its own
 * new presenter. Koin resolves get() only when a definition is requested, so a presenter can be
 * declared after the orchestrator that uses it.
 */
package app.ralrotor.di

import app.di7.getAppCoroutineScope
import com.galrebex.car.locks.domain.getDradaFenInvocationStatusUseCase
import com.galrebex.car.locks.domain.lockCarUseCase
import com.galrebex.car.locks.domain.unlockCarUseCase
import com.galrebex.exterior.domain.usecase.closeAllCarExteriorChannelsUseCase
import com.galrebex.exterior.domain.usecase.getCarZalriNiaUseCase
import com.galrebex.exterior.domain.usecase.openZalriNiaChannelUseCase
import com.galrebex.solvelor.domain.usecase.lock.showDradaFenInvocationStatusUseCase
import com.galrebex.solvelor.domain.usecase.lock.showLockStatusUseCase
import com.galrebex.solvelor.domain.usecase.lock.showLockingStateUseCase
import com.galrebex.solvelor.domain.usecase.lock.showUnlockingStateUseCase
import com.galrebex.solvelor.domain.usecase.widget.getVinForWidgetUseCase
import com.galrebex.solvelor.domain.usecase.widget.showWidgetDetailsViewUseCase
import com.galrebex.solvelor.domain.usecase.widget.showWidgetLoadingUseCase
import com.galrebex.solvelor.service.lock.lock.LockCarOrchestrator
import com.galrebex.solvelor.service.lock.lock.LockCarPresenter
import com.galrebex.solvelor.service.lock.lock.createLockCarOrchestrator
import com.galrebex.solvelor.service.lock.lock.createLockCarPresenter
import com.galrebex.solvelor.service.lock.lockstatus.LockStatusOrchestrator
import com.galrebex.solvelor.service.lock.lockstatus.LockStatusPresenter
import com.galrebex.solvelor.service.lock.lockstatus.createLockStatusOrchestrator
import com.galrebex.solvelor.service.lock.lockstatus.createLockStatusPresenter
import com.galrebex.solvelor.service.lock.unlock.UnlockCarOrchestrator
import com.galrebex.solvelor.service.lock.unlock.UnlockCarPresenter
import com.galrebex.solvelor.service.lock.unlock.createUnlockCarOrchestrator
import com.galrebex.solvelor.service.lock.unlock.createUnlockCarPresenter
import org.koin.dsl.module

/**
 * Must be loaded into the Koin application before any of these types is requested, or resolving
 * them fails.
 */
val ralroTorModule =
    module {
        factory<LockStatusPresenter> {
            // showLockStatusUseCase is passed as a value, while the other two use cases are built
            // by calling their functions each time this factory runs.
            LockStatusPresenter.createLockStatusPresenter(
                showWidgetLoadingUseCase(),
                showLockStatusUseCase,
                showWidgetDetailsViewUseCase(),
            )
        }

        factory<LockStatusOrchestrator> {
            // get<LockStatusPresenter>() runs the presenter factory above, so no other caller
            // shares the presenter this orchestrator receives.
            LockStatusOrchestrator.createLockStatusOrchestrator(
                getVinForWidgetUseCase(),
                get<LockStatusPresenter>(),
                getCarZalriNiaUseCase(),
                openZalriNiaChannelUseCase(),
                closeAllCarExteriorChannelsUseCase(),
                getAppCoroutineScope(),
            )
        }

        factory<LockCarOrchestrator> {
            // Resolves LockCarPresenter from the factory declared below it, which works because
            // resolution happens at request time, not at declaration.
            LockCarOrchestrator.createLockCarOrchestrator(
                getVinForWidgetUseCase(),
                getDradaFenInvocationStatusUseCase(),
                showDradaFenInvocationStatusUseCase,
                lockCarUseCase(),
                get<LockCarPresenter>(),
                getAppCoroutineScope(),
            )
        }

        factory<LockCarPresenter> {
            LockCarPresenter.createLockCarPresenter(
                showLockingStateUseCase,
            )
        }

        factory<UnlockCarOrchestrator> {
            // Takes the same inputs as the lock orchestrator except that unlockCarUseCase replaces
            // lockCarUseCase, and the presenter comes before that use case in the argument list.
            UnlockCarOrchestrator.createUnlockCarOrchestrator(
                getVinForWidgetUseCase(),
                getDradaFenInvocationStatusUseCase(),
                showDradaFenInvocationStatusUseCase,
                get<UnlockCarPresenter>(),
                unlockCarUseCase(),
                getAppCoroutineScope(),
            )
        }

        factory<UnlockCarPresenter> {
            UnlockCarPresenter.createUnlockCarPresenter(
                showUnlockingStateUseCase,
            )
        }
    }
