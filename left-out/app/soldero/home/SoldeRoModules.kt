/*
 * Collects the three Koin modules of this feature in one list.
 */
package app.soldero.home

object SoldeRoModules {
  val modules =
      listOf(
          createSyraRexModule(),
          createVehicleSetupModule(),
          app.soldero.home.createModule(),
      )
}
