/*
 * Builds the map guide screen in Jetpack Compose as a vertically scrollable ConstraintLayout that
 * holds two columns. The top column shows the map image with a close button over it, a title and a
 * legend of map pins. The content of the bottom column depends on the tutorial type and on the
 * flag from getPartnerSupported. Both values are read from viewData as Compose state, so the
 * screen recomposes when either one emits. User actions go back through orchestrator, which closes
 * the view or opens charging card management.
 */
package com.galrebex.fenritix.ui.mapguide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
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
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.Dimens
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import se.evtanor.vcc.R
import theme.AppTheme

/**
 * The guide for markets whose map shows partner stations only: the same screen, with the partner
 * pin as its only pin row.
 */
@Composable
internal fun onlyPartnerComposeView(
    orchestrator: MapGuideView,
    viewData: MapGuideContract.MapGuideViewDataReader
) = MapGuideComposeView(orchestrator, viewData, onlyPartner = true)

/**
 * Draws the full guide. onlyPartner is passed only to the pin legend, and tutorialType drives both
 * the title and the bottom column.
 */
@Composable
internal fun MapGuideComposeView(
    orchestrator: MapGuideView,
    viewData: MapGuideContract.MapGuideViewDataReader,
    onlyPartner: Boolean = false
) {
    // collectAsState starts from the current value and recomposes the whole layout each time the
    // flag changes.
    val supportsNorthAmericaRegion by viewData.getPartnerSupported().collectAsState()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // Chaining the two refs vertically sets their vertical positions. constrainToTop and
        // constrainToBottom set only width, height and horizontal centring.
        val (topViewRef, bottomViewRef) = createRefs()
        createVerticalChain(topViewRef, bottomViewRef, chainStyle = ChainStyle.Spread)
        // This is collected inside the layout lambda because the top and bottom columns both read
        // it.
        val tutorialType by viewData.getTutorialType().collectAsState()

        // The bottom padding keeps an itemSpacing gap between the pin legend and the bottom
        // column.
        Column(
            modifier = constrainToTop(topViewRef = topViewRef)
                .padding(bottom = AppTheme.dimensions.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MapStaticView(orchestrator)
            Title(tutorialType)
            MapPinInfoView(onlyPartner)
        }

        Column(
            modifier = constrainToBottom(bottomViewRef = bottomViewRef),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both guide variants show the location note. MAP_INFORMATION shows the card section
            // only when the flag is false, and otherwise leaves the bottom column empty.
            when (tutorialType) {
                MapTutorialType.MAP_GUIDE, MapTutorialType.MAP_TAB_MAP_GUIDE -> LocationPermissionInfoView()
                MapTutorialType.MAP_INFORMATION -> {
                    // The charging card section is hidden in the North America region
                    if (!supportsNorthAmericaRegion) {
                        ManageChargingCardView(orchestrator)
                    }
                }
            }
        }
    }
}

/**
 * Crops the image to a fixed height across the full width, so any part outside that box is
 * trimmed. A null contentDescription lets accessibility services skip it.
 */
@Composable
private fun MapImage() {
    Image(
        painter = painterResource(R.drawable.guide_img_3x),
        contentDescription = null,
        modifier = Modifier
            .height(dimensionResource(Dimens.map_image_height))
            .fillMaxWidth()
            .withTestTagAsResourceId("map_image"),
        contentScale = ContentScale.Crop
    )
}

/**
 * Lists the pins in a fixed order, spaced by itemSpacing. With onlyPartner false it shows three
 * rows: available, partner, occupied. With onlyPartner true it shows just the partner row.
 */
@Composable
private fun MapPinInfoView(onlyPartner: Boolean) {
    Column(
        modifier = Modifier.padding(top = AppTheme.dimensions.pinInfoTopPadding),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing)
    ) {
        if (!onlyPartner) {
            ChargingIconInfo(
                painterResource(R.drawable.ic_pin_charging),
                stringResource(R.string.fenriTix_setup_guide_available),
                "available_station"
            )
        }
        ChargingIconInfo(
            painterResource(R.drawable.ic_pin_partner_blue),
            stringResource(R.string.fenriTix_setup_guide_partner),
            "partner_station"
        )
        if (!onlyPartner) {
            ChargingIconInfo(
                painterResource(R.drawable.ic_pin_charging_occupied),
                stringResource(R.string.fenriTix_setup_guide_occupied),
                "fully_occupied_station"
            )
        }
    }
}


/**
 * Because of TopEnd alignment, the close button sits in the image's top-right corner. It is
 * emitted after the image, so it is drawn on top and receives the taps.
 */
@Composable
private fun MapStaticView(orchestrator: MapGuideView) {
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopEnd
    ) {

        MapImage()
        CloseButton(orchestrator)

    }
}


/**
 * The when is an expression over the enum, so adding a new MapTutorialType value will not compile
 * until it gets a title here. The two guide variants share one title.
 */
