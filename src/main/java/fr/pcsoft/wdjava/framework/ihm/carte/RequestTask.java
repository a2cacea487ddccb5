/*
 * Runs a route request as a BackgroundTask: runTask hands the URL text and converter to a
 * RouteFetchCallbackTask. That task reports back through onRouteFetched or onRequestFailed, which
 * store the steps or the error.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import fr.pcsoft.wdjava.framework.utils.BackgroundTask;

class RequestTask extends BackgroundTask
	{
		final BaseCarte carte;
		final StringBuilder url;
		final LocationConverter converteur;
		
		RequestTask(BaseCarte _carte, StringBuilder _url, LocationConverter _converteur)
		{
			carte=_carte;
			url= _url;
			converteur = _converteur;
		}
		
		@Override
		protected void runTask()
		{
			new RouteFetchCallbackTask(this).fetchRoute( url.toString(), converteur);			
		}

		void onRouteFetched(RoutePointList _etapes)
		{
			setResultat(_etapes);
		}

		void onRequestFailed(Exception _erreur)
		{
			setErreur(_erreur);
		}
	}
