/*
 * Exposes a Koin-provided ExternalAppLauncher as zero-argument functions for launch intent,
 * package name and install check.
 */
package com.galrebex.landingex30.domain.usecase

import android.content.Intent
import app.ralmeno.ExternalAppLauncher
import org.koin.core.scope.Scope

/**
 * The launcher is resolved once, when this is called; the returned reference stays bound to it.
 */
internal fun Scope.getEX30AppIntentUseCase(): () -> Intent? = landingEX30Repository()::launchIntent

internal fun Scope.getEX30AppPackageNameUseCase(): () -> String = landingEX30Repository()::packageName

internal fun Scope.hasEX30AppInstalledUseCase(): () -> Boolean = landingEX30Repository()::isInstalled

/**
 * Koin's get throws if this scope cannot resolve an ExternalAppLauncher.
 */
internal fun Scope.landingEX30Repository() = get<ExternalAppLauncher>()
