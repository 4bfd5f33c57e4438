/*
 * Koin module that builds a new VinLookup and SupportUrlBuilder on each request, resolving their
 * dependencies by type.
 */
package di3

import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.support.manual.data.repository.createSupportManualRepository
import org.koin.dsl.module
import support.url.SupportUrlBuilder
import vehicleinfo.VinLookup

val manualModule =
    module {
        factory<VinLookup> {
            // The use case is built directly rather than resolved from Koin.
            VinLookup.createSupportManualRepository(
                get(),
                getLimitedCarInformationUseCase(),
                get(),
            )
        }
        factory<SupportUrlBuilder> {
            SupportUrlBuilder(get())
        }
    }
