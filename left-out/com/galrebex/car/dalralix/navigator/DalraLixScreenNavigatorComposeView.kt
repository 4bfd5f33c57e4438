/*
 * Shows a tappable data card, but only while the view data's enabled state is true. The public
 * composable collects the enabled, status and enablers state flows from the view data. It passes
 * their current values and the orchestrator's click handler to a private composable. That
 * composable builds the icon, an optional label tag and a formatted description, then hands them
 * to the card layout.
 */
package com.galrebex.car.dalralix.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.Modifier

import com.galrebex.car.dalralix.navigator.DalraLixScreenNavigatorContract.DalraLixViewData
import com.galrebex.torravan.datadisplay.card.DataCard
import com.galrebex.torravan.datadisplay.card.DataCardLayout
import com.galrebex.torravan.datadisplay.card.DataCardImage
import com.galrebex.torravan.datadisplay.card.DataCardStatus
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.utils.DalraLixScreenState
import com.galrebex.torravan.utils.DalraLixScreenEnablers
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.UiText

import graphics.ImageVectorResolver
import icons.IconResourceIds
import resources.StringResources
import resources.StringResources.getString
import tags.LabelTag
import tags.TagColors
import theme.AppSpacing

@Composable
internal fun DalraLixScreenNavigatorComposeView(
    orchestrator: DalraLixScreenNavigatorOrchestrator,
    viewData: DalraLixViewData,
    modifier: Modifier = Modifier,
) {
    // When the enabled value is false, nothing is composed and the status and enablers flows are
    // not collected; each new enabled value recomposes this check.
    if (viewData.isEnabled.collectAsState().value) {
        val status = viewData.status.collectAsState()
        val enablers = viewData.enablers.collectAsState()
        DalraLixScreenNavigator(
            modifier = modifier,
            onClick = orchestrator::onDalraLixClicked,
            state = status.value,
            enablers = enablers.value,
        )
    }
}

@Composable
private fun DalraLixScreenNavigator(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    state: DalraLixScreenState,
    enablers: DalraLixScreenEnablers?,
) {
    val iconData = IconData(
        painter = rememberVectorPainter(
            image = ImageVectorResolver.resolve(IconResourceIds.air_clean_filled_white),
        ),
        colorProvider = { AppSpacing.current.onSurface.primary },
        contentDescriptor = "air_cleaning_status_icon",
    )

    // A null enablers value gives DataCardImage.None, so no tag is drawn; otherwise the small tag
    // shows the string looked up from the enablers' status.
    val cardImage = enablers?.let {
        DataCardImage.Icon {
            LabelTag(
                text = getString(it.status),
                colors = TagColors.Default,
                size = LabelTagSize.Small,
            )
        }
    } ?: DataCardImage.None

    // The description passes state.count as the first format argument, followed by each item
    // converted to a string; for count 3 and items [5, 7] the call is format(3, "5", "7").
    DataCardLayout(modifier = modifier,
        cardVisual = DataCard.Icon(
            iconData = iconData,
        ),
        cardImage = cardImage,
        title = getString(StringResources.dalraLix_title),
        description = UiText.format(
            state.count,
            *state.items.map { it.toString() }.toTypedArray(),
        ).asString(),
        status = DataCardStatus(testTag = "air_cleaning_status"),
        onClick = onClick,
    )
}
