// Stand-in for maps-compose-utils' clustering composables (no registry here serves that artifact): the three
// calls the service booking's retailer map makes, built on android-maps-utils' ClusterManager and
// DefaultClusterRenderer, which the build has. The renderer draws the library's default cluster and item
// markers; the composable marker contents that callers pass are not drawn.
package com.google.maps.android.compose.clustering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.ClusterRenderer
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi

/** A cluster manager on the enclosing map; null until the map is ready. */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun <T : ClusterItem> rememberClusterManager(): ClusterManager<T>? {
    val context = LocalContext.current
    val clusterManager = remember { mutableStateOf<ClusterManager<T>?>(null) }
    MapEffect(Unit) { map -> clusterManager.value = ClusterManager(context, map) }
    return clusterManager.value
}

/** A renderer for [clusterManager] on the enclosing map; null until both are ready. */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun <T : ClusterItem> rememberClusterRenderer(
    clusterContent: @Composable ((Cluster<T>) -> Unit)?,
    clusterItemContent: @Composable ((T) -> Unit)?,
    clusterManager: ClusterManager<T>?,
): ClusterRenderer<T>? {
    val context = LocalContext.current
    val renderer = remember { mutableStateOf<ClusterRenderer<T>?>(null) }
    MapEffect(clusterManager) { map ->
        if (clusterManager != null) renderer.value = DefaultClusterRenderer(context, map, clusterManager)
    }
    return renderer.value
}

/** Clusters [items] with [clusterManager], again when the items change and when the camera stops. */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun <T : ClusterItem> Clustering(
    items: Collection<T>,
    clusterManager: ClusterManager<T>,
) {
    MapEffect(clusterManager) { map ->
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)
    }
    LaunchedEffect(items, clusterManager) {
        clusterManager.clearItems()
        clusterManager.addItems(items)
        clusterManager.cluster()
    }
}
