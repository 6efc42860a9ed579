package sap.hanavora.jdbc.driver;

import java.sql.SQLException;

import sap.hanavora.jdbc.VoraException;

/**
 * Row indexes are absolute over the whole result. The rows from firstChunkRowIdx_ to
 * lastChunkRowIdx_ are the ones held in the current chunk. chunkSize_ is static and shared by all
 * results.
 */
public abstract class AbstractResult<T extends IDriver> implements IResult {
	protected static long chunkSize_ = 0;
	private boolean isClosed_ = false;
	protected T driver_ = null;
	protected int nbColumns_ = 0;

	protected long totalRowCount_ = 0;
	protected long currentChunkRowCount_ = 0;

	protected long firstChunkRowIdx_ = 0;
	/**
	 * The empty range (0..-1) and the cursor at -1 make the first next() fetch a chunk.
	 */
	protected long lastChunkRowIdx_ = -1;
	protected long currentRowIdx_ = -1;

	public AbstractResult() {
	}

	public AbstractResult(T driver, long totalRowCount) {
		driver_ = driver;
		totalRowCount_ = totalRowCount;
	}

	@Override
	public int getColCount() {
		return nbColumns_;
	}

	@Override
	public long getRowCount() {
		return totalRowCount_;
	}

	@Override
	public long getCurrentRow() {
		return currentRowIdx_;
	}

	@Override
	public long getChunkSize() {
		return chunkSize_;
	}

	@Override
	public boolean next() throws SQLException {
		// The post-increment advances the index even when returning false. With 3 rows, calls see
		// 0, 1 and 2, and the fourth and any later one leave the index at 3, equal to the row count.
		if (currentRowIdx_++ >= totalRowCount_ - 1) {
			currentRowIdx_ = totalRowCount_;
			return false; // we are behind the end of the result
		}

		if (currentRowIdx_ > lastChunkRowIdx_
				|| currentRowIdx_ < firstChunkRowIdx_) {
			return getNextChunk();
		}
		
		return true;
	}
	
	protected boolean getNextChunk() throws VoraException{
		return false;		
	}

	protected long getNbLinesToFetch() {
		return chunkSize_;
	}

	protected void setIsClosed(boolean value) {
		isClosed_ = value;
	}

	/**
	 * An unclosed result is closed on finalization, and a VoraException from close() is ignored.
	 */
	@Override
	public void finalize() throws Throwable {
		super.finalize();
		if (!isClosed_) {
			try {
				close();
			} catch (VoraException e) {
				/* no op */
			}
			isClosed_ = true;
		}
	}

	@Override
	public abstract long relative(long rows) throws VoraException;
}
