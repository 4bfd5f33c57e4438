/*
 * Two environment constants, each paired with a lowercase key string.
 */
package com.galrebex.insurance.data.network.model

enum class IpipQAEnvironment(
    val key: String,
) {
    QA("qa"),
    QA_DIRECT("qa-direct"),
}
