/*
 * Koin qualifier naming the sign-in-with-span use case binding, used to select it at injection.
 */
package app.signin.tracing

import org.koin.core.qualifier.StringQualifier

val signInSpan = StringQualifier("signInWithSpanUseCase")
