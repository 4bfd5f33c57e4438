/*
 * Holds four composable lambdas that render a two-row list item with sample content. lambda1 uses
 * short strings and lambda3 uses long ones. Both set the primary text alignment to Top, use an
 * info-circle leading icon and a chevron trailing icon, and pass an empty click handler. lambda2
 * and lambda4 place those two inside a material Surface. Each lambda creates its own painters, so
 * no painter is shared between them.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.ContentDescribedIcon
import iconset.IconSet

object VolvoPrimaryListItemTwoRowSingletons {
    val lambda1: @Composable () -> Unit =
        @Composable {
            // The icons are built before the call so that the call's arguments stay short.
            // rememberVectorPainter keeps each painter across recompositions of this lambda.
            val leadingIcon =
                ContentDescribedIcon(
                    rememberVectorPainter(
                        IconSet.infoCircled24,
                    ),
                    "leadingIconContentDescriptor",
                )
            val trailingIcon =
                ContentDescribedIcon(
                    rememberVectorPainter(
                        IconSet.chevronForward24,
                    ),
                    "trailingIconContentDescriptor",
                )
            // Here secondaryText receives the header string.
            VolvoPrimaryListItemTwoRow(
                primaryText = "Primary Text",
                primaryTextAlignment = PrimaryTextAlignment.Top,
                secondaryText = "Header",
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                onClick = {},
            )
        }

    val lambda2: @Composable () -> Unit =
        @Composable {
            // Surface gives lambda1's item a background and content colour.
            Surface(content = lambda1)
        }

    val lambda3: @Composable () -> Unit =
        @Composable {
            val leadingIcon =
                ContentDescribedIcon(
                    rememberVectorPainter(
                        IconSet.infoCircled24,
                    ),
                    "leadingIconContentDescriptor",
                )
            val trailingIcon =
                ContentDescribedIcon(
                    rememberVectorPainter(
                        IconSet.chevronForward24,
                    ),
                    "trailingIconContentDescriptor",
                )
            // Same icons and alignment as lambda1. Only the two strings change, and each says it
            // exceeds one row.
            VolvoPrimaryListItemTwoRow(
                primaryText = "Primary Text which is very long and exceeds one row",
                primaryTextAlignment = PrimaryTextAlignment.Top,
                secondaryText = "Header which is very long and also exceeds one row",
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                onClick = {},
            )
        }

    val lambda4: @Composable () -> Unit =
        @Composable {
            // Same wrapping as lambda2, but around the long-text case.
            Surface(content = lambda3)
        }
}
