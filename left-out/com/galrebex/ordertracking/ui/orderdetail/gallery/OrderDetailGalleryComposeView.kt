/*
 * Shows an order's images as a vertical list below a navigation bar, driven by two flows from the
 * view data: the image list and the selected index. Both flows are collected as lifecycle-aware
 * state, so the list redraws when images change and the effect scrolls the list when the index
 * changes. Tapping back calls a private helper that asks the given navigation object to go back.
 */
package com.galrebex.ordertracking.ui.orderdetail.gallery

import theme.AppSpacing
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.ordertracking.ui.common.compose.ImageItem
import com.galrebex.ordertracking.ui.orderdetail.gallery.OrderDetailGalleryContract.OrderDetailGalleryViewData
import com.galrebex.torravan.navigation.navigationbars.NavigationBar
import com.galrebex.torravan.utils.conditional
import kotlin.collections.lastIndex

@Composable
internal fun OrderDetailGalleryComposeView(
    orchestrator: Navigation,
    viewData: OrderDetailGalleryViewData,
) {
    // Collection pauses while the lifecycle is below started, and the latest value shows once it
    // resumes.
    val images by viewData.images.collectAsStateWithLifecycle()
    val currentCarImageIndex by viewData.currentImageIndex.collectAsStateWithLifecycle()
    
    // Remembered across recompositions so the scroll position survives them and the effect below
    // can move it.
    val lazyListState = rememberLazyListState()

    // Scroll to the selected image whenever its index changes
    LaunchedEffect(currentCarImageIndex) {
        lazyListState.animateScrollToItem(currentCarImageIndex)
    }

    Column(modifier = Modifier.fillMaxWidth()) {
        NavigationBar(onBackClick = { onBackPressed(orchestrator) })

        LazyColumn(
            modifier = Modifier.padding(
                start = AppSpacing.sizes.medium,
                end = AppSpacing.sizes.medium,
            ),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(AppSpacing.sizes.medium),
        ) {
            // With three images, index 0 gets extra top padding, index 2 gets extra bottom padding
            // and index 1 gets neither, while a single image gets both.
            items(images.size) { index ->
                val isFirstItem = index == 0
                val isLastItem = index == images.lastIndex
                ImageItem(
                    modifier = Modifier
                        .conditional(isFirstItem) {
                            padding(
                                top = AppSpacing.sizes.medium,
                            )
                        }
                        .conditional(isLastItem) {
                            padding(
                                bottom = AppSpacing.sizes.large,
                            )
                        },
                    text = images[index],
                )
            }
        }
    }
}

private fun onBackPressed(navigation: Navigation) {
    navigation.navigateBack()
}
