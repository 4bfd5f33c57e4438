/*
 * Renders a consent screen: a scrolling column with a title, a description, two bullet points and
 * an underlined learn-more link, above an approve button pinned to the bottom, with a gradient
 * strip fading the column out just above that button. ConsentComposeView turns a
 * ConsentOrchestrator into the two callbacks that ConsentContent takes, so the layout holds no
 * state of its own beyond its scroll position. Approving goes to onConsentApproved and tapping the
 * link goes to onLearnMoreClicked.
 */
package com.galrebex.service.booking.ui.views.consent.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import bodytext.BodyText
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.service.booking.ui.views.consent.ConsentOrchestrator
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextItem
import design.Spacing
import design.resolveTextStyle
import app.resources2.StringResourceIds as FenriTixStrings
import theme.AppTheme

/**
 * Draws one bullet row: a bullet glyph with small spacing on each side, then the text looked up
 * from the string resource id. Callers here always pass a theme dimension instead of the
 * Spacing.small default.
 */
@Composable
private fun BulletPoint(
    @StringRes textId: Int,
    topPadding: Dp = Spacing.small,
) {
    Row(modifier = Modifier.padding(top = topPadding)) {
        BodyText(
            text = "\u2022",
            modifier = Modifier.padding(
                start = AppTheme.dimensions.smallSpacing,
                end = AppTheme.dimensions.smallSpacing,
            ),
        )
        BodyText(text = stringResource(id = textId))
    }
}

/**
 * The link lambda ignores the clicked range it receives and only calls onLearnMoreClicked.
 */
@Composable
fun ConsentComposeView(orchestrator: ConsentOrchestrator) = ConsentContent(
    onApprove = { orchestrator.onConsentApproved() },
    onLinkClick = { orchestrator.onLearnMoreClicked() },
)

/**
 * Takes plain callbacks rather than the orchestrator, so the layout can be rendered with any
 * handlers.
 */
@Composable
internal fun ConsentContent(
    onApprove: () -> Unit,
    onLinkClick: (AnnotatedString.Range<String>) -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Both the content and the fade overlay anchor their bottom to the button's top, so the
        // button's measured height decides where both end.
        val (contentRef, backgroundRef, buttonRef) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(contentRef) {
                    // fillToConstraints, with the top on the parent and the bottom on the button,
                    // sizes the column to exactly the space above the button, so verticalScroll
                    // scrolls inside that area instead of running under the button.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(buttonRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(
                    start = AppTheme.dimensions.screenPadding,
                    top = AppTheme.dimensions.screenPadding,
                    end = AppTheme.dimensions.screenPadding,
                ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(FenriTixStrings.serviceBooking_care_about_your_information),
                color = AppTheme.colors.text.title,
                style = resolveTextStyle(AppTheme.typography.title),
            )
            // The Spacer is itself a column item, so the gap from title to description is
            // itemSpacing + sectionSpacing + itemSpacing.
            Spacer(modifier = Modifier.padding(top = AppTheme.dimensions.sectionSpacing))
            BodyText(
                text = stringResource(FenriTixStrings.serviceBooking_consent_description),
            )
            // Top padding adds to the itemSpacing from spacedBy: the first bullet sits
            // sectionSpacing + itemSpacing below the description, and the second sits smallSpacing
            // + itemSpacing below the first.
            BulletPoint(
                textId = FenriTixStrings.serviceBooking_permission_personal_information_description,
                topPadding = AppTheme.dimensions.sectionSpacing,
            )
            BulletPoint(
                textId = FenriTixStrings.serviceBooking_permission_vehicle_description,
                topPadding = AppTheme.dimensions.smallSpacing,
            )
            // Centred on its own even though the column aligns items to the start, with
            // largeSpacing above it on top of itemSpacing.
            LinkText(
                paragraphElements = listOf(
                    LinkTextItem(
                        text = stringResource(id = FenriTixStrings.serviceBooking_learn_more_about),
                        tag = "link",
                        displayText = "link",
                        onLinkClicked = onLinkClick,
                    ),
                ),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = AppTheme.dimensions.largeSpacing),
                textDecoration = TextDecoration.Underline,
                textColor = AppTheme.colors.text.link,
            )
            // Keeps the last item clear of the fade above the button
            Spacer(modifier = Modifier.height(AppTheme.dimensions.fadeHeight))
        }

        // Fades the scrolling content out above the approve button
        Box(
            modifier = Modifier
                .constrainAs(backgroundRef) {
                    // Its height matches the trailing Spacer's fadeHeight, so the last item can
                    // scroll fully above the fade. Declared after the column, so it draws over it,
                    // going from transparent at the top to the primary background at the bottom.
                    width = Dimension.fillToConstraints
                    height = Dimension.value(AppTheme.dimensions.fadeHeight)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(buttonRef.top)
                }
                .background(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, AppTheme.colors.backgrounds.primary.color),
                    ),
                ),
        )

        // Only horizontal and bottom constraints are set and no width dimension is given, so the
        // button keeps its own measured width and is centred between the parent's edges.
        PrimaryButton(
            modifier = Modifier
                .constrainAs(buttonRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            text = stringResource(FenriTixStrings.carSharing_accept),
            onClick = onApprove,
        )
    }
}
