/*
 * Builds the first screen of the factory-reset guide: a layered illustration with an animation, a
 * description text and a primary button whose tap goes to the orchestrator. The public entry point
 * only binds the orchestrator's onNextTapped to MainView, so MainView keeps no state and the
 * preview can pass a no-op handler instead. MainView stacks a scrolling content column above the
 * button, Animation layers the images around the animation, and GuideContent adds the text below
 * them.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.animation.AnimationContent
import app.animation.AnimationView
import app.animation.circleSizesFor
import app.listgroup.BulletListGroup
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.car.garage.ui.composable.AnimationCircleSize
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

@Composable
fun FactoryResetGuideIcupInitialComposeView(orchestrator: FactoryResetGuideIcupInitialOrchestrator) {
    // The method reference forwards each button tap straight to the orchestrator, with no handling
    // in this file.
    MainView(onNextClick = orchestrator::onNextTapped)
}

@Composable
private fun MainView(
    onNextClick: () -> Unit,
) {
    VolvoScaffold {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all height left over after the button is measured;
            // together with verticalScroll, any extra content scrolls inside it instead of pushing
            // the button off screen.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The lambda runs in the BoxScope that Animation provides, which is why
                // AnimationView can use align(Alignment.TopCenter) to position itself relative to
                // the stacked images.
                Animation {
                    AnimationView(
                        modifier =
                            Modifier
                                .padding(start = VolvoTheme.spacing.largeSpacing)
                                .align(Alignment.TopCenter),
                        animationContent =
                            AnimationContent(
                                drawableResourceId = DrawableResources.ic_pairing_black_line,
                                animationCircle =
                                    circleSizesFor(AnimationCircleSize.LARGE),
                            ),
                    )
                }
                GuideContent()
            }
            // Sits outside the scrolling column, so it stays at the bottom of the screen however
            // far the content is scrolled.
            volvoPrimaryButton(
                text = stringResource(StringResourceIds.removeCar_icup_factoryReset_cta),
                onClick = onNextClick,
            )
        }
    }
}

@Composable
private fun GuideContent() {
    // The resource named description supplies the text that is shown here.
    val title = stringResource(StringResourceIds.removeCar_icup_factoryReset_description)
    volvoText(
        modifier =
            Modifier.padding(
                start = VolvoTheme.spacing.mediumSpacing,
                top = VolvoTheme.spacing.smallSpacing,
                end = VolvoTheme.spacing.mediumSpacing,
                bottom = VolvoTheme.spacing.largeSpacing,
            ),
        text = title,
        color = VolvoTheme.colors.text.primary,
        style =
            TextStyles.toTextStyle(
                VolvoTheme.typography.body,
            ),
    )
    BulletListGroup(
        items = *arrayOf<String>(),
        modifier = Modifier.padding(start = VolvoTheme.spacing.xSmallSpacing),
    )
}

/**
 * Puts up to three layers in one Box: the display image, the caller's content and the settings
 * image. Box draws later children on top of earlier ones, so changing their order changes what
 * overlaps what.
 */
@Composable
private fun Animation(content: @Composable BoxScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            contentAlignment = Alignment.TopCenter,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            VolvoImage(
                source = Source.Local(painterResource(id = DrawableResources.icup_factory_reset_initial)),
                modifier = Modifier.padding(top = VolvoTheme.spacing.topSpacing),
                contentDescription = "car_center_display",
            )
            // Drawn after the display image and before the settings image, so the animation sits
            // between them.
            content()
            // Drawn last, so it covers both the display image and the animation wherever they
            // overlap.
            VolvoImage(
                source = Source.Local(painterResource(id = DrawableResources.ic_pairing_settings)),
                modifier = Modifier.padding(start = VolvoTheme.spacing.startSpacing, top = 200.dp),
                contentDescription = "settings",
            )
        }
    }
}

// Main view content with a no-op click handler, used for previewing.
private val mainViewPreview: @Composable () -> Unit = {
    MainView(onNextClick = {})
}
