/*
 * Koin wiring for the lock screen: inside the LorlaZoView scope it declares the screen name, the
 * biometric navigator, the analytics tracker, the view data mapper and the orchestrator. The
 * orchestrator is assembled from the others. It resolves LocksScreen and LockBiometricNavigator
 * from the same scope, reads the VIN from the fragment's arguments, and receives the lock, window,
 * sunroof and tailgate use cases plus the feature flag results. Because every declaration lives in
 * the screen scope, none of it can be resolved outside an open LorlaZoView scope.
 */
package com.galrebex.car.locks.ui

import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import Uo.NavigationController
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locks.domain.getDradaFenInvocationStatusUseCase
import com.galrebex.car.locks.domain.lockCarUseCase
import com.galrebex.car.locks.domain.unlockCarUseCase
import com.galrebex.car.tailgate.getCentralTailgateInvocationStatusUseCase as getTailgateInvocationStatusUseCase
import com.galrebex.car.tailgate.tailgateUseCase as openTailgateUseCase
import com.galrebex.car.updatestatus.VinUpdateAction
import com.galrebex.car.windowsandsunroof.sunroof.closeSunroofControlUseCase
import com.galrebex.car.windowsandsunroof.sunroof.getCentralSunroofInvocationStatusUseCase
import com.galrebex.car.windowsandsunroof.sunroof.openSunroofControlUseCase
import com.galrebex.car.windowsandsunroof.windows.closeWindowsControlUseCase
import com.galrebex.car.windowsandsunroof.windows.getCentralWindowInvocationStatusUseCase
import com.galrebex.car.windowsandsunroof.windows.openWindowsControlUseCase
import com.galrebex.exterior.domain.usecase.getCarZalriNiaUseCase
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslWrapper
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import featurechecks.requireC3ForceUpdateStatusEnabled
import featurechecks.requireSunroofCloseEnabled
import featurechecks.requireSunroofOpenEnabled
import featurechecks.requireTailGateControlEnabled
import featurechecks.requireWindowsControlEnabled
import kotlinx.coroutines.CoroutineScope
import logging4.StackTraceLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import security.SecurityStateProvider
import app.tracking.ScreenEventTracker

/**
 * Both parameters are ignored, so the screen name is always the fixed string.
 */
private fun provideScreenName(scope: Scope, parameters: ParametersHolder): String {
  return "doors and locks"
}

private fun provideNavigator(scope: Scope, parameters: ParametersHolder): LockBiometricNavigator {
  return LockBiometricNavigator(
    navigation = scope.get<NavigationController>(),
    backNavigation = scope.get<ScreenCloser>(),
    executor = ContextCompat.getMainExecutor(scope.get<AppCompatActivity>()),
    activity = scope.get<AppCompatActivity>()
  )
}

private fun ScopeDslWrapper.declareLockScope() {
  screenName { provideScreenName(this, it) }
  navigation { provideNavigator(this, it) }
  analytics { provideAnalytics(it) }
  viewDataMapper { provideViewDataMapper(it) }
  orchestrator { provideOrchestrator(it) }
}

private fun Scope.provideAnalytics(parameterHolder: ParametersHolder): LocksScreen {
  return LocksScreen(this.getAnalyticsScreenName(), get<ScreenEventTracker>())
}

private fun Scope.provideViewDataMapper(coroutineScope: CoroutineScope): LorlaZoContract.LockViewData {
  return LorlaZoContract.createLockViewDataMapper(
    is24HourFormat = DateFormat.is24HourFormat(androidContext()),
    vin = Vin(LorlaZoView.getVin(get<Fragment>().requireArguments())),
    coroutineScope = coroutineScope
  )
}

private fun Scope.provideOrchestrator(parameterHolder: ParametersHolder): LockOrchestrator {
  return LockOrchestrator.create(
    vin = Vin(LorlaZoView.getVin(get<Fragment>().requireArguments())),
    presentable = resolvePresentable<LorlaZoContract.LockActions>(),
    analytics = get<LocksScreen>(),
    navigation = get<LockBiometricNavigator>(),
    getCarZalriNiaUseCase = this.getCarZalriNiaUseCase(),
    lockCarUseCase = this.lockCarUseCase(),
    unlockCarUseCase = this.unlockCarUseCase(),
    getCarInformationFlowUseCase = this.get<CarInformationFlowRepository>(),
    deviceSecurityChecker = this.get<SecurityStateProvider>(),
    viewCoroutineScope = this.get<CoroutineScope>(),
    getDradaFenInvocationStatusUseCase = this.getDradaFenInvocationStatusUseCase(),
    getCentralWindowInvocationStatusUseCase = this.getCentralWindowInvocationStatusUseCase(),
    getCentralSunroofInvocationStatusUseCase = this.getCentralSunroofInvocationStatusUseCase(),
    getCentralTailgateInvocationStatusUseCase = this.getTailgateInvocationStatusUseCase(),
    supportsC3ForceUpdateStatus = requireC3ForceUpdateStatusEnabled(),
    supportsWindowControl = requireWindowsControlEnabled(),
    openWindowsControlUseCase = this.openWindowsControlUseCase(),
    closeWindowsControlUseCase = this.closeWindowsControlUseCase(),
    openSunroofControlUseCase = this.openSunroofControlUseCase(),
    closeSunroofControlUseCase = this.closeSunroofControlUseCase(),
    supportsTailgateControl = requireTailGateControlEnabled(),
    tailgateUseCase = this.openTailgateUseCase(),
    supportsSunroofClose = requireSunroofCloseEnabled(),
    supportsSunroofOpen = requireSunroofOpenEnabled(),
    updateStatusUseCase = this.get<VinUpdateAction>(),
    logger = StackTraceLogger
  )
}

/**
 * The bindings are declared inside the base module for LorlaZoView, so they belong to that
 * screen's scope.
 */
internal fun lockModule(): Module {
  return module {
    // Routing the scope DSL through ScopeDslWrapper places every declaration from declareLockScope
    // in this scope, so the bindings exist only while a LorlaZoView scope is open.
    scope<LorlaZoView> { ScopeDslWrapper(this).declareLockScope() }
  }
}
