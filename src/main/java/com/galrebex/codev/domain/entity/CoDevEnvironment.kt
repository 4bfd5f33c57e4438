/*
 * Lists the three CoDev environments; PRODUCTION is the default.
 */
package com.galrebex.codev.domain.entity

enum class CoDevEnvironment {
    DEVELOP,
    QA,
    PRODUCTION;

    companion object {
        val default: CoDevEnvironment = PRODUCTION
    }
}
