// Stand-in for the Mapbox Maps SDK's MapView (com.mapbox.mapboxsdk.maps); the SDK is a native map renderer that
// can't run here. Plain: no tiles; it draws its map's lines and markers over a flat background, projected
// (Web Mercator) around the camera target, and hands out its map once ready.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

public class MapView extends FrameLayout {
    private static final int BACKGROUND = 0xFFEDEAE2;
    private static final int MARKER_COLOR = 0xFFD32F2F;

    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        init();
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        markerPaint.setColor(MARKER_COLOR);
    }

    /** Calls back on the main thread, after this call returns. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(mapboxMap));
    }

    /**
     * This and the other lifecycle methods do nothing here; the SDK's MapView needs them forwarded
     * from its host to start, pause and release its renderer.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        CameraPosition camera = mapboxMap.getCameraPosition();
        // Tilt is ignored, so the map is always drawn flat, and only bearing turns it.
        double worldSize = 256 * Math.pow(2, camera.zoom) * getResources().getDisplayMetrics().density;
        double centerX = projectX(camera.target.getLongitude(), worldSize);
        double centerY = projectY(camera.target.getLatitude(), worldSize);
        double originX = getWidth() / 2.0 - centerX;
        double originY = getHeight() / 2.0 - centerY;
        float density = getResources().getDisplayMetrics().density;

        canvas.save();
        canvas.rotate((float) -camera.bearing, getWidth() / 2f, getHeight() / 2f);
        for (Polyline polyline : mapboxMap.getPolylines()) {
            List<LatLng> points = polyline.getPoints();
            if (points.isEmpty()) continue;
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                float x = (float) (originX + projectX(points.get(i).getLongitude(), worldSize));
                float y = (float) (originY + projectY(points.get(i).getLatitude(), worldSize));
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            linePaint.setColor(polyline.getColor());
            linePaint.setStrokeWidth(polyline.getWidth() * density);
            canvas.drawPath(path, linePaint);
        }
        for (Marker marker : mapboxMap.getMarkers()) {
            LatLng position = marker.getPosition();
            if (position == null) continue;
            float x = (float) (originX + projectX(position.getLongitude(), worldSize));
            float y = (float) (originY + projectY(position.getLatitude(), worldSize));
            // Markers are plain red circles here, not the SDK's marker icon, and tapping one opens
            // no info window.
            canvas.drawCircle(x, y, 6 * density, markerPaint);
        }
        canvas.restore();
    }

    private static double projectX(double longitude, double worldSize) {
        return (longitude + 180) / 360 * worldSize;
    }

    private static double projectY(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }
}
