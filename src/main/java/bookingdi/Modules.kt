package bookingdi

import org.koin.core.module.Module

/**
 * An empty list. ItemCatalog adds bookingdi.modules to the service booking modules, but the name
 * stands nowhere else in the tree and nothing says what it holds.
 */
val modules: List<Module> = emptyList()
