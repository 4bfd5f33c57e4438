/*
 * Renders the removal-success sheet by collecting the car-name and image-URL flows as Compose
 * state. The header is built from a formatted string resource, and button taps and image-load
 * failures are sent back to the orchestrator.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import app.animation.CarRemovalSuccessView
import resources.StringResources
import app.resources2.StringResourceIds

@Composable
fun RemoveCarSuccessScreenComposeView(
    orchestrator: RemoveCarSuccessOrchestrator,
    viewData: RemoveCarSuccessContract.ViewData,
) {
    val carName = viewData.carName.collectAsState()
    val carImageUrl = viewData.carImageUrl.collectAsState()
    // Until a car name arrives, the header is formatted with a fixed string resource in its place.
    val title = StringResources.getFormattedString(
        id = StringResourceIds.removeCar_succcess,
        carName.getTitleValue() ?: StringResources.getString(StringResourceIds.hmiCore_myvolvo),
    )
    val subtitle = carImageUrl.getSubtitleValue()
    val buttonText = StringResources.getString(StringResourceIds.garage_removeDriver_success_cta)

    // While no image URL has arrived, the view gets an empty string.
    CarRemovalSuccessView(
        headerText = title,
        carImageUrl = subtitle.orEmpty(),
        primaryButtonText = buttonText,
        onPrimaryButtonClick = orchestrator::onContinueClicked,
        onCarImageLoadFailed = orchestrator::onCarImageLoadFailed,
    )
}

private fun State<String?>.getTitleValue(): String? = value

private fun State<String?>.getSubtitleValue(): String? = value
