/*
 * Each call returns a new, empty in-memory instance, and separate instances share no flows.
 */
package com.galrebex.car.charge.braderel.data.datasource.local

fun ChargeStatusDataSource.Companion.createChargeStatusDataSource(): ChargeStatusDataSource =
    ChargeStatusDataSourceImpl()
