package com.galrebex.subscriptions.domain.usecase

import org.koin.core.scope.Scope

/** The offer use cases as the screen modules hand them on, resolved from the Koin scope. */
fun Scope.bestOfferByProductRef(): GetBestOfferByProductUseCase = get()

fun Scope.loadOffersRef(): LoadOffersUseCase = get()

fun Scope.offersRef(): GetOfferUseCase = get()
