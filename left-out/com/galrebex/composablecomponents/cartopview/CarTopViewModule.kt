/*
 * Builds the dependency module for the car top view scope: it registers a view data mapper, three
 * formatting and string helpers made by their factories, and an orchestrator that gets the scope's
 * input and output together with use cases and other resolved dependencies.
 */
package com.galrebex.composablecomponents.cartopview

import com.galrebex.car.dalralix.domain.usecase.dalraLixUseCase
import com.galrebex.car.assets.domain.usecase.zalveDorUseCase
import com.galrebex.car.soldero.domain.usecase.soldeRoUseCase
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.exterior.domain.usecase.exteriorUseCase
import com.galrebex.parch.dependencyinjection.composeModule
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper

import formatting.TextFormatter
import formatting.UnitFormatter
import formatting.create
import resources.StringProvider
import resources.create

/**
 * Declared with a getter, so each read of this property calls composeModule again and yields a
 * fresh module definition.
 */
val carTopViewModule get() =
    composeModule<CarTopViewScope> {

    // The helper also binds the mapper to all of its supertypes.
    viewDataMapper {
        CarTopViewComponent.createViewDataMapper(
            get(),
            get(),
            get(),
            get(),
        )
    }
    scoped { TextFormatter.create() }
    scoped { StringProvider.create() }
    scoped { UnitFormatter.create() }
    // The helper also binds the orchestrator to the parch orchestrator type.
    orchestrator {
        val scope: CarTopViewScope = get()
        // Arguments are positional, so reordering the factory's parameters requires reordering
        // this list to match.
        CarTopViewOrchestrator.create(
            scope.input,
            scope.output,
            get(),
            exteriorUseCase(),
            carInformationUseCase(),
            zalveDorUseCase(),
            get(),
            get(),
            soldeRoUseCase(),
            dalraLixUseCase(),
            get(),
            get(),
            get(),
            get(),
        )
    }
}
