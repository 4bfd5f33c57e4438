/*
 * Builds the lights maintenance information screen as a scaffold. Its body stacks a scrolling
 * column (header image, title, description and info message) above a help center button. A close
 * button is laid over the top end corner. The Koin scope entry point resolves the orchestrator and
 * view data and passes them to the stateless composable. That composable forwards both button
 * clicks to the orchestrator and reads only the image URL from the view data.
 */
package com.galrebex.car.maintenance.ui.lights.info.view

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import HC.TitleText
import Si.ImageResources
import theme.AppSpacing
import se.evtanor.vcc.R.string as AppResources
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import com.galrebex.car.maintenance.ui.lights.info.LightsMaintenanceInfoOrchestrator
import com.galrebex.car.maintenance.ui.lights.info.model.LightsInfoViewData
import com.galrebex.volvoappui.VolvoScaffold as Scaffold
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.SourceImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.UiText
import com.galrebex.torravan.utils.accessibilityUiContent
import androidx.compose.ui.platform.testTag
import kC.Text
import org.koin.core.scope.Scope
import sC.InfoMessage
import zC.AppButton

/**
 * Informational view about lights maintenance
 */
@Composable
fun Scope.LightsMaintenanceInfoView() {
    // Both arguments are resolved by type from the receiving Koin scope, so that scope must
    // provide an orchestrator and a view data instance for this screen to compose.
    LightsMaintenanceInfoComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun LightsMaintenanceInfoComposeView(
    orchestrator: LightsMaintenanceInfoOrchestrator,
    viewData: LightsInfoViewData,
) {
    // The scaffold is a traversal group with index zero, so screen readers move through its
    // content as one unit relative to sibling nodes.
    Scaffold(
        modifier = Modifier
            .semantics {
                isTraversalGroup = true
                traversalIndex = 0.0f
            },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .padding(paddingValues)
                .semantics {
                    isTraversalGroup = true
                },
        ) {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
            ) {
                // Weight 1 gives this column all the height left after the button. Only the
                // header, title and info content scroll, while the help center button stays pinned
                // below them.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f)
                        .fillMaxWidth(),
                ) {
                    HeaderView(viewData)
                    TitleView()
                    InfoBox()
                }
                OpenHelpCenterButton(orchestrator::onVisitHelpCenterPressed)
            }

            // Declared after the column inside the box, so it is drawn over the header image at
            // the top end corner. Status bar inset padding keeps it below the system bar.
            IconButton(
                onClick = orchestrator::onCloseInfoView,
                modifier = Modifier
                    .testTag("lights_info_close_btn")
                    .accessibilityUiContent(
                        UiText.resource(
                            AppResources.detailedLightsInfo_accessibility_close_page,
                        )
                            .toAccessContent(),
                    )
                    .align(Alignment.TopEnd)
                    .padding(horizontal = AppSpacing.current.medium)
                    .windowInsetsPadding(WindowInsets.statusBars),
            ) {
                // The content description is null because the enclosing button already carries the
                // localized close label as its accessibility content.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                )
            }
        }
    }
}

@Composable
private fun HeaderView(viewData: LightsInfoViewData) {
    // Collected as state, so each new URL emitted by the view data recomposes the header with a
    // new remote source.
    val imageUrl by viewData.imageUrl.collectAsState()
    SourceImage(
        modifier = Modifier
            .testTag("placeholder_image")
            .fillMaxWidth(),
        // Previews have no network access, so they show the bundled image
        source = when (LocalInspectionMode.current) {
            true -> Source.Local(
                painterResource(ImageResources.img_lights_info),
            )
            // When the remote image fails to load, the error placeholder shows the bundled lights
            // image in its place.
            false -> Source.Remote(
                imageUrl,
                errorPlaceholder = { DefaultBannerErrorPlaceholder() },
            )
        },
        alignment = Alignment.Center,
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun DefaultBannerErrorPlaceholder() {
    // Uses Fit rather than the header's Crop, so the whole fallback image stays visible across the
    // full width.
    SourceImage(
        modifier = Modifier
            .fillMaxWidth(),
        source = Source.Local(painterResource(ImageResources.img_lights_info)),
        contentDescription = null,
        contentScale = ContentScale.Fit,
    )
}

@Composable
private fun TitleView() {
    // The title gets only horizontal and top padding, so the spacing between title and body text
    // comes from the description's padding on all sides.
    TitleText(
        text = stringResource(
            AppResources.detailedLightsInfo_title,
        ),
        modifier = Modifier
            .padding(horizontal = AppSpacing.current.baseLarge)
            .padding(top = AppSpacing.current.baseLarge),
    )

    Text(
        text = stringResource(
            AppResources.detailedLightsInfo_description,
        ),
        modifier = Modifier
            .padding(AppSpacing.current.baseLarge),
        style = AppSpacing.typography.body1.baseline,
    )
}

@Composable
private fun InfoBox() {
    InfoMessage(
        modifier = Modifier
            .padding(bottom = AppSpacing.current.medium),
        text = stringResource(
            AppResources.detailedLightsInfo_infobox,
        ),
        true,
    )
}

@Composable
private fun OpenHelpCenterButton(onOpenHelpCenter: () -> Unit) {
    // Padding is applied after fillMaxWidth, so the button's slot spans the full row while the
    // button itself is inset by the base spacing on every side.
    AppButton(
        text = stringResource(
            AppResources.detailedLightsInfo_cta_helpCenter,
        ),
        buttonType = ButtonType.Primary,
        modifier = Modifier
            .testTag("open_help_center_button")
            .fillMaxWidth()
            .padding(AppSpacing.current.base),
        onClick = onOpenHelpCenter,
    )
}
