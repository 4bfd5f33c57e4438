package teltavan.ui.common

import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.icons.ChevronBack24
import glyphs.CircledThumbsUp
import glyphs.InfoCircled24
import glyphs.X24
import iconset.IconSet

/**
 * Each factory wraps a click handler in an icon button and uses one literal as both
 * contentDescription and label.
 */
object NavigationBarItems {
    /**
     * These are function-typed vals, so they can be passed wherever a (() -> Unit) ->
     * NavigationButton is expected. Each call builds a new button.
     */
    val backItemFactory: (() -> Unit) -> NavigationButton = { onClick ->
        NavigationButton.IconButton(
            icon = IconSet.ChevronBack24,
            contentDescription = "back",
            label = "back",
            onClick = onClick
        )
    }

    /**
     * GeneralErrorView puts this item in its leading actions and wires it to onBackClick.
     */
    val cancelItemFactory: (() -> Unit) -> NavigationButton = { onClick ->
        NavigationButton.IconButton(
            icon = IconSet.X24,
            contentDescription = "cancel",
            label = "cancel",
            onClick = onClick
        )
    }

    val feedbackItemFactory: (() -> Unit) -> NavigationButton = { onClick ->
        NavigationButton.IconButton(
            icon = IconSet.CircledThumbsUp,
            contentDescription = "feedback",
            label = "feedback",
            onClick = onClick
        )
    }

    val infoItemFactory: (() -> Unit) -> NavigationButton = { onClick ->
        NavigationButton.IconButton(
            icon = IconSet.InfoCircled24,
            contentDescription = "info",
            label = "info",
            onClick = onClick
        )
    }
}
