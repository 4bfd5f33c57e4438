/*
 * Defines four parameterless composable lambdas that each render the one row list item a single
 * time with fixed arguments, keeping no state. Each call passes one primaryText string, a no-op
 * onClick, and leading and trailing ContentDescribedIcon values whose painters
 * rememberVectorPainter builds from vectors loaded for IconSet.defaultStyle. lambda1 and lambda3
 * differ only in the length of primaryText, while lambda2 and lambda4 repeat those two calls
 * inside a Material Surface. As composable lambdas they run only inside a composition.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.ContentDescribedIcon
import glyphs.IconLoader
import glyphs.TrailingIconProvider
import iconset.IconSet

/**
 * Holds the composable lambdas used by the one row list item previews.
 */
internal object ComposableSingletonsVolvoPrimaryListItemOneRowKt {
    /**
     * One row list item with a short text.
     */
    val lambda1: @Composable () -> Unit = {
        VolvoPrimaryListItemOneRow(
            primaryText = "Primary Text",
            leadingIcon = ContentDescribedIcon(
                painter = rememberVectorPainter(image = IconLoader.load(IconSet.defaultStyle)),
                contentDescription = "leadingIconContentDescriptor",
            ),
            trailingIcon = ContentDescribedIcon(
                painter = rememberVectorPainter(image = TrailingIconProvider.trailingIcon(IconSet.defaultStyle)),
                contentDescription = "trailingIconContentDescriptor",
            ),
            onClick = {},
        )
    }

    /**
     * The short text one row list item placed on a surface.
     */
    val lambda2: @Composable () -> Unit = {
        Surface {
            // Surface supplies a themed background and content color around the item. Everything
            // inside is the lambda1 call unchanged, so the two lambdas isolate the effect of that
            // container on the short-text item. Any edit to the lambda1 arguments needs to be
            // mirrored here.
            VolvoPrimaryListItemOneRow(
                primaryText = "Primary Text",
                leadingIcon = ContentDescribedIcon(
                    painter = rememberVectorPainter(image = IconLoader.load(IconSet.defaultStyle)),
                    contentDescription = "leadingIconContentDescriptor",
                ),
                trailingIcon = ContentDescribedIcon(
                    painter = rememberVectorPainter(image = TrailingIconProvider.trailingIcon(IconSet.defaultStyle)),
                    contentDescription = "trailingIconContentDescriptor",
                ),
                onClick = {},
            )
        }
    }

    /**
     * One row list item with a text longer than two rows.
     */
    val lambda3: @Composable () -> Unit = {
        VolvoPrimaryListItemOneRow(
            primaryText = "Primary Text which is very long and is even longer than two rows",
            leadingIcon = ContentDescribedIcon(
                painter = rememberVectorPainter(image = IconLoader.load(IconSet.defaultStyle)),
                contentDescription = "leadingIconContentDescriptor",
            ),
            trailingIcon = ContentDescribedIcon(
                painter = rememberVectorPainter(image = TrailingIconProvider.trailingIcon(IconSet.defaultStyle)),
                contentDescription = "trailingIconContentDescriptor",
            ),
            onClick = {},
        )
    }

    /**
     * The long text one row list item placed on a surface.
     */
    val lambda4: @Composable () -> Unit = {
        Surface {
            // This repeats lambda3 inside Surface: the item keeps its one row name while its
            // single primaryText is longer than two rows. This case therefore shows how the item
            // lays out text past one line against the surface background. Keep the string equal to
            // lambda3.
            VolvoPrimaryListItemOneRow(
                primaryText = "Primary Text which is very long and is even longer than two rows",
                leadingIcon = ContentDescribedIcon(
                    painter = rememberVectorPainter(image = IconLoader.load(IconSet.defaultStyle)),
                    contentDescription = "leadingIconContentDescriptor",
                ),
                trailingIcon = ContentDescribedIcon(
                    painter = rememberVectorPainter(image = TrailingIconProvider.trailingIcon(IconSet.defaultStyle)),
                    contentDescription = "trailingIconContentDescriptor",
                ),
                onClick = {},
            )
        }
    }
}
