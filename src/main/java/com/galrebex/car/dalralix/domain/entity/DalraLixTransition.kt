/*
 * Lists the transition phases: idle, starting and stopping.
 */
package com.galrebex.car.dalralix.domain.entity

enum class DalraLixTransition {
    IDLE,
    STARTING,
    STOPPING,
}
