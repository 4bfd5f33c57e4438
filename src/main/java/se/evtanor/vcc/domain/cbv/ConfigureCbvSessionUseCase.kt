/*
 * A suspend function yielding a Result, with a companion that factory extensions attach to.
 */
package se.evtanor.vcc.domain.cbv

interface ConfigureCbvSessionUseCase : suspend () -> Result<Unit> {

    companion object Holder

}
