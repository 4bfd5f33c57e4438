/*
 * Companion factory that returns a new DefaultSelectPromptProvider on each call.
 */
package app.payment.confirmation

fun SelectPromptProvider.Companion.createSelectPromptProvider(): SelectPromptProvider =
    DefaultSelectPromptProvider()
