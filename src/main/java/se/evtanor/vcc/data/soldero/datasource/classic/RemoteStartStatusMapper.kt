package se.evtanor.vcc.data.soldero.datasource.classic

/**
 * Creates the default [ClassicSoldeRoMapper].
 */
fun ClassicSoldeRoMapper.Companion.createClassicStatusMapper(): ClassicSoldeRoMapper =
    ClassicRemoteStartStatusMapper()
