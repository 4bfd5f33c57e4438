/*
 * Renders shop product cards as top-image VolvoImageCards, with a title, a message and a click
 * that reports the card's id through onProductClick. One overload builds the card from drawable
 * and string resource IDs, and the other from a nullable image URL and ready-made strings. Both
 * pass their image through ProductImage, which draws the given source or, when there is none, the
 * default product asset from ProductImageFallback.
 */
package com.galrebex.subscriptions.ui.smartcomponents.shop.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.volvoappui.DrawableIds as IconResources
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * Draws the given source, or the fallback when the source is null; in both cases the title is used
 * as the content description.
 */
@Composable
private fun ProductImage(source: ImageSource?, title: String?) {
    // A null source only comes from the URL overload when imageUrl is null.
    if (source != null)
        VolvoImageContainer(
            imageContainerRatioType = ImageContainerRatioType.Short,
            source = source,
            contentDescription = title,
        )
    else
        ProductImageFallback(title)
}

/**
 * Uses the same Short ratio as the real image, so a card keeps its shape whether or not a product
 * image exists.
 */
@Composable
private fun ProductImageFallback(title: String?) {
    VolvoImageContainer(
        imageContainerRatioType = ImageContainerRatioType.Short,
        source =
            ImageSource.Local(
                painter = painterResource(id = IconResources.product_default_asset)
            ),
        contentDescription = title,
    )
}

/**
 * The strings are resolved during composition, and the image description adds " image" to the
 * title, so a title of "Wipers" gives "Wipers image".
 */
@Suppress("LongParameterList")
@Composable
fun MeldaVioListItemViewCard(
    id: String,
    @DrawableRes imageRes: Int,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    onProductClick: (String) -> Unit
){
    // Every card from this overload gets the same test tag, taken from the meldaVio_learn_more
    // string, so tags do not tell cards apart. The image source here is never null, so the
    // fallback is not used.
    VolvoImageCard(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.space.space16)
            .withTestTagAsResourceId(
                id = stringResource(id = StringResourceIds.meldaVio_learn_more)
            ),

        imageCardType = VolvoImageCardType.Top,
        title = stringResource(id = titleRes),
        message = stringResource(id = subtitleRes),
        image = {
            ProductImage(
                source =  ImageSource.Local(painterResource(id = imageRes)),
                title = "${stringResource(titleRes)} image"
            )
        },
        onClick = {
            onProductClick(id)
        },
    )
}

/**
 * The caller supplies the test tag, so cards built with this overload can be told apart in tests.
 */
@Suppress("LongParameterList")
@Composable
fun MeldaVioListItemViewCard(
    id: String,
    imageUrl: String?,
    title: String,
    subtitle: String,
    testTag: String,
    onProductClick: (String) -> Unit
) {
    // The subtitle is shown as given, since callers pass text that is already formatted.
    VolvoImageCard(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.space.space16)
            .withTestTagAsResourceId(id = testTag),
        imageCardType = VolvoImageCardType.Top,
        title = title,
        message = subtitle,
        image = {
            ProductImage(
                imageUrl?.let {
                    // The error slot reuses the fallback, so a failed download shows the same
                    // default picture as a null URL.
                    ImageSource.Remote(
                        url = imageUrl,
                        error = {
                            ProductImageFallback(
                                title = "$title image"
                            )
                        }
                    )
                },
                title = "$title image"
            )
        },
        onClick = { onProductClick(id) },
    )
}
