package fcp

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Listed by getLocksAndUpdateModules(). Nothing in the app says what it provides, so it declares
 * nothing.
 */
fun fcpDomainModule(): Module = module { }
