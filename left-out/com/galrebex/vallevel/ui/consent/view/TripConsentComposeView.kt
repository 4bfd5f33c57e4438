/*
 * Renders a trip consent screen in Jetpack Compose and sends the user's choices to an
 * orchestrator. The Koin scope extension takes the orchestrator and view data from the scope and
 * passes them to the stateful entry point. That entry point collects three values from the view
 * data, then shows either a loading indicator or the stateless content. The content has a fixed
 * header image with a close button above a scrolling column that holds the title, the description,
 * the policy link buttons and the primary button. Each tap goes to an orchestrator method through
 * a method reference.
 */
package com.galrebex.vallevel.ui.consent.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.Button
import buttons.IconButton
import com.galrebex.vallevel.ui.common.view.ConsentButtons
import com.galrebex.vallevel.ui.consent.orchestrator.TripConsentViewOrchestrator
import com.galrebex.vallevel.ui.consent.viewmapper.ConsentViewMapper
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoAppImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.IconButtonSize
import com.galrebex.torravan.inputs.buttons.IconButtonType
import com.galrebex.torravan.navigation.headers.VolvoHeaderSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.accessibilityLabel
import com.galrebex.torravan.utils.scaled
import com.galrebex.torravan.utils.semanticGroup
import com.galrebex.torravan.utils.withTestTag
import header.VolvoHeader
import iconvectors.Close
import icons.IconResourceIds
import app.ui.loading.LoadingIndicator
import localization.R
import org.koin.core.scope.Scope
import app.ui.text2.VolvoText
import theme.AppSpacing

/**
 * Collecting with collectAsStateWithLifecycle stops collection when the lifecycle falls below the
 * started state. Because these calls take no initial value, each of the three properties must be a
 * StateFlow, so a current value is always available on first composition.
 */
@Composable
internal fun TripConsentComposeView(
    orchestrator: TripConsentViewOrchestrator,
    viewData: ConsentViewMapper.ViewData
) {
    // Each flow is read on its own, so a new value from any of the three recomposes this function.
    val showProgressIndicator by viewData.showProgressIndicator.collectAsStateWithLifecycle()
    val title by viewData.title.collectAsStateWithLifecycle()
    val description by viewData.description.collectAsStateWithLifecycle()
    // While the flag is true, only the indicator is drawn, so the close and consent buttons cannot
    // be reached. For example, true gives LoadingIndicator and false gives the full screen.
    if (showProgressIndicator) {
        LoadingIndicator()
    } else {
        // The title and description are converted to plain strings here, so the stateless view
        // below deals only in String and callbacks.
        TripConsentView(
            title = title.asString(),
            description = description.asString(),
            onCloseClick = orchestrator::onCloseTripConsent,
            onIUnderstandClick = orchestrator::onIUnderstandClick,
            onPrivacyNoticeClick = orchestrator::onPrivacyNoticeClick,
            onTermsOfServiceClick = orchestrator::onTermsOfServiceClick
        )
    }
}

/**
 * Stateless layout: all text and actions come in as parameters, so it holds no state of its own
 * apart from the remembered scroll position.
 */
@Composable
private fun TripConsentView(
    title: String,
    description: String,
    onCloseClick: () -> Unit,
    onIUnderstandClick: () -> Unit,
    onPrivacyNoticeClick: () -> Unit,
    onTermsOfServiceClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the scrolling column, so it stays in place while the content
        // below it scrolls.
        HeaderView(onCloseClick = onCloseClick)
        // Only this inner column scrolls. rememberScrollState keeps the position across
        // recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleView(title = title)
            DescriptionView(description = description)
            // The link buttons sit between the description and the primary button, with section
            // spacing above them.
            ConsentButtons(
                modifier = Modifier.padding(top = AppSpacing.spacing.sectionSpacing),
                onPrivacyNoticeClick = onPrivacyNoticeClick,
                onTermsOfServiceClick = onTermsOfServiceClick
            )
            // This label is read from resources and not from the view data, so the mapper does not
            // change it.
            IUnderstandButton(
                title = stringResource(id = R.string.trips_consent_button_text),
                onClick = onIUnderstandClick
            )
        }
    }
}

/**
 * The Box draws the close button on top of the image. fillMaxHeight(0.3f) takes 30% of the
 * incoming maximum height, so an 800dp limit gives at most 240dp.
 */
