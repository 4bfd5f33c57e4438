/*
 * Adapts ConnectVendorAccountView2.onCitySelect to Function1<Int, Unit>: invoke casts the stored
 * receiver and passes the selected index through unchanged.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import kotlin.jvm.internal.FunctionReferenceImpl

internal class CitySelectHandler(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ConnectVendorAccountView2::class.java, "onCitySelect",
    "onCitySelect(I)V", 0
), Function1<Int, Unit> {

    override fun invoke(p0: Int) {
        (receiver as ConnectVendorAccountView2).onCitySelect(p0)
    }
}
