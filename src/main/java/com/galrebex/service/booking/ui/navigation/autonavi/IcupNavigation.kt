/*
 * Declares a deprecated marker interface that has no members.
 */
package com.galrebex.service.booking.ui.navigation.autonavi

@Deprecated("This is for internal Digital Service Book use only.")
interface IcupNavigation
