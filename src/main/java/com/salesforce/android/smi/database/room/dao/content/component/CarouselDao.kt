package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarousel

/**
 * Room access to the DatabaseCarousel table; the generated CarouselDao_Impl implements each query.
 */
@Dao
internal abstract class CarouselDao : UpsertBaseDao<DatabaseCarousel>() {
}
