/*
 * JNA integer type eight bytes wide, used to pass 64-bit values to native code; the no-argument
 * form starts at zero.
 */
package sap.hanavora.jdbc.driver;

import com.sun.jna.IntegerType;

public class Int64_t extends IntegerType
{
  private static final long serialVersionUID = 2065284395428358414L;

  public Int64_t ()
  {
    this(0);
  }

  public Int64_t (long value) {
    super(8, value);
  }
}
