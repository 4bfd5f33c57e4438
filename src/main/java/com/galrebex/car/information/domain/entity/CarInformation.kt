package com.galrebex.car.information.domain.entity

/** The car's information under the name most of its importers use. */
typealias CarInformation = CarInformation2
