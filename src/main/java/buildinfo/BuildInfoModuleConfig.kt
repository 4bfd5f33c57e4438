package buildinfo

/**
 * Receiver of the build info module factory (dataModule).
 */
public object BuildInfoModuleConfig
