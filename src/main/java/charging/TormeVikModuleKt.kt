/*
 * Registers factories for the TormeVik promo dismissal use cases and the onboarded charging entry
 * card use case. Each factory resolves a repository from the container and passes it to that use
 * case's create function, so the repository must be resolvable whenever one of these use cases is
 * injected.
 */
package charging

import app.insurance.koin.module
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.EntryCardForOnboardedChargingOptionUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.IsTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.IsUkTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.SetUkTormeVikPromoDismissedUseCase
import com.galrebex.car.charge.calmelio.domain.tormevik.usecase.create
import calmelio.ChargingRepository
import calmelio.TormeVikRepository

// Builds a new module on each access.
val chargingModule get() = module {
    // factory, so each injection builds a new use case. The UK promo use cases read
    // TormeVikRepository.
    factory<IsUkTormeVikPromoDismissedUseCase> {
        IsUkTormeVikPromoDismissedUseCase.create(get<TormeVikRepository>())
    }
    factory<SetUkTormeVikPromoDismissedUseCase> {
        SetUkTormeVikPromoDismissedUseCase.create(get<TormeVikRepository>())
    }

    // The non-UK promo pair and the entry card use case read ChargingRepository instead.
    factory<IsTormeVikPromoDismissedUseCase> {
        IsTormeVikPromoDismissedUseCase.create(get<ChargingRepository>())
    }
    factory<SetTormeVikPromoDismissedUseCase> {
        SetTormeVikPromoDismissedUseCase.create(get<ChargingRepository>())
    }

    factory<EntryCardForOnboardedChargingOptionUseCase> {
        EntryCardForOnboardedChargingOptionUseCase.create(get<ChargingRepository>())
    }
}
