/*
 * Downloads a route in the background. fetchRoute() stores the converter and starts the task, and
 * doInBackground() posts to the URL and walks the XML reply with a pull parser. Each encoded trace
 * found inside all six flagged elements is decoded into points built by the converter. Any failure
 * is stored on the returned list instead of being thrown, so the result is never null.
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.os.AsyncTask;

import java.io.StringReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

class RouteFetchTask extends AsyncTask<String, Void, RoutePointList> {

    /**
     * Each flag pairs an element name with one bit. The six bits OR to 63, the state that allows
     * decoding.
     */
    private static final LabeledValue FLAG_1 = new LabeledValue(decryptChars(toXorChars("")), 1, null);
    private static final LabeledValue FLAG_2 = new LabeledValue(decryptChars(toXorChars("")), 2, null);
    private static final LabeledValue FLAG_4 = new LabeledValue(decryptChars(toXorChars("")), 4, null);
    private static final LabeledValue FLAG_8 = new LabeledValue(decryptChars(toXorChars("")), 8, null);
    private static final LabeledValue FLAG_16 = new LabeledValue(decryptChars(toXorChars("")), 16, null);
    private static final LabeledValue FLAG_32 = new LabeledValue(decryptChars(toXorChars("")), 32, null);

    /**
     * Set by fetchRoute() just before execute(). parsePolyline() uses it, so the task must be
     * started through fetchRoute().
     */
    private LocationConverter convertisseur = null;

    /**
     * Méthode permettant de décoder la trace du parcours.
     * 
     * @param encodedTrace
     *            La trace encodée.
     * @param points
     *            La liste où l'on doit mettre la liste des points de la fonction.
     */
    private final void parsePolyline(final String encodedTrace, final List points) {
        // lat and lng restart at zero on each call and add up deltas, so every decoded point is
        // relative to the one before it.
        int index = 0;
        int shift;
        int result;
        int b;
        int len = encodedTrace.length();
        int lat = 0;
        int lng = 0;
        int dlat;
        int dlng;
        while (index < len) {
            shift = 0;
            result = 0;
            do {
                // Each character minus 63 carries 5 data bits, lowest chunk first, and bit 0x20
                // means another chunk follows. For example, '_' (95) gives 32, which is chunk 0
                // with continuation, and then '@' (64) gives 1, adding 1<<5, for a result of 32.
                b = encodedTrace.charAt(index++) - 63;
                result |= (b & 0x1F) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit holds the sign. Even results are halved (32 gives 16), and odd ones
            // become ~(result>>1), so 1 gives -1 and 3 gives -2.
            dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lat += dlat;
            shift = 0;
            result = 0;
            do {
                b = encodedTrace.charAt(index++) - 63;
                result |= (b & 0x1F) << shift;
                shift += 5;
            } while (b >= 0x20);
            dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;
            // Values are in hundred-thousandths of a degree: the trace "A@" yields deltas 1 and
            // -1, so the point is (0.00001, -0.00001). A truncated trace makes charAt run past the
            // end and throw, and doInBackground() catches that.
            points.add(convertisseur.creerResultat(lat/100000.d, lng/100000.d));
        }
    }

    /**
     * XORs each character in place with one of five keys, picked by position modulo 5, and returns
     * the interned string.
     */
    private static String decryptChars(final char[] cryptedData) {
        char myChar;
        for (int i = 0, nbChar = cryptedData.length; nbChar > i; i++) {
            myChar = cryptedData[i];
            switch (i % 5) {
            case 0:
                cryptedData[i] = (char) (myChar ^ 23);
                break;
            case 1:
                cryptedData[i] = (char) (myChar ^ 99);
                break;
            case 2:
                cryptedData[i] = (char) (myChar ^ 49);
                break;
            case 3:
                cryptedData[i] = (char) (myChar ^ 25);
                break;
            default:
                cryptedData[i] = (char) (myChar ^ 59);
                break;
            }
        }
        return new String(cryptedData).intern();
    }

    /**
     * Only a one-character input is XORed with 59 here, before decryptChars() processes it.
     */
    private static char[] toXorChars(final String clearData) {
        char[] chars = clearData.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 59;
        }
        return chars;
    }

    @Override
    protected RoutePointList doInBackground(final String... params) {
        // Created before the try, so any points already decoded and any error travel back
        // together.
        RoutePointList resultatTraitement = new RoutePointList();
        String url = params[0];
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost request = new HttpPost(url);
            HttpEntity entity;
            entity = httpclient.execute(request).getEntity();
            String responseResult = EntityUtils.toString(entity);

            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            // With namespace processing on, getName() returns local names without prefixes, so the
            // flag names are matched without any prefix.
            factory.setNamespaceAware(true);
            XmlPullParser xpp = factory.newPullParser();
            xpp.setInput(new StringReader(responseResult));

            // Chaque balise ouverte ajoute son bit; la trace n'est décodée que si toutes sont ouvertes.
            int eventType = xpp.getEventType();
            int etatProcessus = 0;
            String tagName;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    tagName = xpp.getName();
                    if (tagName.equals(FLAG_1.toString())) {
                        etatProcessus |= FLAG_1.getValeur();
                    } else if (tagName.equals(FLAG_2.toString())) {
                        etatProcessus |= FLAG_2.getValeur();
                    } else if (tagName.equals(FLAG_4.toString())) {
                        etatProcessus |= FLAG_4.getValeur();
                    } else if (tagName.equals(FLAG_8.toString())) {
                        etatProcessus |= FLAG_8.getValeur();
                    } else if (tagName.equals(FLAG_16.toString())) {
                        etatProcessus |= FLAG_16.getValeur();
                    } else if (tagName.equals(FLAG_32.toString())) {
                        etatProcessus |= FLAG_32.getValeur();
                    }
                } else if (eventType == XmlPullParser.TEXT) {
                    // Every text event inside all six elements is trimmed, decoded and appended to
                    // the same list, in document order.
                    if (etatProcessus == (FLAG_1.getValeur() | FLAG_2.getValeur() | FLAG_4.getValeur()
                            | FLAG_8.getValeur() | FLAG_16.getValeur() | FLAG_32.getValeur())) {
                        parsePolyline(xpp.getText().trim(), resultatTraitement);
                    }
                } else if (eventType == XmlPullParser.END_TAG) {

                    tagName = xpp.getName();
                    if (tagName.equals(FLAG_1.toString())) {
                        etatProcessus &= ~FLAG_1.getValeur();
                    } else if (tagName.equals(FLAG_2.toString())) {
                        etatProcessus &= ~FLAG_2.getValeur();
                    } else if (tagName.equals(FLAG_4.toString())) {
                        etatProcessus &= ~FLAG_4.getValeur();
                    } else if (tagName.equals(FLAG_8.toString())) {
                        etatProcessus &= ~FLAG_8.getValeur();
                    } else if (tagName.equals(FLAG_16.toString())) {
                        etatProcessus &= ~FLAG_16.getValeur();
                    } else if (tagName.equals(FLAG_32.toString())) {
                        etatProcessus &= ~FLAG_32.getValeur();
                    }

                }
                eventType = xpp.next();
            }

        } catch (final Exception e) {
            // Network, XML and decoding failures all land here. Points added before the failure
            // stay in the list alongside the error.
            resultatTraitement.setError(e);
        }
        return resultatTraitement;
    }

    public void fetchRoute(final String url, final LocationConverter convertisseur) {
        this.convertisseur = convertisseur;
        // AsyncTask requires execute() to be called on the UI thread and only once per instance.
        execute(url);
    }

}
