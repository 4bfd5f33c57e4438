/*
 * Compose entry point for the installation requirements view. It identifies the screen by Vin and
 * the status flag, then renders InstallationRequirementsComposeView inside ParchComposable, taking
 * its view data from get().
 */
package com.galrebex.car.software.ui.installationrequirements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.composable.ParchComposable

@Composable
fun InstallationRequirementsViewComponent(
    modifier: Modifier = Modifier,
    vin: Vin,
    showRequirementStatus: Boolean = true,
) {
    ParchComposable(
        InstallationRequirementsEntryPointIdentifier(
            vin = vin,
            showRequirementStatus = showRequirementStatus,
        ),
    ) {
        InstallationRequirementsComposeView(
            modifier = modifier,
            viewData = get(),
        )
    }
}
