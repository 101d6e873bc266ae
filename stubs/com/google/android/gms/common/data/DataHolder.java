// Stand-in for com.google.android.gms.common.data.DataHolder: rows of named columns and a status code; close() releases the rows.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DataHolder implements Parcelable {
    private final String[] columns;
    private final Object[][] rows;
    private final int statusCode;
    private boolean closed;

    public DataHolder(String[] columns, Object[][] rows, int statusCode) {
        this.columns = columns;
        this.rows = rows;
        this.statusCode = statusCode;
    }

    public int getCount() {
        return rows.length;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getString(String column, int row) {
        return (String) get(column, row);
    }

    public long getLong(String column, int row) {
        return ((Number) get(column, row)).longValue();
    }

    public DataHolder copyRow(int row) {
        return new DataHolder(columns, new Object[][] {row(row).clone()}, statusCode);
    }

    private Object get(String column, int row) {
        int i = Arrays.asList(columns).indexOf(column);
        if (i < 0) {
            throw new IllegalArgumentException("No column " + column);
        }
        return row(row)[i];
    }

    private Object[] row(int row) {
        if (closed) {
            throw new IllegalStateException("DataHolder is closed");
        }
        return rows[row];
    }

    /**
     * Only sets a flag, so the rows stay in memory, where the real DataHolder frees its cursor
     * windows on close.
     */
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Throws here, where the real DataHolder writes its data to the Parcel.
     */
    public void writeToParcel(Parcel out, int flags) {
        throw new UnsupportedOperationException("This stand-in is passed in a Bundle, never parcelled");
    }
}
