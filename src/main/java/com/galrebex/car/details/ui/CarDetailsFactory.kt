package com.galrebex.car.details.ui

/**
 * Factory function to create the default Car Details store.
 */
internal fun CarDetailsContract.Companion.createCarDetailsStore(): CarDetailsContract.CarDetailsHandle = CarDetailsStore()
