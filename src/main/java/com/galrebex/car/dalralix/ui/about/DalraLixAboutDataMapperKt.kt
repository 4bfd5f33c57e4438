/*
 * Hands out a new DalraLixAboutViewDataMapper as the contract's combined mapper type.
 */
package com.galrebex.car.dalralix.ui.about

fun DalraLixAboutContract.Companion.createViewDataMapper(): DalraLixAboutContract.DalraLixAboutDataMapper = DalraLixAboutViewDataMapper()
