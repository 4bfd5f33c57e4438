/*
 * Holds the base URL and TLS context as mutable fields, both null until assigned.
 */
package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.service.http.tls.TlsContext

internal class CepMobNetworkAPIProviderImpl : CepMobNetworkAPIProvider {
    override var baseUrl: String? = null
    override var tlsContext: TlsContext? = null
}
