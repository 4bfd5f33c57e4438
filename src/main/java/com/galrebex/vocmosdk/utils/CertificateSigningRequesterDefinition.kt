package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.csr.CertificateSigningRequester
import kotlin.jvm.functions.Function2
import mF.a_2
import org.koin.core.scope.Scope

/**
 * Creates a new CertificateSigningRequester per call with nothing taken from the scope.
 */
internal object CertificateSigningRequesterDefinition : Function2<Scope, a_2, CertificateSigningRequester> {
    override fun invoke(scope: Scope, parameterHolder: a_2): CertificateSigningRequester =
        CertificateSigningRequester()
}
