/*
 * Draws the second step of a factory-reset guide. The screen has a scrollable area, which holds an
 * illustration stack and a three-item bullet list, with a primary button kept below it. The public
 * entry point passes the orchestrator's onRemoveCarClicked down to MainView, which holds no state
 * of its own. Animation layers a display image, the content the caller passes in, and a settings
 * icon inside one centered Box. Children drawn later appear over earlier ones.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.animation.AnimationContent
import app.animation.AnimationView
import app.animation.circleSizesFor
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.car.garage.ui.composable.AnimationCircleSize
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import app.listgroup.BulletListGroup
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
internal fun FactoryResetGuideIcupSecondComposeView(orchestrator: CarSoftwareFailureOrchestrator) {
    // The done button is the only action wired up, and its click calls orchestrator.onRemoveCarClicked.
    MainView(onClick = orchestrator::onRemoveCarClicked)
}

@Composable
private fun MainView(onClick: () -> Unit) = VolvoScaffold { innerPadding ->
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding),
    ) {
        // weight(1f, true) makes this column take all the height the button leaves free, so the
        // button stays at the bottom. When the guide is taller than that space, it scrolls inside
        // this region.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f, true),
            verticalArrangement = Arrangement.Top,
        ) {
            Animation {
                // AnimationView is called inside Animation's BoxScope, which is why align is
                // available here. The start and top padding shift it away from the exact center,
                // and alpha 0.5F draws it at half opacity.
                AnimationView(
                    modifier = Modifier
                        .padding(
                            start = VolvoTheme.dimens.dimenIcupCenteredAnimationHorizontalPadding,
                            top = VolvoTheme.dimens.dimenIcupCenteredAnimationTopMargin,
                        )
                        .align(Alignment.Center),
                    animationContent = AnimationContent(
                        drawableResourceId = DrawableResources.ic_pairing_red_line,
                        animationCircle = circleSizesFor(AnimationCircleSize.LARGE),
                        alpha = 0.5F,
                    ),
                )
            }
            GuideContent()
        }
        // The button sits outside the scrolling column, so it stays visible however far the guide
        // is scrolled.
        volvoPrimaryButton(
            text = stringResource(id = StringResourceIds.removeCar_icup_factoryReset_cta2),
            onClick = onClick,
        )
    }
}

@Composable
private fun GuideContent() {
    // The spread operator passes the three strings as vararg items, and their order here sets the
    // bullet order.
    BulletListGroup(
        *arrayOf(
            stringResource(id = StringResourceIds.removeCar_icup_factoryReset_item4),
            stringResource(id = StringResourceIds.removeCar_icup_factoryReset_item5),
            stringResource(id = StringResourceIds.removeCar_icup_factoryReset_item6),
        ),
        modifier = Modifier.padding(
            start = VolvoTheme.dimens.dimenMarginHeaderTitle,
            top = VolvoTheme.dimens.dimenMarginHeaderTitleDescription,
        ),
    )
}

@Composable
private fun Animation(content: @Composable BoxScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // The Box sizes itself to its largest child, and every child is centered unless its own
        // modifier moves it.
        Box(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.Center,
        ) {
            // The top padding pushes this image down by dimenIcupCenterDisplayHeight. The testTag
            // lets UI tests find it.
            VolvoImage(
                source = Source.Local(painterResource(id = DrawableResources.icup_factory_reset_second)),
                modifier = Modifier.padding(
                    top = (VolvoTheme.dimens.dimenIcupCenterDisplayHeight),
                ),
                testTag = "car_center_display",
            )
            // Because it is placed between the two images, the caller's content draws over the
            // display image and under the settings icon.
            content()
            // This image uses a fixed 200.dp top offset instead of a theme dimen, so it does not
            // move when the theme's dimens change.
            VolvoImage(
                source = Source.Local(painterResource(id = DrawableResources.ic_pairing_settings)),
                modifier = Modifier.padding(
                    start = VolvoTheme.dimens.dimenSpacingInMost,
                    top = 200.dp,
                ),
                testTag = "settings",
            )
        }
    }
}

/**
 * The preview wraps MainView in the theme so that the VolvoTheme.dimens values resolve. Its click
 * handler does nothing.
 */
@Preview
@Composable
private fun MainViewPreview() {
    VolvoTheme {
        MainView(onClick = {})
    }
}
