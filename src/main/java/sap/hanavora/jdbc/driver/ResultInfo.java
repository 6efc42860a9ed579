/*
 * Immutable pair of a result's header text and its row count.
 */
package sap.hanavora.jdbc.driver;

public class ResultInfo
{
  public final String headers;
  public final long rowCount;

  public ResultInfo (String headers, long rowCount)
  {
    this.headers = headers;
    this.rowCount = rowCount;
  }
}
