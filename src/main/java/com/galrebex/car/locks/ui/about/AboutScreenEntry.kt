/*
 * Supplies a member-free, stateless implementation of BradaTroContract.AboutScreenState.
 */
package com.galrebex.car.locks.ui.about

class AboutScreenEntry : BradaTroContract.AboutScreenState
