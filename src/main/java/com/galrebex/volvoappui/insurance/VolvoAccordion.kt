/*
 * Draws a collapsible row with an icon, a title and an arrow, and shows a description below it
 * only while expanded. VolvoAccordion holds no state of its own. The caller owns the expanded flag
 * and receives the requested new value through onExpandClicked. The view changes only when the
 * caller passes that value back in. The arrow and the description both follow the same flag, so
 * they stay in step.
 */
package com.galrebex.volvoappui.insurance

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.R.drawable
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsArrowDown
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsArrowUp
import com.galrebex.torravan.volvoicon.VolvoIcon

@Preview
@Composable
private fun AccordionPreview() {
    VolvoAppTheme(
        darkTheme = isSystemInDarkTheme(),
    ) {
        // The preview passes an empty callback, so tapping it never expands it; set expanded to
        // true to preview the open state.
        VolvoAccordion(
            modifier = Modifier,
            painter = painterResource(id = drawable.volvo_logo),
            title = "This is the title",
            description = LoremIpsum(60).values.joinToString(""),
            expanded = false,
        ) {}
    }
}

@Composable
internal fun ArrowDown() {
    VolvoIcon(
        modifier = Modifier
            .testTag("arrow_down"),
        icon = VolvoIcons.getIcon24ListIconsArrowDown(),
    )
}

@Composable
internal fun ArrowUp() {
    VolvoIcon(
        modifier = Modifier
            .testTag("arrow_up"),
        icon = VolvoIcons.getIcon24ListIconsArrowUp(),
    )
}

@Composable
internal fun ArrowView(expanded: Boolean) {
    // Shows the up arrow when expanded and the down arrow when collapsed; the "arrow_up" and
    // "arrow_down" test tags let UI tests read the current state.
    if (expanded) {
        ArrowUp()
    } else {
        ArrowDown()
    }
}

@Composable
internal fun Description(description: String) {
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = VolvoTheme.baseSpacing.m()),
        text = description,
        style = VolvoTheme.typography.body,
    )
}

@Composable
private fun ItemIcon(painter: Painter) {
    VolvoImage(
        source = Source.PainterSource(painter),
        contentDescription = "item_icon",
        modifier = Modifier
            .size(24.dp)
            .testTag("item_icon")
    )
}

/**
 * Declared on RowScope so it can use weight; weight 1f gives the title all the width left over
 * after the 24dp icon and the arrow, which pushes the arrow to the row's end.
 */
@Composable
private fun RowScope.Title(title: String) {
    VolvoText(
        modifier = Modifier
            .weight(weight = 1f)
            .padding(all = VolvoTheme.baseSpacing.s()),
        text = title,
        color = VolvoTheme.colors.text.primary,
    )
}

@Composable
fun VolvoAccordion(
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String,
    description: String,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit
) {
    // Placing toggleable on the whole Column makes the full area a single tap target, including an
    // open description. Each tap reports the inverse of expanded, so false yields
    // onExpandClicked(true).
    Column(
        modifier = modifier
            .toggleable(value = expanded, onValueChange = { onExpandClicked(it) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ItemIcon(painter = painter)
            Title(title = title)
            ArrowView(expanded)
        }
        // The description is composed only while expanded, with AnimatedVisibility's default enter
        // and exit animations.
        AnimatedVisibility(
            visible = expanded,
        ) {
            Description(description = description)
        }
    }
}
