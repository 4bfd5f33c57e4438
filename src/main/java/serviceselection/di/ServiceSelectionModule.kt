package serviceselection.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * An empty module. ItemRegistry lists getServiceSelectionModule(), but the name stands nowhere else
 * in the tree and nothing says what it holds; the service selection definitions come with the
 * other service booking modules.
 */
fun getServiceSelectionModule(): Module = module { }
