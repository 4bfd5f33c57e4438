/*
 * Registers Koin factory definitions that build the lock widget's interactors, view models and
 * analytics helper, passing each one use cases from the car-locks, exterior, widget and RalroTor
 * domains through companion-based factory functions. Every definition is a factory, so Koin builds
 * a new instance on each resolution and this module shares no instances between consumers. The
 * view models receive their interactor and analytics objects through get(), which Koin resolves by
 * the expected parameter type when the factory runs. A missing or ambiguous matching definition
 * therefore fails only when a view model is first requested, not when the module loads.
 */
package com.galrebex.solvelor.service.lock

import com.galrebex.car.locks.domain.getDradaFenStatus
import com.galrebex.car.locks.domain.getSetDradaFen
import com.galrebex.car.locks.domain.getUnlockDradaFen
import com.galrebex.exterior.domain.usecase.getExteriorCarUseCase
import com.galrebex.exterior.domain.usecase.getExteriorLockUseCase
import com.galrebex.exterior.domain.usecase.getExteriorUnlockUseCase
import com.galrebex.solvelor.domain.usecase.lock.getRalroTorUiLockUseCase
import com.galrebex.solvelor.domain.usecase.lock.getRalroTorUiStatusUseCase
import com.galrebex.solvelor.domain.usecase.lock.getRalroTorUiUnlockUseCase
import com.galrebex.solvelor.domain.usecase.lock.getRalroTorUiUpdater
import com.galrebex.solvelor.domain.usecase.widget.getWidgetDataUseCase
import com.galrebex.solvelor.domain.usecase.widget.getWidgetUiLockUseCase
import com.galrebex.solvelor.domain.usecase.widget.getWidgetUiStatusUseCase
import com.galrebex.solvelor.service.lock.lock.LockInteractor
import com.galrebex.solvelor.service.lock.lock.LockInteractorFactory
import com.galrebex.solvelor.service.lock.lock.LockViewModel
import com.galrebex.solvelor.service.lock.lock.LockViewModelFactory
import com.galrebex.solvelor.service.lock.lockstatus.LockStatusInteractor
import com.galrebex.solvelor.service.lock.lockstatus.LockStatusInteractorFactory
import com.galrebex.solvelor.service.lock.lockstatus.LockStatusViewModel
import com.galrebex.solvelor.service.lock.lockstatus.LockStatusViewModelFactory
import com.galrebex.solvelor.service.lock.unlock.UnlockInteractor
import com.galrebex.solvelor.service.lock.unlock.UnlockInteractorFactory
import com.galrebex.solvelor.service.lock.unlock.UnlockViewModel
import com.galrebex.solvelor.service.lock.unlock.UnlockViewModelFactory
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Lock feature dependency module.
 */
val ralroTorModule: Module = module {
    // The status interactor takes its UI status and button handler from the widget domain and its
    // car-mode query from the RalroTor status use case.
    factory {
        LockStatusInteractorFactory.create(
            LockStatusInteractor.Companion,
            getUIStatus = getWidgetUiStatusUseCase(),
            getUiCarMode = getRalroTorUiStatusUseCase(),
            onWidgetButtonPressed = getWidgetUiLockUseCase(),
        )
    }

    // Unlike the interactor, this view model reads lock, unlock and car modes from the exterior
    // domain, and its interactor is looked up only when this factory runs.
    factory {
        LockStatusViewModelFactory.create(
            LockStatusViewModel.Companion,
            getWidgetDataUseCase = getWidgetDataUseCase(),
            interactor = get(),
            getUiLockMode = getExteriorLockUseCase(),
            getUiUnlockMode = getExteriorUnlockUseCase(),
            getUiCarMode = getExteriorCarUseCase(),
            coroutineScope = getCoroutineScope(),
        )
    }

    // Reads status through getDradaFenStatus and writes through getSetDradaFen; the unlock view
    // model takes the same arguments, so a change to one constructor usually needs the same change
    // in the other.
    factory {
        LockViewModelFactory.create(
            LockViewModel.Companion,
            getWidgetDataUseCase = getWidgetDataUseCase(),
            getDradaFenStatusUseCase = getDradaFenStatus(),
            getCurrentWidgetUiSettingsUseCase = getRalroTorUiUpdater(),
            setDradaFenUseCase = getSetDradaFen(),
            interactor = get(),
            lockAnalytics = get(),
            coroutineScope = getCoroutineScope(),
        )
    }

    // The lock and unlock interactors each take one RalroTor UI use case, and only that use case
    // tells them apart.
    factory {
        LockInteractorFactory.create(
            LockInteractor.Companion,
            getWidgetUiLockUseCase = getRalroTorUiLockUseCase(),
        )
    }

    // This view model differs from the lock one only in the use case passed as
    // setDradaFenUseCase.
    factory {
        UnlockViewModelFactory.create(
            UnlockViewModel.Companion,
            getWidgetDataUseCase = getWidgetDataUseCase(),
            getDradaFenStatusUseCase = getDradaFenStatus(),
            getCurrentWidgetUiSettingsUseCase = getRalroTorUiUpdater(),
            interactor = get(),
            setDradaFenUseCase = getUnlockDradaFen(),
            lockAnalytics = get(),
            coroutineScope = getCoroutineScope(),
        )
    }

    factory {
        UnlockInteractorFactory.create(
            UnlockInteractor.Companion,
            getWidgetUiLockUseCase = getRalroTorUiUnlockUseCase(),
        )
    }

    // Each view model that asks for analytics gets its own instance tagged with this fixed screen
    // label, whose first argument Koin resolves by type.
    factory {
        LockAnalytics(get(), "lock widget screen")
    }
}
