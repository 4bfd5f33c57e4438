package se.evtanor.vcc.application

import ce0.c_2
import com.galrebex.parch.dependencyinjection.applicationCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.o2_2
import kotlinx.coroutines.x0_2

val applicationCoroutineScopeModule = c_2.c {
    // One application-wide scope, built from two combined context elements.
    applicationCoroutineScope { CoroutineScope(o2_2.b().plus(x0_2.a())) }
}
