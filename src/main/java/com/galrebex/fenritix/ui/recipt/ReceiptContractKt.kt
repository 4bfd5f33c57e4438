/*
 * Factory extension that returns a new, independent state holder on each call.
 */
package com.galrebex.fenritix.ui.recipt

internal fun ReceiptContract.Defaults.createPresentable(): ReceiptContract.Presentable =
    ReceiptPresentableImpl()
