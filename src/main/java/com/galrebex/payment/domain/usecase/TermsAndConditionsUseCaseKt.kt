/*
 * Koin scope helpers that resolve the product repository and expose its product options lookup as
 * a suspend function of three ids.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.ProductRepository
import app.payment3.Document2
import org.koin.core.scope.Scope

internal fun Scope.getDocuments(): suspend (String, String, String) -> Result<List<Document2>> {
  // The repository is resolved once, when getDocuments runs, not on each call of the returned
  // function.
  val productRepository = productConfigurationRepository()
  return { adaId, productId, modelYearId ->
    productRepository.getProductOptions(adaId, productId, modelYearId)
  }
}

fun Scope.productConfigurationRepository(): ProductRepository = get()
