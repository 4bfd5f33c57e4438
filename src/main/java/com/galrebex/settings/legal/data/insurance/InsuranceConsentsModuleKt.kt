package com.galrebex.settings.legal.data.insurance

import com.galrebex.car.cloud.insurance.insuranceConsentsServiceFunction
import com.galrebex.settings.legal.data.getDeviceLanguageTag
import consent.ConsentDocumentSource
import consent.ConsentRecorder
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The data source is a single, so one instance is shared. The repository and the consent functions
 * are factories that build new thin wrappers around it on each request.
 */
val insuranceModule: Module = module {
    /**
     * Provides an [InsuranceConsentsDataSource] for fetching and saving insurance consents.
     */
    single {
        // get() resolves a FlagProvider from the Koin graph. If none is registered, Koin fails
        // when this single is first created.
        InsuranceConsentsDataSource.createInsuranceConsentsDataSource(
            grpc = insuranceConsentsServiceFunction(),
            getDeviceLanguageTag = getDeviceLanguageTag(),
            networkAvailability = get(),
        )
    }

    /**
     * Provides an [InsuranceConsentsRepository] for fetching and saving insurance consents.
     */
    factory<InsuranceConsentsRepository> {
        InsuranceConsentsRepository.createInsuranceConsentsRepository(
            insuranceConsentsDataSource = get(),
        )
    }

    /**
     * Provides a [ConsentDocumentSource] for fetching insurance consents.
     */
    factory {
        getInsuranceConsentsFunction(
            insuranceConsentsRepository = get(),
        )
    }

    /**
     * Provides a [ConsentRecorder] for saving insurance consents.
     */
    factory {
        setInsuranceConsentFunction(
            insuranceConsentsRepository = get(),
        )
    }
}

/**
 * Creates a [ConsentDocumentSource] for fetching insurance consents.
 */
fun getInsuranceConsentsFunction(insuranceConsentsRepository: InsuranceConsentsRepository): ConsentDocumentSource {
    // The bound reference calls getInsuranceConsents on this repository instance each time the
    // source is used.
    return object : ConsentDocumentSource {
        override suspend fun invoke(vin: String) = insuranceConsentsRepository.getInsuranceConsents(vin)
    }
}

/**
 * Creates a [ConsentRecorder] for saving insurance consents.
 */
fun setInsuranceConsentFunction(insuranceConsentsRepository: InsuranceConsentsRepository): ConsentRecorder {
    return object : ConsentRecorder {
        override suspend fun recordConsent(vin: String, consentTypeId: String, thirdPartyId: String, consented: Boolean) =
            insuranceConsentsRepository.setInsuranceConsent(vin, consentTypeId, thirdPartyId, consented)
    }
}
