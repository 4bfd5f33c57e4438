/*
 * Registers a factory for each of seven TeltaVan use cases, and each one builds its instance
 * through that use case's companion builder function. Six of them get both
 * CarInformationFlowRepository and TeltaVanRepository from the container, and the status use case
 * also gets the result of supportsTeltaVan(). The module comes from the module builder imported
 * from app.insurance.koin and is exposed through TeltaVanModules.
 */
package app.teltavan

import app.insurance.koin.module
import com.galrebex.teltavan.domain.usecase.ConsentStatusUseCase
import com.galrebex.teltavan.domain.usecase.buildConsentDescriptionUseCase
import com.galrebex.teltavan.domain.usecase.buildDataPrivacyUseCase
import com.galrebex.teltavan.domain.usecase.buildDescriptionUseCase
import com.galrebex.teltavan.domain.usecase.createScoreOverviewUseCase
import com.galrebex.teltavan.domain.usecase.GetTeltaVanStatusUseCase
import com.galrebex.teltavan.domain.usecase.createStatusUseCase
import com.galrebex.teltavan.domain.usecase.GetTeltaVanSummaryUseCase
import com.galrebex.teltavan.domain.usecase.GetTeltaVanTripDetailUseCase
import com.galrebex.teltavan.domain.usecase.createTripDetailUseCase
import com.galrebex.teltavan.domain.usecase.PartnerConsentUseCase
import com.galrebex.teltavan.domain.usecase.PutTeltaVanConsentUseCase
import com.galrebex.teltavan.domain.usecase.createPutConsentUseCase
import com.galrebex.teltavan.domain.usecase.ScoreOverviewUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import teltavan.data.TeltaVanRepository
import teltavan.supportsTeltaVan

val teltaVanModule = module {
    // Factory scope gives a new use case on each resolution, so an instance someone holds keeps
    // the supportsTeltaVan() value from when it was built.
    factory<GetTeltaVanStatusUseCase> {
        // supportsTeltaVan() runs each time this factory is resolved, not once at module load.
        GetTeltaVanStatusUseCase.createStatusUseCase(
            supportsTeltaVan(),
            get<CarInformationFlowRepository>(),
            get<TeltaVanRepository>(),
        )
    }

    // Each get() resolves from the container, so CarInformationFlowRepository and
    // TeltaVanRepository must be bound in a loaded module or resolution fails.
    factory<GetTeltaVanSummaryUseCase> {
        // The summary use case is built by buildDescriptionUseCase, and callers resolve it by the
        // bound type GetTeltaVanSummaryUseCase, not by the builder's name.
        GetTeltaVanSummaryUseCase.buildDescriptionUseCase(
            get<CarInformationFlowRepository>(),
            get<TeltaVanRepository>(),
        )
    }

    factory<PartnerConsentUseCase> {
        // PartnerConsentUseCase is built by buildDataPrivacyUseCase, and ConsentStatusUseCase
        // below is built by buildConsentDescriptionUseCase, so the builder names do not match the
        // types they produce.
        PartnerConsentUseCase.buildDataPrivacyUseCase(
            get<CarInformationFlowRepository>(),
            get<TeltaVanRepository>(),
        )
    }

    factory<ConsentStatusUseCase> {
        ConsentStatusUseCase.buildConsentDescriptionUseCase(
            get<CarInformationFlowRepository>(),
            get<TeltaVanRepository>(),
        )
    }

    // This is the only use case built without CarInformationFlowRepository; it takes
    // TeltaVanRepository alone.
    factory<PutTeltaVanConsentUseCase> {
        PutTeltaVanConsentUseCase.createPutConsentUseCase(
            get<TeltaVanRepository>(),
        )
    }

    // Each binding here is keyed by its type alone, with no qualifier, so another loaded module
    // binding the same type would compete with it.
    factory<ScoreOverviewUseCase> {
        ScoreOverviewUseCase.createScoreOverviewUseCase(
            get<CarInformationFlowRepository>(),
            get<TeltaVanRepository>(),
        )
    }

    factory<GetTeltaVanTripDetailUseCase> {
        GetTeltaVanTripDetailUseCase.createTripDetailUseCase(
            get<CarInformationFlowRepository>(),
            get<TeltaVanRepository>(),
        )
    }
}
