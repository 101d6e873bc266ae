/*
 * Sets five fields of a new state, snapshots every public field through reflection, makes one
 * BitslicePermutation.transform call with two empty byte arrays, then prints each field whose
 * value differs from its snapshot, old and new value as 16 hex digits.
 */
package unnamed;

import com.google.android.gms.internal.f;

import java.lang.reflect.Field;

/**
 * Makes a state, sets some of its fields, runs BitslicePermutation.transform once and prints
 * every field the call changed.
 */
public final class BitsliceExample
{
    public static void main(String[] args) throws IllegalAccessException
    {
        f state = new f();
        state.fY = 0x0123456789abcdefL;
        state.gC = 0xffff0000ffff0000L;
        state.gS = 0x5555555555555555L;
        state.ha = 0x00ff00ff00ff00ffL;
        state.iT = 0x0f0f0f0f0f0f0f0fL;

        // The snapshot is taken after the five assignments, so those values count as the starting
        // values and only changes made by the call get printed.
        Field[] fields = f.class.getFields();
        long[] before = new long[fields.length];
        for(int i = 0; i < fields.length; i++)
            before[i] = fields[i].getLong(state);

        new BitslicePermutation(state, new AccessMarker()).transform(new byte[0], new byte[0]);

        for(int i = 0; i < fields.length; i++)
        {
            long after = fields[i].getLong(state);
            // Unchanged fields print nothing, so an empty output means the call left every field
            // as it was.
            if(after != before[i])
                System.out.printf("%-6s %016x -> %016x%n", fields[i].getName(), before[i], after);
        }
    }
}
