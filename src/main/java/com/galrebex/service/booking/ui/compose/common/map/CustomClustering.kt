/*
 * Draws a list of retailer items on a map as clustered markers, sized to the current screen. Each
 * cluster shows its item count in a circle. A single item uses the active pin when it equals the
 * selected item, and the default pin otherwise. After each composition, two side effects attach
 * the click listeners and install the renderer on the shared cluster manager. A cluster tap zooms
 * the camera in one level, and an item tap is passed to the caller's callback.
 */
package com.galrebex.service.booking.ui.compose.common.map

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.clustering.rememberClusterManager
import com.google.maps.android.compose.clustering.rememberClusterRenderer
import retailer.selection.ui.RetailerClusterItem

@Composable
fun CustomRendererClustering(
    items: List<RetailerClusterItem>,
    selectedItem: RetailerClusterItem?,
    onMarkerClicked: (RetailerClusterItem) -> Unit,
    cameraPositionState: CameraPositionState,
) {
    val screenConfiguration = LocalConfiguration.current
    val screenHeight = screenConfiguration.screenHeightDp.dp
    val screenWidth = screenConfiguration.screenWidthDp.dp
    val clusterManager = rememberClusterManager<RetailerClusterItem>()
    // This runs on every recomposition and passes the screen size in dp as the view size the
    // algorithm groups against.
    clusterManager?.setAlgorithm(
        NonHierarchicalViewBasedAlgorithm(screenWidth.value.toInt(), screenHeight.value.toInt()),
    )

    val renderer = rememberClusterRenderer(
        { cluster ->
            val text = "%,d".format(cluster.size)
            CircleContent(text = text, modifier = Modifier.size(40.dp))
        },
        {
            // An item gets the active pin only when a selection exists and the item is == to it,
            // so a null selection leaves every pin default.
            if (selectedItem != null && it == selectedItem) {
                CustomActiveMarker(modifier = Modifier.size(40.dp))
            } else {
                CustomMarker(modifier = Modifier.size(40.dp))
            }
        },
        clusterManager,
    )

    // SideEffect runs after each successful composition, so the listeners are re-attached and
    // always capture the latest onMarkerClicked and camera state.
    SideEffect { configureClusterManager(clusterManager, cameraPositionState, onMarkerClicked) }

    SideEffect { syncSelectedCluster(clusterManager, renderer) }

    // While the cluster manager is still null, no items are drawn and both side effects return
    // without doing anything.
    if (clusterManager != null) {
        Clustering(
            items = items,
            clusterManager = clusterManager,
        )
    }
}

private fun configureClusterManager(
    clusterManager: ClusterManager<RetailerClusterItem>?,
    cameraPositionState: CameraPositionState,
    markerClick: (RetailerClusterItem) -> Unit,
) {
    // Without a cluster manager there is nothing to attach listeners to.
    if (clusterManager == null) return

    clusterManager.setOnClusterClickListener { cluster: Cluster<RetailerClusterItem>? ->
        zoomInOnCluster(cameraPositionState, cluster)
    }
    clusterManager.setOnClusterItemClickListener { item: RetailerClusterItem? ->
        invokeMarkerClick(markerClick, item)
    }
}

private fun zoomInOnCluster(
    cameraPositionState: CameraPositionState,
    cluster: Cluster<RetailerClusterItem>?,
): Boolean {
    if (cluster != null) {
        // zoomIn raises the zoom by one level around the current camera target, not around the
        // tapped cluster.
        val update: CameraUpdate = CameraUpdateFactory.zoomIn()
        cameraPositionState.move(update)
    }
    // Returning false leaves the cluster click unconsumed by this listener.
    return false
}

private fun invokeMarkerClick(
    markerClick: (RetailerClusterItem) -> Unit,
    item: RetailerClusterItem?,
): Boolean {
    if (item != null) {
        markerClick(item)
    }

    // Returning true consumes the item click, even when the item is null and the callback is
    // skipped.
    return true
}

private fun syncSelectedCluster(
    clusterManager: ClusterManager<RetailerClusterItem>?,
    renderer: ClusterRenderer<RetailerClusterItem>?,
) {
    // The renderer is assigned only when it differs from the one already set, so repeated
    // compositions do not reinstall the same renderer.
    if (clusterManager?.renderer != renderer && clusterManager != null) {
        if (renderer == null) return
        clusterManager.renderer = renderer
    }
}
