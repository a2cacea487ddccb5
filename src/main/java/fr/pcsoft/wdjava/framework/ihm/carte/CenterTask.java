/*
 * Recentres the map on the user's current location when run: the helper's location overlay gives
 * the latest fix, which is converted and passed to positionnerCarte. A GeoException is logged
 * under a tag built once when the class loads.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import fr.pcsoft.wdjava.framework.debug.DebugUtils;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.map.GeoPositionUtils;

class CenterTask implements Runnable {
	final MyLocationHelper helper;
	CenterTask( MyLocationHelper _helper)
	{
		helper=_helper;
	}
	
	private final static String tag;

	static {
		String a = "";
		tag = decrypt(toChars(a));
	}


	@Override
	public void run()
		{
			try
				{
					helper.carte.positionnerCarte(GeoPositionUtils.fromGeoPoint( helper.myLocationOverlay.getMyLocation()), true, null);
				} catch (GeoException e)
				{
					DebugUtils.logError(tag, e);
				}
		}

	/**
	 * XORs each char in place with a key chosen by its index modulo 5, then interns the result.
	 */
	private static String decrypt(char b[]) {
		final int taille = b.length;
		for (int i = 0; taille > i; i++) {
			int b0;
			switch (i % 5) {
			case 0:
				b0 = 54;
				break;
			case 1:
				b0 = 107;
				break;
			case 2:
				b0 = 26;
				break;
			case 3:
				b0 = 119;
				break;
			default:
				b0 = 74;
				break;
			}
			b[i] = (char) (b0 ^ b[i]);
		}
		return new String(b).intern();
	}

	private static char[] toChars(String s) {
		char b[] = s.toCharArray();
		if (b.length == 1) {
			b[0] = (char) (74 ^ b[0]);
		}
		return b;
	}

}
