/*
 * Checked exception for a session name with no matching session; its message is built from that
 * name.
 */
package sap.hanavora.jdbc.driver.inproc.hlapi;

public class NonExistingSessionException extends Exception {
  private static final long serialVersionUID = 4813580524623713304L;
  private String name;

  public NonExistingSessionException(String name) {
    this.name = name;
  }

  @Override
  public String getMessage() {
    return "no session with name '" + name + "' exists";
  }
}
