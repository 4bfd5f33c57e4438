/*
 * Shows the car software entry as a card driven by two observed streams.
 * CarSoftwareItemComposeView collects the status text and the supported flag as Compose State. It
 * passes their plain values to SoftwareCard, which adds a fixed title and download icon. Clicks
 * are sent straight to the orchestrator.
 */
package com.galrebex.car.software.ui.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.datadisplay.card.CardSlot
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.card.VolvoCardStatus
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextData
import app.icons.DownloadCloud24
import iconset.IconSet
import ota.R

@Composable
internal fun CarSoftwareItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CarSoftwareItemOrchestrator,
    viewData: CarSoftwareItemContract.CarSoftwareItemStateSource,
) {
    // collectAsState without an initial value works on StateFlow sources, so the first composition
    // already shows their current values.
    val readStatus = viewData.observeStatus().collectAsState()
    val readSupported = viewData.observeSupported().collectAsState()

    SoftwareCard(
        modifier = modifier,
        subtitle = readStatus.readIconData()?.format(),
        showUpdateAvailableIndicator = readSupported.readHighlightFlag(),
        onClick = orchestrator::onCarSoftwareClicked,
    )
}

/**
 * Reading value during composition registers the read, so each new emission recomposes the view.
 */
private fun State<TextData?>.readIconData() = value

private fun State<Boolean>.readHighlightFlag() = value

@Composable
internal fun SoftwareCard(
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showUpdateAvailableIndicator: Boolean = false,
    onClick: () -> Unit,
) {
    val title = stringResource(R.string.ota_car_software)
    // One flag sets both status and pulse: true gives an Information status with a pulse, and
    // false gives None with no pulse.
    VolvoCard(
        modifier = modifier,
        leadingContent = CardLeadingContent.IconLeading(IconData(rememberVectorPainter(IconSet.DownloadCloud24Icon))),
        // An informational status marks the card while an update is available
        status = if (showUpdateAvailableIndicator) {
            VolvoCardStatus.Information
        } else {
            VolvoCardStatus.None
        },
        pulse = showUpdateAvailableIndicator,
        title = title,
        message = subtitle,
        onClick = onClick,
    )
}
