// Stands in for com.baidu.mapapi.map.MapView of the Baidu Map SDK (no registry serves it): a plain view group that
// keeps its map status (BaiduMap), shows the info window at its point and the my-location
// marker, and turns a tap into BaiduMap.OnMapClickListener.onMapClick with the map point under the finger.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** No zoom buttons or scale bar are drawn here. */
    public void showZoomControls(boolean show) {
    }

    public void showScaleControl(boolean show) {
    }

    /**
     * Empty here; the SDK's view resumes and pauses map rendering along with the activity.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.hideInfoWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = map.infoWindow;
        if (window != null) {
            float[] p = map.toScreen(window.position);
            View v = window.view;
            v.setTranslationX(p[0] - v.getWidth() / 2f - v.getLeft());
            v.setTranslationY(p[1] + window.yOffset - v.getHeight() - v.getTop());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationConfiguration configuration = map.locationConfiguration;
        // With no custom marker this stub draws no point, while the SDK draws its default location
        // icon.
        if (map.myLocationEnabled && map.locationData != null && configuration != null && configuration.customMarker != null) {
            Drawable marker = getContext().getDrawable(configuration.customMarker.resourceId);
            float[] p = map.toScreen(new com.baidu.mapapi.model.LatLng(map.locationData.latitude, map.locationData.longitude));
            int half = Math.max(marker.getIntrinsicWidth(), (int) (12 * getResources().getDisplayMetrics().density)) / 2;
            marker.setBounds((int) p[0] - half, (int) p[1] - half, (int) p[0] + half, (int) p[1] + half);
            marker.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a short tap is handled; dragging or pinching moves nothing here, while the SDK's
        // view pans and zooms.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && map.clickListener != null) {
            map.clickListener.onMapClick(map.fromScreen(event.getX(), event.getY()));
        }
        return true;
    }
}
