// Stand-in for the framework runtime's error on a query whose description is not valid.
package fr.pcsoft.wdjava.framework.hf.requete;

public class WDInvalidSQLException extends Exception {
	public WDInvalidSQLException(String message) {
		super(message);
	}
}
