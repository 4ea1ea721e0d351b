// Stand-in for the RadarScanView of the kongqw radar-scan view library, which no registry here
// serves: a small View written from what SurveyActivity calls. It draws rings and a sweep sector
// that turns once per scan time while scanning, in the scan colour at the scan alpha.
package com.kongqw.radarscanviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class RadarScanView extends View {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int scanColor = 0xFF03F91C;
    private int scanAlpha = 170;
    /** Milliseconds per full turn. */
    private int scanTime = 1800;
    private boolean scanning;
    private float angle;
    private long lastFrame;

    public RadarScanView(Context context) {
        this(context, null);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void startScan() {
        scanning = true;
        lastFrame = SystemClock.uptimeMillis();
        invalidate();
    }

    public void stopScan() {
        scanning = false;
        invalidate();
    }

    /** 0 (sweep hidden) to 255. */
    public void setRadarScanAlpha(int alpha) {
        scanAlpha = alpha;
        invalidate();
    }

    /** The period of one sweep in ms; shorter than 100 ms (or not positive) counts as 100 ms. */
    public void setRadarScanTime(int time) {
        scanTime = Math.max(time, 100);
    }

    public void setRadarScanColor(int color) {
        scanColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        if (r <= 0) return;
        if (scanning) {
            long now = SystemClock.uptimeMillis();
            angle = (angle + (now - lastFrame) * 360f / scanTime) % 360f;
            lastFrame = now;
            postInvalidateOnAnimation();
        }
        int rgb = scanColor & 0xFFFFFF;
        ringPaint.setColor(0x99000000 | rgb);
        for (int i = 1; i <= 3; i++) canvas.drawCircle(cx, cy, r * i / 3f, ringPaint);
        canvas.drawLine(cx - r, cy, cx + r, cy, ringPaint);
        canvas.drawLine(cx, cy - r, cx, cy + r, ringPaint);

        // A quarter-circle sector fading in towards its leading edge at `angle`.
        int edge = (Math.max(0, Math.min(255, scanAlpha)) << 24) | rgb;
        sweepPaint.setShader(new SweepGradient(cx, cy, new int[]{rgb, rgb, edge},
                new float[]{0f, 0.75f, 1f}));
        oval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.save();
        canvas.rotate(angle, cx, cy);
        canvas.drawArc(oval, 270f, 90f, true, sweepPaint);
        canvas.restore();
    }
}
