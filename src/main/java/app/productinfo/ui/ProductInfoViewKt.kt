/*
 * Renders the order summary: a "your order" header above a row holding the product image and the
 * product name. The image URL is chosen from the asset URLs for the current light or dark system
 * theme and wrapped as a remote source with error content. A missing asset set or a missing themed
 * URL yields a null source, and ProductImage then draws the bundled default drawable instead. In
 * inspection mode, as in previews, the fallback is always used and no remote source is built.
 */
package app.productinfo.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.DrawableIds as DrawableResourceIds
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import headers.VolvoHeader
import payment.ui2.AssetUrlsUi
import app.ui.theme.VolvoTheme

@Composable
public fun ProductImage(
    productImageLocation: Source?,
) {
    // A null source falls through the elvis to the default image rather than leaving an empty
    // slot.
    productImageLocation?.let {
        // The size applies before the end padding, so the padding sits inside the 80dp box. The
        // visible image is 80dp minus contentSpacing wide, cropped to fill.
        VolvoImage(
            source = it,
            modifier = Modifier
                .size(80.dp)
                .padding(end = VolvoTheme.spacing.contentSpacing),
            contentScale = ContentScale.Crop,
        )
    } ?: ProductImageFallback()
}

@Composable
internal fun ProductImageFallback() {
    // Passes a non-null local source, so ProductImage takes the let branch and the mutual call
    // stops after one step.
    ProductImage(
        productImageLocation =
        Source.Local(painterResource(DrawableResourceIds.product_default_asset)),
    )
}

@Composable
public fun ProductInfoView(
    productName: String,
    productImageAssetUrls: AssetUrlsUi?,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        VolvoHeader(
            modifier =
            Modifier
                .padding(bottom = VolvoTheme.spacing.contentSpacing)
                .padding(horizontal = VolvoTheme.spacing.contentPadding),
            header = stringResource(StringResourceIds.meldaVio_your_order),
        )

        Row(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Inspection mode skips remote loading entirely and always shows the default asset.
            if (LocalInspectionMode.current) {
                ProductImageFallback()
            } else {

                // Null when either the asset URLs are absent or no URL exists for the current
                // theme. Both cases lead to the fallback image.
                val productImageUrl = productImageAssetUrls
                    ?.forTheme(isSystemInDarkTheme())

                Box(contentAlignment = Alignment.Center) {
                    ProductImage(
                        productImageLocation = productImageUrl
                            ?.let { url ->
                                Source.Remote(
                                    url = url,
                                    error = ProductInfoComposableSingletons.errorContent,
                                )
                            },
                    )
                }
            }
            // Sits after the image in the same row and is vertically centred against it.
            volvoText(text = productName)
        }
    }
}
