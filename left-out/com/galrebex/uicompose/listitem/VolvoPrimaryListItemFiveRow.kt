/*
 * Renders a clickable list item with a leading icon, an uppercase-style header, two
 * primary-text/description pairs stacked beneath it, an optional trailing icon and an optional
 * divider. The item is a Column: a full-width ConstraintLayout holding the content, then the
 * divider. Inside the layout, every text is anchored to the leading icon's end with one shared
 * gap, and each text hangs below the one before it, so vertical order comes from the chain of top
 * links. Theme spacing, typography and colours all come from VolvoTheme at composition time.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.uicompose.R
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorGraphite
import com.galrebex.uicompose.theme.colorLightGrey
import com.galrebex.torravan.datadisplay.list.ListIcon

@Composable
fun VolvoPrimaryListItemFiveRow(
    primaryTextOne: PrimaryListTextDefinition,
    primaryTextTwo: PrimaryListTextDefinition,
    headerText: String,
    leadingIcon: ListIcon,
    trailingIcon: ListIcon? = null,
    divider: Boolean = true,
    onClick: () -> Unit = {}
) {
    Column {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onClick()
                }
                .padding(
                    horizontal = VolvoTheme.spacing.horizontal(),
                    vertical = VolvoTheme.spacing.vertical()
                )
        ) {

            // Seven references are created even when no trailing icon is passed; an unused
            // reference does not affect placement.
            val (
                leadingIconRef,
                primaryTextOneRef,
                supportTextOneRef,
                primaryTextTwoRef,
                supportTextTwoRef,
                headerTextRef,
                trailingIconItem
            ) = createRefs()

            with(leadingIcon) {
                Icon(
                    painter = painter,
                    contentDescription = description,
                    modifier = Modifier.constrainAs(leadingIconRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }.size(VolvoTheme.spacing.iconSize()),
                    tint = VolvoTheme.colors.content.secondary
                )
            }

            // Computed once and reused by all five texts so they share one left edge beside the
            // icon.
            val leadingIconEndMargin = VolvoTheme.spacing.gap()

            Text(
                text = headerText,
                modifier = Modifier.constrainAs(headerTextRef) {
                    start.linkTo(leadingIconRef.end, margin = leadingIconEndMargin)
                    // Top-aligning the header with the icon puts the first text line level with
                    // the icon's top.
                    top.linkTo(leadingIconRef.top)
                },
                style = VolvoTheme.typography.header,
                color = VolvoTheme.colors.content.secondary
            )

            Text(
                text = primaryTextOne.text,
                modifier = Modifier
                    .constrainAs(primaryTextOneRef) {
                        start.linkTo(
                            leadingIconRef.end,
                            margin = leadingIconEndMargin
                        )
                        // Linking both top (header bottom) and bottom (icon bottom) centres this
                        // text in the gap between them; if it is taller than that gap it spills
                        // equally above and below.
                        top.linkTo(headerTextRef.bottom)
                        bottom.linkTo(leadingIconRef.bottom)
                    },
                style = VolvoTheme.typography.primary,
                color = VolvoTheme.colors.content.primary
            )

            Text(
                text = primaryTextOne.description,
                modifier = Modifier
                    .constrainAs(supportTextOneRef) {
                        start.linkTo(
                            leadingIconRef.end,
                            margin = leadingIconEndMargin
                        )
                        // From here on each text only has a top link, so the stack grows downward
                        // past the icon's height without stretching the icon.
                        top.linkTo(primaryTextOneRef.bottom)
                    },
                style = VolvoTheme.typography.support,
                color = VolvoTheme.colors.content.secondary
            )

            Text(
                text = primaryTextTwo.text,
                modifier = Modifier
                    .constrainAs(primaryTextTwoRef) {
                        start.linkTo(
                            leadingIconRef.end,
                            margin = leadingIconEndMargin
                        )
                        top.linkTo(supportTextOneRef.bottom)
                    },
                style = VolvoTheme.typography.primary,
                color = VolvoTheme.colors.content.primary
            )

            Text(
                text = primaryTextTwo.description,
                modifier = Modifier
                    .constrainAs(supportTextTwoRef) {
                        start.linkTo(
                            leadingIconRef.end,
                            margin = leadingIconEndMargin
                        )
                        top.linkTo(primaryTextTwoRef.bottom)
                    },
                style = VolvoTheme.typography.support,
                color = VolvoTheme.colors.content.secondary
            )

            // The trailing icon is composed only when one is given; otherwise its reference stays
            // unplaced.
            trailingIcon?.let {
                with(it) {
                    Icon(
                        painter = painter,
                        contentDescription = description,
                        modifier = Modifier.constrainAs(trailingIconItem) {
                            // Linking top to the header's top and bottom to the last description's
                            // bottom centres the icon vertically against the whole text block, not
                            // against the leading icon.
                            top.linkTo(headerTextRef.top)
                            bottom.linkTo(supportTextTwoRef.bottom)
                            end.linkTo(parent.end)
                        }.size(VolvoTheme.spacing.trailingIconSize()),
                        tint = VolvoTheme.colors.content.secondary

                    )
                }
            }
        }

        // With divider set to false, the Column holds only the content, so nothing is drawn below
        // it.
        if (divider) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.horizontal())
                    .semantics {
                        // The fixed test tag lets UI tests find the divider by name.
                        testTag = "Divider"
                    },
                color = dividerColor(colorMode = VolvoTheme.colorMode)
            )
        }
    }
}

@Preview
@Composable
fun VolvoPrimaryListItemFiveRowPreview() {
    DlsTheme {
        // The preview fills every slot, both icons and the divider, so the full layout is visible
        // at once.
        VolvoPrimaryListItemFiveRow(
            primaryTextOne = PrimaryListTextDefinition(
                text = "Authorization.Driver.Profile",
                description = "ABCD EF"
            ),
            primaryTextTwo = PrimaryListTextDefinition(
                text = "Authorization.Driver.Profile",
                description = "ABCD EF"
            ),
            headerText = "Last Connect Distance".uppercase(),
            leadingIcon = ListIcon(
                painter = painterResource(id = R.drawable.ic_missing_driver),
                description = "User Place Holder Icon"
            ),
            trailingIcon = ListIcon(
                painter = painterResource(id = R.drawable.ic_chevron),
                description = "User Place Holder Icon"
            ),
            divider = true
        )
    }
}


/**
 * Chooses the divider colour from the active colour mode so it contrasts with the background.
 */
@Composable
private fun dividerColor(colorMode: ColorMode): Color =
    if (colorMode.isDark()) {
        // Dark mode gets the light grey line; every other mode falls through to graphite.
        colorLightGrey
    } else {
        colorGraphite
    }
