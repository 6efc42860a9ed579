/*
 * Extends the result cursor with row access: column headers, values of the current row by column,
 * JDBC metadata, an injectable chunk and a switch for binary results.
 */
package sap.hanavora.jdbc.driver;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.List;

import sap.hanavora.jdbc.VoraException;

public interface IRowResult extends IResult
{
  public abstract List<String> getHeaders();

  public abstract Object get(int columnIndex) throws SQLException;

  public abstract ResultSetMetaData getMetaInfo() throws VoraException;

  public abstract void injectVirtualChunkInfo(ChunkInfo virtualChunkInfo);

  public void setAsBinaryResult(boolean binary);

}