@Composable
private fun HeaderView(onCloseClick: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxHeight(0.3f)
    ) {
        // FillWidth scales the image to the full width and keeps its aspect ratio. Center
        // alignment places it in the middle of the Box vertically.
        VolvoAppImage(
            modifier = Modifier
                .withTestTag("img_trip_consent_header")
                .fillMaxWidth(),
            source = Source.Local(
                painterResource(id = com.galrebex.vallevel.ui.R.drawable.img_driving_journal_onboarding)
            ),
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth
        )
        // Close button is kept clear of the status bar
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(end = AppSpacing.spacing.screenPadding)
                .withTestTag("trips_consent_close_btn")
                .clip(CircleShape)
                .size(AppSpacing.spacing.sectionSpacing.scaled()),
            contentDescription = stringResource(
                id = R.string.global_dialog_close
            ),
            icon = IconData(
                icon = rememberVectorPainter(
                    image = IconResourceIds.Close
                )
            ),
            type = IconButtonType.Secondary,
            size = IconButtonSize.Small,
            onClick = onCloseClick
        )
    }
}

/**
 * A medium header with screen padding on every side.
 */
@Composable
private fun TitleView(title: String) {
    VolvoHeader(
        modifier = Modifier.padding(AppSpacing.spacing.screenPadding),
        text = title,
        size = VolvoHeaderSize.Medium
    )
}

/**
 * Merging the descendants lets accessibility services treat the paragraphs as one group. Only the
 * first paragraph comes from the view data, and the others are fixed resource strings.
 */
@Composable
private fun DescriptionView(description: String) {
    Column(
        modifier = Modifier
            .semanticGroup(mergeDescendants = true)
            .padding(AppSpacing.spacing.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoText(
            modifier = Modifier.padding(bottom = AppSpacing.spacing.paragraphSpacing),
            text = description
        )
        VolvoText(
            modifier = Modifier.padding(bottom = AppSpacing.spacing.itemSpacing),
            text = stringResource(id = R.string.trips_consent_description_part2)
        )
        // The modifier has to be passed by name because it comes after the vararg parameter. Three
        // bullet strings are passed.
        TripConsentBulletListGroup(
            stringResource(id = R.string.trips_consent_description_bullet_point1),
            stringResource(id = R.string.trips_consent_description_bullet_point2),
            stringResource(id = R.string.trips_consent_description_bullet_point3),
            modifier = Modifier.padding(bottom = AppSpacing.spacing.paragraphSpacing)
        )
        // This paragraph and the next use the same paragraph spacing below them as the first one,
        // which keeps the gaps even.
        VolvoText(
            modifier = Modifier.padding(bottom = AppSpacing.spacing.paragraphSpacing),
            text = stringResource(id = R.string.trips_consent_description_part4)
        )

        VolvoText(
            modifier = Modifier.padding(bottom = AppSpacing.spacing.paragraphSpacing),
            text = stringResource(id = R.string.trips_consent_description_part5)
        )
    }
}

/**
 * Draws one row per item, in the order given. With no items, the column is empty but still fills
 * the width and keeps its padding. The gap between rows adds spacedBy(itemSpacing) to each row's
 * bottom padding of itemSpacing, so it comes to two itemSpacing.
 */
@Composable
internal fun TripConsentBulletListGroup(vararg items: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppSpacing.spacing.innerSpacing)
            .semanticGroup(mergeDescendants = true),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.spacing.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        for (item in items) {
            Row(
                modifier = Modifier
                    .padding(bottom = AppSpacing.spacing.itemSpacing)
                    .accessibilityLabel(item),
                verticalAlignment = Alignment.Top
            ) {
                // The bullet and the item text use the same b1 style and secondary colour, and the
                // Row aligns them at the top, so the bullet stays on the first line of wrapped
                // text.
                VolvoText(
                    text = "•",
                    style = AppSpacing.typography.b1,
                    color = AppSpacing.colors.content.secondary,
                    textAlign = TextAlign.End
                )
                // In a Row, fillMaxWidth fills only the width left after the bullet, so long items
                // wrap within that space. The start padding keeps them apart from the bullet.
                VolvoText(
                    modifier = Modifier
                        .padding(start = AppSpacing.spacing.innerSpacing)
                        .fillMaxWidth(),
                    text = item,
                    style = AppSpacing.typography.b1,
                    color = AppSpacing.colors.content.secondary
                )
            }
        }
    }
}

/**
 * The test tag is applied first in the chain. fillMaxWidth comes before the padding, so the button
 * spans the width minus section spacing on each side.
 */
@Composable
private fun IUnderstandButton(title: String, onClick: () -> Unit) {
    Button(
        modifier = Modifier
            .withTestTag("trips_consent_i_understand_btn")
            .fillMaxWidth()
            .padding(
                horizontal = AppSpacing.spacing.sectionSpacing,
                vertical = AppSpacing.spacing.innerSpacing
            ),
        type = ButtonType.Primary,
        text = title,
        onClick = onClick
    )
}

// Resolves the orchestrator and view data from this Koin scope
@Composable
internal fun Scope.TripConsentComposeView() {
    // Both get() calls take their type from the parameter they fill. Koin throws if this scope has
    // no definition for either type.
    TripConsentComposeView(
        orchestrator = get(),
        viewData = get()
    )
}
