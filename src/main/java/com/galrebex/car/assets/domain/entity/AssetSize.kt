/*
 * Names three asset sizes, each paired with a lowercase string key.
 */
package com.galrebex.car.assets.domain.entity

enum class AssetSize(val key: String){
    Default("default"),
    Large("large"),
    Maximum("maximum")
}
