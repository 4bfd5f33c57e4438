package com.galrebex.car.statistics.shared.mapper

/**
 * Enum which denote the type of string resource we're going to look for.
 */
internal enum class StringResourceType {
    /**
     * Only two kinds exist, so a when over them needs no else branch.
     */
    BASIC, TEMPLATE
}
