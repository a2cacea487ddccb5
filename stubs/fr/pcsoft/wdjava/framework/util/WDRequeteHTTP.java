// Stand-in for the framework runtime's HTTP request helpers: encoding of a value for a URL.
package fr.pcsoft.wdjava.framework.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class WDRequeteHTTP {
	/** The value encoded for a URL's query (UTF-8, a space as %20). */
	public static String escapeEncodeURL(String valeur) {
		try {
			return URLEncoder.encode(valeur, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
