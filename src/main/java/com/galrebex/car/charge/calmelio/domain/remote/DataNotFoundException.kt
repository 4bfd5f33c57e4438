/*
 * Extends Throwable directly, so catch blocks for Exception will not catch it.
 */
package com.galrebex.car.charge.calmelio.domain.remote

public class DataNotFoundException(message: String) : Throwable(message)
