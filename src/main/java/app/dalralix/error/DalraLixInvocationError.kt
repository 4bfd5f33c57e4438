/*
 * Wraps an ActionInvocationType in a value with data-class equality.
 */
package app.dalralix.error

import com.galrebex.car.dalralix.data.entity.ActionInvocationType

data class DalraLixInvocationError(
    val invocationType: ActionInvocationType
)
