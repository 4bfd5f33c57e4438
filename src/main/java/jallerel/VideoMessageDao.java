/*
 * Writes and clears rows of the video_message_data table through Room. The constructor prepares an
 * INSERT OR REPLACE adapter for id, video URL, title, description and disclaimer, and a shared
 * delete-all statement, both tied to the given database. reset() deletes all rows synchronously in
 * a transaction. submit() inserts an array of DTOs from a coroutine within one transaction.
 */
package jallerel;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.inappmessage.dto.InAppMessageVideoDataRoomDto;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class VideoMessageDao implements DtoBatchQueue {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<InAppMessageVideoDataRoomDto> insertionAdapter;

    public final SharedSQLiteStatement deleteStatement;

    public VideoMessageDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<InAppMessageVideoDataRoomDto>(database) {
            @Override
            public String createQuery() {
                // A DTO whose _id is already stored replaces that row.
                return "INSERT OR REPLACE INTO `video_message_data` (`_id`,`videoUrl`,`title`,`description`,`disclaimer`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InAppMessageVideoDataRoomDto value) {
                // Bind indexes 1 to 5 follow the column order in the query.
                statement.bindString(1, value.getMessageId());
                statement.bindString(2, value.getVideoUrl());
                statement.bindString(3, value.getTitle());
                statement.bindString(4, value.getDescription());
                // Only the disclaimer is optional here; when absent it is stored as SQL NULL.
                if (value.getDisclaimer() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getDisclaimer());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from video_message_data";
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
            // The outer finally returns the shared statement even if the delete or transaction
            // fails.
            deleteStatement.release(_stmt);
        }
    }

    @Override
    public Object submit(final InAppMessageVideoDataRoomDto[] dtos, Continuation<? super Unit> $completion) {
        // Passing true makes Room run the callable in a transaction, and the returned Object
        // follows Kotlin's suspend convention.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole array is inserted in one transaction, so any failure leaves none
                    // of it committed; an empty array is a no-op.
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
