/*
 * Gives Koin a new CertificateSigningRequester built by its no-argument constructor, with nothing
 * drawn from the scope or parameters.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.csr.CertificateSigningRequester
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertificateSigningRequesterDefinition : (Scope, ParametersHolder) -> CertificateSigningRequester {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CertificateSigningRequester =
        CertificateSigningRequester()
}
