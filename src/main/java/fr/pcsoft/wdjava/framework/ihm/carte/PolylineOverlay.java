/*
 * Draws a route as a stroked path over a MapView from the com.google.android.maps library. The
 * constructor fixes the style, and draw() reprojects the geographic points to pixels on every
 * non-shadow pass. release() drops the points, path and paint, after which draws paint nothing. A
 * random UUID identifies each instance and backs hashCode().
 */
package fr.pcsoft.wdjava.framework.ihm.carte;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;

import java.util.UUID;

class PolylineOverlay extends Overlay implements Itineraire {

    private GeoPoint[] points;
    private Path path;
    private Paint paint;
    private String id = UUID.randomUUID().toString();

    public PolylineOverlay(final GeoPoint[] points, final int color, final int opacite, final int largeur) {
        this.points = points;
        paint = new Paint();
        paint.setAntiAlias(true);
        // -1 selects the default constant for colour, width and opacity. The width is then raised
        // to at least 1.
        paint.setColor(color == -1 ? DEFAULT_COLOR : color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1, largeur == -1 ? DEFAULT_WIDTH : largeur));
        // Opacity is a percentage clamped to 0-100 and scaled toward an alpha of 0-255. For
        // example, 50 gives 127, and 150 is first clamped to 100.
        paint.setAlpha((int) (2.55 * Math.max(0, Math.min(100, opacite == -1 ? DEFAULT_OPACITY : opacite))));
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path = new Path();
    }

    @Override
    public final void release() {
        points = null;
        path = null;
        paint = null;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public boolean draw(final Canvas canvas, final MapView mapView, final boolean shadow, final long when) {
        // Only the non-shadow pass draws. A released overlay or fewer than two points draws
        // nothing.
        if (!shadow) {
            if (points != null && points.length >= 2) {
                // The path is rebuilt on each draw because pixel positions change whenever the map
                // pans or zooms.
                path.reset();
                Projection projection = mapView.getProjection();

                Point current;
                Point previous;

                GeoPoint geoPoint;
                final int nb = points.length;
                for (int i = 0; i < nb; i++) {
                    geoPoint = points[i];
                    // Null points are skipped, and an inner point whose predecessor is null adds
                    // no segment.
                    if (geoPoint != null) {

                        current = new Point();
                        projection.toPixels(geoPoint, current);

                        if (i == 0) {
                            path.moveTo(current.x, current.y);
                        } else if (i < nb - 1) {
                            geoPoint = points[i - 1];
                            if (geoPoint != null) {
                                previous = new Point();
                                projection.toPixels(geoPoint, previous);

                                // The control point lies halfway between the previous and current
                                // pixels in integer arithmetic. For example, previous (10,20) and
                                // current (30,40) give control (20,30) and end at (30,40). The
                                // last point uses lineTo.
                                path.quadTo((previous.x + current.x) / 2, (previous.y + current.y) / 2, current.x,
                                        current.y);
                            }
                        } else {
                            path.lineTo(current.x, current.y);
                        }

                    }
                }

                if (!path.isEmpty()) {
                    canvas.drawPath(path, paint);
                }

            }
        }
        return super.draw(canvas, mapView, shadow, when);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

}
