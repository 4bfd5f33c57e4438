/*
 * Registers Koin factories for ContextHelper and Helper, so each injection builds a new instance.
 */
package com.galrebex.helper.di

import helper.ContextHelper
import helper.Helper
import helper.create
import org.koin.dsl.module

val helperModule =
    module {
        // get() resolves the argument for ContextHelper.create from the Koin graph.
        factory { ContextHelper.create(get()) }
        factory { Helper.create() }
    }
