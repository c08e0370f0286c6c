// Stand-in for the AMap 3D map SDK's MapView (native renderer, cannot run here): a plain view that
// draws the markers and the my-location point around the camera centre (Web Mercator, 256-px
// tiles), pans on drag, reports touches and marker taps, and forwards the lifecycle to its AMap.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Bitmap> icons = new SparseArray<>();
    private final float density;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty in this stub, unlike AMap's MapView, which needs this call to create its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        map.activateLocation();
    }

    public void onPause() {
        map.pause();
    }

    public void onDestroy() {
        map.clear();
    }

    /**
     * Saves nothing in this stub, unlike AMap's MapView, which stores the map's current state in
     * the bundle.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /** Pixels per degree of longitude at the camera's zoom. */
    private double scale() {
        return 256 * Math.pow(2, map.camera.zoom) * density / 360;
    }

    private static double mercatorY(double latitude) {
        return Math.toDegrees(Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)));
    }

    private PointF toScreen(LatLng point) {
        LatLng centre = map.camera.target;
        return new PointF((float) (getWidth() / 2.0 + (point.longitude - centre.longitude) * scale()),
                (float) (getHeight() / 2.0 - (mercatorY(point.latitude) - mercatorY(centre.latitude)) * scale()));
    }

    private Bitmap icon(BitmapDescriptor descriptor) {
        if (descriptor == null) {
            return null;
        }
        Bitmap bitmap = icons.get(descriptor.getResourceId());
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(getResources(), descriptor.getResourceId());
            icons.put(descriptor.getResourceId(), bitmap);
        }
        return bitmap;
    }

    /** The marker's icon area: the icon's bottom centre sits on the position. */
    private RectF bounds(Marker marker) {
        PointF p = toScreen(marker.getPosition());
        Bitmap bitmap = icon(marker.getOptions().getIcon());
        float w = bitmap != null ? bitmap.getWidth() : 24 * density;
        float h = bitmap != null ? bitmap.getHeight() : 24 * density;
        return new RectF(p.x - w / 2, p.y - h, p.x + w / 2, p.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a flat background, the markers and the location point are drawn; AMap's MapView
        // also draws map tiles, which this stub never loads.
        canvas.drawColor(0xFFF2EFE9);
        for (Marker marker : map.markers) {
            RectF r = bounds(marker);
            Bitmap bitmap = icon(marker.getOptions().getIcon());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, r, null);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(r.centerX(), r.centerY(), r.width() / 3, paint);
            }
            if (marker.isInfoWindowShown()) {
                MarkerOptions options = marker.getOptions();
                String text = options.getSnippet() != null ? options.getTitle() + "\n" + options.getSnippet() : options.getTitle();
                float y = r.top - 4 * density;
                String[] lines = text.split("\n");
                for (int i = lines.length - 1; i >= 0; i--) {
                    paint.setColor(Color.BLACK);
                    canvas.drawText(lines[i], r.centerX() - paint.measureText(lines[i]) / 2, y, paint);
                    y -= paint.getTextSize() * 1.2f;
                }
            }
        }
        if (map.myLocation != null) {
            PointF p = toScreen(new LatLng(map.myLocation.getLatitude(), map.myLocation.getLongitude()));
            double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(map.myLocation.getLatitude())) / (360 * scale());
            paint.setColor(map.myLocationStyle.getRadiusFillColor());
            canvas.drawCircle(p.x, p.y, (float) (map.myLocation.getAccuracy() / metresPerPixel), paint);
            Bitmap bitmap = icon(map.myLocationStyle.getMyLocationIcon());
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, p.x - bitmap.getWidth() / 2f, p.y - bitmap.getHeight() / 2f, null);
            } else {
                paint.setColor(Color.BLUE);
                canvas.drawCircle(p.x, p.y, 6 * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.mapTouchListener != null) {
            map.mapTouchListener.onTouch(event);
        }
        float x = event.getX();
        float y = event.getY();
        // Only one-finger drags and taps are handled here; pinch zoom and rotation, which AMap's
        // MapView supports, do nothing in this stub.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.hypot(x - lastX, y - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    LatLng centre = map.camera.target;
                    double my = mercatorY(centre.latitude) + (y - lastY) / scale();
                    double latitude = Math.toDegrees(2 * Math.atan(Math.exp(Math.toRadians(my))) - Math.PI / 2);
                    map.setCamera(new CameraPosition(new LatLng(latitude, centre.longitude - (x - lastX) / scale()), map.camera.zoom), false);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.finishCameraChange();
                } else {
                    tapMarker(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void tapMarker(float x, float y) {
        for (int i = map.markers.size() - 1; i >= 0; i--) {
            Marker marker = map.markers.get(i);
            if (bounds(marker).contains(x, y)) {
                if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
    }
}
