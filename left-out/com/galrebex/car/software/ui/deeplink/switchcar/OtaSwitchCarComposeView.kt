/*
 * Renders the switch-car screen, with a cropped header image, a close action, a heading, a
 * paragraph and a primary button at the bottom. The Scope entry point gets Preferences and
 * ByteOrder from Koin. Values collected from Preferences pass down as plain parameters into
 * stateless private composables. Button taps pass back up as method references on ByteOrder.
 */
package com.galrebex.car.software.ui.deeplink.switchcar

import androidx.compose.foundation.Image
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.car.software.ui.deeplink.switchcar.OtaSwitchCarContract.Preferences
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.UiText
import drawableres.OtaDrawables
import heading.HeadingText
import org.koin.core.scope.Scope
import paragraph.ParagraphText
import spacing.Spacing
import stringres.OtaStrings

@Composable
fun Scope.OtaSwitchCarComposeView() {
    // Both dependencies are fetched from this Koin scope and handed to the overload below, which
    // can also be called directly with its own instances.
    OtaSwitchCarComposeView(get<Preferences>(), get<ByteOrder>())
}

@Composable
fun OtaSwitchCarComposeView(viewData: Preferences, orchestrator: ByteOrder) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // last collected value stays on screen until collection resumes.
    val leadState by viewData.title.collectAsStateWithLifecycle()
    val secondaryState by viewData.description.collectAsStateWithLifecycle()
    // Used only as the button's enabled flag; title and description stay visible whatever its
    // value.
    val booleanState by viewData.isSwitchEnabled.collectAsStateWithLifecycle()

    // These method references are bound to this orchestrator instance, so the click lambdas
    // forward straight to it.
    SwitchCarContent(
        title = leadState,
        description = secondaryState,
        isButtonEnabled = booleanState,
        onSwitchClick = orchestrator::onSwitchButtonClicked,
        onCloseClick = orchestrator::onCloseButtonClicked,
    )
}

/**
 * Content for switch car screen
 */
@Composable
private fun SwitchCarContent(
    title: UiText,
    description: UiText,
    isButtonEnabled: Boolean,
    onSwitchClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Header is measured first, so Body gets only the height left below it, and its bottom is also
    // the screen's bottom.
    Column(modifier = Modifier.fillMaxSize()) {
        Header(onCloseClick = onCloseClick)
        Body(
            title = title,
            description = description,
            isButtonEnabled = isButtonEnabled,
            onSwitchClick = onSwitchClick,
        )
    }
}

/**
 * Header image with a navigation bar on top of it
 */
@Composable
private fun Header(onCloseClick: () -> Unit) {
    Box {
        // The null contentDescription marks the image as decorative for accessibility. Crop fills
        // the full width and trims whatever overflows.
        Image(
            painter = painterResource(OtaDrawables.ota_switch_car_image),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            contentScale = ContentScale.Crop,
        )
        // It is declared after the Image in the same Box, so it draws on top of it.
        // statusBarsPadding keeps the close icon clear of the status bar.
        VolvoNavigationBar(
            modifier = Modifier.statusBarsPadding(),
            actionButtons = listOf(NavigationButton.closeIcon { onCloseClick() }),
        )
    }
}

@Composable
private fun Body(
    title: UiText,
    description: UiText,
    isButtonEnabled: Boolean,
    onSwitchClick: () -> Unit,
) {
    // The Column and the button share this full-size Box, so BottomCenter places the button at the
    // bottom of Body's space.
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            HeadingText(
                Modifier.padding(start = Spacing.horizontalPadding, top = Spacing.verticalPadding),
                title.resolve(),
            )
            ParagraphText(
                Modifier.padding(
                    start = Spacing.horizontalPadding,
                    top = Spacing.textSpacing,
                    end = Spacing.horizontalPadding,
                ),
                description.resolve(),
            )
        }
        // The switch button is pinned to the bottom of the screen
        PrimaryButton(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(
                        start = Spacing.horizontalPadding,
                        end = Spacing.horizontalPadding,
                        bottom = Spacing.verticalPadding,
                    )
                    .align(Alignment.BottomCenter),
            text = stringResource(OtaStrings.ota_switch_car_modal_button),
            enabled = isButtonEnabled,
            onClick = { onSwitchClick() },
        )
    }
}
