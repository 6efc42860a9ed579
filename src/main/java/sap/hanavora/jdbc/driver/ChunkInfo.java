/*
 * Immutable holder for one raw result chunk with its row count and total row count; the
 * two-argument form sets the total to -1.
 */
package sap.hanavora.jdbc.driver;

public class ChunkInfo {
	public final byte[] chunk;
	public final long chunkRowCount;
	public final long totRowCount;

	public ChunkInfo(final byte[] chunk, final long chunkRowCount) {
		this(chunk, chunkRowCount, -1);
	}

	public ChunkInfo(final byte[] chunk, final long chunkRowCount,
			final long totRowCount) {
		this.chunk = chunk;
		this.chunkRowCount = chunkRowCount;
		this.totRowCount = totRowCount;
	}
}
