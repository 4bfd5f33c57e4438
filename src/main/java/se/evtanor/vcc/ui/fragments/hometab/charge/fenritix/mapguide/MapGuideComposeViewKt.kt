/*
 * Draws a full-screen map tutorial whose content depends on a tutorial type read from the view
 * data. MapGuideComposeView collects that type as state and stacks, from the top down, a header
 * map image with a close button, a title, two pin legends and a brand label. It pins a confirm
 * button to the bottom and places one type-specific panel directly above that button. The private
 * constraint helpers attach each piece to the refs created in the layout, and the color helpers
 * resolve theme colors. Taps on close, confirm and the card-management link are passed to the
 * orchestrator.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.mapguide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.galrebex.uicompose.button.PrimaryButton
import theme.AppTheme
import com.galrebex.uicompose.theme.ChipBackground
import com.galrebex.uicompose.theme.ChipContent
import com.galrebex.uicompose.theme.DividerLine
import com.galrebex.uicompose.theme.InfoBackground
import com.galrebex.uicompose.theme.InfoText
import com.galrebex.uicompose.theme.LinkText
import com.galrebex.uicompose.theme.ThemeColors
import app.theme.emphasized

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.data.model.MapTutorialType

/**
 * Entry composable for the screen. It recomposes whenever the collected tutorial type changes,
 * swapping both the title text and the panel shown above the confirm button.
 */
@Composable
fun MapGuideComposeView(orchestrator: MapGuideOrchestrator, viewData: MapGuideContract.ViewData) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // Seven refs are created on every composition, but only one of locationPermissionRef or
        // manageChargingRef is bound by constrainAs, depending on the tutorial type. The other
        // stays unused.
        val (mapStaticRef, titleRef, mapPinInfoRef, ionityRef, locationPermissionRef, manageChargingRef, gotItRef) =
            createRefs()
        // collectAsState subscribes to the flow held in viewData and yields its current value. A
        // new tutorial type triggers recomposition of this whole layout.
        val tutorialType by viewData.tutorialTypeLiveData.collectAsState()

        MapStaticView(modifier = mapStaticViewConstraintModifier(this, mapStaticRef), orchestrator = orchestrator)

        // For example, MAP_GUIDE resolves to the setup guide title and MAP_INFORMATION resolves to
        // the information title. The two texts share the same slot under the map.
        val title = when (tutorialType) {
            MapTutorialType.MAP_GUIDE -> stringResource(R.string.fenriTix_setup_guide_title)

            MapTutorialType.MAP_INFORMATION -> stringResource(R.string.fenriTix_guide_information_title)
        }

        MapGuideTitleView(
            modifier = titleViewConstraintModifier(this, titleRef, mapStaticRef),
            title = title
        )

        MapPinInfoView(modifier = mapPinInfoViewConstraintModifier(this, mapPinInfoRef, titleRef))

        IonityLabelView(modifier = ionityLabelViewConstraintModifier(this, ionityRef, mapPinInfoRef))

        // The tutorial type picks the panel above the confirm button. MAP_GUIDE shows the location
        // permission note, and MAP_INFORMATION shows the charging card link.
        when (tutorialType) {
            MapTutorialType.MAP_GUIDE -> LocationPermissionInfoView(
                modifier = locationPermissionInfoViewConstraintModifier(this, locationPermissionRef, gotItRef)
            )
            MapTutorialType.MAP_INFORMATION -> ManageChargingCardView(
                modifier = manageChargingCardViewConstraintModifier(this, manageChargingRef, gotItRef),
                orchestrator
            )

            else -> {}
        }

        // The confirm button is constrained to the parent bottom. Both optional panels link their
        // bottom to this button's top, so they move up when the button or its padding grows.
        GotItButtonView(modifier = gotItButtonViewConstraintModifier(this, gotItRef), orchestrator)
    }
}

@Composable
private fun MapStaticView(modifier: Modifier, orchestrator: MapGuideOrchestrator) {
    // TopEnd alignment places the close button in the top-right corner over the image. Box draws
    // MapImage first, so the button stays visible on top.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopEnd
    ) {
        MapImage()
        CloseButton(orchestrator)
    }
}

