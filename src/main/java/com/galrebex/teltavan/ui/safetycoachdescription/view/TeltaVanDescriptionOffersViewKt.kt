/*
 * Renders a list of offers as a header, a spacer and a padded column with one card per offer. Each
 * card stacks a full-width image, a title and a description, all taken from resource ids on the
 * offer. TeltaVanDescriptionOffersView is the entry point, and it calls the private OfferView once
 * for each item.
 */
package com.galrebex.teltavan.ui.safetycoachdescription.view

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.teltavan.ui2.TeltaVanOffer
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage

@Composable
private fun OfferView(offer: TeltaVanOffer) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image fills the width and scales to it, so its height follows the picture's aspect
        // ratio and is not fixed.
        VolvoImage(
            modifier = Modifier.fillMaxWidth(),
            source = Source.Local(painterResource(offer.imageId)),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
        )

        // Medium spacing separates the image from the text, but the title and description have no
        // spacer between them and sit directly stacked.
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))

        volvoText(
            text = stringResource(offer.titleId),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title,
        )

        volvoText(
            text = stringResource(offer.descriptionId),
            color = VolvoTheme.colors.text.secondary,
            style = VolvoTheme.typography.body,
        )
    }
}

/**
 * Emits the header, spacer and column as siblings without wrapping them, so how they are laid out
 * depends on the caller's parent container.
 */
@Composable
internal fun TeltaVanDescriptionOffersView(
    offers: List<TeltaVanOffer>,
) {
    VolvoListHeader(
        headerText = stringResource(StringResourceIds.pdp_usp_title),
        showDivider = false,
    )

    Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))

    // spacedBy adds small gaps only between offers, not before the first or after the last one.
    Column(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(space = VolvoTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        // Offers render in list order. With an empty list the column is empty, but the header and
        // spacer above it still show.
        offers.forEach { offer ->
            OfferView(offer = offer)
        }
    }
}
