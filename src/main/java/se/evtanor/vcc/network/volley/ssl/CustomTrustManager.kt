/*
 * Accepts a server chain when the platform's default trust manager does, and otherwise retries it
 * against the given key store. The retry reorders the chain by matching subject and issuer names,
 * from the certificate with no parent in the chain down to the leaf. It then runs PKIX validation
 * with revocation checks off. Any failure in the retry rethrows the default manager's exception.
 * Client chains go to the default manager alone.
 */
package se.evtanor.vcc.network.volley.ssl

import java.security.KeyStore
import java.security.cert.CertPathValidator
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.PKIXParameters
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class CustomTrustManager(val trustStore: KeyStore) : X509TrustManager {
    private val defaultTrustManager: X509TrustManager

    init {
        val originalTrustManagerFactory = TrustManagerFactory.getInstance("X509")
        // A null key store makes the factory load the platform's default trust anchors.
        originalTrustManagerFactory.init(null as KeyStore?)
        defaultTrustManager = originalTrustManagerFactory.trustManagers.get(0) as X509TrustManager
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        try {
            defaultTrustManager.checkServerTrusted(chain, authType)
        } catch (ce: CertificateException) {
            // Fall back to validating the reordered chain against the custom trust store
            try {
                val orderedChain = reorderChain(chain)
                val certPathValidator = CertPathValidator.getInstance("PKIX")
                val cf = CertificateFactory.getInstance("X509")
                val cp = cf.generateCertPath(listOf(*orderedChain))
                // Trusted certificate entries in trustStore become the anchors; a store with none
                // makes this constructor throw, which the catch below turns back into the original
                // exception.
                val params = PKIXParameters(trustStore)
                params.isRevocationEnabled = false
                certPathValidator.validate(cp, params)
            } catch (e: Exception) {
                throw ce
            }
        }
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return emptyArray()
    }

    /**
     * Fills the result from its last slot toward index zero, root first. For an input of
     * intermediate, leaf, root: root goes to index 2, the certificate it issued goes to 1, and the
     * leaf goes to 0. Slots the walk never reaches stay null.
     */
    private fun reorderChain(certs: Array<X509Certificate>): Array<X509Certificate?> {
        val orderedList: Array<X509Certificate?>
        orderedList = arrayOfNulls<X509Certificate>(certs.size)

        val certsList = listOf(*certs)
        var i = certs.size - 1
        var currentCert = findRootCertificate(certsList)
        orderedList[i] = currentCert

        currentCert = findIssuer(currentCert, certsList)
        while (currentCert != null && i > 0) {
            i -= 1
            orderedList[i] = currentCert
            currentCert = findIssuer(currentCert, certsList)
        }

        return orderedList
    }

    /**
     * Returns the first certificate whose issuer is absent from the list or is itself by name;
     * returns null for an empty list.
     */
    private fun findRootCertificate(certs: List<X509Certificate>): X509Certificate? {
        for (cert in certs) {
            val parent = findParent(cert, certs)
            if (parent == null || parent == cert) {
                return cert
            }
        }

        return null
    }

    private fun findParent(child: X509Certificate, haystack: List<X509Certificate>): X509Certificate? {
        for (cert in haystack) {
            if (cert.subjectDN == child.issuerDN) {
                return cert
            }
        }

        return null
    }

    /**
     * Returns the first candidate, other than cert, whose issuer DN equals cert's subject DN, so
     * each step moves from root toward leaf.
     */
    private fun findIssuer(cert: X509Certificate?, candidates: List<X509Certificate>): X509Certificate? {
        if (cert == null) {
            return null
        }

        for (candidate in candidates) {
            if (candidate.issuerDN == cert.subjectDN && candidate != cert) {
                return candidate
            }
        }

        return null
    }
}
