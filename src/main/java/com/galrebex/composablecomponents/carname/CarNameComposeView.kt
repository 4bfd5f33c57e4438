/*
 * Shows a car's name block and lets the user open a car switch. CarNameComposeView reads four
 * state flows from the presentation output and passes their current values into the stateless
 * CarName. CarName draws the nickname as a heading and the model line as secondary body text below
 * it. The selected flag controls both whether the heading row reacts to clicks and whether a
 * chevron is drawn. Clicks are forwarded to the orchestrator's onSwitchClicked.
 */
package com.galrebex.composablecomponents.carname

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.conditional
import icon.Icon
import app.icons.ChevronDown24
import iconset.IconSet
import app.ui.text2.VolvoText as appText
import app.theme.emphasized
import theme.AppTheme

/**
 * Stateless: the caller owns every value, and selected is the single flag behind both the chevron
 * and the click handling.
 */
@Composable
fun CarName(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    model: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Row(
            // The row only reacts to clicks while the car switch is offered.
            modifier = Modifier.conditional(selected) { clickable(onClick = onClick) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            appText(
                text = title,
                textColor = AppTheme.colors.text.primary,
                textStyle = AppTheme.typography.heading.emphasized(),
            )
            // The chevron is drawn only while the switch is offered, so it appears exactly when
            // the row can be tapped; it is 12dp and spaced from the title by the small theme
            // spacing.
            if (selected) {
                Icon(
                    modifier = Modifier
                        .padding(start = AppTheme.spacing.small)
                        .size(12.dp),
                    iconData = IconData(rememberVectorPainter(IconSet.ChevronDown24Icon)),
                )
            }
        }
        // Subtitle and model are joined with one space, for example subtitle "XC40" and model
        // "Recharge" give "XC40 Recharge".
        appText(
            text = "$subtitle $model",
            modifier = Modifier.padding(top = AppTheme.spacing.extraSmall),
            textColor = AppTheme.colors.text.secondary,
            textStyle = AppTheme.typography.body,
        )
    }
}

/**
 * Names shift here: carNickname becomes the title, carModel the subtitle and carName the model.
 */
@Composable
fun CarNameComposeView(
    modifier: Modifier = Modifier,
    orchestrator: CarNameOrchestrator,
    viewData: CarNamePresentation.CarNameOutput,
) {
    // Each collectAsState recomposes this view when its flow emits, and it starts from that flow's
    // current value.
    val carNickname by viewData.carNickname.collectAsState()
    val carModel by viewData.carModel.collectAsState()
    val carName by viewData.carName.collectAsState()
    val selected by viewData.showCarSwitch.collectAsState()
    CarName(
        modifier = modifier,
        title = carNickname,
        subtitle = carModel,
        model = carName,
        selected = selected,
        onClick = orchestrator::onSwitchClicked,
    )
}
