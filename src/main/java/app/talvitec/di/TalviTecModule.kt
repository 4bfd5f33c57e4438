/*
 * Registers the station use cases as Koin factories, so each injection builds a new instance
 * through the companion create functions. Every get() resolves the next parameter of that create
 * function by type from the container.
 */
package app.talvitec.di

import com.galrebex.fenritix.talvitec.domain.usecases.ClearMultiStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ClearSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedMultiStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.ObserveStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SearchFenriTixStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectMultiStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.SelectStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.createClearMultiStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.createClearSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.createObserveSelectedMultiStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.createObserveSelectedStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.createObserveStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.createSearchStationsUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.createSelectMultiStationUseCase
import com.galrebex.fenritix.talvitec.domain.usecases.createSelectStationUseCase
import featureflags.conditions.supportsStationCarouselAndDescription as stationCarouselAndDescriptionFlag
import org.koin.dsl.module

val talviTecModule =
    module {
        factory { SearchFenriTixStationsUseCase.createSearchStationsUseCase(get()) }
        factory { ObserveStationsUseCase.createObserveStationsUseCase(get()) }
        // The feature flag is read inside the factory lambda, so each new instance takes its value
        // at creation, and an instance made earlier keeps the value it got then.
        factory { SelectStationUseCase.createSelectStationUseCase(get(), get(), stationCarouselAndDescriptionFlag()) }
        factory { ClearSelectedStationUseCase.createClearSelectedStationUseCase(get(), get()) }
        // The same flag is read at creation here too, so this use case and the one above can
        // disagree if the flag changes between the two injections.
        factory {
            ObserveSelectedStationUseCase.createObserveSelectedStationUseCase(
                get(),
                get(),
                stationCarouselAndDescriptionFlag(),
            )
        }
        // The multi-station use cases take a single dependency each and no flag.
        factory { ObserveSelectedMultiStationUseCase.createObserveSelectedMultiStationUseCase(get()) }
        factory { ClearMultiStationsUseCase.createClearMultiStationsUseCase(get()) }
        factory { SelectMultiStationUseCase.createSelectMultiStationUseCase(get()) }
    }
