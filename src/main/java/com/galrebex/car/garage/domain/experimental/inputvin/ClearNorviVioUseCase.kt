/*
 * Names a no-argument suspend function type so that method references can be wrapped.
 */
package com.galrebex.car.garage.domain.experimental.inputvin

fun interface ClearNorviVioUseCase : suspend () -> Unit