@Composable
private fun MapImage() {
    // The height comes from a dimension resource and the width fills the parent. Crop scales the
    // image to cover that box and cuts off whatever overflows.
    Image(
        painter = painterResource(R.drawable.guide_img_3x),
        contentDescription = null,
        modifier = Modifier
            .height(dimensionResource(id = R.dimen.map_image_height))
            .fillMaxWidth()
            .testTag("map_image"),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun MapGuideTitleView(
    modifier: Modifier, title: String
) {
    // The text receives a fillToConstraints width from its ref, so centered alignment is measured
    // across the full screen width.
    Text(
        text = title,
        modifier = modifier
            .padding(
                top = AppTheme.spacing.small, bottom = AppTheme.spacing.small
            ),
        style = AppTheme.typography.headline,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun MapPinInfoView(modifier: Modifier) {
    // The two legend rows below are spaced by the tiny spacing value and share the same row
    // layout, each with its own icon, label and test tag.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.tiny)
    ) {
        ChargingIconInfo(
            painter = painterResource(R.drawable.ic_pin_charging),
            description = stringResource(R.string.fenriTix_setup_guide_available),
            testTag = "available_station"
        )
        ChargingIconInfo(
            painter = painterResource(R.drawable.ic_pin_charging_occupied),
            description = stringResource(R.string.fenriTix_setup_guide_occupied),
            testTag = "fully_occupied_station"
        )
    }
}

@Composable
private fun CloseButton(orchestrator: MapGuideOrchestrator) {
    // wrapContentSize keeps the touch target at the icon button's own size inside the top-right
    // corner of the map box.
    IconButton(
        modifier = Modifier
            .padding(
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.extraSmall
            )
            .wrapContentSize()
            .testTag("map_close_button"),
        onClick = {
            orchestrator.closeMapGuide()
        },
    ) {
        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
private fun ChargingIconInfo(painter: Painter, description: String, testTag: String) {
    // Gutter padding on both sides keeps the legend rows aligned with the divider in the charging
    // card panel, which uses the same horizontal gutter.
    Row(
        modifier = Modifier
            .padding(
                start = AppTheme.spacing.gutter,
                end = AppTheme.spacing.gutter
            )
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag(testTag)
    ) {
        // Only the height is fixed to iconSize. wrapContentWidth lets the painter's aspect ratio
        // decide the width.
        Image(
            modifier = Modifier
                .height(AppTheme.spacing.iconSize)
                .wrapContentWidth()
                .align(Alignment.CenterVertically),
            painter = painter,
            contentDescription = description,
        )
        // The label reuses the same description string that is passed as the icon's
        // contentDescription.
        Text(
            modifier = Modifier.padding(
                start = AppTheme.spacing.small,
                top = AppTheme.spacing.medium,
                end = AppTheme.spacing.extraSmall,
                bottom = AppTheme.spacing.medium
            ),
            text = description,
            style = AppTheme.typography.body,
            textAlign = TextAlign.Start,
        )
    }
}

@Composable
private fun IonityLabelView(modifier: Modifier) {
    // testTag comes before padding, so the tagged node covers the padded area as well as the text.
    Box(
        modifier = modifier
            .testTag("ionity_label")
            .padding(
                start = AppTheme.spacing.iconSize,
                top = AppTheme.spacing.large,
                end = AppTheme.spacing.iconSize
            )
    ) {
        // The id links the inline chip to the placeholder appended in the brand text
        Text(
            text = buildIonityBrandText("IonityStarAndTextViewImg"),
            modifier = Modifier.wrapContentSize(),
            inlineContent = mapOf(
                Pair(
                    "IonityStarAndTextViewImg",
                    InlineTextContent(
                        Placeholder(
                            width = 94.sp,
                            height = 28.sp,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // it is the alternate text given to appendInlineContent, which is the
                        // brand string, so the chip shows that string next to the star icon. The
                        // 94 by 28 sp placeholder reserves the chip's space in the text line, and
                        // because it is in sp it scales with the font size.
                        CustomImageAndTextChip(
                            text = it,
                            imageId = painterResource(id = R.drawable.ic_ionity_star),
                            modifier = Modifier
                        )
                    })
            ),
            style = AppTheme.typography.body
        )

    }
}

/**
 * Builds one paragraph with the chip inlined mid-sentence. The brand parameter must equal the key
 * used in the inlineContent map, or the placeholder has no content to render.
 */
@Composable
private fun buildIonityBrandText(
    brand: String
): AnnotatedString {
    return buildAnnotatedString {
        // The append order sets the reading order: description text, then the inline chip, then
        // the continuation text.
        append(stringResource(R.string.fenriTix_setup_guide_desc))
        appendInlineContent(brand, stringResource(R.string.fenriTix_brand_ionity))
        append(stringResource(R.string.fenriTix_setup_guide_desc_cont))
    }
}

@Composable
private fun LocationPermissionInfoView(
    modifier: Modifier
) {
    // Padding is applied before background, so the info color fills only the inner area and the
    // outer padding stays transparent.
    Row(
        modifier = modifier
            .padding(
                start = AppTheme.spacing.large,
                top = AppTheme.spacing.extraLarge,
                end = AppTheme.spacing.large,
                bottom = AppTheme.spacing.medium
            )
            .testTag("location_permission_info")
            .background(
                color = locationPermissionBackgroundColor(AppTheme.colors),
            )
    ) {
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.spacing.extraSmall,
                    vertical = AppTheme.spacing.small
                )
                .wrapContentSize(),
        )
        // letterSpacing is reset to 0 sp on a copy of the caption style, so the shared typography
        // is unchanged.
        Text(
            text = stringResource(R.string.fenriTix_setup_guide_information),
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.CenterVertically),
            style = AppTheme.typography.caption
                .copy(color = locationPermissionTextColor(AppTheme.colors), letterSpacing = 0.sp)
        )
    }
}

@Composable
private fun ManageChargingCardView(modifier: Modifier, orchestrator: MapGuideOrchestrator) {
    // The test tag is added on top of the modifier that carries this panel's constraints, which
    // keeps the panel's placement intact.
    Column(
        modifier = modifier.testTag("manage_charging_card_view")
    ) {
        // The divider uses the same gutter inset as the legend rows and takes its thickness from a
        // dimension resource.
        Divider(
            modifier = Modifier.padding(
                horizontal = AppTheme.spacing.gutter
            ),
            color = dividerColor(AppTheme.colors),
            thickness = dimensionResource(id = R.dimen.divider_height),
        )

        Text(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.inset,
                    top = AppTheme.spacing.medium
                ),
            text = stringResource(R.string.fenriTix_guide_information_rfid_title),
            style = AppTheme.typography.body,
            textAlign = TextAlign.Center
        )
        // clickable comes after padding, so only the text bounds react to taps and the padded area
        // around them does not.
        Text(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.inset,
                    top = AppTheme.spacing.small,
                    bottom = AppTheme.spacing.medium
                )
                .testTag("manage_your_charging_card_text")
                .clickable(onClick = {
                    orchestrator.openChargingCardManagement()
                }),
            text = stringResource(R.string.fenriTix_guide_information_rfid_btn),
            color = manageChargingCardTextColor(AppTheme.colors),
            style = AppTheme.typography.body.copy(
                fontWeight = FontWeight.Bold
            ),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun GotItButtonView(modifier: Modifier, orchestrator: MapGuideOrchestrator) {
    // The test tag is chained after the padding on the constrained modifier. The tap handler calls
    // orchestrator.gotItClicked.
    PrimaryButton(
        modifier = modifier
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.extraLarge,
                end = AppTheme.spacing.medium,
                bottom = AppTheme.spacing.extraLarge
            )
            .testTag("got_it_button"),
        buttonText = stringResource(R.string.fenriTix_btn_gotit),
        onClickCallback = {
            orchestrator.gotItClicked()
        },
    )
}

@Composable
private fun CustomImageAndTextChip(text: String, imageId: Painter, modifier: Modifier) {
    // The container and content colors come from the chip helpers, and the corner radius comes
    // from a dimension resource. The Surface is drawn inside the inline placeholder sized in
    // IonityLabelView.
    Surface(
        modifier = modifier,
        color = chipContainerColor(AppTheme.colors),
        contentColor = chipContentColor(AppTheme.colors),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.ionity_chip_corner_size))
    ) {
        Row {
            // The image has a larger start padding than its other sides so the icon sits clear of
            // the rounded left edge.
            Image(
                painter = imageId,
                modifier = Modifier.padding(
                    start = AppTheme.spacing.extraSmall,
                    top = AppTheme.spacing.tiny,
                    end = AppTheme.spacing.tiny,
                    bottom = AppTheme.spacing.tiny
                ),
                contentDescription = null,
            )
            // The label is centered vertically against the icon, and the caption style is passed
            // through emphasized.
            Text(
                text = text,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        end = AppTheme.spacing.extraSmall,
                    ),
                style = emphasized(AppTheme.typography.caption),
            )
        }
    }
}

