/*
 * Builds a full-height guide screen from an orchestrator, of which it only uses the back handling.
 * MainView stacks a navigation bar, a scrollable middle section and a close button, and both the
 * back icon and the close button call the same callback. The scroll section puts Animation, which
 * layers the singleton overlay on the center display image, above GuideContent's description text
 * and bullet list.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.resources.DrawableResources
import app.listgroup.BulletListGroup
import garage.factoryreset.FactoryResetGuideOrchestrator
import app.resources2.StringResourceIds
import app.theme.textStyle
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * The orchestrator is captured in a lambda, so onBackPressed runs only when the user taps back or
 * close, not during composition.
 */
@Composable
internal fun FactoryResetGuideClassicSpaComposeView(orchestrator: FactoryResetGuideOrchestrator) =
    MainView(onBack = { orchestrator.onBackPressed() })

@Composable
internal fun MainView(onBack: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoNavigationBar(
            actionButtons = listOf(NavigationButton.backIcon(onBack)),
        )

        // weight(1f) gives this section all height left between the bar and the button. Long
        // content then scrolls here instead of pushing the close button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The animation block is centered horizontally, with section spacing below it before
            // the description starts.
            Animation(
                content = FactoryResetGuideClassicSpaComposableSingletons.`lambda-1`,
                modifier = Modifier
                    .padding(bottom = VolvoTheme.spacing.section)
                    .align(Alignment.CenterHorizontally),
            )
            GuideContent()
        }

        // Closing reuses onBack, so it leaves the screen exactly as the back icon does.
        volvoPrimaryButton(
            text = stringResource(StringResourceIds.removeCar_spa1_close),
            onClick = onBack,
        )
    }
}

@Composable
internal fun GuideContent() {
    // The description uses secondary text color and body style, and is inset by the content edge
    // on both sides.
    volvoText(
        text = stringResource(StringResourceIds.removeCar_spa1_reset_description),
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.contentEdge,
            end = VolvoTheme.spacing.contentEdge,
            bottom = VolvoTheme.spacing.paragraph,
        ),
        color = VolvoTheme.colors.text.secondary,
        style = textStyle(VolvoTheme.typography.body),
    )

    BulletListGroup(
        items = *emptyArray<String>(),
        modifier = Modifier.padding(start = VolvoTheme.spacing.indent),
    )
}

/**
 * Shows the center display image with [content] drawn on top of it.
 */
@Composable
internal fun Animation(content: @Composable BoxScope.() -> Unit, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A Box draws its children in call order, so content() is drawn over the image. TopCenter
        // puts both at the top middle of the Box.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopCenter,
        ) {
            // Only the image gets top padding. A TopCenter overlay therefore starts above the
            // image's top edge instead of at it.
            VolvoImage(
                modifier = Modifier.padding(top = VolvoTheme.spacing.contentEdge),
                source = Source.Local(painter = painterResource(DrawableResources.classic_center_display)),
                contentDescription = "car_center_display",
            )
            content()
        }
    }
}
