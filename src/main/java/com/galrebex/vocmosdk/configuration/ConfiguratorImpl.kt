/*
 * Configures the SDK for one user by chaining VocmoResult steps through map. It looks up entry
 * points for the country code, fetches the certificate enrolment from the enrolment URL those
 * entry points give, and builds a Retrofit client for the features endpoint from the enrolment
 * certificate and private key. That client is registered as a Koin runtime module named "CEP"
 * before cepMobConfigurator.configure is called. The final Configuration joins entry-point URLs,
 * CEP app settings and enrolment credentials.
 */
package com.galrebex.vocmosdk.configuration

import com.galrebex.vocmo.djinni.CertificateDto
import com.galrebex.vocmosdk.api.Authentication
import com.galrebex.vocmosdk.api.VocmoEnvironment
import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.common.map
import com.galrebex.vocmosdk.business.passiveentry.PassiveEntryUtils
import com.galrebex.vocmosdk.configuration.enrolment.EnrolmentRepository
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentResponse
import com.galrebex.vocmosdk.configuration.entities.Configuration
import com.galrebex.vocmosdk.configuration.entities.MQTTConfiguration
import com.galrebex.vocmosdk.configuration.entrypoint.EntryPointLocator
import com.galrebex.vocmosdk.service.http.tls.RetrofitFactory
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.di.VocmoKoinComponent
import com.galrebex.vocmosdk.utils.di.VocmoKoinContext
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

internal class ConfiguratorImpl(
    private val entryPointLocator: EntryPointLocator,
    private val retrofitFactory: RetrofitFactory,
    private val baseConfiguration: BaseConfiguration,
    private val passiveEntryUtils: PassiveEntryUtils
) : VocmoKoinComponent, Configurator {
    /**
     * Both are resolved lazily through Koin's inject, not passed to the constructor.
     */
    private val enrolmentRepository: EnrolmentRepository by inject()
    private val cepMobConfigurator: CepMobConfigurator by inject()

    private val tag = this.getTag()

    /**
     * Derives the PAK user id from the DER data of the UCC pair's second element, only so that it
     * can be logged.
     */
    private fun logEnrolment(enrolmentResponse: EnrolmentResponse) {
        val pakUserId = passiveEntryUtils.userIdWithDelimiterForPhoneAsKey(
            CertificateDto(
                enrolmentResponse.ucc.second.derData
            )
        )
        Logger.D("Enrolment", "PAK-UserId:$pakUserId")
    }

    override suspend fun configure(
        volvoId: String,
        countryCode: String,
        pakUserId: String?,
        authentication: Authentication,
        environment: VocmoEnvironment,
        forceUpdateCertificatesIfNeeded: Boolean
    ): VocmoResult<Configuration, VocmoError> =
        entryPointLocator.getEntryPoint(countryCode).map {
            Logger.D(tag, "Entrypoints: $it")
            // The enrolment endpoint comes from the entry points just resolved, so enrolment
            // cannot start before the lookup succeeds.
            enrolmentRepository.getEnrolment(
                volvoId,
                it.certEnrolmentConfig.fullUrl,
                environment,
                forceUpdateCertificatesIfNeeded
            ).map { enrolment ->
                logEnrolment(enrolment)

                // The client authenticates with the enrolment certificate and its private key and
                // trusts the certificate authorities from the base configuration.
                fun createRetrofit(): Retrofit =
                    retrofitFactory.createRetrofit(
                        it.featuresConfig.fullUrl,
                        enrolment.ucc.second.derData,
                        enrolment.uccKeyPair.keyPair.private,
                        baseConfiguration.trustedCertificateAuthorities,
                        authentication
                    )
                // Each call to configure adds a further "CEP" entry to the runtime modules,
                // binding this Retrofit instance as a single under that name.
                fun Retrofit.injectAsKoinComponent() {
                    VocmoKoinContext.runtimeModules.add(
                        "CEP" to module {
                            single(named("CEP")) { this@injectAsKoinComponent }
                        }
                    )
                }

                createRetrofit().apply {
                    injectAsKoinComponent()
                }

                // The signaling URL comes from the entry points, while the uplink and downlink
                // topics come from the CEP app settings. The ucc and usec come from the enrolment.
                cepMobConfigurator.configure(volvoId, it.featuresConfig).map { value ->
                    VocmoResult.Success(
                        Configuration(
                            MQTTConfiguration(
                                it.signalingServiceConfig.fullUrl,
                                value.appSettings.uplinkTopic,
                                value.appSettings.downlinkTopic
                            ),
                            value.appSettings.catalogue,
                            value.carInformationPath,
                            value.remoteVehicleServicesPath,
                            volvoId,
                            enrolment.ucc,
                            enrolment.usec
                        )
                    )
                }
            }
        }
}
