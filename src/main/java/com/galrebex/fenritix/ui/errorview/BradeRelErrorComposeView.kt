/*
 * Renders a scrollable error screen with an image, title and description in the top section and a
 * back button in the bottom one, both placed by a ConstraintLayout. The title and description come
 * from state holders in viewData and are collected as Compose state, so the text changes whenever
 * they emit. The button hands its click to orchestrator.retry. Two private modifier helpers bind
 * each section to its layout reference with full width and wrapped height.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import theme.AppTheme

@Composable
internal fun BradeRelErrorComposeView(
    orchestrator: BradeRelErrorOrchestrator,
    viewData: BradeRelErrorContract.ViewData
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Both references must be bound through constrainAs in the helpers below, or the chain has
        // nothing to place.
        val (topViewRef, bottomViewRef) = createRefs()
        // Top content and back button are stacked as a vertical chain
        createVerticalChain(topViewRef, bottomViewRef, chainStyle = ChainStyle.SpreadInside)

        Column(
            modifier = topViewModifier(topViewRef)
                .padding(horizontal = AppTheme.spacing.horizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            ErrorImageView()
            // collectAsState recomposes the text whenever titleState emits; its value must be a
            // string resource id for stringResource.
            ErrorTitleView(stringResource(viewData.titleState.collectAsState().value))
            // The description follows the same string-resource-id rule as the title.
            ErrorDescriptionView(stringResource(viewData.descriptionState.collectAsState().value))
        }


        Column(
            modifier = bottomViewModifier(bottomViewRef),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A click calls orchestrator.retry through this bound method reference.
            BackButtonView(orchestrator::retry)
        }
    }
}

private fun ConstraintLayoutScope.bottomViewModifier(bottomViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(bottomViewRef) {
        // fillToConstraints stretches the width between the start and end anchors that
        // centerHorizontallyTo(parent) sets, so the section spans the parent.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }

private fun ConstraintLayoutScope.topViewModifier(topViewRef: ConstrainedLayoutReference): Modifier =
    Modifier.constrainAs(topViewRef) {
        // The horizontal padding added at the call site is applied inside this full-width span.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }
