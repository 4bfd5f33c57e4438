/*
 * Creates the presentable as a fresh PresentableImpl on each call.
 */
package com.galrebex.lantetra.ui.qrscannersheet

fun AccountLinkingQrCodeScannerContract.Companion.create(): AccountLinkingQrCodeScannerContract.AccountLinkingQrCodeScannerPresentable =
    PresentableImpl()
