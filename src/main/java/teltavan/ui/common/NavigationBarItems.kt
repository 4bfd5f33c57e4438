/*
 * Holds four ready-made functions that turn a click callback into a navigation-bar icon button, so
 * a screen passes only its handler and gets a consistent icon, label and tag.
 */
package teltavan.ui.common

import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import app.icons.ChevronBack24
import app.icons.InfoCircled24
import iconset.IconSet

/**
 * Each factory wraps a click handler in an icon button and uses one literal as both
 * description and test tag.
 */
object NavigationBarItems {
    /**
     * The factories are function values rather than functions, so they can be handed on wherever a
     * (() -> Unit) -> NavigationButton is expected.
     */
    val backItemFactory: (() -> Unit) -> NavigationButton = { onClick ->
        NavigationButton.IconButton(
            icon = IconSet.ChevronBack24,
            description = "back",
            testTag = "back",
            onClick = onClick
        )
    }

    val cancelItemFactory: (() -> Unit) -> NavigationButton = { onClick ->
        NavigationButton.IconButton(
            icon = IconSet.X24,
            description = "cancel",
            testTag = "cancel",
            onClick = onClick
        )
    }

    /**
     * UI tests find the button by this literal, so editing it changes both the accessibility label
     * and the tag.
     */
    val feedbackItemFactory: (() -> Unit) -> NavigationButton = { onClick ->
        NavigationButton.IconButton(
            icon = IconSet.CircledThumbsUp,
            description = "feedback",
            testTag = "feedback",
            onClick = onClick
        )
    }

    val infoItemFactory: (() -> Unit) -> NavigationButton = { onClick ->
        NavigationButton.IconButton(
            icon = IconSet.InfoCircled24,
            description = "info",
            testTag = "info",
            onClick = onClick
        )
    }
}
