/*
 * Adapts ConnectVendorAccountView2.onStreetNameChange to Function1<String, Unit>; invoke casts the
 * stored receiver and forwards each edited street name text unchanged.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import kotlin.jvm.internal.FunctionReferenceImpl

internal class StreetNameChangeHandler(
    receiver: Any?
) : FunctionReferenceImpl(
    1, receiver, ConnectVendorAccountView2::class.java, "onStreetNameChange",
    "onStreetNameChange(Ljava/lang/String;)V", 0
), Function1<String, Unit> {

    override fun invoke(p0: String) {
        (receiver as ConnectVendorAccountView2).onStreetNameChange(p0)
    }
}
