/*
 * Renders the maintenance coming-soon screen. A scrollable banner and text sections sit above a
 * fixed list of quick actions, and a close button is overlaid at the top end. The Koin scope
 * overload takes the orchestrator and view data from the scope and passes them to the plain
 * composable. Quick action taps and close taps go to the orchestrator, and the screen keeps no
 * state of its own beyond its scroll position.
 */
package com.galrebex.car.maintenance.ui.comingsoon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import com.galrebex.car.maintenance.ui.main.composable.MaintenanceActionsList
import com.galrebex.volvoappui.VolvoScaffold as Scaffold
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.SourceImage
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.utils.withContentDescription
import com.galrebex.torravan.utils.withTestTag
import com.galrebex.volvoappui.DrawableIds
import headers.Header
import org.koin.core.scope.Scope
import palette.resolveColor
import strings.StringIds
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
fun Scope.MaintenanceComingSoonComposeView() {
    // Resolves both dependencies by type from the receiver Koin scope, so each one must be
    // declared in that scope or get() throws during composition.
    MaintenanceComingSoonComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

@Composable
fun MaintenanceComingSoonComposeView(
    orchestrator: MaintenanceComingSoonViewOrchestrator,
    viewData: MaintenanceComingSoonViewData,
) {
    Scaffold(
        modifier =
            Modifier.semantics {
                // Marking the scaffold as a traversal group makes screen readers visit its
                // contents together, and the explicit index of 0 orders it among sibling groups.
                isTraversalGroup = true
                traversalIndex = 0f
            },
    ) { paddingValues ->
        Box(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .padding(paddingValues)
                    .semantics {
                        // This nested group keeps the content column and the overlaid close button
                        // together in accessibility traversal order.
                        isTraversalGroup = true
                    },
        ) {
            // Divides the height between the scrolling area and the actions list, so the actions
            // stay at the bottom and the content above them scrolls.
            Column(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(),
            ) {
                Column(
                    modifier =
                        Modifier
                            .verticalScroll(rememberScrollState())
                            .weight(1f)
                            .fillMaxWidth(),
                ) {
                    BannerView()
                    ContentView()
                }
                // Each quick action click is passed by method reference to the orchestrator, so
                // this view does not handle it itself.
                MaintenanceActionsList(
                    actions = viewData.quickActions,
                    onQuickActionClicked = orchestrator::onQuickActionClicked,
                )
            }
            // Declared after the column inside the Box, so it is drawn on top of the banner at the
            // top end, and the status bar inset padding keeps it below the system bar.
            IconButton(
                modifier =
                    Modifier
                        .withTestTag("maintenance_coming_soon_close_btn")
                        .withContentDescription(
                            stringResource(StringIds.maintenanceComingSoon_accessibility_close_page),
                        )
                        .align(Alignment.TopEnd)
                        .padding(horizontal = AppTheme.spacing.spaceMedium)
                        .windowInsetsPadding(WindowInsets.statusBars),
                onClick = orchestrator::onCloseClicked,
                content = {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null,
                    )
                },
            )
        }
    }
}

@Composable
private fun BannerView() {
    // Fills the width and scales the image to match it, so the banner height follows the image's
    // aspect ratio.
    SourceImage(
        modifier =
            Modifier
                .withTestTag("placeholder_image")
                .fillMaxWidth(),
        source = Source.Local(painterResource(DrawableIds.img_maintenance_coming_soon_banner)),
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun ContentView() {
    // Header and three text blocks are placed straight into the caller's scrolling column; each
    // uses the theme's horizontal padding, with a larger gap above the header than between the
    // texts.
    Header(
        text = stringResource(StringIds.maintenanceComingSoon_section1_header),
        headerSize = VolvoHeaderSize.Medium,
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.horizontalPadding)
                .padding(top = AppTheme.spacing.spaceLarge),
    )
    AppText(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.horizontalPadding)
                .padding(top = AppTheme.spacing.spaceXSmall),
        text = stringResource(StringIds.maintenanceComingSoon_section1_content),
        style = AppTheme.typography.body.regular,
    )
    // The second section's heading is emphasized body text in the primary color, not a Header
    // component.
    AppText(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.horizontalPadding)
                .padding(top = AppTheme.spacing.spaceXSmall),
        text = stringResource(StringIds.maintenanceComingSoon_section2_header),
        style = AppTheme.typography.body.emphasized,
        color = resolveColor(AppTheme.colors.primary),
    )
    // Only this last block also has vertical padding, which adds space below it at the end of the
    // scrolling content.
    AppText(
        modifier =
            Modifier.padding(
                horizontal = AppTheme.spacing.horizontalPadding,
                vertical = AppTheme.spacing.spaceXSmall,
            ),
        text = stringResource(StringIds.maintenanceComingSoon_section2_content),
        style = AppTheme.typography.body.regular,
    )
}
