/*
 * Pairs two assets from IconAssets, serverDownIcon for light theme and
 * Illustrations192AllUncategorisedServerDownDark for dark, in one ThemedAsset built on first
 * request and then reused.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

public object UncategorisedServerDownIllustrationSet {
    private val illustration: ThemedAsset by lazy { buildIllustration() }

    public fun getIllustration(iconAssets: IconAssets): ThemedAsset =
        illustration

    private fun buildIllustration() = ThemedAsset(
        lightAsset = IconAssets.serverDownIcon,
        darkAsset = IconAssets.Illustrations192AllUncategorisedServerDownDark
    )
}
