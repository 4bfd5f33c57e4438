/*
 * Splits the environment selection screen's state into two sides: a presentable side that receives
 * the environment list and the chosen environment, and a view-data side that exposes both as state
 * flows.
 */
package com.galrebex.environment.ui

import com.galrebex.environment.domain.entity.Environment
import kotlinx.coroutines.flow.StateFlow

interface EnvironmentSelectionContract {
    interface EnvironmentSelectionPresentable {
        fun showEnvironments(environments: List<Environment>)

        fun showSelectedEnvironment(environment: Environment)
    }

    interface EnvironmentSelectionViewData {
        fun environmentList(): StateFlow<List<Environment>>

        /**
         * Null until the stored selection has been read.
         */
        fun selectedEnvironment(): StateFlow<Environment?>
    }

    /**
     * One object that implements both sides receives the state through the presentable calls and
     * publishes it through the flows.
     */
    interface EnvironmentSelectionViewModel : EnvironmentSelectionViewData, EnvironmentSelectionPresentable

    companion object
}
