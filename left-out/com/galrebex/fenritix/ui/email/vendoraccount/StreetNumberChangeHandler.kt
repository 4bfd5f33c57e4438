/*
 * Adapts ConnectVendorAccountView2.onStreetNumberChange to Function1<String, Unit>; invoke casts
 * the stored receiver and forwards each edited street number text unchanged.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StreetNumberChangeHandler(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ConnectVendorAccountView2::class.java, "onStreetNumberChange",
    "onStreetNumberChange(Ljava/lang/String;)V", 0
), Function1<String, Unit> {

    override fun invoke(p0: String) {
        (receiver as ConnectVendorAccountView2).onStreetNumberChange(p0)
    }
}