/**
 * constrainAs is a member of ConstraintLayoutScope, so these non-composable helpers take the scope
 * and run inside with(scope). The button is centered horizontally by linking both start and end to
 * the parent.
 */
private fun gotItButtonViewConstraintModifier(scope: ConstraintLayoutScope, ref: ConstrainedLayoutReference): Modifier {
    return with(scope) {
        Modifier.constrainAs(ref) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * The label is placed directly under the pin legend, and fillToConstraints stretches it between
 * the parent's start and end edges.
 */
private fun ionityLabelViewConstraintModifier(
    scope: ConstraintLayoutScope, ref: ConstrainedLayoutReference, mapPinInfoViewRef: ConstrainedLayoutReference
): Modifier {
    return with(scope) {
        Modifier.constrainAs(ref) {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            top.linkTo(mapPinInfoViewRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * The panel is anchored from below to the confirm button's top rather than to the content above.
 * Any free space therefore falls between the brand label and this note.
 */
private fun locationPermissionInfoViewConstraintModifier(
    scope: ConstraintLayoutScope, ref: ConstrainedLayoutReference, gotItBtnViewRef: ConstrainedLayoutReference
): Modifier {
    return with(scope) {
        Modifier.constrainAs(ref) {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            bottom.linkTo(gotItBtnViewRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * This uses the same bottom anchoring as the location note, so either panel occupies the same slot
 * above the confirm button.
 */
private fun manageChargingCardViewConstraintModifier(
    scope: ConstraintLayoutScope, ref: ConstrainedLayoutReference, gotItBtnViewRef: ConstrainedLayoutReference
): Modifier {
    return with(scope) {
        Modifier.constrainAs(ref) {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            bottom.linkTo(gotItBtnViewRef.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * The legend is chained under the title, which is itself chained under the map. Taller content
 * above pushes the legend down.
 */
private fun mapPinInfoViewConstraintModifier(
    scope: ConstraintLayoutScope, ref: ConstrainedLayoutReference, titleViewRef: ConstrainedLayoutReference
): Modifier {
    return with(scope) {
        Modifier.constrainAs(ref) {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            top.linkTo(titleViewRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * This is the top of the chain: the map box is pinned to the parent top and spans the full width.
 */
private fun mapStaticViewConstraintModifier(scope: ConstraintLayoutScope, ref: ConstrainedLayoutReference): Modifier {
    return with(scope) {
        Modifier.constrainAs(ref) {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * The title is linked to the map box's bottom edge, so the close button overlay does not affect
 * where the title starts.
 */
private fun titleViewConstraintModifier(
    scope: ConstraintLayoutScope, ref: ConstrainedLayoutReference, mapImgViewRef: ConstrainedLayoutReference
): Modifier {
    return with(scope) {
        Modifier.constrainAs(ref) {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            top.linkTo(mapImgViewRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}

/**
 * The color helpers below all take the current ThemeColors from AppTheme.colors at the call site
 * and return the color used for one element of this screen.
 */
@Composable
private fun dividerColor(colors: ThemeColors): Color {
    return if (colors.isLight) {
        DividerLine
    } else DividerLine
}

@Composable
private fun chipContainerColor(colors: ThemeColors): Color {
    return if (colors.isLight) {
        ChipBackground
    } else ChipBackground
}

@Composable
private fun chipContentColor(colors: ThemeColors): Color {
    return if (colors.isLight) {
        ChipContent
    } else ChipContent
}

@Composable
private fun locationPermissionBackgroundColor(colors: ThemeColors): Color {
    return if (colors.isLight) {
        InfoBackground
    } else InfoBackground
}

@Composable
private fun locationPermissionTextColor(colors: ThemeColors): Color {
    return if (colors.isLight) {
        InfoText
    } else InfoText
}

@Composable
private fun manageChargingCardTextColor(colors: ThemeColors): Color {
    return if (colors.isLight) {
        LinkText
    } else LinkText
}
