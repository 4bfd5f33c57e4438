/*
 * Provides CertificateUtil to Koin as a CertificateUtilImpl made with no arguments, so callers
 * depend only on the interface and not the implementation.
 */
package com.galrebex.vocmosdk.utils

import com.galrebex.vocmosdk.utils.certificate.CertificateUtil
import com.galrebex.vocmosdk.utils.certificate.CertificateUtilImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CertificateUtilDefinition : (Scope, ParametersHolder) -> CertificateUtil {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): CertificateUtil =
        CertificateUtilImpl()
}
