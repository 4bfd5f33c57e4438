/*
 * Builds a full-screen success screen from an illustration, a centred title and description, a
 * close button in the top-end corner and a primary action button pinned to the bottom.
 * TormeVikSuccessComposeView takes the two click callbacks and places three children in a
 * ConstraintLayout. It hands the close callback to the navigation bar and the action callback to
 * StickyView. CongratsMainView wraps SuccessHeader in a scrollable, centring box. No state is kept
 * beyond the remembered scroll position.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.components

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.testTagIfNotNull
import headers.TitleText
import app.icons.ErrorIcons
import app.icons2.Illustrations192AllUncategorisedDone
import se.evtanor.vcc.R
import com.galrebex.torravan.theme.VolvoTheme as DesignTokens
import app.ui.text2.VolvoText as volvoText

@Composable
private fun CongratsMainView(
    modifier: Modifier,
) {
    // verticalScroll is applied to the Box itself, so a header taller than its slot scrolls, while
    // a shorter one stays centred by contentAlignment.
    Box(
        modifier = modifier.verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center,
    ) {
        SuccessHeader()
    }
}

@Composable
internal fun TormeVikSuccessComposeView(
    onCloseButtonClicked: () -> Unit,
    onActionButtonClicked: () -> Unit,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize(),
    ) {
        // createRefs returns references that are destructured in order; each one is bound to
        // exactly one child through constrainAs below.
        val (closeButtonRef, congratsRef, actionButtonRef) = createRefs()

        CongratsMainView(
            modifier = Modifier
                .constrainAs(
                    congratsRef,
                ) {
                    // fillToConstraints together with the top and bottom links makes the body take
                    // exactly the height from the screen top down to the action button's top, so
                    // it never runs under the button.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    bottom.linkTo(actionButtonRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        // Declared after the body, so it is drawn over it; with only top and end linked, it floats
        // in the top-end corner on top of the scrollable content.
        VolvoNavigationBar(
            modifier = Modifier
                .constrainAs(
                    closeButtonRef,
                ) {
                    // wrapContent keeps the bar only as large as its single close icon, leaving
                    // the rest of the body's top edge uncovered.
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .testTagIfNotNull("close_button"),
            actionButtons = listOf(
                NavigationButton.closeIcon { onCloseButtonClicked() },
            ),
        )

        // Linked to the bottom and both sides, this view stays at the screen bottom. Its measured
        // height sets where the body above ends.
        StickyView(
            modifier = Modifier
                .constrainAs(
                    actionButtonRef,
                ) {
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            onActionButtonClicked = onActionButtonClicked,
        )
    }
}

@Composable
private fun StickyView(
    modifier: Modifier,
    onActionButtonClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The button uses its own fresh Modifier, so the width and position constraints stay on
        // the enclosing Column.
        volvoPrimaryButton(
            modifier = Modifier
                .testTagIfNotNull("action_button"),
            onClick = onActionButtonClicked,
            text = stringResource(R.string.charge_UK_SC_linking_success_btn),
        )
    }
}

@Composable
private fun SuccessHeader() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // contentDescription is null, so screen readers skip the illustration. Color.Unspecified
        // keeps the vector's own colours instead of tinting it with the content colour.
        Icon(
            painter = rememberVectorPainter(
                image = ErrorIcons.Illustrations192AllUncategorisedDone,
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testTagIfNotNull("icon_view"),
            tint = Color.Unspecified,
        )
        TitleText(
            modifier = Modifier.testTagIfNotNull("header_title"),
            text = stringResource(R.string.charge_UK_SC_linking_success_heading),
            alignment = HeaderAlignment.Center,
        )
        // The theme spacing tokens give the description its top gap and matching side margins.
        // fillMaxWidth lets TextAlign.Center centre the text across the full width.
        volvoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = DesignTokens.spacing.topMargin,
                    start = DesignTokens.spacing.horizontalMargin,
                    end = DesignTokens.spacing.horizontalMargin,
                ),
            text = stringResource(R.string.charge_UK_SC_linking_success_desc),
            textAlign = TextAlign.Center,
        )
    }
}
