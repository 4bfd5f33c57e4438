/*
 * Holds four composable lambdas that render a three-row list item with sample content. lambda1 and
 * lambda3 build the item, and lambda2 and lambda4 place those two inside a material Surface. Both
 * icons use the same placeholder vector, each with its own content description, and the click
 * handler does nothing. Because the lambdas are object properties, each is created once and reused
 * wherever it is invoked.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.torravan.utils.ContentDescribedIcon
import com.galrebex.torravan.icons.VolvoIcons

object VolvoPrimaryListItemThreeRowSingletons {
    /**
     * Short-text case, the baseline to compare with the long-text case in lambda3.
     */
    val lambda1: @Composable () -> Unit =
        @Composable {
            // rememberVectorPainter runs inside this composable lambda, so each painter is
            // remembered for the composition that invokes it.
            VolvoPrimaryListItemThreeRow(
                primaryText = ListItemText("Primary Text", "Support"),
                headerText = "Header",
                leadingIcon =
                    ContentDescribedIcon(
                        rememberVectorPainter(VolvoIcons.placeholder()),
                        "leadingIconContentDescriptor",
                    ),
                trailingIcon =
                    ContentDescribedIcon(
                        rememberVectorPainter(VolvoIcons.placeholder()),
                        "trailingIconContentDescriptor",
                    ),
                onClick = {},
            )
        }

    val lambda2: @Composable () -> Unit =
        @Composable {
            // Surface supplies a background and content colour behind the item drawn by lambda1.
            Surface(content = lambda1)
        }

    val lambda3: @Composable () -> Unit =
        @Composable {
            // Long-text case: the header, primary and support strings each say they exceed one
            // row.
            VolvoPrimaryListItemThreeRow(
                primaryText =
                    ListItemText(
                        "Primary Text which is very long and exceeds one row",
                        "Support which is very long and also exceeds one row",
                    ),
                headerText = "Header which is very long and also exceeds one row",
                leadingIcon =
                    ContentDescribedIcon(
                        rememberVectorPainter(VolvoIcons.placeholder()),
                        "leadingIconContentDescriptor",
                    ),
                trailingIcon =
                    ContentDescribedIcon(
                        rememberVectorPainter(VolvoIcons.placeholder()),
                        "trailingIconContentDescriptor",
                    ),
                onClick = {},
            )
        }

    val lambda4: @Composable () -> Unit =
        @Composable {
            // Same wrapping as lambda2, but around the long-text case.
            Surface(content = lambda3)
        }
}
