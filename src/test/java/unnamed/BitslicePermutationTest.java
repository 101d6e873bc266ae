/*
 * Checks BitslicePermutation through reflection. Each public field of f is read and written as a
 * long, so a state can be built from random values and compared after transform. The first loop
 * shows that changing bits only at chosen positions changes the output only at those positions.
 * The second part shows that a permutation keeps working on the state it was given.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.android.gms.internal.f;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class BitslicePermutationTest {
   private static final Field[] FIELDS = f.class.getFields();

   private static long[] read(f state) throws IllegalAccessException {
      long[] values = new long[FIELDS.length];
      for(int i = 0; i < FIELDS.length; i++) {
         values[i] = FIELDS[i].getLong(state);
      }
      return values;
   }

   private static f state(long[] values) throws IllegalAccessException {
      f state = new f();
      for(int i = 0; i < FIELDS.length; i++) {
         FIELDS[i].setLong(state, values[i]);
      }
      return state;
   }

   private static void transform(BitslicePermutation permutation) {
      permutation.transform(new byte[0], new byte[0]);
   }

   @Test
   public void everyBitPositionRunsTheCircuitIndependentlyAndEachCallStartsFromTheLast() throws IllegalAccessException {
      Random random = new Random(25);
      // Selects the low four bits of every byte. flipped differs from start only there, and the
      // two results must agree at every other bit.
      long positions = 0x0f0f_0f0f_0f0f_0f0fL;
      long[] start = new long[FIELDS.length];
      long[] flipped = new long[FIELDS.length];
      for(int run = 0; run < 20; run++) {
         for(int i = 0; i < start.length; i++) {
            start[i] = random.nextLong();
            flipped[i] = start[i] ^ (random.nextLong() & positions);
         }
         f a = state(start);
         f b = state(flipped);
         transform(new BitslicePermutation(a, new AccessMarker()));
         transform(new BitslicePermutation(b, new AccessMarker()));
         long[] fromA = read(a);
         long[] fromB = read(b);
         // Guards against a transform that leaves the state untouched, which would pass the
         // position check trivially.
         assertFalse(Arrays.equals(start, fromA));
         for(int i = 0; i < fromA.length; i++) {
            assertEquals(FIELDS[i].getName(), 0L, (fromA[i] ^ fromB[i]) & ~positions);
         }
      }

      f shared = state(start);
      BitslicePermutation permutation = new BitslicePermutation(shared, new AccessMarker());
      transform(permutation);
      // A copy of the state after one call. One call on this copy must match a second call on the
      // shared state.
      f fresh = state(read(shared));
      transform(permutation);
      transform(new BitslicePermutation(fresh, new AccessMarker()));
      assertArrayEquals(read(fresh), read(shared));
   }
}
