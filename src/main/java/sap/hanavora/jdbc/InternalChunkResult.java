/*
 * Holds one chunk of result values as nested lists, stored either row by row or column by column.
 * get and rowSize read the same data through whichever layout was given at construction.
 */
package sap.hanavora.jdbc;

import java.util.List;

public class InternalChunkResult
{
	
	public static enum ResultFormat {
		ROW_WISE, COLUMN_WISE
	}
	
	private ResultFormat resultFormat_;
	
	List<List<Object>> data_;

	public InternalChunkResult(List<List<Object>> data, ResultFormat resultFormat)
	{
		this.data_ = data;
		this.resultFormat_ = resultFormat;
	}

	public Object get(int rowIndex, int columnIndex)
	{
		if (resultFormat_ == ResultFormat.ROW_WISE) {
			return this.data_.get(rowIndex).get(columnIndex);
		} else if (resultFormat_ == ResultFormat.COLUMN_WISE) {
			// In COLUMN_WISE layout the outer list is indexed by column, so the two indices are
			// swapped.
			return this.data_.get(columnIndex).get(rowIndex);
		} else {
			throw new RuntimeException("unrecognized result format");
		}
	}
	
	public int rowSize() {
		if (this.data_ == null) {
			// A missing data list and an empty column-wise list both report -1 rows instead of 0.
			return -1;
		}
		if (this.resultFormat_ == ResultFormat.ROW_WISE) {
			return this.data_.size();
		} else {
			if (this.data_.size() == 0) {
				return -1;
			}
			return this.data_.get(0).size();
		}
	}
}
