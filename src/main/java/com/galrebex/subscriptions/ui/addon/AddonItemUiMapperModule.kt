/*
 * Koin module that builds a fresh AddonItemUiMapper on every request, with its single dependency
 * resolved from the container.
 */
package com.galrebex.subscriptions.ui.addon

import org.koin.dsl.module

val addonUiModule =
    module {
        factory { AddonItemUiMapper(get()) }
    }
