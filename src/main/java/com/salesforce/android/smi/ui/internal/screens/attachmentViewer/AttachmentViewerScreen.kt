package com.salesforce.android.smi.ui.internal.screens.attachmentViewer

import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ImmersibleScreen
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentBottomActionBar
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.AttachmentViewport
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.component.PdfPager
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * This function renders a Horizontal Pager that hosts a list of attachments and renders them
 * to the screen.
 *
 * @param pagerState compose horizontal pager state
 * @param attachmentList list of attachments or file to display
 * @param onClick click function to show or hide the top bar and bottom bar
 */
@Composable
private fun ColumnScope.AttachmentPager(
    pagerState: PagerState,
    attachmentList: List<FileAsset>,
    onClick: () -> Unit
) {
    // Paging stays enabled only while the shown attachment reports a scale of 1
    val enablePager = remember { mutableStateOf(true) }

    // reverseLayout puts page 0 at the end edge, so higher indices appear toward the start edge
    // and swiping moves through them in that order.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        userScrollEnabled = enablePager.value,
        reverseLayout = true
    ) { page ->
        val attachment = attachmentList[page]
        // An attachment without a file still takes up a page but draws nothing, so page indices
        // stay aligned with the list.
        val file = attachment.file
        if (file != null) {
            if (attachment is FileAsset.PdfAsset) {
                PdfPager(
                    file = file,
                    onZoomChanged = { enablePager.value = it == 1.0f },
                    onClick = onClick,
                    contentDescription = "${attachment.mimeType} ${attachment.id}"
                )
            } else {
                AttachmentViewport(
                    file = file,
                    onZoomChanged = { enablePager.value = it == 1.0f },
                    onClick = onClick,
                    contentDescription = "${attachment.mimeType} $page"
                )
            }
        }
    }
}

/**
 * Route screen function that is added to the navigation graph. It is responsible for launching
 * the screen when the correct route is navigated to.
 *
 * @param backStackEntry navigation back stack entry
 * @param globalState global state of the SMI app
 * @param sharedViewModel shared view model
 * @param onNavigate callback for navigating within the navigation compose
 * @param onClose callback for close function
 * @param startAttachmentId optional first attachment id to display from list of attachments
 * @param viewModel view model that is created on a per route basis
 */
@Composable
internal fun AttachmentViewerRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: AttachmentViewerRouteShared,
    onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
    onClose: () -> Unit = { globalState.navigate(ChatFeedDestination.ChatFeed(null)) },
    startAttachmentId: String? = backStackEntry.arguments?.getString("attachmentId"),
    viewModel: AttachmentViewerViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds AttachmentViewerViewModel. The cast
            // holds only because viewModel() requests that exact type here.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This only runs when the owner has no instance yet. The id and attachments
                // captured on first creation stay fixed for that view model's lifetime.
                return AttachmentViewerViewModel(
                    startAttachmentId,
                    sharedViewModel.attachments
                ) as T
            }
        }
    )
) {
    val initialIndex by viewModel.initialIndex.collectAsStateWithLifecycle()
    val attachments by viewModel.attachmentsList.collectAsStateWithLifecycle()
    // An empty list renders nothing, so the pager and action bar never see zero attachments.
    if (attachments.isNotEmpty()) {
        AttachmentViewerScreen(
            initialIndex = initialIndex,
            attachmentList = attachments,
            onClose = onClose,
            onNavigate = onNavigate
        )
    }
}

@Composable
internal fun AttachmentViewerScreen(
    initialIndex: Int,
    attachmentList: List<FileAsset>,
    onClose: () -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit
) {
    // initialPage is read only when the state is first remembered. The pageCount lambda is
    // re-read, so the page count follows the current list size.
    val pagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { attachmentList.size }
    )

    val attachmentViewerScreenAccessibility =
        stringResource(id = R.string.smi_image_preview_accessibility)
    // mergeDescendants = false keeps each child's own description separate from this screen-level
    // label.
    val modifier = Modifier.semantics(mergeDescendants = false) {
        contentDescription = attachmentViewerScreenAccessibility
    }

    ImmersibleScreen(
        modifier = modifier,
        title = R.string.smi_chat_feed_title,
        onClose = onClose,
        {
            // Read once here so the same value applies to the whole Column during this
            // composition.
            val immersiveMode = isInImmersiveMode

            Column(
                modifier = Modifier
                    .pointerInput(Unit) {
                        // Any vertical drag, up or down, closes the viewer. The callback fires for
                        // each drag movement, not once per gesture, so onClose can run several
                        // times in one swipe.
                        detectVerticalDragGestures { _, _ -> onClose() }
                    }
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                AttachmentPager(
                    pagerState = pagerState,
                    attachmentList = attachmentList,
                    onClick = { toggleMode() }
                )

                // The action bar shows only outside immersive mode, and tapping a page toggles
                // that mode.
                if (!immersiveMode) {
                    AttachmentBottomActionBar(
                        asset = attachmentList.getOrNull(pagerState.currentPage),
                        onNavigate = onNavigate,
                        showSnackBar = showSnackBar
                    )
                }
            }
        }
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview
private fun AttachmentViewerScreenPreview() {
    val images = List(3) {
        FileAsset.ImageAsset(
            name = "testname",
            url = ""
        )
    }
    SMITheme {
        AttachmentViewerScreen(
            initialIndex = 0,
            attachmentList = images,
            onClose = {},
            onNavigate = {}
        )
    }
}
