/*
 * Pairs UncategorisedPaymentErrorLightIllustration for light theme with the dark asset from
 * IconAssets.getPaymentErrorDarkIllustration in one ThemedAsset, built on first request and
 * reused.
 */
package app.illustrations

import app.ui.assets.IconAssets
import app.ui.assets.ThemedAsset

public object PaymentErrorIllustrationSet {
    private val illustration: ThemedAsset by lazy { buildIllustration() }

    public fun getIllustration(iconAssets: IconAssets): ThemedAsset =
        illustration

    private fun buildIllustration() = ThemedAsset(
        lightAsset = UncategorisedPaymentErrorLightIllustration
            .getIllustration(IconAssets),
        darkAsset = IconAssets.getPaymentErrorDarkIllustration()
    )
}
