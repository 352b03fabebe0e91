/*
 * Draws a scrollable hourly chart: a smoothed curve with a translucent fill through each item's
 * level, bars colored by sizeLevel, and boxes for runs of equal dimension. It also draws icons for
 * runs of equal label, captions, highlight bands and a tip for the item under the scroll position.
 * setHourData builds ForecastCells, and refresh derives the value range, rectangles, anchors,
 * groups and highlight ranges. onDraw draws in a fixed order, because drawCurves fills points for
 * drawSegments, which fills segmentX for drawIcons. setScroll feeds getScrollBarX, and
 * CoordinateListener receives label positions and hide requests.
 */
package defPackage;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;

import App.base.common.AppContextHolder;
import androidx.core.content.ContextCompat;
import weather.base.common.module.ChartAttrs;
import weather.base.common.module.ChartColors;
import app.init.weather.DebugSwitch;
import weather.base.common.module.DrawableIds;
import app.weather.layout.ForecastCell;
import app.score.style.ScoreLabels;
import app.score.style.ScoreStyle;
import app.weather.main.util.StringUtil;
import weather.base.common.ui.util.DensityUtil;

public class Hour24ChartView extends View {
    public static final String TAG = StringUtil.decode("");
    /**
     * Read once when the class loads. When it is false, every logging block in the class is
     * skipped.
     */
    public static final boolean DEBUG = DebugSwitch.INSTANCE.isEnabled();
    /**
     * Display width in pixels, refreshed by initSizes. It serves both as the minimum measured
     * width and as the width of the visible window when icons are placed.
     */
    public int screenWidth;
    /**
     * One cell per hour, replaced as a whole by setHourData. The layout and draw methods index it
     * in step with labelGroups, aqiGroups and points.
     */
    public List<ForecastCell> items = new ArrayList<>();
    /**
     * Run-length groups of consecutive equal labels, stored as (count, label) and built by
     * buildGroups. drawSegments and drawIcons walk them in order.
     */
    public List<Pair<Integer, String>> labelGroups = new ArrayList<>();
    /**
     * Run-length groups of consecutive equal dimension values, stored as (count, dimension) and
     * built by buildGroups; drawAqiGroups draws one box per group.
     */
    public List<Pair<Integer, Integer>> aqiGroups = new ArrayList<>();
    public Paint barPaint;
    public Paint fillPaint;
    public Paint strokePaint;
    public Paint textPaint;
    /**
     * X positions of label-group boundaries. drawSegments rebuilds the list on every call and
     * drawIcons reads it in the same frame.
     */
    public List<Float> segmentX = new ArrayList<>();
    /**
     * Anchors of all items as floats, refilled by drawCurves each frame. drawSegments reads them,
     * so the two calls must keep their order in onDraw.
     */
    public List<PointF> points = new ArrayList<>();
    public TextPaint iconPaint;
    public Paint guidePaint;
    /**
     * Half-open hour range [rangeStart, rangeEnd), parsed in setHourData and tested by isInRange.
     */
    public int rangeStart;
    public int rangeEnd;
    public Paint circlePaint;
    public Paint circleStrokePaint;
    public Paint curvePaint;
    public Paint selectorPaint;
    public TextPaint hourPaint;
    public TextPaint aqiTextPaint;
    public int labelHeight = 0;
    /**
     * Index of the item under the scroll position, recomputed by setScroll. drawSelected and
     * drawBars highlight this item.
     */
    public int selectedIndex = 0;
    public int bottomMargin;
    public int viewHeight;
    /**
     * Base size from the layout attribute, defaulting to DensityUtil.px(context, 70). initSizes
     * derives minHeight and bottomMargin from it.
     */
    public int unitSize;
    public float iconSize;
    /**
     * Bitmaps keyed by ScoreLabels.labelKeys, filled once in the constructor. drawIcons fetches
     * from it by group label.
     */
    public Map<String, Bitmap> iconCache = new HashMap<>();
    public int minHeight;
    public int minPosition;
    public int maxPosition;
    /**
     * Bottom line of the bars, set by layoutBars. drawCurves closes the fill area 10 or 40 px
     * below it.
     */
    public int baseY;
    /**
     * Text baselines computed while drawing: aqiTextY in drawAqiGroups and dateTextY in drawBars.
     * drawTimeLabels later reports both to the listener.
     */
    public int aqiTextY = 0;
    public int dateTextY = 0;
    /**
     * Bar corner radius in pixels. Bars extend this far below baseY, and drawBars clips that strip
     * away so only the top corners are round.
     */
    public int cornerRadius = 10;
    public int measuredWidth;
    public float textSize;
    public CoordinateListener listener;
    /**
     * Main-thread handler used only to delay hideRunnable. scheduleHide cancels any pending run
     * before it posts a new one.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onHideTip();
            }
        }
    };
    /**
     * Width of one hour slot in pixels, taken from the layout attribute. Every x position in the
     * chart is leftPadding plus a multiple of it.
     */
    public int itemWidth;
    public int backgroundColor;
    /**
     * When false, drawBars and drawAqiGroups draw nothing and no AQI or date label positions are
     * reported. The fill then reaches 40 px below baseY instead of 10.
     */
    public boolean showAirQuality = true;
    public int startColor = 0;
    public int endColor = 0;
    /**
     * 2 dp, set by initSizes. It is the x origin of the first slot.
     */
    public int leftPadding;
    /**
     * Inclusive index pairs from computeHighlights. drawHighlights draws them as bands, and
     * scheduleHide checks the last one.
     */
    public ArrayList<int[]> highlightRanges;
    /**
     * Decoded once in initPaints, and each is checked for null before drawHighlights draws it.
     */
    public Bitmap bandBitmap;
    public Bitmap topIconBitmap;
    public Bitmap bottomIconBitmap;
    /**
     * Scroll state from setScroll. A scrollRange of 0 pins the selection bar to leftPadding.
     */
    public int scrollRange = 0;
    public int scrollOffset = 0;
    /**
     * Vertical band for the curve, fixed at 40 dp and 130 dp by refresh. toPoint maps maxPosition
     * to chartTop and minPosition to chartBottom.
     */
    public int chartTop;
    public int chartBottom;
    /**
     * Set after the first label report in drawTimeLabels and never cleared, so the listener gets
     * those positions once per view.
     */
    public boolean callbackSent;
    /**
     * Reused paths, reset at the start of each drawCurves call.
     */
    public Path curvePath = new Path();
    public Path fillPath = new Path();

