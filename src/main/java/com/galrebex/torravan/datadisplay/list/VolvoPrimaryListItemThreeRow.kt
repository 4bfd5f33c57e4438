package com.galrebex.torravan.datadisplay.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.material.Icon
import com.galrebex.torravan.utils.ContentDescribedIcon
import divider.DividerType
import divider.VolvoDivider
import app.ui.text2.VolvoText as ThemedText
import com.galrebex.torravan.theme.VolvoTheme as DesignTheme

/**
 * A list item with a three row structure: a header text, a primary text and a secondary text,
 * placed between a leading icon and an optional trailing icon. The whole item is clickable.
 *
 * @param primaryText The primary text and its secondary text that will be displayed as the content
 *  of the item.
 * @param headerText The header text that will be displayed above the primary text.
 * @param leadingIcon The leading icon that will be displayed at the start of the item.
 * @param leadingIconTint The tint of the leading icon.
 * @param trailingIcon The optional trailing icon that will be displayed at the end of the item.
 * @param trailingIconTint The tint of the trailing icon.
 * @param divider Whether a divider will be displayed below the item.
 * @param contentDescription The content description of the item for accessibility services.
 * @param onClick The callback that will be triggered when the item is clicked.
 */
@Composable
fun VolvoPrimaryListItemThreeRow(
    primaryText: ListItemText,
    headerText: String,
    leadingIcon: ContentDescribedIcon,
    leadingIconTint: Color = DesignTheme.colors.foreground.secondary,
    trailingIcon: ContentDescribedIcon? = null,
    trailingIconTint: Color = DesignTheme.colors.foreground.secondary,
    divider: Boolean = true,
    contentDescription: String = "",
    onClick: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Clickable sits before padding, so the touch target and ripple cover the padded area as
        // well as the content. Semantics comes last and describes the whole row.
        val modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                horizontal = DesignTheme.spacing.medium,
                vertical = DesignTheme.spacing.medium
            )
            .semantics {
                this.contentDescription = contentDescription
            }

        ConstraintLayout(modifier = modifier) {
            // All five refs are created even without a trailing icon. trailingRef is then left
            // unplaced, and the text constraints never link to it.
            val (
                iconRef,
                primaryRef,
                headerRef,
                secondaryRef,
                trailingRef,
            ) = createRefs()
            // Splits primaryText into the strings for the middle and bottom rows.
            val (primaryTextString, secondaryTextString) = primaryText

            Icon(
                leadingIcon.painter,
                leadingIcon.contentDescription,
                Modifier
                    .constrainAs(iconRef, IconRowConstraints)
                    .size(DesignTheme.spacing.large),
                leadingIconTint,
            )

            // The remember keys include trailingIcon, so the constraints are rebuilt when the icon
            // is added or removed. Otherwise the text would keep a stale end anchor.
            ThemedText(
                Modifier.constrainAs(
                    headerRef,
                    remember(iconRef, primaryRef, trailingIcon, trailingRef) {
                        // Header and primary text link to each other (header bottom to primary
                        // top, and primary top to header bottom). Changing one side alone shifts
                        // both rows.
                        HeaderTextConstraints(
                            iconRef = iconRef,
                            primaryRef = primaryRef,
                            trailingIcon = trailingIcon,
                            trailingRef = trailingRef
                        )
                    }
                ),
                headerText,
                DesignTheme.colors.foreground.secondary,
                DesignTheme.typography.caption
            )

            ThemedText(
                Modifier.constrainAs(
                    primaryRef,
                    remember(iconRef, headerRef, trailingIcon, trailingRef) {
                        PrimaryTextConstraints(
                            iconRef = iconRef,
                            headerRef = headerRef,
                            trailingIcon = trailingIcon,
                            trailingRef = trailingRef
                        )
                    }
                ),
                primaryTextString,
                DesignTheme.colors.foreground.primary,
                DesignTheme.typography.body
            )

            ThemedText(
                Modifier.constrainAs(
                    secondaryRef,
                    remember(iconRef, primaryRef, trailingIcon, trailingRef) {
                        SecondaryTextConstraints(
                            iconRef = iconRef,
                            primaryRef = primaryRef,
                            trailingIcon = trailingIcon,
                            trailingRef = trailingRef
                        )
                    }
                ),
                secondaryTextString,
                DesignTheme.colors.foreground.secondary,
                DesignTheme.typography.bodySmall
            )

            // The trailing icon is composed only when it is non-null. This matches the null checks
            // inside the text constraint classes.
            trailingIcon?.let {
                Icon(
                    it.painter,
                    it.contentDescription,
                    Modifier
                        .constrainAs(
                            trailingRef,
                            remember(headerRef, secondaryRef) {
                                // The icon spans from the header top to the secondary bottom, so
                                // it is centred vertically across all three rows.
                                TrailingIconConstraints(headerRef, secondaryRef)
                            }
                        )
                        .size(DesignTheme.spacing.medium),
                    trailingIconTint
                )
            }
        }
        // The divider is outside the ConstraintLayout, so it is not clickable. Its horizontal
        // padding matches the item's content padding.
        if (divider) {
            VolvoDivider(
                Modifier
                    .padding(horizontal = DesignTheme.spacing.medium)
                    .semantics { this.contentDescription = "Divider" },
                type = DividerType.Standard,
            )
        }
    }
}
