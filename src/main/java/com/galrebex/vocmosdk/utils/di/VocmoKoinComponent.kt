/*
 * Makes implementers resolve from VocmoKoinContext's Koin application instead of the global one.
 */
package com.galrebex.vocmosdk.utils.di

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

interface VocmoKoinComponent : KoinComponent {

    override fun getKoin(): Koin = VocmoKoinContext.koinApplication.koin
}
