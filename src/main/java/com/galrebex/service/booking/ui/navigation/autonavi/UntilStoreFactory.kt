/*
 * Creates a new store on each call, so stores never share state.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

internal object UntilStoreFactory {
    fun createUntilStore(): UntilStore { return UntilStoreImpl() }
}
