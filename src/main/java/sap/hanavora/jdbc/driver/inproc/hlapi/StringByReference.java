package sap.hanavora.jdbc.driver.inproc.hlapi;

import com.sun.jna.ptr.ByReference;

/**
 * Native character buffer of a fixed byte size that the library writes text into.
 */
public class StringByReference extends ByReference
{
	/**
	 * Direct mapping creates one through this to bind the native methods that take the type.
	 */
	public StringByReference()
	{
		this(1);
	}

	public StringByReference(int size)
	{
		super(size);
		getPointer().setByte(0, (byte) 0);
	}

	/**
	 * The NUL-terminated text in the buffer.
	 */
	public String getValue()
	{
		return getPointer().getString(0, "UTF-8");
	}

	/**
	 * The first length bytes of the buffer, as the library wrote them.
	 */
	public byte[] getRawBytes(int length)
	{
		return getPointer().getByteArray(0, length);
	}
}
