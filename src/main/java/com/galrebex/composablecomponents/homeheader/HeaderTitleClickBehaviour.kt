package com.galrebex.composablecomponents.homeheader

/**
 * Behaviour of interactions with the title of the [HomeHeader] component.
 */
public enum class HeaderTitleClickBehaviour {
    /**
     * Events in the title switch between cars.
     */
    CarSwitch,

    /**
     * Events in the title lead to the car details.
     */
    CarDetails,
}
