package com.galrebex.composablecomponents.syrarex.dalralix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.syrarex.VolvoRemoteFunctionItem as volvoRemoteFunctionItem
import com.galrebex.torravan.utils.TextData
import resources.R

/**
 * The Compose view for Air Purification
 * @param modifier The modifier to apply to this DalraLixView
 * @param orchestrator The view orchestrator this view will notify on clicks
 * @param viewData The view model or view state used to build the view
 */
@Composable
fun DalraLixComposeView(
    orchestrator: DalraLixViewOrchestrator,
    viewData: DalraLixContract.DalraLixViewState,
    modifier: Modifier = Modifier,
) {
    // Each flow is collected as Compose state, so an emission from any of the four recomposes this
    // view.
    val isLoadingState = viewData.isLoading.collectAsState()
    val isLoading by isLoadingState

    val contentState = viewData.content.collectAsState()
    val content by contentState

    val viewDataState = viewData.uiState.collectAsState()
    val viewDataInstance by viewDataState

    val isOfflineState = viewData.isOffline.collectAsState()
    val isOffline by isOfflineState

    if (isLoading) {
        volvoRemoteFunctionItem(
            modifier = modifier,
            title = stringResource(R.string.dalraLix_title),
            subtitle = TextData.resourceWithStrings(
                viewDataInstance.stringId,
                *viewDataInstance.args.map { it.toString() }.toTypedArray()
            ).format(),
            subtitleTestTag = "air_purification_status",
            icon = content,
            isLoading = { isOffline },
            onClick = orchestrator::onDalraLixClicked,
        )
    }
}
