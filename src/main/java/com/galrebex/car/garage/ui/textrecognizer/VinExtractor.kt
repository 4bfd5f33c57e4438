/*
 * Declares the single operation that pulls a VIN string out of recognized text.
 */
package com.galrebex.car.garage.ui.textrecognizer

interface VinExtractor {
    fun extract(text: String): String
}
