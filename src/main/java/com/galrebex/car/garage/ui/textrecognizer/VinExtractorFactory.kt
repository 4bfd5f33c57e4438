/*
 * Top-level factory that returns a new VinRegexExtractor as the VinExtractor implementation.
 */
package com.galrebex.car.garage.ui.textrecognizer

fun create(): VinExtractor {
    return VinRegexExtractor()
}
