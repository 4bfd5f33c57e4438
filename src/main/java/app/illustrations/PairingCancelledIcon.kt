/*
 * Wraps two IconAssets members into one ThemedAsset, created lazily on first read; the getter
 * ignores its receiver and always returns that cached instance.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

val pairingCancelledIcon: ThemedAsset by lazy { buildPairingCancelledIcon() }

fun buildPairingCancelledIcon() = ThemedAsset(
        lightAsset = IconAssets.Illustrations192AllUncategorisedPairingCancelledUnknownLight,
        darkAsset = IconAssets.Illustrations192AllUncategorisedPairingCancelledUnknownDark,
    )


fun IconAssets.getPairingCancelledIcon(): ThemedAsset = pairingCancelledIcon
