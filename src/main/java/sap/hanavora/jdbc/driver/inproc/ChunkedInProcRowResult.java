package sap.hanavora.jdbc.driver.inproc;

import java.util.List;

import sap.hanavora.jdbc.HLResultSetMetaData;
import sap.hanavora.jdbc.VoraException;
import sap.hanavora.jdbc.driver.AbstractRowResult;
import sap.hanavora.jdbc.driver.ChunkInfo;
import sap.hanavora.jdbc.driver.DriverConfig;
import sap.hanavora.jdbc.driver.inproc.hlapi.IHanaVora;
import sap.hanavora.jdbc.driver.inproc.hlapi.StringByReference;
import sap.hanavora.proto.Schema;

public class ChunkedInProcRowResult extends AbstractRowResult<IinProcDriver>
{
  protected IHanaVora.QueryResult queryResult_ = null;
  protected StringByReference buffer_ = null;

  public ChunkedInProcRowResult(IinProcDriver driver, StringByReference buffer, IHanaVora.QueryResult queryResult, List <String> headers, long totRowCount, Schema.PSchema.PTable metaInfo)
  {
    super(driver, totRowCount, headers);
    // The chunk size comes from the in-process fetch size setting, not from the total row count.
    chunkSize_ = DriverConfig.getInProcFetchSize();
    queryResult_ = queryResult;
    buffer_ = buffer;
    resultSetMetaData_ = new HLResultSetMetaData(metaInfo);
  }

  @Override
  protected boolean getNextChunk() throws VoraException
  {
    long nbLinesToFetch = getNbLinesToFetch();

    // No rows are left to fetch, so the native cursor is not touched.
    if(nbLinesToFetch == 0)
    {
      return false;
    }

    ChunkInfo ci = driver_.getNextChunk(buffer_, queryResult_, nbLinesToFetch);
    // The chunk starts at the current index. At index 100 with 50 rows read, it covers rows 100 to
    // 149. For an empty chunk, last ends up one below first.
    firstChunkRowIdx_ = currentRowIdx_;
    lastChunkRowIdx_ = currentRowIdx_ + ci.chunkRowCount - 1;
    if(ci.chunkRowCount == 0)
    {
      return false;
    }
    parseRows(ci.chunk);

    return true;
  }

  @Override
  public void close() throws VoraException
  {
    super.close();
    // Only a native result is freed here. The session status result has none.
    if(queryResult_ != null)
    {
      driver_.closeResult(queryResult_);
      setIsClosed(true);
    }
  }

  /**
   * Skip <b>rows</b> rows forward (towards the end) or backward (towards the beginning) in a chunked result.
   * @return The number of rows reported as moved.
   * @throws VoraException
   */
  @Override
  public long relative(long rows) throws VoraException
  {
    // An empty result or a zero move leaves the cursor where it is.
    if(getRowCount() == 0 || rows == 0)
    {
      return 0; //Nothing to do
    }else if(rows > (getRowCount() - currentRowIdx_))
    {
      // The move is clamped at the row count. At row 90 of 100, relative(30) moves 10 and returns
      // 10.
      rows = getRowCount() - currentRowIdx_;
      currentRowIdx_ += rows;
      return rows;
    }else if(rows <= (lastChunkRowIdx_ - currentRowIdx_) && rows >= (firstChunkRowIdx_ - currentRowIdx_))
    {
      // The target is inside the loaded chunk, so only the index moves and nothing is fetched.
      currentRowIdx_ += rows;
      return rows;
    }else
    {
      //Either rows is negative and we moved before first chunk, or rows is positive and we moved after last chunk
      if(rows < (-currentRowIdx_))
      {
        //We will now be before the beginning of the result: jump back to the beginning
        driver_.moveCursorRelative(queryResult_, Long.MIN_VALUE);

        //Manually advance the cursor to the first chunk
        currentRowIdx_ = 0;
        // Reads the first chunk from row 0, which resets the chunk bounds to start at 0.
        getNextChunk();

        //Now at row zero
        if(rows + currentRowIdx_ < 0) //rows is negative.
        {
          currentRowIdx_ = -1; //Put cursor before the first row
        }
        // For a backward jump, the requested rows are returned even though the cursor stops at -1.
        return (rows > currentRowIdx_?(currentRowIdx_ + 1):rows);
      }else if(rows < 0)
      {
        long rowTarget = rows + currentRowIdx_; //move to the absolute row in the result set
        //Fetch a chunk around the target row
        long target = Math.max(0, rowTarget - (getNbLinesToFetch() / 2));
        currentRowIdx_ = target;
        // The native cursor sits just after the loaded chunk, at lastChunkRowIdx_ + 1, so the skip
        // is measured from there.
        driver_.moveCursorRelative(queryResult_, target - lastChunkRowIdx_ - 1);
        getNextChunk();
        // Set after getNextChunk, which took its chunk bounds from target.
        currentRowIdx_ = rowTarget;
        return rows;
      }else
      {
        assert(rows > 0);
        // Starting before the first row, one step is used just to reach row 0.
        if(currentRowIdx_ == -1)
        {
          //We are currently before the beginning of the result set
          //now ready to read row 0
          currentRowIdx_ = 0;
          --rows;
        }
        long rowTarget = Math.min(getRowCount(), Math.min(rows, getRowCount()) + currentRowIdx_);
        // The skip is measured from just after the loaded chunk, as in the backward case.
        long res = driver_.moveCursorRelative(queryResult_, rowTarget - lastChunkRowIdx_ - 1);
        currentRowIdx_ = rowTarget;
        // Holds only if the native skip covered the full distance.
        assert(lastChunkRowIdx_ + res + 1 == currentRowIdx_);
        getNextChunk();
        // The native count is returned, which leaves out any step from -1 to 0.
        return res;
      }
    }
  }

}
