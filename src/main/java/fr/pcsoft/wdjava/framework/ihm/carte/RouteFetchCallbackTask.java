/*
 * Fetches a route like its parent task, then on completion hands either the points or the error to
 * the owning request task and calls its finish() in both cases.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

class RouteFetchCallbackTask extends RouteFetchTask {

    final RequestTask requestTask;

    RouteFetchCallbackTask(final RequestTask requestTask) {
        this.requestTask = requestTask;
    }

    @Override
    protected void onPostExecute(final RoutePointList result) {
        if (result.isOk()) {
            requestTask.onRouteFetched(result);
        } else {
            requestTask.onRequestFailed(result.getError());
        }
        requestTask.finish();
    }
}
