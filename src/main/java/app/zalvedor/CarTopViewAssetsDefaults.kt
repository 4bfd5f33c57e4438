/*
 * Holds a shared empty map of car top-view assets to URLs.
 */
package app.zalvedor

import com.galrebex.car.assets.domain.entity.CarTopViewAssets

import java.net.URL

val emptyAssets: Map<CarTopViewAssets, URL> = mapOf()
