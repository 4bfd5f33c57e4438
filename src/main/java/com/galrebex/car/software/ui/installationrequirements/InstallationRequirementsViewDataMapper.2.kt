package com.galrebex.car.software.ui.installationrequirements

import kotlinx.coroutines.CoroutineScope

/**
 * The given coroutine scope is passed straight to the mapper.
 */
internal fun InstallationRequirements.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): InstallationRequirements.ViewDataMapper {
    return InstallationRequirementsViewDataMapper(
        coroutineScope = coroutineScope,
    )
}
