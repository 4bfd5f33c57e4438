/*
 * Lays out a full-screen, vertically scrollable error screen whose only action is a back button. A
 * top column holds the image, title and description, and a bottom column holds the button, which
 * is wired to the orchestrator's onBack. Both columns are placed by ConstraintLayout references in
 * a vertical chain. The two private modifier helpers give each column the same full-width,
 * wrap-height constraints.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import theme.AppTheme

@Composable
internal fun NonRecoverableErrorComposeView(
    orchestrator: ErrorScreen,
    viewData: NonRecoverableErrorContract.ViewData
) {
    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The two references must exist before the chain and the constrainAs calls that use them.
        val (topView, bottomView) = createRefs()
        // Push the error content to the top and the back button to the bottom
        createVerticalChain(topView, bottomView, chainStyle = ChainStyle.SpreadInside)
        Column(
            modifier = topViewModifier(topView)
                .padding(horizontal = AppTheme.spacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            ErrorImageView("error_image_view")

            ErrorTitleView(testTag = "title_view")

            ErrorDescriptionView(testTag = "description_view")
        }

        Column(
            modifier = bottomViewModifier(bottomView),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Passing the method reference means each tap calls onBack on the orchestrator given
            // to this composable.
            BackButtonView(orchestrator::onBack, "backButton")
        }
    }
}

/**
 * fillToConstraints stretches the column to the parent's width while its height follows its
 * content, and the centering links supply the start and end constraints that this width needs.
 */
private fun ConstraintLayoutScope.bottomViewModifier(bottomViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(bottomViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }

private fun ConstraintLayoutScope.topViewModifier(topViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(topViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }
