/*
 * Sample list items built from fixed text, theme colors and right-arrow icons, with click handlers
 * that do nothing. Each value is a composable lambda that draws one controls or navigation list
 * item with one or two rows. Every lambda that reads VolvoTheme.current or calls
 * rememberVectorPainter must be invoked inside a composition, because both need the composition
 * context.
 */
package com.galrebex.volvoappui.framedlistitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsArrowRight
import com.galrebex.torravan.icons.volvoicons.LazyIcon

/**
 * The lambdas are vals inside nested objects, so each one is created when its object is first
 * accessed and the same instance is reused afterwards.
 */
internal object ComposableSingletons {
    internal object VolvoControlsListItemKt {
        /**
         * Two rows: the first passes the theme's action primaryFilling color and true by position,
         * while the second names checked = true and leaves the color argument out.
         */
        val lambda1: @Composable () -> Unit =
            @Composable {
                VolvoControlsListItem(
                    firstItem = ControlsListItemModel(
                        "Charger access",
                        "Open",
                        VolvoTheme.current.byTypeAndUseCase.action.primaryFilling,
                        true,
                        onClick = {}
                    ),
                    secondItem = ControlsListItemModel("Charging cable", "Locked", checked = true, onClick = {})
                )
            }

        /**
         * One-row version whose row matches the first row of lambda1, passed as firstListItem and
         * with no second item.
         */
        val lambda2: @Composable () -> Unit =
            @Composable {
                VolvoControlsListItem(
                    firstListItem = ControlsListItemModel(
                        "Charger access",
                        "Open",
                        VolvoTheme.current.byTypeAndUseCase.action.primaryFilling,
                        true,
                        onClick = {}
                    )
                )
            }
    }
    internal object VolvoNavigationListItemKt {
        /**
         * Both rows have a title, a subtitle and the right-arrow icon; rememberVectorPainter keeps
         * each painter across recompositions at its own call site.
         */
        val lambda1: @Composable () -> Unit =
            @Composable {
                volvoNavigationListItem(
                    firstItem = NavigationListItemModel(
                        "Charging settings",
                        "Schedule and amp limit",
                        trailingImage = rememberVectorPainter(VolvoIcons.ArrowRight),
                        onClick = {}
                    ),
                    secondItem = NavigationListItemModel(
                        "Manage access",
                        "Add or remove users",
                        trailingImage = rememberVectorPainter(VolvoIcons.ArrowRight),
                        onClick = {}
                    )
                )
            }

        /**
         * Shows the two trailing kinds side by side: the first row has a trailing image and the
         * second row has trailing text.
         */
        val lambda2: @Composable () -> Unit =
            @Composable {
                volvoNavigationListItem(
                    firstItem = NavigationListItemModel(
                        "Charging schedule",
                        trailingImage = rememberVectorPainter(VolvoIcons.LazyIcon),
                        onClick = {}
                    ),
                    secondItem = NavigationListItemModel(
                        "Amp limit",
                        trailingText = "32A",
                        onClick = {}
                    )
                )
            }

        /**
         * Only the first row sets trailingTextColor, to the theme's primary color, so the second
         * row's "Default" text uses the model's default color.
         */
        val lambda3: @Composable () -> Unit =
            @Composable {
                volvoNavigationListItem(
                    firstItem = NavigationListItemModel(
                        "22:00 - 06:00",
                        trailingText = "Edit",
                        trailingTextColor = VolvoTheme.current.byTypeAndUseCase.primary,
                        onClick = {}
                    ),
                    secondItem = NavigationListItemModel(
                        "Amp limit",
                        trailingText = "Default",
                        onClick = {}
                    )
                )
            }

        /**
         * One-row version with a title and the arrow icon but no subtitle.
         */
        val lambda4: @Composable () -> Unit =
            @Composable {
                volvoNavigationListItem(
                    firstItem = NavigationListItemModel(
                        "View history",
                        trailingImage = rememberVectorPainter(VolvoIcons.ArrowRight),
                        onClick = {}
                    )
                )
            }

        /**
         * One-row version of the first row in lambda1, with its title, subtitle and arrow.
         */
        val lambda5: @Composable () -> Unit =
            @Composable {
                volvoNavigationListItem(
                    firstItem = NavigationListItemModel(
                        "Charging settings",
                        "Schedule and amp limit",
                        trailingImage = rememberVectorPainter(VolvoIcons.ArrowRight),
                        onClick = {}
                    )
                )
            }
    }
}
