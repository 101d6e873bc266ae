package unnamed;

/**
 * A transformation from an input buffer to an output buffer.
 */
public interface Permutation
{
	void transform(byte[] input, byte[] output);
}
