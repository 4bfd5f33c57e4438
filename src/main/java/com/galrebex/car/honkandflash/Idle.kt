package com.galrebex.car.honkandflash

/**
 * The status of a vehicle before any honk or flash invocation was published for it.
 */
object Idle : Signal
