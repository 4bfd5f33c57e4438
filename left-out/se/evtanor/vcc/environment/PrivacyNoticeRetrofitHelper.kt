package se.evtanor.vcc.environment

import com.galrebex.auth.domain.usecase.SuspendStringSource as GetAuthenticationTokenUseCase
import retrofit2.Retrofit
import se.evtanor.vcc.cepmob.CepmobConfigurationRepository
import javax.net.ssl.SSLContext

/**
 * Creates a [Retrofit] for calls to the Privacy Notice service, built from
 * the CEPMOB configuration and the [GetAuthenticationTokenUseCase].
 * Throws the failure if the configuration can't be loaded.
 */
internal suspend fun authenticatePrivacyNoticeWithRetrofit(
    cepmobConfigurationRepository: CepmobConfigurationRepository,
    getAuthenticationTokenUseCase: GetAuthenticationTokenUseCase,
    sslContext: SSLContext
): Retrofit {
    // getOrThrow rethrows the stored failure, so no Retrofit is built and the exception reaches
    // the caller of this suspend function.
    val cepmobConfig = cepmobConfigurationRepository.getConfiguration().getOrThrow()

    // The same SSLContext and token use case are passed through unchanged.
    return buildPrivacyNoticeRetrofit(
        cepmobConfig = cepmobConfig,
        getAuthenticationTokenUseCase = getAuthenticationTokenUseCase,
        sslContext = sslContext
    )
}
