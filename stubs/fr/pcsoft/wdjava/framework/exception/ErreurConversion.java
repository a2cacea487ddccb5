// Stand-in for the framework runtime's conversion error: a value could not be turned into the type
// asked for.
package fr.pcsoft.wdjava.framework.exception;

public class ErreurConversion extends Exception {
	public ErreurConversion(String message) {
		super(message);
	}
}
