/*
 * Builds a Koin module whose view-data mapper reads the summary from the resolved SummaryUseCase
 * and converts it into AppointmentSummaryViewData.
 */
package com.galrebex.composablecomponents.sidebar

import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module

fun createSidebarModule(): Module = composeModule<SummaryUseCase> {
    viewDataMapper {
        val useCase = get<SummaryUseCase>()
        AppointmentSummaryViewData.from(useCase.getSummary())
    }
}
