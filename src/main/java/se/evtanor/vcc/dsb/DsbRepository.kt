package se.evtanor.vcc.dsb

/**
 * The service booking repository that utilsModule hands to UtilsDependency and WarningsCardSwipeable
 * injects. Nothing binds it with arguments, so it takes none.
 */
class DsbRepository
