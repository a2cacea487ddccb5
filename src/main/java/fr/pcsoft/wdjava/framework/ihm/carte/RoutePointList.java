/*
 * An untyped LinkedList of route points that also carries an optional error. isOk is true until
 * setError gives a non-null error, even when the list is empty, and setError(null) makes it true
 * again.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import java.util.LinkedList;

class RoutePointList extends LinkedList {
	private Exception error=null;

	final public void setError(Exception _error)
	{
		error = _error;
	}

	final public boolean isOk()
	{
		return error==null;
	}

	final public Exception getError()
	{
		return error;
	}
}
