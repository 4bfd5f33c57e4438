/*
 * Tracks whether the car top-view asset URLs have arrived, carrying the map once loaded.
 */
package app.zalvedor

import com.galrebex.car.assets.domain.entity.CarTopViewAssets

import java.net.URL

sealed interface CarTopViewLoadState {
    data object NotLoaded : CarTopViewLoadState
    data class Loaded(val carTopView: Map<CarTopViewAssets, URL>) : CarTopViewLoadState
}
