/*
 * Renders an expandable row: a 24dp icon, a title that takes the leftover width, and an up or down
 * chevron, with a description shown below when expanded. The expanded state is not stored here.
 * Accordion takes it as a parameter and reports taps through onExpandClicked, so the caller must
 * hold the state and pass the new value back for the row to change.
 */
package app.ui.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import iconset.IconSet
import app.icons.ChevronDown24
import app.icons.ChevronUp24
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import app.ui.text2.VolvoText as appText
import theme.AppTheme
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage as SourceImage
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Shows the up chevron while expanded and the down chevron while collapsed, each with its own test
 * tag.
 */
@Composable
internal fun ArrowView(expanded: Boolean) {
    if (expanded) {
        ArrowUp()
    } else {
        ArrowDown()
    }
}

@Composable
internal fun ArrowUp() {
    AppIcon(
        modifier = Modifier.withTestTagAsResourceId("arrow_up"),
        icon = IconSet.ChevronUp24,
    )
}

@Composable
internal fun ArrowDown() {
    AppIcon(
        modifier = Modifier.withTestTagAsResourceId("arrow_down"),
        icon = IconSet.ChevronDown24,
    )
}

/**
 * The RowScope receiver gives access to weight, so the title fills the space between icon and
 * arrow.
 */
@Composable
internal fun RowScope.Title(title: String) {
    appText(
        modifier = Modifier.weight(1f)
            .padding(AppTheme.spacing.titlePadding),
        text = title,
        color = AppTheme.colors.text.title,
    )
}

@Composable
internal fun ItemIcon(painter: Painter) {
    SourceImage(
        modifier = Modifier.size(24.dp)
            .withTestTagAsResourceId("item_icon"),
        source = Source.Local(painter),
        contentDescription = "item_icon",
    )
}

@Composable
internal fun Description(description: String) {
    appText(
        modifier = Modifier.fillMaxWidth()
            .padding(vertical = AppTheme.spacing.descriptionPadding),
        text = description,
        style = AppTheme.typography.description,
    )
}

@Composable
internal fun Accordion(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    description: String,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit,
) {
    // Making the whole column toggleable means a tap on the header or the visible description
    // calls onExpandClicked with the negated expanded value.
    Column(
        modifier = modifier.toggleable(
            value = expanded,
            onValueChange = onExpandClicked,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ItemIcon(painter)
            Title(title)
            ArrowView(expanded)
        }
        // The description leaves composition while collapsed and animates in and out as expanded
        // changes.
        AnimatedVisibility(
            visible = expanded,
        ) {
            Description(description)
        }
    }
}
