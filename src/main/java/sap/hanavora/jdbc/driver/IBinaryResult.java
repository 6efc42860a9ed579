/*
 * A result that exposes its table schema and typed access to single row values.
 */
package sap.hanavora.jdbc.driver;

import sap.hanavora.proto.Schema;

public interface IBinaryResult extends IResult
{
    Schema.PSchema.PTable getMetaData();
    <T> T get(int rowIdx, Class<T> clazz) throws IllegalArgumentException;
}