@Composable
fun Title(type: MapTutorialType) {
    val titleRes = when (type) {
        MapTutorialType.MAP_GUIDE , MapTutorialType.MAP_TAB_MAP_GUIDE -> R.string.fenriTix_setup_guide_title
        MapTutorialType.MAP_INFORMATION ->  R.string.fenriTix_guide_information_title
    }
    VolvoText(
        modifier = Modifier.padding(top = AppTheme.dimensions.titleTopPadding),
        text = stringResource(titleRes),
        style = AppTheme.typography.title
    )
}

/**
 * Makes the column span the parent's full width, centred, with a height that wraps its content.
 * Vertical placement comes from the chain set up by the caller.
 */
fun ConstraintLayoutScope.constrainToBottom(bottomViewRef: ConstrainedLayoutReference): Modifier {
    return Modifier.constrainAs(bottomViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.preferredWrapContent
        centerHorizontallyTo(parent)
    }
}

/**
 * Applies the same constraints as constrainToBottom, but to the top reference.
 */
fun ConstraintLayoutScope.constrainToTop(topViewRef: ConstrainedLayoutReference): Modifier {
    return Modifier.constrainAs(topViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.preferredWrapContent
        centerHorizontallyTo(parent)
    }
}

/**
 * One legend row: a pin icon followed by its label. The same description string serves as both the
 * icon's accessibility text and the visible text.
 */
@Composable
fun ChargingIconInfo(
    painter: Painter,
    description: String,
    testTag: String
) {
    // The row is at least minRowHeight tall. wrapContentHeight lets it grow when a long label
    // wraps onto more lines.
    Row(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimensions.horizontalMargin)
            .fillMaxWidth()
            .defaultMinSize(minHeight = AppTheme.dimensions.minRowHeight)
            .wrapContentHeight()
            .withTestTagAsResourceId(testTag),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painter,
            contentDescription = description,
            modifier = Modifier.wrapContentSize()
        )
        // The start padding separates the label from the icon. The end padding keeps wrapped text
        // away from the row's edge.
        VolvoText(
            modifier = Modifier.padding(
                start = AppTheme.dimensions.iconTextSpacing,
                top = AppTheme.dimensions.itemSpacing,
                end = AppTheme.dimensions.contentSpacing,
                bottom = AppTheme.dimensions.itemSpacing
            ),
            text = description,
            color = AppTheme.colors.content.subtle,
            style = AppTheme.typography.body
        )
    }
}


/**
 * A tap calls orchestrator.finishView(), and closing the screen is left to that call.
 */
@Composable
fun CloseButton(orchestrator: MapGuideView) {
    IconButton(
        onClick = { orchestrator.finishView() },
        modifier = Modifier
            .padding(top = AppTheme.dimensions.itemSpacing, end = AppTheme.dimensions.contentSpacing)
            .wrapContentSize()
            .withTestTagAsResourceId("map_close_button")
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_round_close),
            contentDescription = null
        )
    }

}


/**
 * Shows the location permission note with an info icon.
 */
@Composable
fun LocationPermissionInfoView() {
    // Padding comes before background in the chain, so sectionPadding forms a clear margin outside
    // the shaded area instead of inside it.
    Row(
        modifier = Modifier
            .padding(AppTheme.dimensions.sectionPadding)
            .background(AppTheme.colors.surface.subtle)
            .withTestTagAsResourceId("location_permission_info"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(start = AppTheme.dimensions.itemSpacing)
                .wrapContentSize(),
        )
        VolvoText(
            modifier = Modifier
                .wrapContentSize()
                .padding(AppTheme.dimensions.contentSpacing),
            text = stringResource(R.string.fenriTix_setup_guide_information),
            color = AppTheme.colors.content.subtle,
            style = AppTheme.typography.caption
        )
    }
}

/**
 * Shows the charging card section: a divider, a centred heading and a tappable accent-coloured
 * link.
 */
@Composable
fun ManageChargingCardView(orchestrator: MapGuideView) {
    Column(
        modifier = Modifier
            .padding(vertical = AppTheme.dimensions.sectionPadding)
            .wrapContentHeight()
            .fillMaxWidth()
            .withTestTagAsResourceId("manage_charging_card_view"),
        verticalArrangement = Arrangement.Top
    ) {
        // The divider is inset by horizontalMargin to line up with the legend rows above. Its
        // thickness comes from a dimension resource.
        Divider(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.horizontalMargin),
            color = AppTheme.colors.content.subtle,
            thickness = dimensionResource(Dimens.divider_height)
        )
        VolvoText(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.itemSpacing)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.fenriTix_guide_information_rfid_title),
            style = AppTheme.typography.body.emphasise(),
            textAlign = TextAlign.Center
        )
        // clickable comes after padding, so only the text itself, not its top padding, reacts to
        // taps. A tap calls openChargingCardManagement on the orchestrator.
        VolvoText(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.contentSpacing)
                .align(Alignment.CenterHorizontally)
                .withTestTagAsResourceId("manage_your_charging_card_text")
                .clickable { orchestrator.openChargingCardManagement() },
            text = stringResource(R.string.fenriTix_guide_information_rfid_btn),
            color = AppTheme.colors.content.accent,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }

}
