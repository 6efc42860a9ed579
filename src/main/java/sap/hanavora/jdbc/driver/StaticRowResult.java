package sap.hanavora.jdbc.driver;

import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.List;

import sap.hanavora.jdbc.InternalChunkResult;
import sap.hanavora.jdbc.VoraException;

/**
 * Result whose rows are all held in memory. There is no driver and nothing is fetched.
 */
public class StaticRowResult extends AbstractRowResult<IDriver>
{

  public StaticRowResult(List <String> headers, String rows)
  {
    this(headers, new ArrayList<List<Object>>(new StdCsvParser(rows).parse()));
  }

  /**
   * Rows are wrapped row-wise, and the row count is fixed at construction.
   */
  public StaticRowResult(List <String> headers, ArrayList <List <Object>> rows)
  {
    headers_ = headers;
    rows_ = new InternalChunkResult(rows, InternalChunkResult.ResultFormat.ROW_WISE);
    nbColumns_ = headers.size();
    totalRowCount_ = rows.size();
    currentRowIdx_ = -1; //Must start before first row

  }

  @Override
  protected boolean getNextChunk() throws VoraException
  {
    //On a statically stored result, there is no next chunk: the result is bulk.
    //However, it must not be considered as terminated, so we set the index of the end of the chunk instead.
    //We must still return true, as the current row index can still be incremented, even though we do not fetch anything.
    lastChunkRowIdx_ = totalRowCount_;
    return true;
  }

  @Override
  public ResultSetMetaData getMetaInfo() throws VoraException
  {
    // Column metadata is not available for an in-memory result.
    throw new VoraException(HLMessage.NOT_IMPLEMENTED);
  }

  @Override
  public long relative(long rows) throws VoraException
  {
    // Cursor skipping is not supported here, so callers can only step with next().
    throw new VoraException(HLMessage.NOT_IMPLEMENTED);
  }

  @Override
  public void injectVirtualChunkInfo(ChunkInfo virtualChunkInfo)
  {
    // Injecting a chunk is not supported here. With assertions disabled, the call does nothing.
    assert(false);
  }

}
