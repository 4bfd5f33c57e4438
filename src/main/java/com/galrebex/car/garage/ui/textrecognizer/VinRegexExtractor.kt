package com.galrebex.car.garage.ui.textrecognizer

class VinRegexExtractor : VinExtractor {
    // 17 characters of A-Z and 0-9, without I, O and Q
    private val vinRegex = "^*[A-HJ-NPR-Z0-9]{17}\$*".toRegex()
    /**
     * Only the first match is returned. With no match the result is an empty string, never null.
     */
    override fun extract(text: String): String {
        return vinRegex.find(text)?.value ?: ""
    }
}
