/*
 * Supplies a Koin module binding Credits as one shared instance.
 */
package com.galrebex.settings.credits.data

import credits.Credits
import org.koin.dsl.module

val creditsDataModule get() = module {
    single<   Credits> { Credits.create() }

}
