package com.galrebex.car.assets.data.datasource

/**
 * Exception thrown when a required car top view image asset is not found.
 */
class CarTopViewRequiredAssetNotFoundException : Exception()
