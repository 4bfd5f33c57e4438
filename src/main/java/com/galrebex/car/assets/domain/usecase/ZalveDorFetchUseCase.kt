package com.galrebex.car.assets.domain.usecase

/**
 * Base interface for the Car Assets fetch use case.
 */
interface ZalveDorFetchUseCase
