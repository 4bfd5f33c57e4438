/*
 * Closed set of installation phases; only InProgress carries a value, a Float progress.
 */
package com.galrebex.car.software.domain.ota.installation

sealed interface InstallationState {
    data object Idle : InstallationState
    data object Preparing : InstallationState
    data class InProgress(val progress: Float) : InstallationState
    data object Complete : InstallationState
}
