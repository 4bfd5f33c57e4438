/*
 * Holds one composable lambda that stacks three panel-button rows from top to bottom, with one,
 * two and three items, as a preview of the panel component. Each item is built from the imported
 * panel item type under its local alias PanelButton and gets an icon, a label, a test tag and an
 * empty action, so tapping any button changes no state.
 */
package com.galrebex.torravan.inputs.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.galrebex.torravan.icons.VolvoIcons
import torravan.buttons.VolvoButtonPanelItem as PanelButton

/**
 * Internal singleton, so the lambda in content is created once when the object is initialized and
 * the same instance is returned on each access instead of being rebuilt.
 */
internal object ComposableSingletonsVolvoPanelButton {
    /**
     * memoized lambda for providing design system panel button demo composable.
     */
    val content =
        @Composable {
            // Top arrangement with Start alignment packs the three panels into the upper-left
            // corner, so any extra height stays below the last panel.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Single-item panel, the shortest list shown; the label "Action" repeats in every
                // item below, so text alone never identifies a button.
                VolvoPanelButton(
                    buttons =
                        listOf(
                            PanelButton(
                                icon = VolvoIcons.getCalendarIcon(),
                                text = "Action",
                                buttonTestTag = "action_1",
                                action = {},
                            ),
                        ),
                )
                // Mixes two icons. The buttonTestTag values restart at "action_1" in each panel, so
                // they are unique only within one panel.
                VolvoPanelButton(
                    buttons =
                        listOf(
                            PanelButton(
                                icon = VolvoIcons.getIcon48ActionIconsAdventures(),
                                text = "Action",
                                buttonTestTag = "action_1",
                                action = {},
                            ),
                            PanelButton(
                                icon = VolvoIcons.getCalendarIcon(),
                                text = "Action",
                                buttonTestTag = "action_2",
                                action = {},
                            ),
                        ),
                )
                // The first two buttons share an icon and a label, so only buttonTestTag tells them
                // apart.
                VolvoPanelButton(
                    buttons =
                        listOf(
                            PanelButton(
                                icon = VolvoIcons.getIcon48ActionIconsAdventures(),
                                text = "Action",
                                buttonTestTag = "action_1",
                                action = {},
                            ),
                            PanelButton(
                                icon = VolvoIcons.getIcon48ActionIconsAdventures(),
                                text = "Action",
                                buttonTestTag = "action_2",
                                action = {},
                            ),
                            PanelButton(
                                icon = VolvoIcons.getCalendarIcon(),
                                text = "Action",
                                buttonTestTag = "action_3",
                                action = {},
                            ),
                        ),
                )
            }
        }
}
