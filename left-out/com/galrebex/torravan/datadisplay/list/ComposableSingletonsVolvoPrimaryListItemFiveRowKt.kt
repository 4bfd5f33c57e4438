/*
 * Defines four parameterless composable lambdas, each rendering the five row list item once with
 * fixed arguments and holding no state of its own. Every call passes the same ListItemText pair to
 * both primary and primaryLabel, a string overline and a no-op onClick. The two
 * ContentDescribedIcon values get their painters from rememberVectorPainter over vectors loaded
 * for IconSet.defaultStyle. lambda1 and lambda3 differ only in text length, with short labels
 * against strings meant to overflow a row, while lambda2 and lambda4 repeat those two cases inside
 * a Material Surface. Because the lambdas are composable, they can run only inside a composition,
 * where rememberVectorPainter keeps each painter across recompositions.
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
 * Holds the composable lambdas used by the five row list item previews.
 */
internal object ComposableSingletonsVolvoPrimaryListItemFiveRowKt {
    /**
     * Five row list item with short texts.
     */
    val lambda1: @Composable () -> Unit = {
        VolvoPrimaryListItemFiveRow(
            primary = ListItemText("Primary Text", "Support"),
            primaryLabel = ListItemText("Primary Text", "Support"),
            overline = "Header",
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
     * The short text five row list item placed on a surface.
     */
    val lambda2: @Composable () -> Unit = {
        Surface {
            // Surface draws its themed background behind the item and sets the content color for
            // what it holds. This variant therefore shows the same short-text item as lambda1
            // against a surface rather than against whatever lies behind it. The arguments inside
            // match lambda1 one for one, so any change to lambda1 must be repeated here to keep
            // the pair comparable.
            VolvoPrimaryListItemFiveRow(
                primary = ListItemText("Primary Text", "Support"),
                primaryLabel = ListItemText("Primary Text", "Support"),
                overline = "Header",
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
     * Five row list item with texts longer than one row.
     */
    val lambda3: @Composable () -> Unit = {
        VolvoPrimaryListItemFiveRow(
            primary = ListItemText(
                "Primary Text which is very long and exceeds one row",
                "Support which is very long and also exceeds one row",
            ),
            primaryLabel = ListItemText(
                "Primary Text which is very long and exceeds one row",
                "Support which is very long and also exceeds one row",
            ),
            overline = "Header which is very long and also exceeds one row",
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
     * The long text five row list item placed on a surface.
     */
    val lambda4: @Composable () -> Unit = {
        Surface {
            // Same arguments as lambda3, wrapped in Surface like lambda2. Here all three text
            // slots (primary, primaryLabel and overline) are long at once, so this is the case
            // where the item's handling of overflowing text meets the surface background and
            // content color. Keep these strings identical to lambda3, or the two lambdas stop
            // showing the same item.
            VolvoPrimaryListItemFiveRow(
                primary = ListItemText(
                    "Primary Text which is very long and exceeds one row",
                    "Support which is very long and also exceeds one row",
                ),
                primaryLabel = ListItemText(
                    "Primary Text which is very long and exceeds one row",
                    "Support which is very long and also exceeds one row",
                ),
                overline = "Header which is very long and also exceeds one row",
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
