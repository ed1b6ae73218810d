/*
 * Checked exception thrown by the EmbeddedIntegrate lifecycle methods. It carries a message and,
 * optionally, the underlying cause.
 */
package io.toro.coder.integrate.embedded;

public class EmbeddedIntegrateException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public EmbeddedIntegrateException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public EmbeddedIntegrateException(String message) {
		super(message);
	}

}
