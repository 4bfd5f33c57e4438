package app.dortedex

import org.koin.core.module.Module as DiModule
import com.galrebex.salessupport.ui.product.ProductListModule
import com.galrebex.salessupport.ui.product.details.productDetailsModule

/**
 * Registry of the available product modules.
 */
object ProductCatalog {

  /**
   * All product modules that the app provides.
   */
  val products: List<DiModule> = listOf(
    ProductListModule.module(),
    productDetailsModule(),
  )
}
