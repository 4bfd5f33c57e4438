/*
 * Renders a themed card with two horizontal slots. The left slot holds an animated selection
 * indicator plus the title, message and optional column content. The right slot is a trailing area
 * whose look depends on which AddressSelectionNavigationImpl variant is passed.
 * VolvoSelectableCard builds the card, its layout and its accessibility semantics, then hands the
 * trailing variant to VolvoSelectableCardTrailing to draw. isSelected drives the indicator, the
 * wrapper's selected state and the selection semantics, and the same onClick goes to both the
 * wrapper and those semantics.
 */
package com.galrebex.torravan.datadisplay.card.selectablecard

import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.datadisplay.card.VolvoCardInnerView
import com.galrebex.torravan.datadisplay.card.VolvoCardWrapper
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.testTagIfNotNull
import com.galrebex.torravan.utils.withTestTagAsResourceId
import icon.Icon
import app.theme.DlsTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * Shows AddressSelectionNavigation.animatedVisibilityPreview only while visible is true, using
 * AnimatedVisibility's default enter and exit transitions because none are passed.
 */
@Composable
public fun AnimatedSelectionIndicator(
    modifier: Modifier = Modifier,
    visible: Boolean,
) {
    AnimatedVisibility(
        visible = visible,
        content = AddressSelectionNavigation.animatedVisibilityPreview,
        modifier = modifier,
    )
}

/**
 * A design system themed selectable card.
 *
 * @param modifier Default Modifier
 * @param title card title
 * @param message card message
 * @param isSelected indicates if the card is selected
 * @param cardTrailing card trailing to be shown on the card
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun VolvoSelectableCard(
    modifier: Modifier = Modifier,
    title: String,
    message: String? = null,
    isSelected: Boolean = false,
    cardTrailing: AddressSelectionNavigationImpl = AddressSelectionNavigationImpl.EmptyContent,
    onClick: () -> Unit = {},
    content: @Composable (ColumnScope.() -> Unit)? = null,
    isSelectable: Boolean = false,
    testTag: String? = null,
) {
    VolvoCardWrapper(
        modifier = modifier.testTagIfNotNull(testTag),
        selected = isSelected,
        onClick = onClick,
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .conditional(!testTag.isNullOrEmpty()) {
                        applySemantics(additionalSemantics = { testTagsAsResourceId = true })
                    }
                    .conditional(isSelectable) {
                        selectable(
                            selected = isSelected,
                            onClick = onClick,
                            role = Role.RadioButton,
                        )
                    }
                    .conditional(!isSelectable) {
                        toggleable(
                            value = isSelected,
                            onValueChange = { onClick() },
                            role = Role.Checkbox,
                        )
                    },
        ) {
            // topRef is the left content row and bottomRef the trailing box; linking each one's
            // facing edge to the other forms a horizontal chain across the card.
            val (topRef, bottomRef) = createRefs()
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier =
                    Modifier
                        .constrainAs(topRef) {
                            start.linkTo(parent.start)
                            end.linkTo(bottomRef.start)
                            top.linkTo(parent.top)

                            bottom.linkTo(parent.bottom)

                            // For every trailing variant other than Image, the row takes whatever
                            // width the wrap-content trailing leaves over, through
                            // fillToConstraints and a chain weight of 1.
                            if (cardTrailing !is AddressSelectionNavigationImpl.Image) {
                                width = Dimension.fillToConstraints
                                horizontalChainWeight = 1f
                            }
                        }.conditional(cardTrailing is AddressSelectionNavigationImpl.Image) {
                            // Image trailings instead split the width about 60/40 with the
                            // trailing box. On a 300dp-wide card that is roughly 180dp for the
                            // text side and 120dp for the image.
                            fillMaxWidth(0.6f)
                        },
            ) {
                AnimatedSelectionIndicator(
                    visible = isSelected,
                    modifier = Modifier.align(Alignment.CenterVertically),
                )
                // The ColumnScope content is wrapped in its own Column so it has a receiver to run
                // in; a null content stays null.
                VolvoCardInnerView(
                    title = title,
                    message = message,
                    content = content?.let { columnContent -> { Column { columnContent() } } },
                )
            }
            Box(
                contentAlignment = Alignment.CenterEnd,
                modifier =
                    Modifier
                        .constrainAs(bottomRef) {
                            start.linkTo(topRef.end)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)

                            bottom.linkTo(parent.bottom)

                            // The trailing box keeps its preferred width but stretches between the
                            // parent's top and bottom, so trailing content aligned to the centre
                            // end spans the full card height.
                            width = Dimension.preferredWrapContent
                            height = Dimension.fillToConstraints
                        }.conditional(cardTrailing is AddressSelectionNavigationImpl.Image) {
                            fillMaxWidth(0.4f)
                        },
            ) {
                VolvoSelectableCardTrailing(cardTrailing = cardTrailing)
            }
        }
    }
}

@Composable
public fun VolvoSelectableCardTrailing(
    modifier: Modifier = Modifier,
    cardTrailing: AddressSelectionNavigationImpl,
) {
    // Draws the trailing slot according to the variant; EmptyContent draws nothing, and the Icon
    // variant uses padding medium and size large without the passed modifier.
    when (cardTrailing) {
        is AddressSelectionNavigationImpl.EmptyContent -> {}

        is AddressSelectionNavigationImpl.Icon -> {
            Icon(
                modifier =
                    Modifier
                        .padding(DlsTheme.spacing.medium)
                        .size(DlsTheme.spacing.large),
                iconData = cardTrailing.icon,
            )
        }

        is AddressSelectionNavigationImpl.Image -> {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Image content runs with this Box as its BoxScope receiver, filling the trailing
                // box and starting at the top-start corner.
                cardTrailing.content.invoke(this)
            }
        }

        is AddressSelectionNavigationImpl.Text -> {
            volvoText(
                text = cardTrailing.text,
                modifier = modifier.padding(DlsTheme.spacing.medium),
            )
        }

        is AddressSelectionNavigationImpl.IconWithText -> {
            // Icon and text share one row, both centred vertically, with the text set off by a
            // small start padding.
            Row(
                modifier = modifier.padding(DlsTheme.spacing.medium),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier =
                        Modifier
                            .size(DlsTheme.spacing.large),
                    iconData = cardTrailing.icon,
                )
                volvoText(
                    text = cardTrailing.text,
                    modifier = Modifier.padding(start = DlsTheme.spacing.small),
                )
            }
        }

        is AddressSelectionNavigationImpl.Progress -> {
            // The variant's contentDescription is used as the spinner's test tag, exposed as a
            // resource id, and the spinner is drawn small in the primary accent colour.
            LoadingIndicator(
                modifier = modifier.padding(DlsTheme.spacing.medium).withTestTagAsResourceId(cardTrailing.contentDescription),
                color = DlsTheme.colors.accent.primary,
                size = SpinnerSize.Small,
            )
        }
    }
}
