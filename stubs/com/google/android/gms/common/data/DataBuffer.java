// Stand-in for com.google.android.gms.common.data.DataBuffer: row-backed objects over a DataHolder; close() closes the holder.
package com.google.android.gms.common.data;

public abstract class DataBuffer<T> {
    protected final DataHolder holder;

    protected DataBuffer(DataHolder holder) {
        this.holder = holder;
    }

    public int getCount() {
        return holder.getCount();
    }

    public abstract T get(int position);

    public void close() {
        holder.close();
    }
}
