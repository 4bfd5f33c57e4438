/*
 * Renders the over-the-air update description screen. The public entry reads a title and a list of
 * body paragraphs from the view data, passes them to a stateless layout, and wires the close
 * action to the orchestrator. The layout stacks a header image with a close bar above a scrolling
 * body. The Scope extension resolves both dependencies from Koin and then delegates to the entry.
 */
package com.galrebex.car.software.ui.legacy.updatedescription

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.volvoappui.Image
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.navigation.navigationbars.CommonNavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationBarAction
import org.koin.core.scope.Scope
import resources.R
import style.Spacing
import app.theme.bold
import text.Text
import theme.VolvoAppTheme

@Composable
internal fun OtaUpdateDescriptionComposeView(
    viewData: OtaUpdateDescriptionView.ViewData,
    orchestrator: OtaUpdateDescriptionViewOrchestrator,
) {
    // Collection follows the lifecycle, so updates are picked up only while the host is at least
    // started, and each new value recomposes the content below.
    val title by viewData.title.collectAsStateWithLifecycle()
    val paragraphs by viewData.bodyParagraphs.collectAsStateWithLifecycle()

    // The content receives a plain callback, not the orchestrator itself.
    OtaUpdateDescriptionComposeContent(
        title = title,
        items = paragraphs,
        onClose = orchestrator::onCloseButtonClicked,
    )
}

@Composable
private fun OtaUpdateDescriptionComposeContent(
    title: String,
    items: List<String>,
    onClose: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        HeaderImageView(
            modifier = Modifier.fillMaxWidth(),
            onClose = onClose,
        )
        // The header is measured first and the body fills only the height that is left. The header
        // therefore stays fixed while the body scrolls beneath it.
        BodyView(
            modifier = Modifier.fillMaxSize(),
            title = title,
            items = items,
        )
    }
}

@Composable
private fun HeaderImageView(
    modifier: Modifier,
    onClose: () -> Unit,
) {
    // Box draws its children in order, so the navigation bar sits on top of the image rather than
    // below it.
    Box(
        modifier = modifier,
    ) {
        // Crop scales the drawable to cover the full width and trims any overflow instead of
        // leaving gaps.
        Image(
            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
            source = Source.Local(painterResource(R.drawable.ota_switch_car_image)),
            contentScale = ContentScale.Crop,
        )
        // statusBarsPadding keeps the bar below the system status bar while the image still
        // extends behind it.
        CommonNavigationBar(
            modifier = Modifier.statusBarsPadding(),
            navigationItems = listOf(
                NavigationBarAction.close { onClose() },
            ),
        )
    }
}

@Composable
private fun BodyView(
    modifier: Modifier = Modifier,
    title: String,
    items: List<String>,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        // The title has top padding and its own bottom gap. The paragraphs that follow pad only
        // start, end and bottom, so the space between them comes from each paragraph's bottom
        // padding.
        Text(
            modifier = Modifier.padding(
                top = Spacing.contentPadding,
                start = Spacing.contentPadding,
                end = Spacing.contentPadding,
                bottom = Spacing.titleBottomPadding,
            ),
            text = title,
            color = VolvoAppTheme.colors.text.primary,
            style = VolvoAppTheme.typography.headline.bold,
        )
        // An empty list leaves just the title. Each string becomes its own text block, in list
        // order.
        items.forEach { item ->
            Text(
                modifier = Modifier.padding(
                    start = VolvoAppTheme.spacing.contentPadding,
                    end = VolvoAppTheme.spacing.contentPadding,
                    bottom = VolvoAppTheme.spacing.contentPadding,
                ),
                text = item,
                style = VolvoAppTheme.typography.body,
            )
        }
    }
}

@Composable
@Suppress("UNUSED")
internal fun Scope.OtaUpdateDescriptionComposeView() {
    // Both dependencies come from the current Koin scope, so that scope must define them before
    // this composable runs.
    val orchestrator = get<OtaUpdateDescriptionViewOrchestrator>()
    val viewData = get<OtaUpdateDescriptionView.ViewData>()
    OtaUpdateDescriptionComposeView(viewData, orchestrator)
}
