/*
 * Adapts ConnectVendorAccountView2.onCountryStateSelect to Function1<Int, Unit>; invoke casts the
 * stored receiver and hands the chosen state index straight through.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CountryStateSelectHandler(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ConnectVendorAccountView2::class.java, "onCountryStateSelect",
    "onCountryStateSelect(I)V", 0
), Function1<Int, Unit> {

    override fun invoke(p0: Int) {
        (receiver as ConnectVendorAccountView2).onCountryStateSelect(p0)
    }
}
