/*
 * Turns a raw byte buffer into rows, each a list of column values.
 */
package sap.hanavora.jdbc.driver;

import java.util.List;

public interface IBinaryResultParser
{
	public List<List<Object>> parse(byte[] data);
}
