/*
 * Builds the Koin module for the doors-and-locks screen, registered through parchScope for
 * LorlaZoViewDestination with a screen name, a navigator, analytics, a view data mapper, an
 * orchestrator and four snackbar providers. Each registration points at one of the private Scope
 * factories below. Those factories fetch shared objects from the scope with get() and build
 * feature use cases by calling their factory functions directly. The orchestrator gathers every
 * lock, window, sunroof and tailgate use case together with the feature checks. Each snackbar
 * receives only the invocation-status use case for its own feature, plus objects resolved from the
 * scope.
 */
package com.galrebex.car.locks.ui

import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.galrebex.car.locks.domain.getDradaFenInvocationStatusUseCase
import com.galrebex.car.locks.domain.lockCarUseCase
import com.galrebex.car.locks.domain.unlockCarUseCase
import com.galrebex.car.locks.snackbar.LorlaZoSnackbars
import com.galrebex.car.locks.snackbar.SunroofSnackbar
import com.galrebex.car.locks.snackbar.TailgateSnackbar
import com.galrebex.car.locks.snackbar.WindowsSnackbar
import com.galrebex.car.tailgate.getCentralTailgateInvocationStatusUseCase
import com.galrebex.car.tailgate.tailgateUseCase as openTailgateUseCase
import com.galrebex.car.windowsandsunroof.sunroof.closeSunroofControlUseCase
import com.galrebex.car.windowsandsunroof.sunroof.getCentralSunroofInvocationStatusUseCase
import com.galrebex.car.windowsandsunroof.sunroof.openSunroofControlUseCase
import com.galrebex.car.windowsandsunroof.windows.closeWindowsControlUseCase
import com.galrebex.car.windowsandsunroof.windows.getCentralWindowInvocationStatusUseCase
import com.galrebex.car.windowsandsunroof.windows.openWindowsControlUseCase
import com.galrebex.exterior.domain.usecase.getCarZalriNiaUseCase
import com.galrebex.navigation.destinations.car.locks.LorlaZoViewDestination
import featurechecks.requireC3ForceUpdateStatusEnabled as supportsC3ForceUpdateStatus
import featurechecks.requireSunroofCloseEnabled as supportsSunroofClose
import featurechecks.requireSunroofOpenEnabled as supportsSunroofOpen
import featurechecks.requireTailGateControlEnabled as supportsTailgateControl
import featurechecks.requireWindowsControlEnabled as supportsWindowsControl
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import logging4.StackTraceLogger
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.snackbar
import com.galrebex.parch.dependencyinjection.viewDataMapper
import vehicle.command.LockResult
import vehicle.command.SunroofResult
import vehicle.command.TailgateResult
import vehicle.command.WindowsResult

fun lorlaZoModule() = module {
    // Everything below is bound inside the destination's scope, which is what lets
    // get<LorlaZoViewDestination>() resolve here.
    parchScope<LorlaZoViewDestination> {
            screenName { "doors and locks" }

            navigation(Scope::createNavigationDeps)
            analytics(Scope::createAnalytics)
            viewDataMapper(Scope::createViewDataMapper)
            orchestrator(Scope::createOrchestrator)

            // The type argument is what keeps the four snackbar bindings apart, and each factory
            // pairs one result type with the status use case for that same feature.
            snackbar<LockResult>(Scope::createLorlaZoSnackbars)

            snackbar<WindowsResult>(Scope::createWindowsSnackbar)

            snackbar<SunroofResult>(Scope::createSunroofSnackbar)

            snackbar<TailgateResult>(Scope::createTailgateSnackbar)
        }
}

/**
 * ContextCompat.getMainExecutor makes anything handed to the executor run on the activity's main
 * thread, and both arguments resolve the same AppCompatActivity from the scope.
 */
private fun Scope.createNavigationDeps(parameters: ParametersHolder) =
    LockBiometricNavigator(
        backNavigation = get(),
        navigation = get(),
        executor = ContextCompat.getMainExecutor(get<AppCompatActivity>()),
        activity = get<AppCompatActivity>(),
    )

/**
 * Combines the screen name from getAnalyticsScreenName with the base analytics object resolved
 * from the scope.
 */
