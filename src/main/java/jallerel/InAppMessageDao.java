/*
 * Writes and clears rows of the in_app_messages table through Room. The constructor builds an
 * INSERT OR REPLACE adapter that maps each DTO onto seven columns, turning the type into a string
 * key via InAppMessageKeyMapper and the read flag into 0 or 1. It also builds a shared delete-all
 * statement. reset() empties the table synchronously in a transaction, and submit() inserts a DTO
 * array from a coroutine as one transaction.
 */
package jallerel;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.inappmessage.dto.InAppMessageRoomDto;

import androidx.sqlite.db.SupportSQLiteStatement;

import inappmessage.InAppMessageKeyMapper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class InAppMessageDao implements DtoBatchUploader {
    public final RoomDatabase database;

    /**
     * The adapter's bind uses this mapper to store the message type as a string key.
     */
    public final InAppMessageKeyMapper converter = new InAppMessageKeyMapper();

    public final EntityInsertionAdapter<InAppMessageRoomDto> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public InAppMessageDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<InAppMessageRoomDto>(database) {
            @Override
            public String createQuery() {
                // An incoming DTO replaces any row with the same _id.
                return "INSERT OR REPLACE INTO `in_app_messages` (`_id`,`campaignId`,`createdAt`,`type`,`title`,`text`,`read`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InAppMessageRoomDto value) {
                statement.bindString(1, value.getMessageId());
                // A null campaign id is stored as SQL NULL; otherwise the boxed value is unboxed
                // to a long.
                if (value.getCampaignId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, value.getCampaignId());
                }
                statement.bindLong(3, value.getCreatedAt());
                // Column 4 holds the key string from converter.toKey rather than the type object
                // itself.
                statement.bindString(4, converter.toKey(value.getType()));
                statement.bindString(5, value.getTitle());
                statement.bindString(6, value.getText());
                // The boolean is stored as an integer: true binds 1, false binds 0.
                final int _tmp = value.getRead() ? 1 : 0;
                statement.bindLong(7, _tmp);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from in_app_messages";
            }
        };
    }

    @Override
    public void reset() {
        // This blocking delete is refused inside a suspending Room transaction.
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
            // Releasing in the outer finally returns the pooled statement even if the delete
            // throws.
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public Object submit(final InAppMessageRoomDto[] dtos, Continuation<? super Unit> $completion) {
        // Room runs the callable in a transaction because of the true flag; the Object returned
        // follows Kotlin's suspend convention.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // One transaction covers the whole array, so a failing insert leaves none of
                    // the batch committed.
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
