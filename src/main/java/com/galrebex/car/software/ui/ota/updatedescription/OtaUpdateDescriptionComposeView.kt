/*
 * Renders an over-the-air update description screen: a header image with a close bar overlaid,
 * stacked above a scrollable title and list of software lines. OtaUpdateDescriptionComposeView
 * reads the title and list from the view data's state flows, then hands plain values to the
 * stateless content composable. Close clicks go through NavigationBar to the orchestrator's
 * onCloseButtonClicked.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import app.resources.DrawableResources
import app.theme.DlsSpacing
import app.theme.textStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.car.software.ui.uicomponent.NavigationBar
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage

@Composable
fun BodyView(modifier: Modifier = Modifier, text: String, list: List<String>) {
    // rememberScrollState keeps the scroll position across recompositions, and the title scrolls
    // along with the list.
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        volvoText(
            text = text,
            textColor = VolvoTheme.colors.text.primary,
            modifier = Modifier.padding(
                start = DlsSpacing.space24,
                end = DlsSpacing.space24,
                top = DlsSpacing.space24,
                bottom = DlsSpacing.space12,
            ),
            textStyle = VolvoTheme.typography.body.textStyle
        )
        // Each entry gets its own text with 24 bottom padding. An empty list shows only the title.
        list.forEach { item ->
            volvoText(
                text = item,
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.space24,
                    end = VolvoTheme.spacing.space24,
                    bottom = VolvoTheme.spacing.space24,
                ),
                textStyle = VolvoTheme.typography.listItem
            )
        }
    }
}

@Composable
fun HeaderImageView(modifier: Modifier, onClose: () -> Unit) {
    // Children are drawn in order, so NavigationBar, added after the image, sits on top of it.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Crop scales the image to cover the full width and clips whatever overflows.
        VolvoImage(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            source = Source.Local(painter = painterResource(id = DrawableResources.ota_switch_car_image)),
            contentScale = ContentScale.Crop
        )
        NavigationBar(onClose = onClose)
    }
}

@Composable
fun OtaUpdateDescriptionComposeContent(
    title: String,
    softwareList: List<String>,
    onClose: () -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxSize()) {
        HeaderImageView(modifier = Modifier.fillMaxWidth(), onClose = onClose)
        // Inside the Column, fillMaxSize takes only the height left below the header, so scrolling
        // happens within that area.
        BodyView(modifier = Modifier.fillMaxSize(), text = title, list = softwareList)
    }
}

/**
 * Reading value during composition subscribes the caller, so a new emission recomposes the screen.
 */
private fun readString(state: State<String>): String = state.value

private fun readList(state: State<List<String>>): List<String> = state.value

@Composable
internal fun OtaUpdateDescriptionComposeView(
    viewData: OtaUpdateDescriptionContract.ViewData,
    orchestrator: OtaUpdateDescriptionOrchestrator
) {
    // collectAsState with no initial value only exists for StateFlow, so both fields start from
    // their current value.
    OtaUpdateDescriptionComposeContent(
        title = readString(viewData.title.collectAsState()),
        softwareList = readList(viewData.softwareList.collectAsState()),
        onClose = remember(orchestrator) { orchestrator::onCloseButtonClicked },
    )
}
