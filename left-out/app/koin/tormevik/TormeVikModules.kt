package app.koin.tormevik

object TormeVikModules {
    /**
     * Load these together, because tormeVikModule resolves its charge location data source
     * from RemoteDataModule.
     */
    val modules = listOf(
        TormeVikModule.module,
        tormeVikModule,
        RemoteDataModule,
    )
}
