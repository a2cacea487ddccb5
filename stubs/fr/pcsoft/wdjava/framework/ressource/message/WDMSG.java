// Stand-in for the framework runtime's message catalogue. Its keys are the runtime's own and this
// stand-in holds no catalogue: a message is its key, with %1, %2... replaced by the arguments.
package fr.pcsoft.wdjava.framework.ressource.message;

public class WDMSG {
	public static String getMessage(String cle, String... arguments) {
		String message = cle;
		for (int i = arguments.length; i >= 1; i--) {
			message = message.replace("%" + i, String.valueOf(arguments[i - 1]));
		}
		return message;
	}

	public static String formatMessage(String cle, String... arguments) {
		return getMessage(cle, arguments);
	}

	public static String formaterMessage(String cle, String... arguments) {
		return getMessage(cle, arguments);
	}

	public static String getTexte(String cle, String... arguments) {
		return getMessage(cle, arguments);
	}

	public static String getMessageFormate(String cle, String... arguments) {
		return getMessage(cle, arguments);
	}
}
