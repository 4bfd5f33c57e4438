package com.galrebex.torravan.datadisplay.list

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import a1.IconLoader
import a1.TrailingIconProvider
import com.galrebex.torravan.utils.ContentDescribedIcon
import z0.IconCatalog

/**
 * Each item lambda is paired with the next one, which puts it on a Surface.
 */
object VolvoPrimaryListItemThreeRowSingletons {
    val lambda1: @Composable () -> Unit =
        @Composable {
            // These texts are short enough to fit on one row each; lambda3 shows the long-text
            // case. rememberVectorPainter only works inside composition, so the icons are built
            // here.
            VolvoPrimaryListItemThreeRow(
                listItemText = ListItemText("Primary Text", "Support"),
                header = "Header",
                leadingIcon =
                    ContentDescribedIcon(
                        rememberVectorPainter(IconLoader.load(IconCatalog.icons)),
                        "leadingIconContentDescriptor",
                    ),
                trailingIcon =
                    ContentDescribedIcon(
                        rememberVectorPainter(TrailingIconProvider.provide(IconCatalog.icons)),
                        "trailingIconContentDescriptor",
                    ),
                onClick = {},
            )
        }

    val lambda2: @Composable () -> Unit =
        @Composable {
            // Surface supplies the theme's background and content colour behind the item.
            Surface(content = lambda1)
        }

    val lambda3: @Composable () -> Unit =
        @Composable {
            // Every text here exceeds one row to show wrapping. Icons and the empty onClick match
            // lambda1, so only text length differs.
            VolvoPrimaryListItemThreeRow(
                listItemText =
                    ListItemText(
                        "Primary Text which is very long and exceeds one row",
                        "Support which is very long and also exceeds one row",
                    ),
                header = "Header which is very long and also exceeds one row",
                leadingIcon =
                    ContentDescribedIcon(
                        rememberVectorPainter(IconLoader.load(IconCatalog.icons)),
                        "leadingIconContentDescriptor",
                    ),
                trailingIcon =
                    ContentDescribedIcon(
                        rememberVectorPainter(TrailingIconProvider.provide(IconCatalog.icons)),
                        "trailingIconContentDescriptor",
                    ),
                onClick = {},
            )
        }

    val lambda4: @Composable () -> Unit =
        @Composable {
            Surface(content = lambda3)
        }
}
