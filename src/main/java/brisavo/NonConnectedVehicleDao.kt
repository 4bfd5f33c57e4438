/*
 * Room DAO for the non-connected vehicle table. It reads rows by volvoId, upserts vehicles and
 * reassigns volvoId by vin.
 */
package brisavo

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import se.evtanor.vcc.vehicle.nonconnected.data.NonConnectedVehicleEntity

@Dao
interface NonConnectedVehicleDao {
  @Query("SELECT * from non_connected_vehicle_table where volvoId=:volvoId")
  suspend fun getVehicles(volvoId: String): List<NonConnectedVehicleEntity>

  /**
   * A conflicting row is replaced rather than rejected.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertVehicle(vehicle: NonConnectedVehicleEntity)

  /**
   * If no row has this vin, nothing changes.
   */
  @Query("update non_connected_vehicle_table set volvoId=:volvoId where vin=:vin")
  suspend fun assignVolvoId(vin: String, volvoId: String)
}
