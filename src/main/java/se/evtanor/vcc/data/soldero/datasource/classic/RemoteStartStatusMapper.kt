package se.evtanor.vcc.data.soldero.datasource.classic

/**
 * Creates the default [ClassicSoldeRoMapper].
 */
fun ClassicSoldeRoMapper.DefaultMapperHolder.createClassicStatusMapper(): ClassicSoldeRoMapper =
    ClassicRemoteStartStatusMapper()
