package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.service.http.tls.TlsContext

/**
 * Both properties are mutable and may be null until they are assigned.
 */
internal interface CepMobNetworkAPIProvider {
    /**
     * Base url of the endpoint.
     */
    var baseUrl: String?
    var tlsContext: TlsContext?
}
