// Stand-in for the framework runtime's wrong-type error: a value has a type other than the one
// expected.
package fr.pcsoft.wdjava.framework.exception;

public class ErreurTypeIncorrect extends Exception {
	public ErreurTypeIncorrect(String typeRecu, String typeAttendu) {
		super(typeRecu + " is given where " + typeAttendu + " is expected.");
	}

	/** The error's message for the runtime's message code (this stand-in has one text for all codes). */
	public String getMessageErreur(int code) {
		return getMessage();
	}
}
