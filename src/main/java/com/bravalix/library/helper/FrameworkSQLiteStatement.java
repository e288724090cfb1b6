/*
 * Adapts a framework SQLiteStatement to the SupportSQLiteStatement interface by forwarding every
 * bind, execute, query and close call unchanged to one wrapped statement. Values stay bound until
 * clearBindings, so one statement can be re-executed with new values.
 */
package com.bravalix.library.helper;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.database.sqlite.SQLiteStatement;

/**
 * Delegates all calls to an {@link SQLiteStatement}.
 */
class FrameworkSQLiteStatement implements SupportSQLiteStatement {
    /**
     * Every method forwards here, so this statement must not be used after close.
     */
    private final SQLiteStatement mDelegate;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        mDelegate = delegate;
    }

    @Override
    public void bindNull(int index) {
        // Parameter indices start at 1, as in SQLite.
        mDelegate.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        mDelegate.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        mDelegate.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        mDelegate.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        mDelegate.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        mDelegate.clearBindings();
    }

    @Override
    public void execute() {
        mDelegate.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return mDelegate.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the inserted row ID, or -1 if the insert failed.
        return mDelegate.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        // Reads the first column of the first result row.
        return mDelegate.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return mDelegate.simpleQueryForString();
    }

    @Override
    public void close() {
        mDelegate.close();
    }
}
