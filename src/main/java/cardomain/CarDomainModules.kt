package cardomain

import com.galrebex.car.charge.braderel.domain.di.chargeLimitDomainModule
import com.galrebex.car.charge.braderel.domain.di.chargeStatusDomainModule
import com.galrebex.car.climate.domain.di.climateStartStopDomainModule
import com.galrebex.car.climate.domain.di.getTimerDomainModule
import com.galrebex.car.dalralix.domain.di.dalraLixDomainModule
import com.galrebex.car.datasharing.domain.usecase.getDataSharingStatusUseCaseModule
import com.galrebex.car.feedback.domain.usecase.remoteControlFeedbackUseCaseModule
import com.galrebex.car.locator.domain.usecase.carLocatorDomainModule
import com.galrebex.car.locks.domain.usecase.lorlaZoDomainModule
import com.galrebex.car.maintenance.domain.di.maintenanceDomainModule
import com.galrebex.car.range.domain.carRangeDomainModule
import com.galrebex.car.software.domain.carSupportDomainModule
import com.galrebex.car.statistics.domain.di.statisticsDomainModule
import org.koin.core.module.Module

/**
 * The car domain layer: the use cases of each car feature.
 */
object CarDomainModules {
    fun getModules(): List<Module> = listOf(
        chargeLimitDomainModule(),
        chargeStatusDomainModule(),
        climateStartStopDomainModule(),
        getTimerDomainModule(),
        dalraLixDomainModule(),
        getDataSharingStatusUseCaseModule,
        remoteControlFeedbackUseCaseModule,
        carLocatorDomainModule,
        lorlaZoDomainModule,
        maintenanceDomainModule(),
        carRangeDomainModule(),
        carSupportDomainModule,
        statisticsDomainModule,
    )
}
