package com.galrebex.car.availability.ui

import com.galrebex.car.availability.domain.usecase.getCarAvailabilityStatus
import com.galrebex.parch.dependencyinjection.parchScope
import parch.statusNotification

/** Module to provide dependencies that are exclusive to the availability module */
val carAvailabilityModule = parchScope<CarAvailabilityScope> {
    // Builds the status notification from an injected dependency and the availability status use
    // case.
    statusNotification {
        CarAvailabilityStatusNotification(
            get(),
            getCarAvailabilityStatus(),
        )
    }
}