    public Hour24ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads size and color attributes, then runs initSizes, initPaints and loadIcons in that
     * order. initPaints uses textSize and loadIcons uses iconSize, and initSizes sets both.
     */
    public Hour24ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, ChartAttrs.STYLEABLE);
        this.unitSize = (int) array.getDimension(ChartAttrs.UNIT_SIZE, DensityUtil.px(context, 70.0F));
        this.itemWidth = (int) array.getDimension(ChartAttrs.ITEM_WIDTH, DensityUtil.px(context, 30.0F));
        // labelHeight follows itemWidth: a 30 px item gives 30 / 1.6 = 18.75, truncated to 18.
        this.labelHeight = (int) ((float) this.itemWidth / 1.6F);
        this.backgroundColor = array.getColor(ChartAttrs.BACKGROUND_COLOR, Color.WHITE);
        array.recycle();
        if (DEBUG) {
            Log.d(StringUtil.decode(""), StringUtil.decode(""));
        }

        this.setBackgroundColor(this.backgroundColor);
        this.initSizes(context);
        this.initPaints(context);
        this.loadIcons();
    }

    /**
     * Maps the scroll offset linearly onto the x span of the item left edges, (items - 1) *
     * itemWidth wide. The integer division comes after the multiplications. Example: 24 items of
     * 30 px at offset 345 of range 690 give 23 * 30 * 345 / 690 = 345, plus leftPadding.
     */
    private int getScrollBarX() {
        if (DEBUG) {
            Log.d(TAG, StringUtil.decode("") + this.scrollRange);
        }

        int barX = this.scrollRange == 0 ? this.leftPadding : (this.items.size() - 1) * this.itemWidth * this.scrollOffset / this.scrollRange + this.leftPadding;
        return barX == 0 ? 100 : barX;
    }

    /**
     * Finds the slot that contains the bar centre and interpolates the anchor y linearly toward
     * the next item. Example: with leftPadding 2 and itemWidth 30, centre 77 falls in slot 2
     * (62..92), so y = y2 + (77 - 62) / 30 * (y3 - y2), halfway between the anchors. Past the last
     * slot, or on the last item, it returns the last anchor's y. The items list must not be empty.
     */
    private int getTempBarY() {
        int barCenterX = this.getScrollBarX() + this.itemWidth / 2;
        int slotRight = this.leftPadding;
        int index = 0;
        Point point;

        while (true) {
            if (index >= this.items.size()) {
                point = null;
                break;
            }

            slotRight += this.itemWidth;
            if (barCenterX < slotRight) {
                point = this.items.get(index).anchor;
                break;
            }

            ++index;
        }

        int nextIndex = index + 1;
        if (nextIndex < this.items.size() && point != null) {
            Point nextPoint = this.items.get(nextIndex).anchor;
            Rect rect = this.items.get(index).bounds;
            int y = point.y;
            // interpolate between the current point and the next one
            return (int) (y + (barCenterX - rect.left) * 1.0 / this.itemWidth * (nextPoint.y - y));
        }

        List<ForecastCell> list = this.items;
        return list.get(list.size() - 1).anchor.y;
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public List<ForecastCell> getmWeatherBeanList() {
        return this.items;
    }

    /**
     * Nothing is drawn until items exist. The order matters: drawCurves fills points before
     * drawSegments reads them, drawSegments fills segmentX before drawIcons reads it, and
     * drawAqiGroups and drawBars record the baselines that drawTimeLabels reports last.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!this.items.isEmpty()) {
            this.drawHighlights(canvas);
            this.drawCurves(canvas);
            this.drawSegments(canvas);
            this.drawIcons(canvas);
            this.drawAqiGroups(canvas);
            this.drawBars(canvas);
            this.drawTimeLabels(canvas);
            this.drawSelected(canvas);
        }
    }

    /**
     * Height is the exact spec size but never below minHeight, and any other mode uses minHeight.
     * Width covers bottomMargin, (n - 1) slots and half a slot, and is never less than the screen.
     * Example: unitSize 70 gives minHeight 245 and bottomMargin 28; then 24 items of 30 px need 28
     * + 690 + 15 = 733 px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int height;
        if (mode == MeasureSpec.EXACTLY) {
            height = Math.max(size, this.minHeight);
        } else {
            height = this.minHeight;
        }

        this.viewHeight = height;
        int contentWidth;
        // With zero or one item the content width is 0, so the view is exactly screen-wide.
        if (this.items.size() > 1) {
            contentWidth = this.bottomMargin + this.itemWidth * (this.items.size() - 1) + this.itemWidth / 2;
        } else {
            contentWidth = 0;
        }

        this.measuredWidth = Math.max(this.screenWidth, contentWidth);
        this.setMeasuredDimension(this.measuredWidth, this.viewHeight);
        if (DEBUG) {
            Log.d(TAG, StringUtil.decode("") + this.viewHeight + StringUtil.decode("") + this.measuredWidth);
        }

    }

    /**
     * Refreshes screenWidth and the unitSize-derived sizes whenever the view is resized.
     */
    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.initSizes(AppContextHolder.getContext());
    }

    /**
     * minHeight is 3.5 units and bottomMargin is 0.4 units, so unitSize 70 gives 245 and 28 after
     * truncation. iconSize equals itemWidth, so loadIcon scales each icon to one slot.
     */
    public final void initSizes(Context context) {
        this.screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = this.getResources().getDisplayMetrics().heightPixels;
        this.minHeight = (int) ((double) this.unitSize * 3.5);
        this.textSize = DensityUtil.sp(context, 10.0F);
        this.bottomMargin = (int) ((double) this.unitSize * 0.4);
        this.leftPadding = DensityUtil.dp(context, 2.0F);
        this.iconSize = (float) this.itemWidth;
    }

    /**
     * Creates every Paint and the three highlight bitmaps once. The draw methods later change the
     * text size, alignment, color and alpha of some of these paints, so those settings carry over
     * from one call to the next.
     */
    public final void initPaints(Context context) {
        this.startColor = Color.parseColor(StringUtil.decode(""));
        this.endColor = Color.parseColor(StringUtil.decode(""));
        this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.strokePaint.setStrokeWidth(DensityUtil.dp(context, 1.0F));
        this.curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.curvePaint.setColor(this.getContext().getResources().getColor(ChartColors.CURVE_COLOR));
        this.curvePaint.setStrokeWidth(DensityUtil.px(this.getContext(), 1.0F));
        this.curvePaint.setStyle(Paint.Style.STROKE);
        this.guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.guidePaint.setColor(Color.WHITE);
        this.guidePaint.setStrokeWidth(DensityUtil.px(this.getContext(), 1.0F));
        this.guidePaint.setAlpha(204);
        this.guidePaint.setPathEffect(null);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStrokeWidth(DensityUtil.dp(context, 1.0F));
        // The gradient runs from y 0 to 200 in view coordinates and mirrors beyond that, so the
        // fill shading is fixed to the view and repeats instead of following the curve.
        this.fillPaint.setShader(new LinearGradient(0.0F, 0.0F, 0.0F, 200.0F, this.startColor, this.endColor, Shader.TileMode.MIRROR));
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setAlpha(70);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setColor(this.getContext().getResources().getColor(ChartColors.LABEL_COLOR));
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setStrokeWidth(DensityUtil.px(context, 2.0F));
        this.circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        Paint paint = this.circlePaint;
        paint.setColor(Color.WHITE);
        this.circleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circleStrokePaint.setStrokeWidth(DensityUtil.px(context, 2.0F));
        this.circleStrokePaint.setStyle(Paint.Style.STROKE);
        this.circleStrokePaint.setColor(this.getContext().getResources().getColor(ChartColors.CURVE_COLOR));
        this.barPaint = new Paint();
        this.barPaint.setTextSize(1.0F);
        this.barPaint.setColor(this.getContext().getResources().getColor(ChartColors.BAR_COLOR));
        this.barPaint.setAlpha(64);
        this.barPaint.setAntiAlias(true);
        this.aqiTextPaint = new TextPaint();
        this.aqiTextPaint.setTextSize(DensityUtil.spText(this.getContext(), 10.0F));
        this.aqiTextPaint.setColor(this.getContext().getResources().getColor(ChartColors.LABEL_COLOR));
        this.aqiTextPaint.setAntiAlias(true);
        this.selectorPaint = new Paint();
        this.selectorPaint.setTextSize(1.0F);
        paint = this.selectorPaint;
        paint.setColor(Color.GRAY);
        this.selectorPaint.setAlpha(64);
        this.selectorPaint.setAntiAlias(true);
        this.iconPaint = new TextPaint();
        this.iconPaint.setTextSize(DensityUtil.spText(this.getContext(), 10.0F));
        paint = this.iconPaint;
        paint.setColor(Color.YELLOW);
        this.iconPaint.setAntiAlias(true);
        this.hourPaint = new TextPaint();
        this.hourPaint.setTextSize(DensityUtil.spText(this.getContext(), 12.0F));
        paint = this.hourPaint;
        paint.setColor(Color.WHITE);
        this.hourPaint.setAntiAlias(true);
        // Equal inDensity and inTargetDensity keep the decoded bitmaps at their pixel size instead
        // of scaling them for the screen density.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = 480;
        options.inDensity = 480;
        this.bandBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableIds.BAND, options);
        this.topIconBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableIds.TOP_ICON, options);
        this.bottomIconBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableIds.BOTTOM_ICON, options);
    }

    /**
     * Scans the levels for the largest and smallest, writing maxPosition and minPosition only when
     * a new extreme appears. On an empty list both keep their previous values. Example: levels 22,
     * 25, 19 give maxPosition 25 and minPosition 19.
     */
    public final void computePositionRange() {
        int max = -2147483647;
        int min = Integer.MAX_VALUE;

        for (ForecastCell item : this.items) {
            int value = item.level;
            if (value > max) {
                this.maxPosition = value;
                max = value;
            }

            int other = item.level;
            if (other < min) {
                this.minPosition = other;
                min = other;
            }
        }
    }

    // maps a temperature onto the vertical range between chartTop and chartBottom
    public final Point toPoint(int x, int temperature) {
        // Higher values sit nearer chartTop because y grows downward. Example: chartTop 120,
        // chartBottom 390, max 30 and min 20 give a scale of 27, so 25 maps to (30 - 25) * 27 +
        // 120 = 255. When all values are equal the scale is 0 and every point lies on chartTop,
        // which avoids dividing by zero.
        int max = this.maxPosition;
        int min = this.minPosition;
        double scale = max - min == 0 ? 0.0 : (double) (this.chartBottom - this.chartTop) / (max - min);
        double y = (this.maxPosition - temperature) * scale + this.chartTop;
        return new Point(x, (int) y);
    }

    public final void validateItems() {
        List<ForecastCell> list = this.items;
        if (list != null && list.size() < 1) {
        }
    }

    // groups consecutive items by weather code, then by wind level
    public final void buildGroups() {
        // Only labelGroups is cleared here and aqiGroups is appended to, so callers must clear
        // aqiGroups first, as refresh does, or groups pile up.
        this.labelGroups.clear();
        String code = "";
        int count = 0;

        for (int i = 0; i < this.items.size(); ++i) {
            ForecastCell item = this.items.get(i);
            if (i == 0) {
                code = item.label;
            }

            // A change of label closes the running group and starts a new one at 1. Example:
            // labels A, A, B give (2, A) first and then, at the last index, (1, B).
            if (!item.label.equals(code)) {
                this.labelGroups.add(new Pair<>(count, code));
                count = 1;
            } else {
                ++count;
            }

            code = item.label;
            // The last item always closes the group that is still open, whether or not its label
            // changed.
            if (i == this.items.size() - 1) {
                this.labelGroups.add(new Pair<>(count, code));
            }
        }

        if (DEBUG) {
            for (int i = 0; i < this.labelGroups.size(); ++i) {
                int groupCount = this.labelGroups.get(i).first;
                String groupCode = this.labelGroups.get(i).second;
                if (DEBUG) {
                    Log.d(TAG, StringUtil.decode("") + i + StringUtil.decode("") + groupCount + StringUtil.decode("") + groupCode);
                }
            }
        }

        int level = 0;
        int levelCount = 0;

        for (int i = 0; i < this.items.size(); ++i) {
            ForecastCell item = this.items.get(i);
            if (i == 0) {
                level = item.dimension;
            }

            // The same run-length pass over dimension: values 3, 3, 4, 4, 4 give (2, 3) and (3,
            // 4).
            if (item.dimension != level) {
                this.aqiGroups.add(new Pair<>(levelCount, level));
                levelCount = 1;
            } else {
                ++levelCount;
            }

            level = item.dimension;
            if (i == this.items.size() - 1) {
                this.aqiGroups.add(new Pair<>(levelCount, level));
            }
        }

        if (DEBUG) {
            for (int i = 0; i < this.aqiGroups.size(); ++i) {
                int groupCount = this.aqiGroups.get(i).first;
                int groupLevel = this.aqiGroups.get(i).second;
                if (DEBUG) {
                    Log.d(TAG, StringUtil.decode("") + i + StringUtil.decode("") + groupCount + StringUtil.decode("") + groupLevel);
                }
            }
        }
    }

    /**
     * Width of the glyph bounds, which can be narrower than the advance width that measureText
     * returns.
     */
    public final int measureTextWidth(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.width();
    }

    /**
     * Height of the actual glyphs plus 5 px. drawTimeLabels uses it to lift reported positions
     * above a reference line.
     */
    public final int measureTextHeight(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height() + 5;
    }

    /**
     * Assigns three rectangles or points per item. padding is the label slot, itemWidth - 2 wide,
     * between bottomMargin and bottomMargin + labelHeight above the view bottom. bounds is the
     * bar, rising getBarHeight(sizeLevel) above baseY. anchor is the curve point at the slot's
     * left edge. The method reads viewHeight as the last onMeasure left it and needs maxPosition
     * and minPosition already set.
     */
    public final void layoutBars() {
        if (this.items != null && this.items.size() >= 1) {
            for (int i = 0; i < this.items.size(); ++i) {
                int left = this.leftPadding + i * this.itemWidth;
                // Cutting 2 px leaves a gap between neighbouring slots: with leftPadding 2 and
                // itemWidth 30, item 1 spans 32..60.
                int right = this.itemWidth + left - 2;
                int top = this.viewHeight - this.bottomMargin - this.labelHeight;
                int bottom = this.viewHeight - this.bottomMargin;
                Rect rect = new Rect(left, top, right, bottom);
                ForecastCell item = this.items.get(i);
                item.padding = rect;
                int barLeft = this.leftPadding + i * this.itemWidth;
                int barRight = this.itemWidth + barLeft - 2;
                this.baseY = this.viewHeight - this.bottomMargin - this.labelHeight - this.cornerRadius;
                int barTop = this.baseY - ScoreStyle.getBarHeight(item.sizeLevel);
                if (DEBUG) {
                    Log.d(TAG, StringUtil.decode("") + barLeft + " " + barTop + " " + barRight + " " + this.baseY);
                    Log.d(TAG, StringUtil.decode("") + left + " " + top + " " + right + " " + bottom);
                }

                Point point = this.toPoint(barLeft, item.level);
                // The bar reaches cornerRadius below baseY. drawBars clips that part off, so the
                // bottom edge is square.
                item.bounds = new Rect(barLeft, barTop, barRight, this.baseY + this.cornerRadius);
                item.qualityText = ScoreStyle.getRangeLabel(item.sizeLevel);
                item.anchor = point;
            }
        }
    }

    /**
     * Half-open test: with rangeStart 6 and rangeEnd 18, hour 6 is inside and hour 18 is not. If
     * rangeEnd is not above rangeStart, no hour is inside.
     */
    public final boolean isInRange(int hour) {
        boolean inRange;
        if (hour >= this.rangeStart && hour < this.rangeEnd) {
            inRange = true;
        } else {
            inRange = false;
        }

        return inRange;
    }

    /**
     * Decodes one bitmap per known label key, sized to iconSize. A group label missing from
     * labelKeys has no cache entry.
     */
    public final void loadIcons() {
        this.iconCache.clear();
        String[] keys = ScoreLabels.labelKeys;

        for (int i = 0; i < keys.length; ++i) {
            String key = keys[i];
            float size = this.iconSize;
            Bitmap bitmap = this.loadIcon(key, size, size);
            this.iconCache.put(keys[i], bitmap);
        }

    }

    /**
     * Draws the caption of every odd-indexed item, left-aligned at its slot's left edge, in a band
     * from 20 px to labelHeight below the slot, so a caption appears under every second slot.
     */
    public final void drawTimeLabels(Canvas canvas) {
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTextSize(DensityUtil.spText(AppContextHolder.getContext(), 10.0F));
        Paint.FontMetricsInt fontMetrics = this.textPaint.getFontMetricsInt();
        int baseline = 0;

        for (int i = 0; i < this.items.size(); ++i) {
            if (i % 2 != 0) {
                ForecastCell item = this.items.get(i);
                Rect rect = item.padding;
                int bottom = rect.bottom;
                Rect labelRect = new Rect(rect.left, bottom + 20, rect.right, bottom + this.labelHeight);
                // Centres the text vertically. With a band of 100..140 and font metrics top -30
                // and bottom 8, the baseline is (140 + 100 - 8 + 30) / 2 = 131.
                baseline = (labelRect.bottom + labelRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                canvas.drawText(item.caption, item.padding.left, baseline, this.textPaint);
                if (DEBUG) {
                    Log.d(TAG, StringUtil.decode("") + item.padding.left + StringUtil.decode("") + baseline);
                }
            }
        }

        // textPaint is left at 11 sp. The label heights below are measured at that size, and
        // drawBars sees it on the next frame.
        this.textPaint.setTextSize(DensityUtil.spText(AppContextHolder.getContext(), 11.0F));
        CoordinateListener coordinateListener = this.listener;
        // reports the label positions to the listener only once
        if (coordinateListener != null && !this.callbackSent) {
            // The flag is set before calling out, so a listener that triggers a redraw is not
            // given the report a second time.
            this.callbackSent = true;
            // Each reported y is the reference line minus the measured height of the same text:
            // maxPosition against chartTop and minPosition against chartBottom.
            coordinateListener.onMaxLabel(this.maxPosition + StringUtil.decode(""), this.chartTop - this.measureTextHeight(this.maxPosition + StringUtil.decode(""), this.textPaint));
            this.listener.onMinLabel(this.minPosition + StringUtil.decode(""), this.chartBottom - this.measureTextHeight(this.minPosition + StringUtil.decode(""), this.textPaint));
            if (this.showAirQuality) {
                this.listener.onAqiLabelY(this.aqiTextY - this.measureTextHeight(StringUtil.decode(""), this.textPaint));
                this.listener.onDateLabelY(this.dateTextY - this.measureTextHeight(StringUtil.decode(""), this.textPaint));
            }

            // baseline is the baseline of the last odd-indexed caption, or 0 when there are fewer
            // than two items.
            this.listener.onBottomLabel(baseline - this.measureTextHeight(StringUtil.decode(""), this.textPaint));
        }

    }

    // draws one weather icon per segment, kept inside the visible part where possible
    public final void drawIcons(Canvas canvas) {
        canvas.save();
        int scrollBarX = this.getScrollBarX();
        float centerY = this.chartBottom + this.iconSize;

        for (int i = 0; i < this.segmentX.size() - 1; ++i) {
            float left = this.segmentX.get(i);
            float right = this.segmentX.get(i + 1);
            float scrollX = scrollBarX;
            boolean clippedLeft = true;
            // A segment that starts left of the window but ends inside it is trimmed to the
            // window, and clippedLeft records this. Example: with window 300..1380, segment
            // 200..500 becomes 300..500, 200 px wide, so a 30 px icon is centred at 400.
            if (left < scrollX && right < this.screenWidth + scrollBarX) {
                left = scrollX;
            } else {
                clippedLeft = false;
            }

            // The mirror case: it trims a segment that runs past the right edge of the window.
            if (right > scrollBarX + this.screenWidth && left > scrollX) {
                right = this.screenWidth + scrollBarX;
            }

            float width = right - left;
            float size = this.iconSize;
            float centerX;
            // When the visible part is narrower than the icon, the icon sits flush against the end
            // that was not trimmed: the right end if the left was clipped, otherwise the left end.
            if (width > size) {
                centerX = width / 2.0F + left;
            } else {
                float half = size / 2.0F;
                if (clippedLeft) {
                    centerX = right - half;
                } else {
                    centerX = left + half;
                }
            }

            // A segment wholly outside the window keeps its icon at the end nearest the window. A
            // segment that overhangs the window on both sides centres its icon on the screen.
            if (right < scrollX) {
                centerX = right - this.iconSize / 2.0F;
            } else if (left > scrollBarX + this.screenWidth) {
                centerX = left + this.iconSize / 2.0F;
            } else if (left < scrollX && right > scrollBarX + this.screenWidth) {
                centerX = scrollX + this.screenWidth / 2.0F;
            }

            float iconHalf = this.iconSize / 2.0F;
            // Segment i belongs to labelGroups entry i. The icon is iconSize square and centred
            // vertically at chartBottom + iconSize.
            canvas.drawBitmap(this.iconCache.get(this.labelGroups.get(i).second), null, new RectF(centerX - iconHalf, centerY - iconHalf, centerX + iconHalf, iconHalf + centerY), null);
        }

        canvas.restore();
    }

    /**
     * Records each label group's right boundary in segmentX, starting from leftPadding. At each
     * boundary it draws a vertical guide from just below the curve point down to leftPadding above
     * the view bottom. A boundary sits at leftPadding + itemWidth times the running count, capped
     * at the last item's index.
     */
    public final void drawSegments(Canvas canvas) {
        this.segmentX.clear();
        float bottom = this.viewHeight - this.leftPadding;
        this.segmentX.add((float) this.leftPadding);
        int count = 0;

        for (int i = 0; i < this.labelGroups.size(); ++i) {
            count += this.labelGroups.get(i).first;
            // The cap keeps the index valid for points, because the final group always ends at
            // count n, one past the last point.
            if (count > this.points.size() - 1) {
                count = this.points.size() - 1;
            }

            float x = this.leftPadding + this.itemWidth * count;
            float y = this.points.get(count).y + 1.0F;
            this.segmentX.add(x);
            canvas.drawLine(x, y, x, bottom, this.guidePaint);
        }

        // Because of the cap, a last group of one item lands on the same x as the boundary before
        // it, and dropping that boundary avoids a zero-width segment. Example: labels A, A, B give
        // lp, lp + 2w, lp + 2w, trimmed to lp and lp + 2w, so only A gets an icon.
        if (this.labelGroups.get(this.labelGroups.size() - 1).first == 1 && this.segmentX.size() > 1) {
            List<Float> list = this.segmentX;
            list.remove(list.get(list.size() - 1));
        }

    }

    /**
     * Draws the marker and tip only for selectedIndex. It uses the scroll-derived bar centre and
     * the interpolated y, not the item's own anchor, so the marker glides along the curve while
     * scrolling.
     */
    public final void drawSelected(Canvas canvas) {
        Paint.FontMetricsInt fontMetrics = this.hourPaint.getFontMetricsInt();
        int textWidth = 0;

        for (int i = 0; i < this.items.size(); ++i) {
            if (this.selectedIndex == i) {
                ForecastCell item = this.items.get(i);
                int tempBarY = this.getTempBarY();
                int centerX = this.getScrollBarX() + this.itemWidth / 2;
                float circleX = (float) centerX;
                float circleY = (float) tempBarY;
                canvas.drawCircle(circleX, circleY, 14.0F, this.circlePaint);
                canvas.drawCircle(circleX, circleY, 14.0F, this.circleStrokePaint);
                String text = item.displayText + " " + ScoreLabels.getLabel(item.label) + " " + item.level + StringUtil.decode("");
                if (text.length() != 0) {
                    textWidth = this.measureTextWidth(text, this.hourPaint);
                }

                // The tip is the text width plus 15 dp wide, measured from the bar centre.
                int right = centerX + textWidth + DensityUtil.dpf(AppContextHolder.getContext(), 15.0F);
                int width = right - centerX;
                Drawable drawable;
                Rect rect;
                // near the end of the scroll range the tip opens to the left
                if (this.scrollOffset != 0 && this.scrollRange - this.scrollOffset - width < -10) {
                    // The flipped tip has its right edge on the bar centre. Example: range 690,
                    // offset 600 and width 120 give 690 - 600 - 120 = -30, which is below -10, so
                    // the tip opens left. At offset 0 it never flips.
                    drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), DrawableIds.POINTER);
                    int left = centerX - width;
                    // Both tips span from 30 dp + 20 px to 4 dp + 20 px above the marker's y.
                    drawable.setBounds(left, tempBarY - DensityUtil.dpf(AppContextHolder.getContext(), 30.0F) - 20, centerX, tempBarY - DensityUtil.dpf(AppContextHolder.getContext(), 4.0F) - 20);
                    drawable.draw(canvas);
                    rect = new Rect(left, tempBarY - DensityUtil.dpf(AppContextHolder.getContext(), 30.0F) - 20, centerX, tempBarY - DensityUtil.dpf(AppContextHolder.getContext(), 4.0F) - 20);
                } else {
                    drawable = ContextCompat.getDrawable(AppContextHolder.getContext(), DrawableIds.POINTER_SMALL);
                    drawable.setBounds(centerX, tempBarY - DensityUtil.dpf(AppContextHolder.getContext(), 30.0F) - 20, right, tempBarY - DensityUtil.dpf(AppContextHolder.getContext(), 4.0F) - 20);
                    rect = new Rect(centerX, tempBarY - DensityUtil.dpf(AppContextHolder.getContext(), 30.0F) - 20, right, tempBarY - DensityUtil.dpf(AppContextHolder.getContext(), 4.0F) - 20);
                }

                drawable.draw(canvas);
                // The text is centred in the tip rectangle with the same baseline formula the
                // captions use.
                int baseline = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                this.hourPaint.setTextAlign(Paint.Align.CENTER);
                if (DEBUG) {
                    Log.d(TAG, StringUtil.decode("") + rect.left + StringUtil.decode("") + rect.right);
                }

                canvas.drawText(text, rect.centerX(), baseline, this.hourPaint);
            }
        }

    }

    /**
     * Rebuilds both paths and points from each item's anchor. Each step to the next anchor is a
     * cubic whose two control points share the midpoint x and sit 14 px above and below the
     * midpoint y. Whether the level fell or rose sets their order, giving an S-shaped step; equal
     * levels give a straight segment. With a single item, only points is filled and both paths
     * stay empty.
     */
    public final void drawCurves(Canvas canvas) {
        this.curvePath.reset();
        this.fillPath.reset();
        this.points.clear();

        for (int i = 0; i < this.items.size(); ++i) {
            ForecastCell item = this.items.get(i);
            int temperature = item.level;
            Point point = item.anchor;
            this.points.add(new PointF((float) point.x, (float) point.y));
            if (i != 0) {
                ForecastCell previous = this.items.get(i - 1);
                int previousTemperature = previous.level;
                Point previousPoint = previous.anchor;
                int x = previousPoint.x;
                int y = previousPoint.y;
                int endX = point.x;
                int endY = point.y;
                // The paths start at the first anchor only once the second item is reached, so
                // they begin exactly where the first cubic does.
                if (i == 1) {
                    this.curvePath.moveTo((float) x, (float) y);
                    this.fillPath.moveTo((float) x, (float) y);
                }

                // Example: anchors (2, 200) and (32, 260) with a falling level give control points
                // (17, 216) and then (17, 244), after integer division of the midpoint.
                if (temperature < previousTemperature) {
                    this.curvePath.cubicTo((x + endX) / 2, (y + endY) / 2 - 14, (x + endX) / 2, (y + endY) / 2 + 14, endX, endY);
                    this.fillPath.cubicTo((x + endX) / 2, (y + endY) / 2 - 14, (x + endX) / 2, (y + endY) / 2 + 14, endX, endY);
                } else if (temperature > previousTemperature) {
                    this.curvePath.cubicTo((x + endX) / 2, (y + endY) / 2 + 14, (x + endX) / 2, (y + endY) / 2 - 14, endX, endY);
                    this.fillPath.cubicTo((x + endX) / 2, (y + endY) / 2 + 14, (x + endX) / 2, (y + endY) / 2 - 14, endX, endY);
                } else {
                    this.curvePath.cubicTo((x + endX) / 2, (y + endY) / 2, (x + endX) / 2, (y + endY) / 2, endX, endY);
                    this.fillPath.cubicTo((x + endX) / 2, (y + endY) / 2, (x + endX) / 2, (y + endY) / 2, endX, endY);
                }

                if (DEBUG) {
                    Log.d(TAG, StringUtil.decode("") + x + StringUtil.decode("") + y);
                }

                if (i == this.items.size() - 1) {
                    // extend the curve by one more slot and close the fill area
                    int tailX = this.itemWidth + endX;
                    if (DEBUG) {
                        Log.d(TAG, StringUtil.decode("") + endX + StringUtil.decode("") + endY);
                    }

                    // endY and point.y are the same value here, so the tail stays at the last
                    // anchor's height apart from a 7 px wiggle. On an even last index the first
                    // control point is 7 px up. On an odd index a rising last step gives the
                    // reverse wiggle, and an equal or lower level gives a straight tail.
                    float middleX = (endX + tailX) / 2;
                    if (i % 2 == 0) {
                        this.curvePath.cubicTo(middleX, (endY + point.y) / 2 - 7, middleX, (endY + point.y) / 2 + 7, tailX, point.y);
                        this.fillPath.cubicTo(middleX, (endY + point.y) / 2 - 7, middleX, (endY + point.y) / 2 + 7, tailX, point.y);
                    } else if (temperature > previousTemperature) {
                        this.curvePath.cubicTo(middleX, (endY + point.y) / 2 + 7, middleX, (endY + point.y) / 2 - 7, tailX, point.y);
                        this.fillPath.cubicTo(middleX, (endY + point.y) / 2 + 7, middleX, (endY + point.y) / 2 - 7, tailX, point.y);
                    } else {
                        this.curvePath.cubicTo(middleX, (endY + point.y) / 2, middleX, (endY + point.y) / 2, tailX, point.y);
                        this.fillPath.cubicTo(middleX, (endY + point.y) / 2, middleX, (endY + point.y) / 2, tailX, point.y);
                    }

                    // The fill closes down to 40 px below baseY without the air-quality strip, or
                    // 10 px below it with the strip. It then runs back along the bottom to the
                    // first anchor's x and up to the first anchor.
                    if (!this.showAirQuality) {
                        this.fillPath.lineTo((float) tailX, (float) (this.baseY + 40));
                        this.fillPath.lineTo(this.items.get(0).anchor.x, (float) (this.baseY + 40));
                    } else {
                        this.fillPath.lineTo((float) tailX, (float) (this.baseY + 10));
                        this.fillPath.lineTo(this.items.get(0).anchor.x, (float) (this.baseY + 10));
                    }

                    this.fillPath.lineTo(this.items.get(0).anchor.x, this.items.get(0).anchor.y);
                }
            }
        }

        // The translucent fill is drawn after the curve, so it lies over the line.
        canvas.drawPath(this.curvePath, this.curvePaint);
        canvas.drawPath(this.fillPath, this.fillPaint);
    }

    /**
     * Draws one rounded box per dimension group across the label band, with its opacity from
     * ScoreStyle.getAlpha times 255 and its value centred as text. The first box starts at
     * leftPadding and each later one at the previous right + 1; each right edge is leftPadding +
     * itemWidth times the running count - 2. Example: groups of 3 and 2 with leftPadding 2 and
     * itemWidth 30 give 2..90 and 91..150.
     */
    public final void drawAqiGroups(Canvas canvas) {
        if (this.aqiGroups != null && this.aqiGroups.size() >= 1) {
            Paint.FontMetricsInt fontMetrics = this.aqiTextPaint.getFontMetricsInt();
            int count = 0;
            int right = 0;

            for (int i = 0; i < this.aqiGroups.size(); ++i) {
                count += this.aqiGroups.get(i).first;
                int left;
                if (i == 0) {
                    left = this.leftPadding;
                } else {
                    left = right + 1;
                }

                right = this.leftPadding + this.itemWidth * count - 2;
                // Returning inside the loop means that, when the strip is hidden, nothing is drawn
                // and aqiTextY keeps its last value.
                if (!this.showAirQuality) {
                    return;
                }

                int top = this.viewHeight - this.bottomMargin - this.labelHeight;
                int bottom = this.viewHeight - this.bottomMargin;
                Rect rect = new Rect(left, top, right, bottom);
                this.barPaint.setAlpha((int) (ScoreStyle.getAlpha(this.aqiGroups.get(i).second) * 255.0F));
                canvas.drawRoundRect(left, top, right, bottom, 6.0F, 6.0F, this.barPaint);
                // Every group overwrites aqiTextY, but all boxes share one band, so the value is
                // the same for each.
                this.aqiTextY = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                this.aqiTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(this.aqiGroups.get(i).second) + StringUtil.decode(""), rect.centerX(), this.aqiTextY, this.aqiTextPaint);
            }
        }
    }

    /**
     * For each highlight range it stretches bandBitmap from the left of the first item's label
     * slot to the right of the last one, and from chartTop down to the slot bottom. The top icon
     * is centred 20 dp below chartTop, and the bottom icon 25 dp plus the top icon's height below
     * it. Ranges that end past the list are skipped. An exception while drawing a range is
     * printed, and the rest of that range is not drawn.
     */
    public final void drawHighlights(Canvas canvas) {
        if (this.highlightRanges != null && !this.highlightRanges.isEmpty()) {
            for (int i = 0; i < this.highlightRanges.size(); ++i) {
                int[] range = this.highlightRanges.get(i);
                int start = range[0];
                int end = range[1];
                if (this.items != null && !this.items.isEmpty() && end < this.items.size()) {
                    try {
                        Rect startRect = this.items.get(start).padding;
                        Rect endRect = this.items.get(end).padding;
                        float left = startRect.left;
                        float right = endRect.right;
                        float bottom = endRect.bottom;
                        float top = this.chartTop;
                        if (this.bandBitmap != null) {
                            Rect source = new Rect(0, 0, this.bandBitmap.getWidth(), this.bandBitmap.getHeight());
                            RectF target = new RectF(left, top, right, bottom);
                            canvas.drawBitmap(this.bandBitmap, source, target, this.iconPaint);
                        }

                        if (this.topIconBitmap != null) {
                            Rect source = new Rect(0, 0, this.topIconBitmap.getWidth(), this.topIconBitmap.getHeight());
                            int iconLeft = (int) ((right - left) / 2.0F + left - this.topIconBitmap.getWidth() / 2);
                            int iconTop = (int) (DensityUtil.dp(this.getContext(), 20.0F) + top);
                            RectF target = new RectF(iconLeft, iconTop, iconLeft + this.topIconBitmap.getWidth(), iconTop + this.topIconBitmap.getHeight());
                            canvas.drawBitmap(this.topIconBitmap, source, target, this.iconPaint);
                        }

                        if (this.bottomIconBitmap != null) {
                            int iconTop = (int) (top + DensityUtil.dp(this.getContext(), 25.0F) + this.topIconBitmap.getHeight());
                            int iconLeft = (int) (left + (right - left) / 2.0F - this.bottomIconBitmap.getWidth() / 2);
                            Rect source = new Rect(0, 0, this.bottomIconBitmap.getWidth(), this.bottomIconBitmap.getHeight());
                            RectF target = new RectF(iconLeft, iconTop, iconLeft + this.bottomIconBitmap.getWidth(), iconTop + this.bottomIconBitmap.getHeight());
                            canvas.drawBitmap(this.bottomIconBitmap, source, target, this.iconPaint);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // finds short stretches where the temperature drops by at least 4 degrees
    public final ArrayList<int[]> computeHighlights() {
        // Scans a window of at most three items, [start, end]. When the start level exceeds the
        // end level by 4 or more, the pair is recorded and scanning restarts after end. A full
        // window slides start forward, and end moves too only if the level rose by 4 or more
        // across it. Example: levels 20, 18, 15, 12 record [0, 2] and restart at index 3.
        ArrayList<int[]> list = new ArrayList<>();
        int end = 0;
        int start = 0;

        while (end < this.items.size()) {
            int span = end - start;
            if (span < 3 && this.items.get(start).level - this.items.get(end).level >= 4) {
                list.add(new int[]{start, end});
                start = end + 1;
                end = start;
                continue;
            }

            if (span >= 2) {
                int rise = this.items.get(end).level - this.items.get(start).level;
                ++start;
                if (rise < 4) {
                    continue;
                }
            }

            ++end;
        }

        return list;
    }

    public final int getIconResId(String key) {
        return ScoreLabels.idForKey(key);
    }

    /**
     * Decodes twice: first only the bounds, then the pixels with a sample size that brings the
     * side that overshoots most down to about the target. Example: a 90 by 90 icon with a 30 px
     * target gives max(round(3), round(3)) = 3. An icon already within bounds decodes at full
     * size.
     */
    public final Bitmap loadIcon(String key, float maxWidth, float maxHeight) {
        int resId = this.getIconResId(key);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(this.getResources(), resId, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        options.inSampleSize = 1;
        if ((float) outWidth > maxWidth || (float) outHeight > maxHeight) {
            options.inSampleSize = Math.max(Math.round((float) outWidth / maxWidth), Math.round((float) outHeight / maxHeight));
        }

        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(this.getResources(), resId, options);
    }

    /**
     * Offset and range must be stored before findSelectedIndex, which reads them through
     * getScrollBarX. The view redraws only when items exist.
     */
    public void setScroll(int offset, int range) {
        this.scrollRange = range;
        this.scrollOffset = offset;
        int index = this.selectedIndex = this.findSelectedIndex();
        if (this.items != null && this.items.size() > 0) {
            if (DEBUG) {
                Log.d(TAG, StringUtil.decode("") + index);
            }

            this.invalidate();
        }
    }

    /**
     * Returns the first item whose slot midpoint, leftPadding + itemWidth / 2 + i * itemWidth,
     * lies right of the bar x. That is the item whose left edge is nearest, with ties going right.
     * Example: with leftPadding 2, itemWidth 30 and bar x 340, item 11's midpoint is 347, so it
     * returns 11. On an empty list it returns -1.
     */
    public final int findSelectedIndex() {
        int scrollBarX = this.getScrollBarX();
        int slotEdge = this.leftPadding - this.itemWidth / 2;

        for (int i = 0; i < this.items.size(); ++i) {
            slotEdge += this.itemWidth;
            if (scrollBarX < slotEdge) {
                return i;
            }
        }

        return this.items.size() - 1;
    }

    public void setCoordinateListener(CoordinateListener listener) {
        this.listener = listener;
    }

    public void setShowAirQuality(boolean showAirQuality) {
        this.showAirQuality = showAirQuality;
    }

    /**
     * Cancels any pending hide. It posts hideRunnable 1500 ms later only when the bar centre lies
     * strictly inside the horizontal extent of the last highlight range; otherwise nothing is
     * scheduled.
     */
    public void scheduleHide() {
        this.handler.removeCallbacks(this.hideRunnable);
        List<ForecastCell> list = this.items;
        if (list != null && !list.isEmpty() && this.selectedIndex < this.items.size()) {
            ForecastCell item = this.items.get(this.selectedIndex);
            int centerX = this.getScrollBarX() + this.itemWidth / 2;
            ArrayList<int[]> ranges = this.highlightRanges;
            if (ranges != null && !ranges.isEmpty()) {
                int[] range = ranges.get(ranges.size() - 1);
                int start = range[0];
                int end = range[1];
                Rect startRect = this.items.get(start).padding;
                Rect endRect = this.items.get(end).padding;
                float left = startRect.left;
                float right = endRect.right;
                float x = centerX;
                if (x > left && x < right) {
                    this.handler.postDelayed(this.hideRunnable, 1500L);
                }
            }
        }
    }

    /**
     * rangeStart and rangeEnd are updated even when the list is null or empty, but in that case
     * the items and layout are left untouched.
     */
    public void setHourData(List<Hour24WthBean> list, String rangeStartText, String rangeEndText) {
        this.rangeStart = ScoreStyle.parseLeadingInt(rangeStartText);
        this.rangeEnd = ScoreStyle.parseLeadingInt(rangeEndText);
        if (list != null && list.size() >= 1) {
            if (DEBUG) {
                Log.d(TAG, StringUtil.decode("") + this.rangeStart);
                Log.d(TAG, StringUtil.decode("") + this.rangeEnd);
            }

            List<ForecastCell> newItems = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (Hour24WthBean bean : list) {
                    String code = bean.getCode();
                    // The two code substitutions apply only to hours outside [rangeStart,
                    // rangeEnd), and the second one sees the result of the first.
                    if (code.equals(StringUtil.decode("")) && !this.isInRange(bean.getHour())) {
                        code = StringUtil.decode("");
                    }

                    if (code.equals(StringUtil.decode("")) && !this.isInRange(bean.getHour())) {
                        code = StringUtil.decode("");
                    }

                    ForecastCell item = new ForecastCell(code, (int) bean.getTemp(), bean.getHour());
                    // dimension is the integer parse of ScoreLabels.formatScore applied to
                    // bean.getWspd(). Text that is not an integer makes parseInt throw before
                    // items is replaced.
                    item.dimension = Integer.parseInt(ScoreLabels.formatScore(AppContextHolder.getContext(), bean.getWspd(), false));
                    item.sizeLevel = bean.getAqi_index();
                    newItems.add(item);
                    if (DEBUG) {
                        Log.d(TAG, StringUtil.decode("") + item.code);
                    }
                }
            }

            // The list is replaced, not edited, so a list obtained earlier from
            // getmWeatherBeanList keeps the old cells.
            this.items = newItems;
            this.refresh();
        }
    }

    /**
     * Recomputes all layout state from items in dependency order. It clears the derived lists,
     * fixes the chart band, finds the value range that toPoint needs, places bars and anchors, and
     * builds the label and dimension groups. It then finds highlight ranges and requests a new
     * measure, because the width depends on the item count, before redrawing. Nothing happens for
     * an empty list.
     */
    public void refresh() {
        if (this.items != null && this.items.size() >= 1) {
            this.labelGroups.clear();
            this.aqiGroups.clear();
            this.points.clear();
            this.segmentX.clear();
            this.chartTop = DensityUtil.dpf(AppContextHolder.getContext(), 40.0F);
            this.chartBottom = DensityUtil.dpf(AppContextHolder.getContext(), 130.0F);
            this.computePositionRange();
            this.layoutBars();
            this.validateItems();
            this.buildGroups();
            this.highlightRanges = this.computeHighlights();
            this.requestLayout();
            this.invalidate();
        }
    }

    /**
     * For each item it records dateTextY from the first bar and colors iconPaint and selectorPaint
     * by sizeLevel. It then draws the bar at alpha 128 when selected and 64 otherwise.
     */
    public final void drawBars(Canvas canvas) {
        Paint.FontMetricsInt fontMetrics = this.textPaint.getFontMetricsInt();

        for (int i = 0; i < this.items.size(); ++i) {
            ForecastCell item = this.items.get(i);
            Rect rect = item.bounds;
            RectF rectF = new RectF(rect);
            if (i == 0) {
                this.dateTextY = (rect.bottom + rect.top - fontMetrics.bottom - fontMetrics.top) / 2;
            }

            if (DEBUG) {
                Log.d(TAG, StringUtil.decode("") + this.selectedIndex + StringUtil.decode("") + i);
            }

            int color = ScoreStyle.getColor(AppContextHolder.getContext(), item.sizeLevel);
            this.iconPaint.setColor(color);
            this.selectorPaint.setColor(color);
            // With the air-quality strip hidden, the method stops at the first item, after
            // dateTextY and the paint colors are set but before any bar is drawn.
            if (!this.showAirQuality) {
                return;
            }

            if (i == this.selectedIndex) {
                this.selectorPaint.setAlpha(128);
                // The selected bar's quality text sits in a 20 dp strip directly above the bar
                // top, placed horizontally at the scroll bar and not at the bar itself.
                Rect labelRect = new Rect(this.getScrollBarX(), rect.top - DensityUtil.dpf(AppContextHolder.getContext(), 20.0F), this.getScrollBarX() + this.itemWidth, rect.top - DensityUtil.dpf(AppContextHolder.getContext(), 0.0F));
                int baseline = (labelRect.bottom + labelRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
                this.iconPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(item.qualityText, labelRect.centerX(), baseline, this.iconPaint);
            } else {
                this.selectorPaint.setAlpha(64);
            }

            canvas.save();
            // The clip's bottom, bottom - cornerRadius, equals baseY, so the rounded bottom
            // corners fall outside and the bar stands on a straight edge.
            canvas.clipRect(rectF.left, rectF.top, rectF.right, rectF.bottom - this.cornerRadius);
            int radius = this.cornerRadius;
            canvas.drawRoundRect(rectF, radius, radius, this.selectorPaint);
            canvas.restore();
        }

    }

    /**
     * Callbacks for a host that draws labels outside the view. drawTimeLabels reports the five
     * label positions once, and onHideTip comes from the delayed hideRunnable.
     */
    public interface CoordinateListener {
        void onHideTip();

        void onMaxLabel(String label, int y);

        void onMinLabel(String label, int y);

        void onBottomLabel(int y);

        void onAqiLabelY(int y);

        void onDateLabelY(int y);
    }
}
