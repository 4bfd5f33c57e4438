/*
 * Renders one page of the charging station guide as a vertically scrollable screen: a cropped
 * header image, a title, a description with up to two optional images and an optional closing
 * paragraph, then a primary button. The page index and the page list come from flows in the view
 * data and are collected as Compose state, so each change recomposes the page. The button does not
 * change the page itself; it passes the current index and the page count to the ChargingGuideView.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.theme.DlsColors
import app.theme.DlsSpacing
import app.theme.DlsTheme
import app.theme.toTitleStyle
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import app.ui.theme.VolvoTheme
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton

/**
 * Builds one guide page from a ChargingGuideItem, reading its resource ids for the content and the
 * view data's flows for paging.
 */
@Composable
fun ChargingStationGuideItemComposeView(
    orchestrator: ChargingGuideView,
    viewData: ChargingStationGuideContract.ChargingStationViewData,
    item: ChargingGuideItem
) {
    // collectAsState recomposes this page whenever the flow emits, so the click handler below
    // captures the index from the latest composition.
    val currentPage by viewData.indexFlow.collectAsState()
    // Only the list's size is used, as the page count; a list of 4 pages passes 4 to the button.
    val totalItems by viewData.pagesFlow.collectAsState()
    // The remembered state keeps the scroll offset across recompositions, such as when the page
    // index changes.
    val rememberedScrollState = rememberScrollState()
    // fillMaxSize together with verticalScroll lets the content grow taller than the screen and
    // scroll instead of being cut off.
    ConstraintLayout(
        content = {
            val (introImageView: ConstrainedLayoutReference, bottomButton: ConstrainedLayoutReference) =
                createRefs()
            createVerticalChain(introImageView, bottomButton, chainStyle = ChainStyle.Packed)
            Column(
                modifier = constrainTopView(introImageView),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The call order sets the vertical order of the header, the title and the
                // description inside the column.
                HeaderImageView(item.headerImageDrawableRes)
                TitleView(item.titleStringRes)
                DescriptionView(item)
            }
            BottomButtonView(
                constrainButtonView(bottomButton),
                item.buttonStringRes,
                orchestrator,
                currentPage,
                totalItems.size,
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberedScrollState)
    )
}

@Composable
private fun TitleView(@StringRes stringResView: Int) {
    TitleText(
        text = stringResource(id = stringResView),
        modifier = Modifier.withTestTagAsResourceId("title_view")
    )
    volvoText(
        text = stringResource(id = stringResView),
        modifier = Modifier
            .padding(start = DlsSpacing.space24, top = DlsSpacing.space24, end = DlsSpacing.space24)
            .withTestTagAsResourceId("title_view"),
        textStyle = VolvoTheme.typography.title.toTitleStyle(),
        textAlign = TextAlign.Start
    )
}

@Composable
private fun BottomButtonView(
    modifier: Modifier,
    @StringRes stringResBottomButton: Int,
    view: ChargingGuideView,
    currentPage: Int,
    pageSize: Int
) {
    // The click lambda reads currentPage and pageSize as they were at the last composition, so the
    // view receives them exactly as shown on screen.
    volvoPrimaryButton(
        text = stringResource(id = stringResBottomButton),
        modifier = modifier.withTestTagAsResourceId("next_button"),
        onClick = {
            view.onPageChanged(currentPage, pageSize)
        }
    )
}

/**
 * The description text color is defined as the theme's primary foreground color; the getter is
 * composable because DlsTheme colors are read during composition.
 */
private val DlsColors.descriptionTextColor: Color
    @Composable get() = foreground.primary

@Composable
private fun DescriptionView(item: ChargingGuideItem) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        volvoText(
            text = stringResource(id = item.descriptionTopStringRes),
            textColor = DlsTheme.colors.descriptionTextColor,
            modifier = Modifier
                .padding(start = DlsSpacing.space24, top = DlsSpacing.space24, end = DlsSpacing.space24)
                .withTestTagAsResourceId("description_view"),
            textStyle = VolvoTheme.typography.body,
            textAlign = TextAlign.Start
        )
        // The row keeps its side and vertical padding even when both images are null, so at least
        // 48 of vertical space (24 top plus 24 bottom) remains between the texts.
        Row(
            modifier = Modifier.padding(
                start = DlsSpacing.sideSpacing,
                top = DlsSpacing.space24,
                end = DlsSpacing.sideSpacing,
                bottom = DlsSpacing.space24
            ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // Inside apply, this is the non-null drawable id, so the image is skipped when the id
            // is null.
            item.descriptionImageOneDrawableRes?.apply {
                Image(
                    painter = painterResource(id = this),
                    contentDescription = "Ota completed stars",
                    modifier = Modifier.padding(end = VolvoTheme.spacing.itemSpacing)
                )
            }
            // End padding on the first image and start padding on the second give a gap of twice
            // itemSpacing when both are shown; a lone image keeps only its own one-sided inset.
            item.descriptionImageTwoDrawableRes?.apply {
                Image(
                    painter = painterResource(id = this),
                    contentDescription = "Ota completed stars",
                    modifier = Modifier.padding(start = VolvoTheme.spacing.itemSpacing)
                )
            }
        }
        // The closing paragraph has no top padding because the row above already ends with 24 of
        // bottom padding.
        item.descriptionBottomStringRes?.apply{
            volvoText(
                text = stringResource(id = item.descriptionBottomStringRes),
                textColor = DlsTheme.colors.descriptionTextColor,
                modifier = Modifier
                    .padding(start = DlsSpacing.space24, end = DlsSpacing.space24)
                    .withTestTagAsResourceId("description_view"),
                textStyle = VolvoTheme.typography.body,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Composable
private fun HeaderImageView(@DrawableRes headerImageDrawableRes: Int) {
    // The box fixes the height from the intro_image_height dimension, and clipToBounds stops the
    // cropped image from drawing outside it.
    Box(
        modifier = Modifier
            .height(dimensionResource(id = app.resources.R.dimen.intro_image_height))
            .clipToBounds()
            .fillMaxWidth()
    ) {
        // ContentScale.Crop scales the image until it covers the full width and height, then cuts
        // off whatever overflows.
        Image(
            painter = painterResource(id = headerImageDrawableRes),
            contentDescription = null,
            modifier = Modifier
                .height(dimensionResource(id = app.resources.R.dimen.intro_image_height))
                .fillMaxWidth()
                .withTestTagAsResourceId("header_view"),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * fillToConstraints together with centering on the parent stretches the button to the parent's
 * width, and preferredWrapContent sizes its height to its content while still respecting
 * constraints.
 */
private fun ConstraintLayoutScope.constrainButtonView(buttonViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(buttonViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.preferredWrapContent
        centerHorizontallyTo(parent)
    }

/**
 * Uses the same constraints as the button, so the column spans the parent's width and wraps its
 * content's height.
 */
private fun ConstraintLayoutScope.constrainTopView(topViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(topViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.preferredWrapContent
        centerHorizontallyTo(parent)
    }
