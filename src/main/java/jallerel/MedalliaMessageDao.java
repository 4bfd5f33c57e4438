/*
 * Writes and clears rows of the form-data table named in the queries below, through Room. The
 * constructor builds an INSERT OR REPLACE adapter for id, Android form id, correlation id and
 * additional parameters, plus a shared delete-all statement, both tied to the given database.
 * reset() empties the table on the calling thread inside a transaction. submit() inserts a DTO
 * array from a coroutine as one transaction.
 */
package jallerel;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.inappmessage.dto.InAppMessageMedalliaDataRoomDto;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MedalliaMessageDao implements DtoBatchCache {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<InAppMessageMedalliaDataRoomDto> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public MedalliaMessageDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<InAppMessageMedalliaDataRoomDto>(database) {
            @Override
            public String createQuery() {
                // An existing row with the same _id is overwritten by the incoming DTO.
                return "INSERT OR REPLACE INTO `medallia_message_data` (`_id`,`formIdAndroid`,`correlationId`,`additionalParameters`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InAppMessageMedalliaDataRoomDto value) {
                // Positions 1 to 4 follow the column order in the query above.
                statement.bindString(1, value.getMessageId());
                statement.bindString(2, value.getFormIdAndroid());
                // Correlation id and additional parameters are optional: each is stored as SQL
                // NULL when absent, while the first two values are bound without a check.
                if (value.getCorrelationId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCorrelationId());
                }
                if (value.getAdditionalParameters() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAdditionalParameters());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from medallia_message_data";
            }
        };
    }

    @Override
    public void reset() {
        // Guards this blocking call against running inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = deleteStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The outer finally gives the shared statement back even when the transaction throws.
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public Object submit(final InAppMessageMedalliaDataRoomDto[] dtos, Continuation<? super Unit> $completion) {
        // The true flag makes Room wrap the callable in a transaction, and the Object result
        // follows Kotlin's suspend calling convention.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The batch commits as a whole: a throw before setTransactionSuccessful rolls
                    // every row back, and an empty array writes nothing.
                    insertionAdapter.insert(dtos);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
