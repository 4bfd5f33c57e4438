/*
 * Draws a tappable climate card that appears only while the view data's visibility flag is true.
 * It collects each view-data property with collectAsState(), which without an initial value
 * accepts only a StateFlow, so the card recomposes when a value changes. Title and subtitle arrive
 * as TextResource values and are turned into strings through their resource ids. The label becomes
 * a small tag only when it is non-empty. A click is passed to the orchestrator's onClimateClicked.
 */
package com.galrebex.car.climate.navigator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.datadisplay.card.DataCard
import com.galrebex.torravan.datadisplay.card.DataCardLabel
import com.galrebex.torravan.datadisplay.card.DataCardStatus
import com.galrebex.torravan.datadisplay.card.DataCardView
import com.galrebex.torravan.datadisplay.tag.LabelTagSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextResource
import icons.IconResources
import labeltag.LabelTag
import com.galrebex.torravan.datadisplay.tag.LabelTagStyle
import theme.AppSpacing
import vectoricons.Parking

@Composable
fun ClimateScreenNavigatorComposeView(
    orchestrator: ClimateScreenNavigatorOrchestrator,
    viewData: ClimateViewData,
    modifier: Modifier = Modifier,
) {
    // While the flag is false nothing below is composed, so title, subtitle and label are not
    // collected at all.
    if (viewData.isVisible.collectAsState().unwrapBoolean()) {
        val cardTitle = viewData.title.collectAsState()
        val cardSubtitle = viewData.subtitle.collectAsState()
        val label = viewData.label.collectAsState()

        // Compose collects the three states before building the card, so a change to any of them
        // recomposes it.
        DataCardView(
            modifier = modifier,
            label =
                label
                    .unwrapString()
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        DataCardLabel.Text {
                            LabelTag(
                                text = label.unwrapString(),
                                style = LabelTagStyle.Default,
                                size = LabelTagSize.Small,
                            )
                        }
                    } ?: DataCardLabel.None,
            cardTitle = stringResource(cardTitle.getTitleResId()),
            cardSubtitle = stringResource(cardSubtitle.getSubtitleResId()),
            contentInfoSlot =
                DataCard.Icon(
                    icon =
                        IconData(
                            painter = rememberVectorPainter(image = IconResources.Parking),
                            contentDescriptor = "parking_solveza_icon",
                            colorProvider = { AppSpacing.semantics.onCardInformation.secondaryDisabled },
                        ),
                ),
            dataCardStatus =
                DataCardStatus(
                    name = "parking_solveza_status",
                ),
            onClick = orchestrator::onClimateClicked,
        )
    }
}

/**
 * These helpers only read State.value; reading it during composition subscribes this composable to
 * later changes.
 */
private fun State<Boolean>.unwrapBoolean(): Boolean = value

private fun State<TextResource>.getTitleResId(): Int = value.resId

private fun State<TextResource>.getSubtitleResId(): Int = value.resId

private fun State<String>.unwrapString(): String = value
