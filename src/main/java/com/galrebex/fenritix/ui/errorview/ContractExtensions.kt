/*
 * Factory that supplies DefaultPresentable as the screen's view data and presentable.
 */
package com.galrebex.fenritix.ui.errorview

fun ProviderUnreachableContract.Companion.createPresentable(): ProviderUnreachableContract.ViewDataPresentable {
    return DefaultPresentable()
}
