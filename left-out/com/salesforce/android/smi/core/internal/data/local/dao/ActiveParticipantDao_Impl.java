/*
 * Loads every row of DatabaseActiveParticipant as a list of DatabaseActiveParticipant objects,
 * through the Room database given to the constructor. The single read method runs a blocking query
 * on the calling thread. For each row it turns the conversationId blob into a UUID and copies
 * subject and entryId as strings.
 */
package com.salesforce.android.smi.core.internal.data.local.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveParticipantDao_Impl extends ActiveParticipantDao {
    private final RoomDatabase __db;

    public ActiveParticipantDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<DatabaseActiveParticipant> read() {
        final String _sql = "SELECT `conversationId`, `subject`, `entryId` FROM (SELECT * FROM DatabaseActiveParticipant)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Stops this blocking read from running inside a suspending transaction on the same
        // database.
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Fixed indices are valid because the outer SELECT names the three columns in exactly
            // this order.
            final int _cursorIndexOfConversationId = 0;
            final int _cursorIndexOfSubject = 1;
            final int _cursorIndexOfEntryId = 2;
            // A query with no rows gives an empty list, never null.
            final List<DatabaseActiveParticipant> _result = new ArrayList<DatabaseActiveParticipant>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DatabaseActiveParticipant _item;
                final UUID _tmpConversationId;
                final byte[] _tmp;
                _tmp = _cursor.getBlob(_cursorIndexOfConversationId);
                _tmpConversationId = UUIDUtil.convertByteToUUID(_tmp);
                final String _tmpSubject;
                _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                final String _tmpEntryId;
                _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                _item = new DatabaseActiveParticipant(_tmpConversationId,_tmpSubject,_tmpEntryId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement in finally happens even when a
            // row fails to convert.
            _cursor.close();
            _statement.release();
        }
    }

    // This DAO needs no type converters, so the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
