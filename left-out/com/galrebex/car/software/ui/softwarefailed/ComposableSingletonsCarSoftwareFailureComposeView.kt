/*
 * Keeps one shared composable lambda that shows CarSoftwareFailure with the critical
 * update-failure title and description.
 */
package com.galrebex.car.software.ui.softwarefailed

import androidx.compose.runtime.Composable
import com.galrebex.torravan.utils.UiText
import resources.StringResources

object ComposableSingletonsCarSoftwareFailureComposeView {
    @JvmField
    val `lambda-1`: @Composable () -> Unit = {
        CarSoftwareFailure(
            title = UiText.Companion.fromStringResource(StringResources.ota_software_update_failed_critical_title),
            description = UiText.Companion.fromStringResource(StringResources.ota_software_update_failed_critical_description),
            onAction = {},
        )
    }
}
