/*
 * Declares the Koin module that wires the enrolment and configuration components of the SDK. Every
 * binding is a factory, so each resolution builds a new instance and its dependencies are resolved
 * again. Enrolment depends on the decoder and composer bindings, and the repository depends on
 * Enrolment. Initializer is the one binding that needs its Configurator supplied by the caller at
 * resolution time.
 */
package com.galrebex.vocmosdk.configuration

import android.app.Application
import com.galrebex.vocmosdk.business.initialization.Initializer
import com.galrebex.vocmosdk.business.initialization.InitializerImpl
import com.galrebex.vocmosdk.configuration.enrolment.Enrolment
import com.galrebex.vocmosdk.configuration.enrolment.EnrolmentImpl
import com.galrebex.vocmosdk.configuration.enrolment.EnrolmentRepository
import com.galrebex.vocmosdk.configuration.enrolment.EnrolmentRepositoryImpl
import com.galrebex.vocmosdk.configuration.enrolment.entities.EnrolmentCertificateSigningRequestInfo
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentMessageComposer
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentMessageComposerImpl
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentMessageDecoder
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentMessageDecoderImpl
import com.galrebex.vocmosdk.configuration.enrolment.message.EnrolmentValidator
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.PkiMessageDecoder
import com.galrebex.vocmosdk.configuration.enrolment.message.pki.PkiMessageDecoderImpl
import com.galrebex.vocmosdk.configuration.enrolment.storage.EnrollForceStorage
import com.galrebex.vocmosdk.configuration.enrolment.storage.EnrollForceStorageImpl
import com.galrebex.vocmosdk.utils.di.VocmoQualifiers
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val configuratorModule = module {
    // The cache is resolved under the ENCRYPTED_CACHE qualifier, so a binding with that name must
    // exist in the loaded modules; the other dependencies are resolved by type alone.
    factory<EnrolmentRepository> {
        EnrolmentRepositoryImpl(
            certificateStorage = get(),
            vocKeyPairUtils = get(),
            enrolment = get(),
            certificateUtil = get(),
            cache = get(named(VocmoQualifiers.ENCRYPTED_CACHE)),
            enrollForceStorage = get(),
        )
    }
    // The signing request info is built directly by the private helper on each resolution rather
    // than taken from the container.
    factory<Enrolment> {
        EnrolmentImpl(
            certificateSigningRequestInfo = toEnrolmentCertificateSigningRequest(),
            enrolmentApi = get(),
            enrolmentMessageDecoder = get(),
            enrolmentMessageComposer = get(),
        )
    }
    factory<EnrolmentMessageDecoder> {
        EnrolmentMessageDecoderImpl(
            pkiMessageDecoder = get(),
            enrolmentValidator = get(),
        )
    }
    factory<PkiMessageDecoder> {
        PkiMessageDecoderImpl()
    }
    // Bound by concrete type with no interface, so the decoder factory's get() finds it as
    // EnrolmentValidator.
    factory {
        EnrolmentValidator()
    }
    factory<EnrolmentMessageComposer> {
        EnrolmentMessageComposerImpl(
            vocKeyPairUtils = get(),
            certificateStorage = get()
        )
    }
    // The Configurator comes from the resolution parameters, not the container, so resolving
    // Initializer without passing parametersOf(configurator) fails.
    factory<Initializer> { (configurator: Configurator) ->
        InitializerImpl(
            configurator = configurator,
            channelStore = get(),
            baseConfiguration = get(),
            coroutinesContextProvider = get(),
            vocKeyPairUtils = get(),
            certificateStorage = get(),
        )
    }
    factory<Configurator> {
        ConfiguratorImpl(
            entryPointLocator = get(),
            retrofitFactory = get(),
            baseConfiguration = get(),
            passiveEntryUtils = get(),
        )
    }
    factory<EnrollForceStorage> {
        // The context is the Application instance registered in the container.
        EnrollForceStorageImpl(context = get<Application>())
    }
}

/**
 * The subject fields are constant strings, so every enrolment request carries the same values,
 * with the bracketed ones passed exactly as written.
 */
private fun toEnrolmentCertificateSigningRequest() = EnrolmentCertificateSigningRequestInfo(
    subjectOrganizationName = "[Organization]",
    subjectSerialNumber = "[Version]",
    subjectUserId = "MAPP"
)
