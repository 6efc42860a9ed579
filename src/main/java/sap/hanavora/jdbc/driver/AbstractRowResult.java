/*
 * Holds the current chunk of a row-based result as an InternalChunkResult and serves cell reads
 * from it, while the base class moves the cursor. A chunk is decoded as UTF-8 delimited text, or,
 * after setAsBinaryResult(true), by a binary parser built from the result metadata.
 * injectVirtualChunkInfo instead installs a locally built text chunk as the whole result.
 */
package sap.hanavora.jdbc.driver;

import java.io.UnsupportedEncodingException;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import sap.hanavora.jdbc.HLResultSetMetaData;
import sap.hanavora.jdbc.InternalChunkResult;
import sap.hanavora.jdbc.VoraException;

public abstract class AbstractRowResult<T extends IDriver> extends
		AbstractResult<T> implements IRowResult {

	protected List<String> headers_ = new ArrayList<String>();
	protected InternalChunkResult rows_;

	protected boolean asBinaryResult_ = false;
	protected HLResultSetMetaData resultSetMetaData_ = null;

	private IBinaryResultParser binaryParser_ = null;

	public AbstractRowResult() {
		super();
	}

	public AbstractRowResult(T driver, long totalRowCount, List<String> headers) {
		super(driver, totalRowCount);
		headers_ = headers;
		nbColumns_ = headers_.size();
	}
	
	@Override
	public List<String> getHeaders() {
		return headers_;
	}

	@Override
	public Object get(int colId) throws SQLException {
		// Rejects reads before the first next() (index -1) or past the end (index equal to the row
		// count). Rows are addressed relative to the chunk start, and colId is 1-based. Example:
		// with firstChunkRowIdx_ 100 and the cursor at 102, get(1) reads chunk row 2, column 0.
		if (currentRowIdx_ == -1 || currentRowIdx_ == getRowCount()) {
			throw new SQLException("invalid cursor state for getting data",
					"24 invalid cursor state");
		}
		return rows_.get((int) (currentRowIdx_ - firstChunkRowIdx_), colId - 1);
	}

	@Override
	public void close() throws VoraException {
		rows_ = null;// they can be gc'ed now
	}

	protected void parseRows(byte[] result) throws VoraException {
		if (asBinaryResult_) {
			parseBinaryResult(result);
		} else {
			parseTextResult(result);
		}
	}

	protected void parseTextResult(byte[] result) throws VoraException {
		final String tenc = "UTF-8";
		try {
			StdCsvParser parser = new StdCsvParser(new String(result, tenc));
			rows_ = new InternalChunkResult(parser.parse(),
					InternalChunkResult.ResultFormat.ROW_WISE);
		} catch (UnsupportedEncodingException e) {
			throw HLMessage.buildException(HLCode.RUNTIME_, "result cannot be converted to "
					+ tenc);
		}
	}

	protected void parseBinaryResult(byte[] result) throws VoraException {
		// The parser is built at the first binary chunk from whatever getMetaInfo returns at that
		// moment, and later chunks reuse it.
		if (binaryParser_ == null) {
			binaryParser_ = new BinaryResultParser(
					(HLResultSetMetaData) getMetaInfo());
		}
		rows_ = new InternalChunkResult(binaryParser_.parse(result),
				InternalChunkResult.ResultFormat.COLUMN_WISE);
	}

	/*
	 * If statistics are replies to getStatus() or getSessionStatus() they need
	 * to be transformed in a virtual table and inserted on the fly
	 */
	@Override
	public void injectVirtualChunkInfo(ChunkInfo virtualChunkInfo) {
		StdCsvParser parser = new StdCsvParser(new String(virtualChunkInfo.chunk));
		rows_ = new InternalChunkResult(parser.parse(),
				InternalChunkResult.ResultFormat.ROW_WISE);
		// This one chunk becomes the whole result. With 5 parsed rows, lastChunkRowIdx_ and the
		// row count both become 5, so next() stays inside the chunk and never fetches.
		lastChunkRowIdx_ = rows_.rowSize();
		totalRowCount_ = lastChunkRowIdx_;
	}

	@Override
	public void setAsBinaryResult(boolean asBinaryResult) {
		asBinaryResult_ = asBinaryResult;
	}

	/*
	 * JDBC Function
	 */

	@Override
	public ResultSetMetaData getMetaInfo() throws VoraException {
		return resultSetMetaData_;
	}
}
