/*
 * Renders one intro page from an IntroScreenItem as a cropped header image, a title, a description
 * and an optional subtitle with its own sub-description, stacked in a Column inside a scrollable
 * ConstraintLayout. Every string and image comes from ids or text on the item. HeaderImageView
 * draws the image, and constrainToTopView positions the Column. Each piece gets a test tag so UI
 * tests can find it by resource id.
 */
package com.galrebex.fenritix.ui.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import headers.VolvoSectionHeader
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
fun IntroScreenItemComposeView(item: IntroScreenItem) {
    // fillMaxSize makes the layout claim the whole page, and verticalScroll lets pages whose text
    // runs taller than the screen scroll instead of being clipped.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        val (topViewRef, bottomViewRef) = createRefs()
        // A packed chain keeps the chained references adjacent, with no spread space between them.
        createVerticalChain(topViewRef, bottomViewRef, chainStyle = ChainStyle.Packed)

        Column(modifier = constrainToTopView(topViewRef)) {
            HeaderImageView(item.headerDrawableRes)

            // titleStringRes is always resolved, so every item needs a valid title id.
            val title = stringResource(item.titleStringRes)
            // The header gets the fixed tag title_view and then the per-page pageAccessibilityId,
            // chained in that order.
            VolvoSectionHeader(
                Modifier
                    .withTestTagAsResourceId("title_view")
                    .padding(
                        top = VolvoTheme.spacing.contentSpacing,
                        bottom = VolvoTheme.spacing.sectionBottomSpacing
                    )
                    .withTestTagAsResourceId(item.pageAccessibilityId),
                title,
            )

            // A non-blank description text takes precedence over the description resource
            val description = if (item.descriptionStringText.isNotBlank()) {
                item.descriptionStringText
            } else {
                // The description resource is read only when the text is blank, so descriptionStringRes
                // must be a valid string id in that case.
                stringResource(item.descriptionStringRes)
            }
            VolvoText(
                Modifier
                    .withTestTagAsResourceId("description_view")
                    .padding(horizontal = VolvoTheme.spacing.contentSpacing),
                description
            )

            // -1 marks an absent resource, and both ids must be set for the block to appear. For
            // example, subtitle 5 with sub-description -1 shows neither text.
            if (item.subtitleStringRes != -1 && item.subDescriptionStringRes != -1) {
                val subtitle = stringResource(item.subtitleStringRes)
                TitleText(
                    modifier = Modifier
                        .withTestTagAsResourceId("subtitle_view")
                        .padding(
                            top = VolvoTheme.spacing.contentSpacing,
                            bottom = VolvoTheme.spacing.sectionBottomSpacing
                        ),
                    text = subtitle
                )
                val subDescription = stringResource(item.subDescriptionStringRes)
                VolvoText(
                    Modifier
                        .withTestTagAsResourceId("sub_description_view")
                        .padding(horizontal = VolvoTheme.spacing.contentSpacing),
                    subDescription
                )
            }
        }
    }
}

@Composable
private fun HeaderImageView(imageRes: Int) {
    // Height comes from a dimension resource and width fills the Column, so ContentScale.Crop
    // scales the image to cover that box and trims whatever overflows.
    val headerModifier: Modifier = Modifier
        .height(dimensionResource(app.resources.R.dimen.intro_image_height))
        .fillMaxWidth()
        .withTestTagAsResourceId("header_view")

    // The null content description leaves the image without a spoken label for accessibility
    // services.
    Image(
        painterResource(imageRes),
        null,
        headerModifier,
        contentScale = ContentScale.Crop
    )
}

/**
 * fillToConstraints sizes the Column to the span between its horizontal anchors, here the parent's
 * edges, and preferredWrapContent lets its height follow its content.
 */
private fun ConstraintLayoutScope.constrainToTopView(topViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(topViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.preferredWrapContent
        centerHorizontallyTo(parent)
    }
