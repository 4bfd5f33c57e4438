package com.galrebex.car.availability.ui

import app.di7.statusNotification
import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatusUseCase
import com.galrebex.parch.dependencyinjection.parchScope

/** Module to provide dependencies that are exclusive to the availability module */
val carAvailabilityModule = parchScope<CarAvailabilityUiState> {
    // Builds the status notification from an injected dependency and the availability status use
    // case.
    statusNotification {
        CarAvailabilityStatusNotification(
            get(),
            getCarAvailabilityStatusUseCase(),
        )
    }
}
