package app.signin.tracing

import app.koin.qualifier.stringQualifier

/**
 * Named qualifier; injection points must use this same value to resolve this binding.
 */
val signInSpan = stringQualifier("signInWithSpanUseCase")
