/*
 * Draws a full-width, clickable status card with rounded corners and one row inside it: a thin
 * stripe coloured by the status type, the caller's content, and an optional dismiss button. The
 * type is mapped twice, once to a theme colour for the stripe and once to a text label. That label
 * becomes the stripe's test tag and part of the dismiss icon's text. The whole card reports taps
 * to onClick, while the dismiss area has its own handler.
 */
package com.galrebex.torravan.datadisplay.status

import app.theme.DlsTheme
import com.galrebex.torravan.volvoicon.VolvoIcon as Icon
import iconset.IconSet
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.testTagIfNotNull
import com.galrebex.torravan.utils.withTestTag

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun VolvoStatusWidget(
    modifier: Modifier = Modifier,
    backgroundColor: Color = DlsTheme.colors.surface.secondary,
    type: StatusWidgetType = StatusWidgetType.Information,
    onClick: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    testTag: String? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // Builds on the caller's modifier, so anything the caller set comes before fillMaxWidth and
    // clickable. The resource-id semantics are added only when testTag has at least one character.
    val finalModifier = modifier
        .fillMaxWidth()
        .clickable(
            onClick = onClick,
            role = Role.Button,
        ).conditional(!testTag.isNullOrEmpty()) {
            applySemantics(additionalSemantics = { testTagsAsResourceId = true })
        }
        .testTagIfNotNull(testTag)
    // All four corners use the same 6 dp radius, which is also the stripe's width.
    val shape = RoundedCornerShape(6.dp, 6.dp, 6.dp, 6.dp)

    Surface(
        modifier = finalModifier,
        shape = shape,
        color = backgroundColor,
        elevation = 0.dp,
    ) {
        // The row takes its minimum intrinsic height, so the stripe and the dismiss area, which
        // both use fillMaxHeight, stretch to the height of the tallest child.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val typeDescription = type.describe()
            // This when has no else branch, so adding another StatusWidgetType stops compilation
            // here and in describe until it is mapped.
            val color =
                when (type) {
                    StatusWidgetType.Information -> DlsTheme.colors.status.information
                    StatusWidgetType.Warning -> DlsTheme.colors.status.severity.warning
                    StatusWidgetType.Critical -> DlsTheme.colors.status.severity.critical
                }
            // Coloured stripe marking the status type
            Box(
                Modifier
                    .background(color = color)
                    .width(6.dp)
                    .fillMaxHeight()
                    .withTestTag(typeDescription),
            )
            // weight(1f) gives the content all the width left after the stripe and the dismiss
            // box, which keeps the dismiss button at the end edge. With a dismiss button the gap
            // is small plus that box's medium start padding.
            Box(
                modifier = Modifier
                    .padding(
                        start = DlsTheme.spacing.medium,
                        top = DlsTheme.spacing.medium,
                        // the dismiss button brings its own start padding
                        end = if (onDismiss == null) DlsTheme.spacing.medium else DlsTheme.spacing.small,
                        bottom = DlsTheme.spacing.medium,
                    ).weight(1f),
            ) {
                content()
            }
            // The dismiss area has its own clickable, so a tap on it calls onDismiss rather than
            // the card's onClick.
            if (onDismiss != null) {
                // The box spans the row height, so the whole end strip can be tapped. The icon
                // sits at its top start, offset by the top padding, and there is no bottom
                // padding.
                Box(
                    modifier = Modifier
                        .clickable(
                            onClick = onDismiss,
                            role = Role.Button,
                        ).fillMaxHeight()
                        .align(Alignment.CenterVertically)
                        .padding(
                            start = DlsTheme.spacing.medium,
                            top = DlsTheme.spacing.medium,
                            end = DlsTheme.spacing.medium,
                        ),
                ) {
                    // For a Warning widget the text is "Dismiss, Warning".
                    Icon(
                        Modifier.size(DlsTheme.spacing.iconSize),
                        IconSet.X24,
                        "Dismiss, $typeDescription",
                    )
                }
            }
        }
    }
}

/**
 * These fixed English labels serve both as the stripe's test tag and in the dismiss icon's text.
 */
private fun StatusWidgetType.describe(): String =
    when (this) {
        StatusWidgetType.Information -> "Information"
        StatusWidgetType.Warning -> "Warning"
        StatusWidgetType.Critical -> "Critical"
    }
