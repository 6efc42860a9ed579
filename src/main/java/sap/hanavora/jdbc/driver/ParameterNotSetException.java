/*
 * Checked exception for a required parameter that has no value; the message is built from the
 * stored name, e.g. parameter 'port' not set.
 */
package sap.hanavora.jdbc.driver;

public class ParameterNotSetException extends Exception
{
  private static final long serialVersionUID = -1502552891232327632L;
  private String parameterName;

  public ParameterNotSetException(String parameterName)
  {
    this.parameterName = parameterName;
  }

  @Override
  public String getMessage()
  {
    return "parameter '" + this.parameterName + "' not set";
  }
}
