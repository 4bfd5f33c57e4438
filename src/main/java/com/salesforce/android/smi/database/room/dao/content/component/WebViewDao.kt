package com.salesforce.android.smi.database.room.dao.content.component

import androidx.room.Dao
import com.salesforce.android.smi.database.room.dao.UpsertBaseDao
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView

/**
 * Room access to the DatabaseWebView table; the generated WebViewDao_Impl implements each query.
 */
@Dao
public abstract class WebViewDao : UpsertBaseDao<DatabaseWebView>() {
    public abstract suspend fun read(id: String): DatabaseWebView?
    public abstract suspend fun readAll(): List<DatabaseWebView>
}