private fun Scope.createAnalytics(parameters: ParametersHolder) =
    LocksScreen(
        screenName = getAnalyticsScreenName(),
        baseAnalytics = get(),
    )

/**
 * This factory takes a CoroutineScope instead of a ParametersHolder and passes it straight to the
 * mapper. The 24-hour setting is read once, when the mapper is created, so a later change to the
 * system clock format only shows after the mapper is built again.
 */
private fun Scope.createViewDataMapper(
    coroutineScope: CoroutineScope,
) = get<LorlaZoViewDestination>().run {
    with(LorlaZoContract) {
        createLockViewDataMapper(
            is24HourFormat = DateFormat.is24HourFormat(androidContext()),
            vin = this@run.vin,
            coroutineScope = coroutineScope,
        )
    }
}

/**
 * The vin comes from the destination bound in this scope, and the presentable is resolved as
 * LorlaZoContract.LockActions. Use cases built by direct calls and the feature-check results are
 * evaluated once, right here, when the orchestrator is constructed.
 */
private fun Scope.createOrchestrator(parameters: ParametersHolder) =
    LockOrchestrator.create(
        vin = get<LorlaZoViewDestination>().vin,
        presentable = resolvePresentable<LorlaZoContract.LockActions>(),
        analytics = get(),
        navigation = get(),
        getCarZalriNiaUseCase = getCarZalriNiaUseCase(),
        lockCarUseCase = lockCarUseCase(),
        unlockCarUseCase = unlockCarUseCase(),
        getCarInformationFlowUseCase = get(),
        deviceSecurityChecker = get(),
        viewCoroutineScope = get(),
        getDradaFenInvocationStatusUseCase = getDradaFenInvocationStatusUseCase(),
        getCentralWindowInvocationStatusUseCase = getCentralWindowInvocationStatusUseCase(),
        getCentralSunroofInvocationStatusUseCase = getCentralSunroofInvocationStatusUseCase(),
        getCentralTailgateInvocationStatusUseCase = getCentralTailgateInvocationStatusUseCase(),
        updateStatusUseCase = get(),
        supportsC3ForceUpdateStatus = supportsC3ForceUpdateStatus(),
        supportsWindowControl = supportsWindowsControl(),
        openWindowsControlUseCase = openWindowsControlUseCase(),
        closeWindowsControlUseCase = closeWindowsControlUseCase(),
        openSunroofControlUseCase = openSunroofControlUseCase(),
        closeSunroofControlUseCase = closeSunroofControlUseCase(),
        supportsTailgateControl = supportsTailgateControl(),
        tailgateUseCase = openTailgateUseCase(),
        supportsSunroofClose = supportsSunroofClose(),
        supportsSunroofOpen = supportsSunroofOpen(),
        logger = StackTraceLogger,
    )

/**
 * Calendar.getInstance() uses the default time zone and locale at creation time, and the snackbar
 * receives that single instance.
 */
private fun Scope.createLorlaZoSnackbars(parameters: ParametersHolder) =
    LorlaZoSnackbars(
        getSelectedVin = get(),
        getDradaFenInvocationStatus = getDradaFenInvocationStatusUseCase(),
        dismissSnackbar = get(),
        calendar = Calendar.getInstance(),
    )

private fun Scope.createWindowsSnackbar(parameters: ParametersHolder) = WindowsSnackbar(
    getSelectedVin = get(),
    getCentralWindowInvocationStatus = getCentralWindowInvocationStatusUseCase(),
    dismissSnackbar = get(),
)

/**
 * The arguments are positional, so their order must match the SunroofSnackbar constructor. The
 * middle argument is built directly, and the outer two are resolved by type from the scope.
 */
private fun Scope.createSunroofSnackbar(parameters: ParametersHolder) = SunroofSnackbar(
    get(),
    getCentralSunroofInvocationStatusUseCase(),
    get(),
)

/**
 * Same positional layout as the sunroof factory, with the tailgate status use case in the middle.
 */
private fun Scope.createTailgateSnackbar(parameters: ParametersHolder) = TailgateSnackbar(
    get(),
    getCentralTailgateInvocationStatusUseCase(),
    get(),
)
