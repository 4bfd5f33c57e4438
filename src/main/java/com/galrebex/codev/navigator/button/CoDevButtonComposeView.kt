/*
 * Renders a themed Material button that is shown only while the view data's enabled flag is true,
 * and that calls the orchestrator's onCoDevClicked when tapped. CoDevButtonComposeView collects
 * that flag and, while it is true, draws CoDevButton. CoDevButton styles the button with a 1dp
 * subtle outline and the padding, elevation and color helpers at the bottom of the file. Its
 * content is a row holding a vertically centered text column and a trailing arrow icon.
 */
package com.galrebex.codev.navigator.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.codev.navigator.CoDevNavigatorOrchestrator
import com.galrebex.codev.navigator.Presentation
import androidx.compose.ui.platform.testTag
import icon.Icon
import icons.arrowRight
import resources.IconResourceIds
import app.theme.toTextStyle
import text.Text
import theme.AppSpacing

@Composable
internal fun CoDevButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    Button(
        onClick = onClick,
        modifier = modifier,

        elevation = buttonElevation(),
        border = BorderStroke(1.dp, AppSpacing.colorPalette.outline.colorSubtle),
        colors = buttonColors(),
        contentPadding = buttonContentPadding(),
    ) {
        // Both strings are fixed here, so callers control only the modifier and click handler.
        // Because the second argument is non-null, both text lines render.
        CoDevButtonInnerView(text = "Android Option", contentDescription = "Arrow Right")
    }
}

/**
 * Top-level composable for CoDev Button.
 */
@Composable
internal fun CoDevButtonComposeView(
    orchestrator: CoDevNavigatorOrchestrator,
    viewData: Presentation.ViewData,
    modifier: Modifier = Modifier,
) {
    // collectAsState recomposes this function on each change of the flag, so the button appears or
    // disappears without further wiring.
    val isEnabled by viewData.isActionEnabled.collectAsState()

    // The button is only shown while the action is enabled
    if (isEnabled) {
        // The method reference becomes the button's onClick.
        CoDevButton(modifier, orchestrator::onCoDevClicked)
    }
}

@Composable
private fun CoDevButtonInnerView(text: String, contentDescription: String?) {
    Row(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
        ) {
            // The test tag lets UI tests locate the label.
            Text(
                modifier = Modifier.testTag("codev_button_test_tag"),
                text = text,
                color = AppSpacing.colorPalette.onPrimary.colorBase,
                style = AppSpacing.text.primary.toTextStyle(),
                textAlign = TextAlign.Center,
            )

            // A null value drops the secondary line, leaving only the label beside the icon.
            if (contentDescription != null) {
                Text(
                    text = contentDescription,
                    style = AppSpacing.text.secondary.toTextStyle(),
                )
            }
        }

        TrailingIcon(modifier = Modifier.align(Alignment.CenterVertically))
    }
}

@Composable
private fun TrailingIcon(modifier: Modifier) {
    Icon(
        modifier,
        IconResourceIds.arrowRight,
    )
}

@Composable
private fun buttonContentPadding() =
    PaddingValues(horizontal = AppSpacing.dimension.sizeXl(), vertical = AppSpacing.dimension.sizeS())

/**
 * Default and pressed elevation are both sizeNone, so the button stays flat when pressed.
 */
@Composable
private fun buttonElevation() = ButtonDefaults.elevation(
    defaultElevation = AppSpacing.dimension.sizeNone(),
    pressedElevation = AppSpacing.dimension.sizeNone(),
)

@Composable
private fun buttonColors() = ButtonDefaults.buttonColors(
    backgroundColor = AppSpacing.colorPalette.primary.colorBase,
    contentColor = AppSpacing.colorPalette.onPrimary.colorBase,
)
