/*
 * Lays out the inbox screen as a full-size ConstraintLayout on the theme's screen background, with
 * a header pinned to the top and a body filling the space below it. The two private helpers build
 * the constraint modifiers. They extend ConstraintLayoutScope, so they can only be called inside
 * the layout block. Because the body is linked to the header's bottom edge, the header's measured
 * height decides where the body starts.
 */
package com.galrebex.communication.inbox.ui.legacy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.communication.inbox.ui.legacy.views.InboxBodyView
import com.galrebex.communication.inbox.ui.legacy.views.InboxHeaderView
import com.galrebex.volvoappui.theme.VolvoTheme

@Composable
fun InboxComposeView(orchestrator: InboxViewOrchestrator, viewData: InboxContract.ViewData) {
    val modifier = Modifier.fillMaxSize().background(VolvoTheme.colors.background.screen)
    ConstraintLayout(modifier) {
        // Both references are created together because the body's constraints need the header
        // reference.
        val (headerViewRef, bodyViewRef) = createRefs()
        InboxHeaderView(headerViewConstraintModifier(headerViewRef))
        val modifier3 = bodyViewConstraintModifier(bodyViewRef, headerViewRef)
        InboxBodyView(orchestrator, viewData, modifier3)
    }
}

private fun ConstraintLayoutScope.bodyViewConstraintModifier(bodyViewRef: ConstrainedLayoutReference, headerViewRef: ConstrainedLayoutReference) =
    Modifier.constrainAs(bodyViewRef) {
        // Filling to constraints on both axes sizes the body to exactly the gap between the
        // header's bottom and the parent's bottom, across the full width.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        top.linkTo(headerViewRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }

private fun ConstraintLayoutScope.headerViewConstraintModifier(headerViewRef: ConstrainedLayoutReference) =
    Modifier.padding(bottom = VolvoTheme.spacing.bottom).testTag("HEADER_VIEW").constrainAs(headerViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
