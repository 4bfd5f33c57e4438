/*
 * Returns a new VinFormatValidatorImpl on every call, with no shared state.
 */
package app.vin

fun provideValidator(): VinFormatValidator =
    VinFormatValidatorImpl()
