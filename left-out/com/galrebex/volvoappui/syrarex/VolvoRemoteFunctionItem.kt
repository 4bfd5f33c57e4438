package com.galrebex.volvoappui.syrarex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.assets.VolvoTabIcons
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.theme.emphasise
import com.galrebex.torravan.volvoicon.VolvoIcon

/**
 * A Composable function that displays a generic Volvo remote function item.
 * It consists of an icon, a title and subtitle, and can optionally display a loading spinner.
 * @param modifier Modifier to be applied to the layout.
 * @param title The title of the remote function item.
 * @param subtitle The subtitle of the remote function item.
 * @param subtitleContentDescription The content description of the subtitle text.
 * @param icon The icon to be displayed as part of the remote function item.
 * @param progressSpinner A lambda function that returns a boolean indicating whether to display a loading spinner.
 * @param onClick Called when the item is clicked.
 **/
@Composable
fun VolvoRemoteFunctionItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    subtitleContentDescription: String,
    icon: @Composable () -> Unit,
    progressSpinner: () -> Boolean = { false },
    onClick: () -> Unit = {},
) {
    // Paired with indication = null below, clicks give no visual ripple. The remembered source
    // stays the same across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier =
            modifier
                .semantics {
                    // Both values come from the title, so accessibility services describe the
                    // whole clickable row by its title.
                    contentDescription = title
                    text = AnnotatedString(title)
                }
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .heightIn(min = VolvoTheme.dimens.rowHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A minimum width equal to the row height keeps the text starting at the same offset
        // whatever the icon's own width.
        IconView(modifier = Modifier.widthIn(min = VolvoTheme.dimens.rowHeight), icon, progressSpinner)
        TextStatusColumn(
            modifier =
                Modifier
                    .semantics {
                        // The status read aloud can differ from the visible subtitle. For example,
                        // the subtitle shows "On" while "Status from heated steering wheel is On"
                        // is announced. The text property still holds the visible subtitle.
                        contentDescription = subtitleContentDescription
                        stateDescription = subtitleContentDescription
                        text = AnnotatedString(subtitle)
                    },
            title,
            subtitle,
        )
    }
}

/**
 * A Composable function that displays an icon for a Volvo remote function, with a specified content description.
 * The icon displayed and its tint change based on the [isActive] state.
 * @param switchableAsset The asset to be displayed as the function's icon, which can change based on the active state.
 * It should contain two states, which are represented by images, where one image represents the active state, and the other represents the inactive state.
 * @param contentDescription The content description for the icon.
 * @param isActive A boolean indicating whether the remote function is in an active state, which can change the displayed icon.
 */
@Composable
fun VolvoRemoteFunctionIcon(
    switchableAsset: VolvoTabIcons,
    contentDescription: String,
    isActive: Boolean,
) {
    // Only the image and tint change with isActive. Active uses the primary colour, inactive the
    // secondary one.
    val icon: ImageVector = if (isActive) switchableAsset.activeImage else switchableAsset.inactiveImage
    val tint = if (isActive) VolvoTheme.colors.content.primary else VolvoTheme.colors.content.secondary
    VolvoIcon(
        modifier =
            Modifier.size(VolvoTheme.dimens.iconSize).semantics {
                this.contentDescription = contentDescription
            },
        icon = icon,
        tint = tint,
    )
}

/**
 * A Composable function that displays a view for the icon, which includes the icon itself and an optional loading spinner.
 * @param modifier Modifier to be applied to the layout.
 * @param icon The icon to be displayed.
 * @param progressSpinner A lambda function that returns a boolean indicating whether to display a loading spinner.
 */
@Composable
private fun IconView(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    progressSpinner: () -> Boolean,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        icon()
        // This is evaluated on each composition of IconView. When it returns true, the spinner is
        // drawn centred on top of the icon, which stays composed underneath.
        if (progressSpinner.invoke()) {
            // Tests locate the spinner by the "circularProgressSpinner" tag, so renaming it breaks
            // them.
            VolvoProgress(
                modifier = Modifier.testTag("circularProgressSpinner"),
            )
        }
    }
}

/**
 * A Composable function that displays a column with the title and subtitle of the remote function item.
 * @param modifier Modifier to be applied to the layout.
 * @param title The title of the remote function item.
 * @param subtitle The subtitle of the remote function item.
 */
@Composable
private fun TextStatusColumn(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
) {
    // The start padding separates the text from the icon box. The caller's modifier, which carries
    // the subtitle semantics, is applied before it.
    Column(
        modifier = modifier.padding(start = VolvoTheme.dimens.spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VolvoText(text = title, color = VolvoTheme.colors.content.secondary, style = VolvoTheme.typography.body)
        Text(
            text = subtitle,
            color = VolvoTheme.colors.content.tertiary,
            style = VolvoTheme.typography.caption.emphasise(),
        )
    }
}

@Preview
@Composable
private fun VolvoRemoteFunctionItemPreview() {
    // The preview follows the system dark-mode setting, so it renders in whichever theme the IDE
    // reports.
    VolvoAppTheme(isSystemInDarkTheme()) {
        VolvoRemoteFunctionItem(
            title = "Heated steering wheel",
            subtitle = "On",
            subtitleContentDescription = "Status from heated steering wheel is On",
            icon = {
                VolvoRemoteFunctionIcon(
                    VolvoTabIcons.ButtonIconSteeringWheel,
                    "Icon of a temperature measurer",
                    isActive = true,
                )
            },
            onClick = {},
        )
    }
}
