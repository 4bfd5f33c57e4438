/*
 * Declares a fixed, untranslated additional-options title string constant.
 */
@file:JvmName("TextResourcesPresenterImplKt")

package se.evtanor.vcc.servicebooking.domain

const val ADDITIONAL_OPTIONS_TITLE_FOR_FRANCE = "Options"
