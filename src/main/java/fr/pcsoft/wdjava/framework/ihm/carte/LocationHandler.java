/*
 * Base for a map's location source: subclasses supply initialize, start, stop and compass control,
 * and feed each fix to onLocationChanged. That method wraps the fix in a WDGeoPosition, runs the
 * WL procedure set through setProcedure if there is one, and recentres carte unless that procedure
 * returns false. A procedure that returns nothing, or no procedure at all, means the map follows
 * every fix.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.location.Location;

import fr.pcsoft.wdjava.framework.WDObjet;
import fr.pcsoft.wdjava.framework.debug.DebugUtils;
import fr.pcsoft.wdjava.framework.exception.WDErreurManager;
import fr.pcsoft.wdjava.framework.geo.GeoException;
import fr.pcsoft.wdjava.framework.geo.WDGeoPosition;
import fr.pcsoft.wdjava.framework.indirection.WDCallback;
import fr.pcsoft.wdjava.framework.ressource.message.WDMSG;

public abstract class LocationHandler
	{

		final BaseCarte carte;
		private WDCallback callback;

		/**
		 * Index 0 is the tag for logging a failed recentring; index 1 formats the
		 * unknown-procedure error.
		 */
		private static final String[] messages;
		static
			{
				String[] chaines =
					{
							"",
							""
					};
				for( int idx = chaines.length - 1; idx >= 0; idx--)
					chaines[idx] = decrypt(toChars(chaines[idx]));
				messages = chaines;
			}

		public LocationHandler(BaseCarte _carte)
			{
				carte = _carte;
				callback = null;
				// initialize() runs inside this constructor, so a subclass's own field
				// initialisers have not run yet when it is called.
				initialize();
			}

		private static String decrypt(char b[])
			{
				final int taille = b.length;
				for( int i = 0; taille > i; i++)
					{
						int b0;
						switch( i % 5)
							{
								case 0 :
									b0 = 66;
									break;
								case 1 :
									b0 = 31;
									break;
								case 2 :
									b0 = 79;
									break;
								case 3 :
									b0 = 112;
									break;
								default :
									b0 = 59;
									break;
							}
						b[i] = (char) (b0 ^ b[i]);
					}
				return new String(b).intern();
			}

		private static char[] toChars(String s)
			{
				char b[] = s.toCharArray();
				if( b.length == 1)
					{
						b[0] = (char) (59 ^ b[0]);
					}
				return b;
			}

		abstract void stop();

		public void setProcedure(String _strProcedure)
			{
				// In both branches the previous callback is released first; an unknown name
				// reports an error and leaves no callback set.
				if( _strProcedure == null || _strProcedure.equals(""))
					{
						if(callback != null)
							{
								callback.release();
							}
						callback = null;
					} else
					{
						if(callback != null)
							{
								callback.release();
							}
						callback = WDCallback.chercherProcedure(_strProcedure, -1);
						if( callback == null)
							{
								WDErreurManager.signalerErreur(new String[] { WDMSG.getMessage(messages[1], _strProcedure) });
							}
					}
			}

		public void reset()
			{
				stop();
			}

		protected abstract void initialize();

		public void onLocationChanged(Location _location)
			{
				boolean synchroniser = true;

				WDGeoPosition geo = new WDGeoPosition(_location);
				geo.setFromLocation(true);
				if( callback != null)
					{
						WDObjet objet = WDCallback.executerProcWL(callback, geo);
						if( objet != null)
							{
								// The procedure's boolean result decides: false keeps the map
								// where it is.
								synchroniser = objet.getBoolean();
							}
					}
				if( synchroniser)
					{
						try
							{
								carte.positionnerCarte(geo, true, null);
							} catch(GeoException e)
							{
								DebugUtils.logError(messages[0], e);
							}
					}

			}

		abstract void setCompassEnabled(boolean enabled);

		abstract boolean start();
	}
