/*
 * Names two asset variants, default and dark, each with a string key.
 */
package com.galrebex.car.assets.domain.entity

enum class AssetType(val key: String) {
    Default("default"),
    Dark("dark")
}
