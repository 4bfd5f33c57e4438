/*
 * Renders the digital key "get to know" screen from three state flows in the view data and sends
 * every user action to orchestrator methods. A sticky footer holds a support button. Above it, the
 * main content shows back navigation, a headline, an optional basics card, an optional guides card
 * and three expandable info cards. The expanded state of each card is read from a map in the view
 * data. The Koin-scope overload resolves both dependencies and delegates to the main composable.
 */
package com.galrebex.digitalkey.ui.gettoknow

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoTextButton
import com.galrebex.volvoappui.VolvoScreen
import com.galrebex.torravan.datadisplay.card.VolvoExpandableCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.stickyfooter.VolvoStickyFooter
import com.galrebex.torravan.navigation.navigationbars.NavigationBar
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.utils.IconData
import header.SectionHeader
import headline.Headline
import iconpack.DeadPhone
import iconpack.KeyCard
import iconpack.LostPhone
import com.galrebex.torravan.icons.VolvoIcons
import org.koin.core.scope.Scope
import resources.R
import theme.AppTheme

/**
 * Entry composable: it keeps no state besides the collected flow values and rebuilds the layout
 * whenever any of the three flows emits.
 */
@Composable
fun DigitalKeyGetToKnowComposeView(
    orchestrator: DigitalKeyGetToKnowOrchestrator,
    viewData: DigitalKeyGetToKnowModels.DigitalKeyGetToKnowViewData,
) {
    // Calling collectAsState without an initial value means these are StateFlows, so the first
    // composition already uses their current values.
    val cardStates by viewData.goodToKnowCards.collectAsState()
    val isCardVisible by viewData.showBasicsCard.collectAsState()
    val videoGuidesLink by viewData.videoGuidesLink.collectAsState()

    VolvoScreen {
        // Arguments to MainContent are positional. isCardVisible goes to showCard, videoGuidesLink
        // to showSupportCard, onHowToUseClicked to onVideoPressed and onVideoGuidesCardClicked to
        // onGuidesCardPressed. onBackPressed and onHowToUseClicked are both () -> Unit, so
        // swapping them would still compile but would wire the wrong actions.
        VolvoStickyFooter(content = {
            MainContent(
                isCardVisible,
                videoGuidesLink,
                cardStates,
                orchestrator::onBackPressed,
                orchestrator::onHowToUseClicked,
                orchestrator::onVideoGuidesCardClicked,
                orchestrator::onExpandableCardClicked,
            )
        }, button = {
            VolvoTextButton(
                modifier = Modifier.padding(start = AppTheme.spacing.edge, end = AppTheme.spacing.edge),
                text = stringResource(R.string.digitalkey_support),
                onClick = orchestrator::onMoreInfoClicked,
            )
        })
    }
}

// Resolves the orchestrator and the view data from this Koin scope.
@Composable
fun Scope.DigitalKeyGetToKnowComposeView() {
    // Each get() is resolved by the expected parameter type, so the first call supplies the
    // orchestrator and the second supplies the view data.
    DigitalKeyGetToKnowComposeView(
        get(),
        get(),
    )
}

/**
 * Draws a header and then three expandable cards that follow the same pattern, each tied to one
 * DigitalKeyGoodToKnowCard key. Each card reports its key together with the new checked value, so
 * a single callback can update the right map entry.
 */
