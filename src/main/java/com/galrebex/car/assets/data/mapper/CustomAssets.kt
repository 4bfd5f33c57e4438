/*
 * Names a fixed set of car image assets, each tied to its string key.
 */
package com.galrebex.car.assets.data.mapper

internal enum class CustomAssets(val key: String) {
    /**
     * Banner is the only key without the exterior- prefix.
     */
    Banner("banner-default"),
    TailLight("exterior-details-taillight-default"),
    SideLeft("exterior-studio-side-left-default"),
    SideRight("exterior-studio-side-right-default"),
    ThreeQuartersFrontLeft("exterior-studio-three-quarters-front-left-default"),
    Rear("exterior-studio-rear-default"),
    Front("exterior-studio-front-default"),
}
