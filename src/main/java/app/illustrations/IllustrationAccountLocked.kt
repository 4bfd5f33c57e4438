/*
 * Pairs the light and dark account-locked vectors in one cached ThemedAsset; building it reads
 * both properties, which forces both underlying lazy vectors to build.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

private val accountLockedLazy = lazy { build() }

private fun build(): ThemedAsset =
    ThemedAsset(
        lightAsset = IconAssets.Illustrations192AllUncategorisedAccountLockedLight,
        darkAsset = IconAssets.Illustrations192AllUncategorisedAccountLockedDark,
    )

public val IconAssets.Illustrations192AllUncategorisedAccountLocked: ThemedAsset
    get() = accountLockedLazy.value
