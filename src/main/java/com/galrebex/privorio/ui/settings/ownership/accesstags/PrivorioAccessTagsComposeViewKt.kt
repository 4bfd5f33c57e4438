/*
 * Renders every step of the access-tag flow on one screen and picks which step to show from the
 * view type held in viewData. The view type is collected as Compose state, so each new value
 * recomposes the screen and AnimatedContent animates from the old content to the new. This code
 * handles no user actions itself; each button and navigation click is forwarded to an orchestrator
 * method such as onCloseClicked, onBackClicked or onTryAgainClicked. The padding the scaffold
 * passes in is applied to the column, which fills the remaining space.
 */
package com.galrebex.privorio.ui.settings.ownership.accesstags

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import app.resources2.StringResourceIds
import androidx.compose.ui.res.stringResource
import privorio.ui.components.PrivorioErrorComposeView
import privorio.ui.components.PrivorioProgressWithTextComposeView
import privorio.ui.components.PrivorioSuccessComposeView

/**
 * Shows one view per PrivorioAccessTagsViewType and recomposes whenever viewData moves the flow to
 * another step.
 */
@Composable
fun PrivorioAccessTagsComposeView(
    orchestrator: PrivorioAccessTagsOrchestrator,
    viewData: PrivorioAccessTagsContract.PrivorioAccessTagsViewData
) {
    // collectAsState with no initial value is only defined for a StateFlow, so viewType is a
    // StateFlow and its current value is shown on the first frame. The delegate subscribes this
    // composable, so each emitted view type triggers recomposition.
    val currentViewType: PrivorioAccessTagsViewType by viewData.viewType.collectAsState()

    VolvoScaffold {
        Column(
            modifier = Modifier.fillMaxSize().padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The lambda receives the state being drawn, which is why the when below branches on
            // currentView and not currentViewType. During a transition, both the outgoing and the
            // incoming view are composed, each with its own value.
            AnimatedContent(targetState = currentViewType, label = "privorioAccessTagsViewType") { currentView ->
                when (currentView) {
                    PrivorioAccessTagsViewType.SCAN_TAG -> {
                        PrivorioAccessTagsScanComposeView(
                            orchestrator = orchestrator
                        )
                    }

                    PrivorioAccessTagsViewType.SCANNING_IN_PROGRESS -> {
                        // Leaving mid-scan goes through onCloseClicked, the same call the error
                        // views use for close.
                        PrivorioProgressWithTextComposeView(
                            onNavigationClick = { orchestrator.onCloseClicked() },
                            title = stringResource(StringResourceIds.privorio_manage_access_tags_pair_title),
                            description = stringResource(StringResourceIds.privorio_manage_access_tags_pair_desc)
                        )
                    }

                    // With no button and a no-op click, the user cannot leave this view
                    // from here, so it changes only when the flow emits another view type.
                    PrivorioAccessTagsViewType.SCANNING_SUCCESS -> {
                        PrivorioSuccessComposeView(
                            title = stringResource(StringResourceIds.privorio_manage_access_tags_pair_success_title),
                            subtitle = stringResource(StringResourceIds.privorio_manage_access_tags_pair_success_desc),
                            showButton = false,
                            onButtonClicked = {}
                        )
                    }

                    PrivorioAccessTagsViewType.NAME_TAG -> {
                        PrivorioAccessTagsNameComposeView(
                            orchestrator = orchestrator,
                            viewData = viewData
                        )
                    }

                    PrivorioAccessTagsViewType.NAME_TAG_SUCCESS -> {
                        // showButton is not passed here, unlike the scanning success view, so the
                        // component's default applies. Its button calls onBackClicked rather than
                        // onCloseClicked.
                        PrivorioSuccessComposeView(
                            title = stringResource(StringResourceIds.privorio_manage_access_tags_add_success_title),
                            subtitle = stringResource(StringResourceIds.privorio_manage_access_tags_add_success_desc),
                            onButtonClicked = { orchestrator.onBackClicked() }
                        )
                    }

                    PrivorioAccessTagsViewType.ADD_TAG_ERROR_VIEW -> {
                        // The error component's onScheduleClicked slot is wired to
                        // onTryAgainClicked, so its action button restarts the attempt.
                        PrivorioErrorComposeView(
                            type = PrivorioErrorViewType.UNABLE_TO_ADD_ACCESS_TAG,
                            onCloseClicked = { orchestrator.onCloseClicked() },
                            onScheduleClicked = { orchestrator.onTryAgainClicked() }
                        )
                    }

                    PrivorioAccessTagsViewType.COOL_DOWN_ERROR_VIEW -> {
                        // Only a close callback is given, so the cool-down view offers no retry
                        // path through the orchestrator.
                        PrivorioErrorComposeView(
                            type = PrivorioErrorViewType.SCAN_ACCESS_TAG_COOL_DOWN_MODE,
                            onCloseClicked = { orchestrator.onCloseClicked() }
                        )
                    }
                }
            }
        }
    }
}
