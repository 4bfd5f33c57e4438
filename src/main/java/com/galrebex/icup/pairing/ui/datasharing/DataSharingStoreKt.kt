/*
 * Creates a new idle store on each call, for the module's viewDataMapper.
 */
package com.galrebex.icup.pairing.ui.datasharing

internal fun DataSharingContract.Companion.createStore(): DataSharingContract.DataSharingStore =
    DataSharingStoreImpl()
