/*
 * Holder class with a private constructor and an extension hook that registers nothing.
 */
package sap.hanavora.proto;

public final class SqlDag
{
  private SqlDag()
  {
  }

  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry)
  {
  }

}
