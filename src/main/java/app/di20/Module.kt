package app.di20

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * An empty module. ServiceBookingScreens loads app.di20.getModule() among its fixed modules, but
 * the name stands nowhere else in the tree and nothing says what it holds; the service booking
 * definitions come with the other modules of that list.
 */
fun getModule(): Module = module { }
