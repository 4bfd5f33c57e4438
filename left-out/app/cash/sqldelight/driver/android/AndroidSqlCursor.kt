/*
 * Wraps an Android Cursor as a SqlCursor. Columns are read as nullable values, and the cursor
 * window can be resized when the object is built.
 */
package app.cash.sqldelight.driver.android

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.os.Build
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

class AndroidSqlCursor(
    private val cursor: Cursor,
    windowSizeBytes: Long?,
) : SqlCursor {
    init {
        // Resizes only on Android P or later, and only when a size is given and the cursor is
        // windowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && windowSizeBytes != null && cursor is AbstractWindowedCursor) {
            with(CursorWindowExtensions) { cursor.setWindowSize(windowSizeBytes) }
        }
    }

    override fun next(): QueryResult<Boolean> = QueryResult.Value(cursor.moveToNext())
    override fun getString(index: Int): String? = if (cursor.isNull(index)) null else cursor.getString(index)
    override fun getLong(index: Int): Long? = if (cursor.isNull(index)) null else cursor.getLong(index)
}
