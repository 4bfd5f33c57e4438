/*
 * Builds the notification center screen as a full-size constraint layout, with a header pinned to
 * the top and a body filling the space below it. Only the body receives the orchestrator and view
 * data; the header gets nothing but its modifier. The two private helpers build each child's
 * constraint modifier. The body's helper takes the header's reference, so the body starts wherever
 * the header's bottom edge lands, and that edge includes the header's bottom padding.
 */
package com.galrebex.notification.center.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.notification.center.ui.views.NotificationCenterBodyView
import com.galrebex.notification.center.ui.views.NotificationCenterHeaderView
import com.galrebex.torravan.theme.VolvoTheme

@Composable
internal fun NotificationCenterComposeView(
    orchestrator: NotificationCenterOrchestrator,
    viewData: NotificationCenterUi.ViewData
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.surface.primary)
    ) {
        // Both references are created together because the body's constraints link to the header's
        // reference.
        val (headerViewRef, bodyViewRef) = createRefs()

        //HeaderView
        NotificationCenterHeaderView(modifier = headerViewConstraintModifier(headerViewRef))

        //BodyView
        NotificationCenterBodyView(
            orchestrator = orchestrator,
            viewData = viewData,
            modifier = bodyViewConstraintModifier(bodyViewRef, headerViewRef)
        )
    }
}

private fun ConstraintLayoutScope.headerViewConstraintModifier(headerViewRef: ConstrainedLayoutReference) =
    Modifier
        .padding(0.dp, 0.dp, 0.dp, VolvoTheme.dimens.spacing)
        .testTag("HEADER_VIEW")
        .constrainAs(headerViewRef) {
            // Together with the start and end links, this stretches the header across the parent's
            // full width, while its height follows its content.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }

private fun ConstraintLayoutScope.bodyViewConstraintModifier(
    bodyViewRef: ConstrainedLayoutReference,
    headerViewRef: ConstrainedLayoutReference
) = Modifier.constrainAs(bodyViewRef) {
    width = Dimension.fillToConstraints
    // The body's height stretches from the header's bottom to the parent's bottom. For example, an
    // 800dp parent and a 120dp header (spacing included) leave the body 680dp.
    height = Dimension.fillToConstraints
    top.linkTo(headerViewRef.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