@Composable
fun GoodToKnowSection(
    cardStates: Map<DigitalKeyGoodToKnowCard, Boolean>,
    onToggleExpand: (DigitalKeyGoodToKnowCard, Boolean) -> Unit,
) {
    SectionHeader(
        text = stringResource(R.string.digitalkey_toknow),
        modifier = Modifier.padding(horizontal = AppTheme.spacing.edge),
        showDivider = false,
    )
    VolvoExpandableCard(
        Modifier.padding(start = AppTheme.spacing.edge, end = AppTheme.spacing.edge, bottom = AppTheme.spacing.cardGap),
        icon = IconData(rememberVectorPainter(VolvoIcons.DeadPhone)),
        title = stringResource(R.string.digitalkey_deadPhone_h),
        checked = cardStates[DigitalKeyGoodToKnowCard.DEAD_PHONE] ?: false,
        onToggle = { isChecked: Boolean ->
            onToggleExpand(DigitalKeyGoodToKnowCard.DEAD_PHONE, isChecked)
        },
        content = GetToKnowComposableSingletons.deadPhoneContent,
    )
    VolvoExpandableCard(
        Modifier.padding(start = AppTheme.spacing.edge, end = AppTheme.spacing.edge, bottom = AppTheme.spacing.cardGap),
        icon = IconData(rememberVectorPainter(VolvoIcons.LostPhone)),
        title = stringResource(R.string.digitalkey_lostPhone_h),
        checked = cardStates[DigitalKeyGoodToKnowCard.LOST_PHONE] ?: false,
        onToggle = { isChecked: Boolean ->
            onToggleExpand(DigitalKeyGoodToKnowCard.LOST_PHONE, isChecked)
        },
        content = GetToKnowComposableSingletons.lostPhoneContent,
    )
    VolvoExpandableCard(
        Modifier.padding(start = AppTheme.spacing.edge, end = AppTheme.spacing.edge, bottom = AppTheme.spacing.cardGap),
        icon = IconData(rememberVectorPainter(VolvoIcons.KeyCard)),
        title = stringResource(R.string.digitalkey_keyCard_h),
        checked = cardStates[DigitalKeyGoodToKnowCard.PHYSICAL_KEY] ?: false,
        onToggle = { isChecked: Boolean ->
            onToggleExpand(DigitalKeyGoodToKnowCard.PHYSICAL_KEY, isChecked)
        },
        content = GetToKnowComposableSingletons.physicalKeyContent,
    )
}

/**
 * Lays out the column in a fixed order: navigation bar, headline, basics card, guides card, then
 * the good-to-know section. Both image cards can be absent independently.
 */
@Composable
private fun MainContent(
    showCard: Boolean,
    showSupportCard: String,
    cardStates: Map<DigitalKeyGoodToKnowCard, Boolean>,
    onBackPressed: () -> Unit,
    onVideoPressed: () -> Unit,
    onGuidesCardPressed: (String) -> Unit,
    onToggleExpand: (DigitalKeyGoodToKnowCard, Boolean) -> Unit,
) {
    Column {
        NavigationBar(
            navigationEntries = NavigationButton.backIcon {
                // The back icon only invokes the passed callback and does no navigation itself.
                onBackPressed()
            },
        )
        Headline(
            modifier = Modifier.padding(
                start = AppTheme.spacing.edge,
                end = AppTheme.spacing.edge,
                top = AppTheme.spacing.titleGap,
                bottom = AppTheme.spacing.titleGap,
            ),
            text = stringResource(R.string.digitalKey_push_h),
        )
        // The basics card is shown only while the visibility flag from the view data is true.
        if (showCard) {
            VolvoImageCard(
                modifier = Modifier.padding(start = AppTheme.spacing.edge, end = AppTheme.spacing.edge, bottom = AppTheme.spacing.sectionGap),
                cardType = VolvoImageCardType.Top,
                titleText = stringResource(R.string.digitalkey_basics_h),
                buttonTitle = stringResource(R.string.digitalkey_basics_s),
                sideContent = GetToKnowComposableSingletons.basicsCardImage,
                onClick = onVideoPressed,
            )
        }
        // The guides card appears only when the link is not blank, so an empty or whitespace-only
        // string hides it.
        if (showSupportCard.isNotBlank()) {
            VolvoImageCard(
                modifier = Modifier.padding(start = AppTheme.spacing.edge, end = AppTheme.spacing.edge, bottom = AppTheme.spacing.sectionGap),
                cardType = VolvoImageCardType.Side,
                titleText = stringResource(R.string.digitalKey_guides_card_title),
                buttonTitle = stringResource(R.string.digitalKey_guides_card_subtext),
                sideContent = GetToKnowComposableSingletons.guidesCardImage,
                onClick = { onGuidesCardPressed(showSupportCard) },
            )
        }
        // Receives the map and toggle callback unchanged; expansion is decided entirely by the map
        // the orchestrator publishes.
        GoodToKnowSection(
            cardStates,
            onToggleExpand,
        )
    }
}
