/*
 * Pairs each build kind with the fixed serverKey string identifying it.
 */
package com.galrebex.featureflags.data

enum class BuildName(internal val serverKey: String) {
    DEV("Android Dev"),
    RELEASE_CANDIDATE("Android Beta"),
    RELEASE("Android"),
    INTERNAL("Android Internal"),
}
