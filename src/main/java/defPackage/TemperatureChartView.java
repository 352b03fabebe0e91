/*
 * Draws a horizontally scrollable hourly weather chart: a smoothed temperature curve with a
 * gradient fill, weather icons over runs of equal codes split by vertical lines, wind-level
 * badges, air-quality bars, date captions and a bubble that follows the scroll position.
 * setWeatherData turns the hourly beans into ForecastCell items, and refreshData derives the
 * min/max temperature, per-column rectangles and anchors, and the run-length groups. onMeasure
 * sizes the width from the column count, and onDraw then paints the layers in a fixed order,
 * because later layers read lists and y values that earlier ones fill in. setScroll maps an
 * outside scroll offset onto a selected column, and a CoordinateListener receives label y
 * positions once, after the first full draw.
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
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import trade.cleanup.matrices.base.bean.weather.Hour24WthBean;

import app.weather.home.ChartStyleable;
import app.weather.core.home.ui.layout.DimenUtils;
import app.weather.layout.ForecastCell;
import app.weather.core.home.ColorIds;
import app.weather.home.ResourceIdsA;
import app.weather.layout.WeatherUiUtils;
import app.weather.text.WeatherTextUtils;
import app.weather.core.common.StringUtil;
import App.base.common.AppContextHolder;

public class TemperatureChartView extends View {
    /**
     * 接口: 坐标回调
     * 1.最大，最小温度
     * 2.空气质量
     * 3.风向
     * 4.日期*/
    public interface CoordinateListener {
        /**
         * 最大温度点点Y坐标
         *
         * @param maxTemp 最大温度值
         * @param yPoint  y坐标值
         */
        void showMaxTemp(String maxTemp, int yPoint);

        /**
         * 最小温度点点Y坐标
         *
         * @param minTemp 最小温度值
         * @param yPoint  y坐标值
         */
        void showMinTemp(String minTemp, int yPoint);

        /**
         * 日期y坐标值
         *
         * @param yPoint y坐标值
         */
        void showDate(int yPoint);

        /**
         * 风向Y坐标
         *
         * @param yPoint y坐标值
         */
        void showWind(int yPoint);

        /**
         * 空气质量Y坐标
         *
         * @param yPoint y坐标值
         */
        void showAirQuality(int yPoint);
    }

    //每小时数据
    public List<ForecastCell> weatherBeans = new ArrayList<>();
    //分组后的值
    public List<Pair<Integer, String>> codeGroups = new ArrayList<>();
    /**
     * Run-length groups of consecutive columns as (column count, wind level); codeGroups above
     * holds (column count, code) the same way. Both are rebuilt by buildGroups from weatherBeans.
     */
    public List<Pair<Integer, Integer>> windGroups = new ArrayList<>();
    /**
     * X boundaries of the code groups, starting at leftPadding. drawGridLines refills this on
     * every draw and drawIcons reads it right after, so it is only valid inside onDraw.
     */
    public List<Float> columnXs = new ArrayList<>();
    //每一个点(xPoint,yPoint)
    public List<PointF> pointList = new ArrayList<>();

    /**
     * Bitmaps keyed by icon code, decoded once in the constructor at iconSize. A code that is not
     * in the icon code array has no entry here.
     */
    public Map<String, Bitmap> iconCache = new HashMap<>();

    //选中第几列
    public int selectedIndex = 0;
    /**
     * Y range for the temperature curve: dataToPoint places maxTemp at topMargin and minTemp at
     * bottomMargin. Both are set in refreshData to 40dp and 90dp.
     */
    public int topMargin;
    public int bottomMargin;
    public int screenWidth;
    /**
     * Pixel radius of the bar corners; computePositions also extends each bar down by this amount
     * so drawBars can clip off the rounded bottom.
     */
    public int cornerRadius = 10;
    /**
     * Set in onMeasure to minHeight, or to a larger EXACTLY height, and used by computePositions
     * and drawGridLines.
     */
    public int viewHeight;
    public int minHeight;
    /**
     * Equal to columnWidth (see initDimensions), so each icon is as wide as one column.
     */
    public float iconSize;   // ICON尺寸
    //第一列空气质量柱形文字Y坐标
    public int firstTextY = 0;
    //折线图底部Y坐标
    public int chartBottomY;
    /**
     * Baseline of the last drawn wind badge label. drawWindBadges writes it earlier in the same
     * draw, and drawLabels reports it to the listener.
     */
    public int barTextY = 0;
    //风力柱形、日期区域高度
    public int labelAreaHeight = 0;
    //最高气温
    public int maxTemp;
    //最低气温
    public int minTemp;
    //字号
    public float textSize;
    //基准高度，底部偏移
    public int baseHeight;
    /**
     * Gap between the label area and the view bottom, 0.4 × baseHeight; it is also added to the
     * content width in onMeasure.
     */
    public int chartOffset;

    /**
     * Called at most once, guarded by coordinatesSent in drawLabels.
     */
    public CoordinateListener coordinateListener;

    //左边距
    public int leftPadding;

    //总宽度
    public int measuredWidth;
    //每列宽度
    public int columnWidth;
    //是否已回调坐标
    public boolean coordinatesSent;

    //时段范围
    public int rangeStart, rangeEnd;

    /** 空气质量开关状态 */
    public boolean showAirQuality = true;

    //渐变色
    public int gradientStartColor = 0;
    /**
     * Colors of the vertical fill gradient, parsed in initPaints.
     */
    public int gradientEndColor = 0;
    /**
     * Read from the XML attributes in the constructor, white by default.
     */
    public int backgroundColor;

    /**
     * 图表绘制相关
     * 画笔，文字等*/
    /**
     * 日期画笔*/
    public Paint datePaint;
    /***
     * 圆形气泡背景圈*/
    public Paint circlePaint;
    /**
     * 圆形气泡边框*/
    public Paint circleStrokePaint;
    /**
     * 风力柱形样式*/
    public Paint barPaint;
    /**
     * 风力柱形文字*/
    public TextPaint labelTextPaint;
    /**选中列空气质量文字*/
    public TextPaint highlightTextPaint;
    /**气泡文字样式*/
    public TextPaint valueTextPaint;

    //垂直于x轴的分隔线画笔
    public Paint gridPaint;
    //空气质量柱形画笔
    public Paint shadowPaint;
    //画折线的画笔
    public Paint curvePaint;
    //画填充区域下的画笔
    public Paint fillPaint;
    //线条画笔
    public Paint linePaint;

    /**
     * 滑动跟踪*/
    public int scrollTotal = 0;
    /**
     * Set together by setScroll; their ratio picks a position across the columns in getScrollBarX.
     */
    public int scrollOffset = 0;

    /**
     * Reused paths that drawCurves resets and rebuilds on every draw instead of allocating new
     * ones.
     */
    public Path curvePath = new Path();
    public Path areaPath = new Path();

    static {
        StringUtil.decodeString("");
    }

    /**
     * Inflation constructor; passes defStyleAttr 0 to the three-argument constructor.
     */
    public TemperatureChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the sizes from XML, then derives dimensions, paints and icons in an order that depends
     * on these values.
     */
    public TemperatureChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ChartStyleable.attrs);
        // Default base height is 70dp and default column width 30dp; both are cast to whole
        // pixels.
        baseHeight = (int) typedArray.getDimension(ChartStyleable.unitSize, DimenUtils.dpToPx(context, 70.0F));
        columnWidth = (int) typedArray.getDimension(ChartStyleable.itemWidth, DimenUtils.dpToPx(context, 30.0F));
        // The label band is columnWidth / 1.6, e.g. 90 px columns give (int) 56.25 = 56 px.
        labelAreaHeight = (int) (columnWidth / 1.6f);
        backgroundColor = typedArray.getColor(ChartStyleable.background, Color.WHITE);
        // recycle must follow the last attribute read, since the TypedArray cannot be used
        // afterwards.
        typedArray.recycle();
        setBackgroundColor(backgroundColor);

        // 初始化各种尺寸
        initDimensions(context);
        initPaints(context);
        loadIcons();
    }

    /**
     * Maps the scroll fraction onto the span of n−1 columns. For example, 24 items, columnWidth
     * 90, offset 500 of 1000 and leftPadding 6 give 23·90·500/1000 + 6 = 1041. Multiplying before
     * dividing keeps the integer result exact. With no scroll range it returns leftPadding.
     */
    private int getScrollBarX() {
        int sx = scrollTotal == 0 ? leftPadding : (weatherBeans.size() - 1) * columnWidth * scrollOffset / scrollTotal + leftPadding;
        // When the result is zero, a fixed 100 px is used instead.
        if (sx == 0) {
            sx = 100;
        }
        return sx;
    }

    /*折线图上，气温跟踪点*/
    private int getTempBarY() {
        int sx = getScrollBarX() + columnWidth / 2;
        int x1 = leftPadding;
        Point left = null;
        int i;
        // Finds the first column whose right edge, leftPadding + (i+1)·columnWidth, lies beyond
        // the centre x.
        for (i = 0; i < weatherBeans.size(); i++) {
            x1 += columnWidth;
            if (sx < x1) {
                left = weatherBeans.get(i).anchor;
                break;
            }
        }

        Point right;
        if (i + 1 < weatherBeans.size() && left != null) {
            right = weatherBeans.get(i + 1).anchor;
            // bounds.left equals the column's left x (leftPadding + columnWidth·i), as set in
            // computePositions.
            Rect leftRect = weatherBeans.get(i).bounds;
            int leftMoveX = sx - leftRect.left;
            double rate = leftMoveX * 1.0 / columnWidth;
            return (int) (left.y + (rate * (right.y - left.y)));
        } else {
            // On the last column, or past all columns, no right neighbour exists, so the last
            // anchor's y is used flat.
            return weatherBeans.get(weatherBeans.size() - 1).anchor.y;
        }
    }

    /**
     * Returns the same list the view draws from, not a copy; setWeatherData later replaces it with
     * a new list.
     */
    public List<ForecastCell> getmWeatherBeanList() {
        return weatherBeans;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (weatherBeans.isEmpty()) return;
        drawCurves(canvas);
        drawGridLines(canvas);
        drawIcons(canvas);
        drawWindBadges(canvas);
        drawBars(canvas);
        drawLabels(canvas);
        drawWeatherLabels(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        viewHeight = minHeight;

        if (heightMode == MeasureSpec.EXACTLY) {
            //精确模式下不小于最小高度
            viewHeight = Math.max(heightSize, minHeight);
        }

        int contentWidth = 0;
        if (weatherBeans.size() > 1) {
            contentWidth = chartOffset + columnWidth * (weatherBeans.size() - 1) + columnWidth / 2;
        }

        measuredWidth = Math.max(screenWidth, contentWidth);

        setMeasuredDimension(measuredWidth, viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 重新计算尺寸
        initDimensions(AppContextHolder.getContext());
        computePositions();
    }

    /**
     * 设置坐标回调监听器
     * @param listener 回调监听器
     */
    public void setCoordinateListener(CoordinateListener listener) {
        this.coordinateListener = listener;
    }

    /**
     * 设置空气质量显示开关
     * @param show 是否显示空气质量
     */
    public void setShowAirQuality(boolean show) {
        this.showAirQuality = show;
    }

    /**
     * 判断一小时是否在范围内
     */
    public final boolean isInRange(int value) {
        // Half-open range: with start 6 and end 18, hour 6 matches and hour 18 does not. A range
        // given as 18 to 6 matches no hour.
        return value >= rangeStart && value < rangeEnd;
    }

    /**
     * Only the selected column draws anything. It draws a ringed circle on the interpolated curve
     * point at the scroll position and a speech bubble with the hour's text beside it.
     */
    public final void drawWeatherLabels(Canvas canvas) {
        Paint.FontMetricsInt fontMetricsInt = valueTextPaint.getFontMetricsInt();
        //绘制选中框中的文字
        for (int i = 0; i < weatherBeans.size(); i++) {
            if (selectedIndex == i) {
                ForecastCell wthBean = weatherBeans.get(i);
                int tempBarY = getTempBarY();
                int circleCenterX = getScrollBarX() + columnWidth / 2;
                float circleRadius = 10.0F;
                int circleCenterY = tempBarY;
                int mtw = 0;

                canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circlePaint);
                canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, circleStrokePaint);
                // The bubble text joins the display text, the label for the code and the integer
                // temperature.
                String str = wthBean.displayText + " "
                        + WeatherTextUtils.getCodeLabel(wthBean.label) + " "
                        + wthBean.level + StringUtil.decodeString("");

                if (str.length() != 0) {
                    mtw = getTextWidth(str, valueTextPaint);
                }

                // The bubble is the text width plus 15dp of padding, measured from the circle
                // centre.
                int scrollRight = circleCenterX + mtw + DimenUtils.dpToIntPx(AppContextHolder.getContext(), 15.0F);
                int scrollWidth = scrollRight - circleCenterX;

                Rect bubbleRect;
                Drawable bubbleDrawable;
                // Near the end of the scroll range there is no room to the right, so a
                // left-pointing bubble ending at the circle is used. For example, total 1000,
                // offset 950 and width 120 give 1000−950−120 = −70 < −10. An offset of 0 always
                // uses the right bubble.
                if (scrollOffset != 0 && scrollTotal - scrollOffset - scrollWidth < -10) {
                    bubbleDrawable = ContextCompat.getDrawable(AppContextHolder.getContext(), ResourceIdsA.bubbleLeft);
                    bubbleDrawable.setBounds(circleCenterX - scrollWidth, circleCenterY
                            - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 30.0F)
                            - 20, circleCenterX, circleCenterY
                            - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 4.0F)
                            - 20);
                    bubbleDrawable.draw(canvas);

                    // The bubble spans from 30dp+20 px to 4dp+20 px above the circle centre, so it
                    // floats over the point.
                    bubbleRect = new Rect(circleCenterX - scrollWidth, circleCenterY
                            - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 30.0F)
                            - 20, circleCenterX, circleCenterY
                            - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 4.0F)
                            - 20);
                } else {
                    bubbleDrawable = ContextCompat.getDrawable(AppContextHolder.getContext(), ResourceIdsA.bubbleRight);
                    bubbleDrawable.setBounds(circleCenterX, circleCenterY
                            - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 30.0F)
                            - 20, scrollRight, circleCenterY
                            - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 4.0F)
                            - 20);

                    bubbleRect = new Rect(circleCenterX, circleCenterY
                            - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 30.0F)
                            - 20, scrollRight, circleCenterY
                            - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 4.0F)
                            - 20);
                }
                bubbleDrawable.draw(canvas);

                // Baseline that centres the text vertically in the rect. For example, top 100,
                // bottom 160 and font metrics top −30, bottom 8 give (260 − 8 + 30)/2 = 141.
                int y = (bubbleRect.bottom + bubbleRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;

                valueTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(str, bubbleRect.centerX(), y, valueTextPaint);
            }
        }
    }

    /**
     * Derives sizes from baseHeight and columnWidth. For example, baseHeight 210 gives minHeight
     * (int)(210·2.8) = 588 and chartOffset 84.
     */
    public final void initDimensions(Context context) {
        // 基于屏幕尺寸重新计算所有相关尺寸
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 最小高度
        minHeight = (int) (baseHeight * 2.8);

        // 字体尺寸
        textSize = DimenUtils.spToPx(context, 10.0F);
        chartOffset = (int) (baseHeight * 0.4);

        // 内边距
        leftPadding = DimenUtils.dpToPxRounded(context, 2.0F);
        // 图标尺寸等于列宽
        iconSize = columnWidth;
    }

    // 获取文字宽度
    public final int getTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }

    // 图标资源ID映射方法
    public final int getIconResId(String iconName) {
        return WeatherTextUtils.getExtendedCodeIconId(iconName);
    }

    /**
     * Does nothing for an empty or null list. computeMinMax must run before computePositions,
     * because dataToPoint scales by maxTemp and minTemp. requestLayout is needed because the
     * measured width depends on the item count.
     */
    public void refreshData() {
        if (null != weatherBeans && weatherBeans.size() >= 1) {
            //清空分组、点列表
            codeGroups.clear();
            // buildGroups clears only codeGroups, so this clear is what keeps wind groups from
            // accumulating across refreshes.
            windGroups.clear();
            pointList.clear();
            columnXs.clear();

            topMargin = DimenUtils.dpToIntPx(AppContextHolder.getContext(), 40.0F);
            bottomMargin = DimenUtils.dpToIntPx(AppContextHolder.getContext(), 90.0F);

            computeMinMax();
            computePositions();
            checkWeatherList();
            buildGroups();

            requestLayout();
            invalidate();
        }
    }

    /**
     * Fills iconCache with one bitmap per code in the extended icon code array, sized to iconSize,
     * so it must run after initDimensions.
     */
    public final void loadIcons() {
        iconCache.clear();
        String[] windIcons = WeatherTextUtils.EXTENDED_ICON_CODES;
        for (int i = 0; i < windIcons.length; i++) {
            String iconName = windIcons[i];
            Bitmap bitmap = loadScaledBitmap(iconName, iconSize, iconSize);
            iconCache.put(windIcons[i], bitmap);
        }
    }

    /**
     * The range strings are parsed first because isInRange uses them while converting. A null or
     * empty list only updates the range and leaves the current data drawn.
     */
    public void setWeatherData(List<Hour24WthBean> list, String startStr, String endStr) {
        // 将字符串转换为整数
        this.rangeStart = WeatherUiUtils.parseLeadingInt(startStr);
        this.rangeEnd = WeatherUiUtils.parseLeadingInt(endStr);

        // 数据处理逻辑
        if (null != list && list.size() >= 1) {
            List<ForecastCell> wthBeans = new ArrayList<>();
            if (null != list && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    Hour24WthBean d = list.get(i);
                    //不在时段范围内时替换代码
                    String code = d.getCode();
                    // For hours outside the time range, certain codes are swapped for
                    // alternatives. The second check sees the code the first check may already
                    // have changed.
                    if (code.equals(StringUtil.decodeString("")) && !isInRange(d.getHour())) {
                        code = StringUtil.decodeString("");
                    }
                    if (code.equals(StringUtil.decodeString("")) && !isInRange(d.getHour())) {
                        code = StringUtil.decodeString("");
                    }

                    // The temperature cast truncates toward zero, e.g. 23.7 becomes 23 and −1.5
                    // becomes −1.
                    ForecastCell wthBean = new ForecastCell(code, (int) d.getTemp(), d.getHour());
                    String bottomIcon = WeatherTextUtils.getBeaufortText(AppContextHolder.getContext(), d.getWspd(), false);
                    // The Beaufort text must be numeric; Integer.parseInt throws
                    // NumberFormatException otherwise.
                    wthBean.dimension = Integer.parseInt(bottomIcon);
                    wthBean.sizeLevel = d.getAqi_index();
                    wthBeans.add(wthBean);
                }
            }
            // A new list replaces the old one, so a list obtained earlier from getmWeatherBeanList
            // no longer reflects what is drawn.
            this.weatherBeans = wthBeans;
            refreshData();
        }
    }

    /**
     * Creates every paint once. Several colours and alphas set here are overwritten while drawing
     * (barPaint, shadowPaint, highlightTextPaint, datePaint).
     */
    public final void initPaints(Context ctx) {
        gradientStartColor = Color.parseColor(StringUtil.decodeString(""));
        gradientEndColor = Color.parseColor(StringUtil.decodeString(""));

        //线条
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(DimenUtils.dpToPxRounded(ctx, 1.0F));

        //画曲线
        curvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        curvePaint.setColor(getContext().getResources().getColor(ColorIds.colorAccent));
        curvePaint.setStrokeWidth(DimenUtils.dpToPx(getContext(), 1.0F));
        curvePaint.setStyle(Paint.Style.STROKE);

        //竖直分隔线
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(DimenUtils.dpToPx(getContext(), 1.0F));
        // 204 of 255 is 80% opacity for the separator lines.
        gridPaint.setAlpha(204);
        gridPaint.setPathEffect(null);

        //气温之间填充区域
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStrokeWidth(DimenUtils.dpToPxRounded(ctx, 1.0F));
        // The gradient runs vertically from y 0 to 200 px; MIRROR reflects it beyond that, so
        // taller fills alternate between the two colours.
        fillPaint.setShader(new LinearGradient(0F, 0F, 0F, 200f,
                gradientStartColor, gradientEndColor, Shader.TileMode.MIRROR));    //填充样式为竖直方向，SHADER

        fillPaint.setStyle(Paint.Style.FILL);
        // Set after the shader so the alpha of 70 also fades the gradient.
        fillPaint.setAlpha(70);

        //底部文字的画笔
        datePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        datePaint.setTextSize(textSize);
        datePaint.setColor(getContext().getResources().getColor(ColorIds.colorText));
        datePaint.setTextAlign(Paint.Align.CENTER);

        //绘制气温折线图，选中折点-小圆圈，衬底
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStrokeWidth(DimenUtils.dpToPx(ctx, 2.0F));
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setColor(Color.WHITE);

        //绘制气温折线图，选中折点-小圆圈，边框
        circleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circleStrokePaint.setStrokeWidth(DimenUtils.dpToPx(ctx, 2.0F));
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        circleStrokePaint.setColor(getContext().getResources().getColor(ColorIds.colorAccent));

        //风力柱形
        barPaint = new Paint();
        barPaint.setTextSize(1f);
        barPaint.setColor(getContext().getResources().getColor(ColorIds.colorBar));
        // Starting alpha only; drawWindBadges sets it per badge from the wind level.
        barPaint.setAlpha(64);
        barPaint.setAntiAlias(true);

        //风力柱形文字
        labelTextPaint = new TextPaint();
        labelTextPaint.setTextSize(DimenUtils.spToIntPx(getContext(), 10.0F));
        labelTextPaint.setColor(getContext().getResources().getColor(ColorIds.colorText));
        labelTextPaint.setAntiAlias(true);

        //空气质量柱形
        shadowPaint = new Paint();
        shadowPaint.setTextSize(1f);
        shadowPaint.setColor(Color.GRAY);
        shadowPaint.setAlpha(64);
        shadowPaint.setAntiAlias(true);

        //选中列空气质量文字
        highlightTextPaint = new TextPaint();
        highlightTextPaint.setTextSize(DimenUtils.spToIntPx(getContext(), 10.0F));
        // Overwritten with the level colour in drawBars before any text is drawn.
        highlightTextPaint.setColor(Color.YELLOW);
        highlightTextPaint.setAntiAlias(true);

        //气泡文字
        valueTextPaint = new TextPaint();
        valueTextPaint.setTextSize(DimenUtils.spToIntPx(getContext(), 12.0F));
        valueTextPaint.setColor(Color.WHITE);
        valueTextPaint.setAntiAlias(true);
    }

    /**
     * 空气质量柱形
     */
    public final void drawBars(Canvas canvas) {
        Paint.FontMetricsInt fontMetricsInt = datePaint.getFontMetricsInt();
        for (int i = 0; i < weatherBeans.size(); i++) {
            ForecastCell weatherBean = weatherBeans.get(i);
            Rect rect = weatherBean.bounds;
            RectF rectF = new RectF(rect);
            if (i == 0) {
                // Taken from the first column whatever the air-quality switch is, so the listener
                // still gets a value.
                firstTextY = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            }
            int levelColor = WeatherUiUtils.colorForLevel(AppContextHolder.getContext(), weatherBean.sizeLevel);
            highlightTextPaint.setColor(levelColor);
            shadowPaint.setColor(levelColor);
            // Returning leaves the whole method, so with air quality off no bars or labels are
            // drawn at all.
            if (!showAirQuality) {
                return;
            }
            if (i == selectedIndex) {
                shadowPaint.setAlpha(128);
                //选中列上方显示等级文字
                Rect textRect = new Rect(getScrollBarX(),
                        rect.top - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 20.0F),
                        getScrollBarX() + columnWidth,
                        rect.top - DimenUtils.dpToIntPx(AppContextHolder.getContext(), 0.0F));
                int textY = (textRect.bottom + textRect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
                highlightTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(weatherBean.qualityText, textRect.centerX(), textY, highlightTextPaint);
            } else {
                shadowPaint.setAlpha(64);
            }
            // Bars are cornerRadius taller than chartBottomY. Clipping that amount off the bottom
            // keeps the rounded top but squares the bottom. save/restore keeps the clip from
            // affecting later layers.
            canvas.save();
            //裁掉底部圆角
            canvas.clipRect(rectF.left, rectF.top, rectF.right, rectF.bottom - cornerRadius);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, shadowPaint);
            canvas.restore();
        }
    }

    /**
     * 气温折线图及填充区域
     *
     * @param canvas 画布
     */
    public final void drawCurves(Canvas canvas) {
        curvePath.reset();
        areaPath.reset();
        pointList.clear();

        for (int i = 0; i < weatherBeans.size(); i++) {
            ForecastCell curItem = weatherBeans.get(i);
            int curTemp = curItem.level;
            Point curPoint = curItem.anchor;
            pointList.add(new PointF(curPoint.x, curPoint.y));
            if (i == 0) {
                continue;
            }

            ForecastCell preItem = weatherBeans.get(i - 1);
            int preTemp = preItem.level;
            Point prePoint = preItem.anchor;
            int spacing = 14;
            // The path starts at the first point, and only when the second item is reached.
            if (i == 1) {
                curvePath.moveTo(prePoint.x, prePoint.y);
                areaPath.moveTo(prePoint.x, prePoint.y);
            }

            if (curTemp < preTemp) {
                curvePath.cubicTo((prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2 - spacing,
                        (prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2 + spacing,
                        curPoint.x, curPoint.y);

                areaPath.cubicTo((prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2 - spacing,
                        (prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2 + spacing,
                        curPoint.x, curPoint.y);
            } else if (curTemp > preTemp) {
                curvePath.cubicTo((prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2 + spacing,
                        (prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2 - spacing,
                        curPoint.x, curPoint.y);

                areaPath.cubicTo((prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2 + spacing,
                        (prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2 - spacing,
                        curPoint.x, curPoint.y);
            } else {
                curvePath.cubicTo((prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2,
                        (prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2,
                        curPoint.x, curPoint.y);

                areaPath.cubicTo((prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2,
                        (prePoint.x + curPoint.x) / 2, (prePoint.y + curPoint.y) / 2,
                        curPoint.x, curPoint.y);
            }

            // After the last point, the curve and fill extend one more column to the right at the
            // same y, with a ±7 px bend whose form depends on index parity and the last direction.
            if (i == weatherBeans.size() - 1) {
                int startX1 = curPoint.x;

                int stopX1 = curPoint.x + columnWidth;
                int stopY1 = curPoint.y;
                if (i % 2 == 0) {
                    curvePath.cubicTo((startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2 - 7,
                            (startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2 + 7,
                            stopX1, stopY1);

                    areaPath.cubicTo((startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2 - 7,
                            (startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2 + 7,
                            stopX1, stopY1);
                } else {
                    if (curTemp > preTemp) {
                        curvePath.cubicTo((startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2 + 7,
                                (startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2 - 7,
                                stopX1, stopY1);

                        areaPath.cubicTo((startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2 + 7,
                                (startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2 - 7,
                                stopX1, stopY1);
                    } else {
                        curvePath.cubicTo((startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2,
                                (startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2,
                                stopX1, stopY1);

                        areaPath.cubicTo((startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2,
                                (startX1 + stopX1) / 2, (curPoint.y + stopY1) / 2,
                                stopX1, stopY1);
                    }
                }

                // Closes the fill down to 10 px below chartBottomY, or 40 px when air quality is
                // hidden and the bars are not drawn. It then goes back to the first anchor's x and
                // up to the first point.
                if (!showAirQuality) {
                    //绘制底部，横线
                    areaPath.lineTo(stopX1, chartBottomY + 10 + 30);
                    areaPath.lineTo(weatherBeans.get(0).anchor.x, chartBottomY + 10 + 30);
                } else {
                    //绘制底部，横线
                    areaPath.lineTo(stopX1, chartBottomY + 10);
                    areaPath.lineTo(weatherBeans.get(0).anchor.x, chartBottomY + 10);
                }

                //画完，第一个点
                areaPath.lineTo(weatherBeans.get(0).anchor.x, weatherBeans.get(0).anchor.y);
            }
        }

        //填充区域点路径,以及方式
        canvas.drawPath(curvePath, curvePaint);

        // The fill is painted after the stroke, so its translucent gradient lies over the line.
        canvas.drawPath(areaPath, fillPaint);
    }

    /**
     * One pass finds the extremes, e.g. 20, 25, 18 give maxTemp 25 and minTemp 18. With an empty
     * list both fields keep their old values.
     */
    public final void computeMinMax() {
        int max = -2147483647;
        int min = Integer.MAX_VALUE;
        for (ForecastCell weatherBean : weatherBeans) {
            int level = weatherBean.level;
            if (level > max) {
                maxTemp = level;
                max = level;
            }
            int level2 = weatherBean.level;
            if (level2 < min) {
                minTemp = level2;
                min = level2;
            }
        }
    }

    /**
     * 风力区域
     *
     * @param canvas 画布
     */
    public final void drawWindBadges(Canvas canvas) {
        if (null == windGroups || windGroups.size() < 1) return;
        //风力
        Paint.FontMetricsInt fontMetricsInt = labelTextPaint.getFontMetricsInt();
        int index = 0;
        int left = 0;
        int right = 0;
        for (int i = 0; i < windGroups.size(); i++) {
            Pair<Integer, Integer> wind = windGroups.get(i);
            index = index + wind.first;
            if (i == 0) {
                left = leftPadding;
            } else {
                left = right + 1;
            }

            right = leftPadding + (columnWidth * (index)) - 2;

            // This return sits inside the loop, so with air quality off not even the first badge
            // is drawn.
            if (false == showAirQuality) {
                return;
            }

            //绘制风力
            Rect rect = new Rect(left, viewHeight - chartOffset - labelAreaHeight, right, viewHeight - chartOffset);

            // Badge opacity follows the wind level, e.g. a ratio of 0.5 gives alpha 127.
            float ratio = WeatherUiUtils.ratioForLevel(windGroups.get(i).second);
            barPaint.setAlpha((int) (ratio * 255.0F));
            canvas.drawRoundRect(left, viewHeight - chartOffset - labelAreaHeight, right, viewHeight - chartOffset,
                    6.0F, 6.0F, barPaint);

            barTextY = (rect.bottom + rect.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
            labelTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(String.valueOf(windGroups.get(i).second) + StringUtil.decodeString(""), rect.centerX(),
                    barTextY, labelTextPaint);
        }
    }

    /**
     * Draws captions under the odd-index columns only, left-aligned at each column's left edge,
     * then sends label y positions to the listener once.
     */
    public final void drawLabels(Canvas canvas) {
        //日期
        datePaint.setTextAlign(Paint.Align.LEFT);
        // 10sp is for the captions. It is raised to 11sp below for the listener's text heights,
        // and reset here on the next draw.
        datePaint.setTextSize(DimenUtils.spToIntPx(AppContextHolder.getContext(), 10.0F));
        Paint.FontMetricsInt fontMetricsInt = datePaint.getFontMetricsInt();

        int dateHeight = 0;

        for (int i = 0; i < weatherBeans.size(); i++) {
            if (i % 2 != 0) {
                ForecastCell weatherBean = weatherBeans.get(i);
                Rect rectD = new Rect(weatherBean.padding.left, weatherBean.padding.bottom + 20,
                        weatherBean.padding.right, (weatherBean.padding.bottom + labelAreaHeight));
                // dateHeight keeps the baseline of the last odd column; with fewer than two items
                // it stays 0.
                dateHeight = (rectD.bottom + rectD.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2;
                canvas.drawText(weatherBean.caption, weatherBean.padding.left,
                        dateHeight, datePaint);
            }
        }

        datePaint.setTextSize(DimenUtils.spToIntPx(AppContextHolder.getContext(), 11.0F));

        //传递最大，最小温度的坐标值
        if (null != coordinateListener && false == coordinatesSent) {
            coordinatesSent = true;
            //坐标传递
            int canvasHeight = topMargin;
            // Each reported y is a reference line minus the text's bounds height plus 5 px, so the
            // caller can place its text above it.
            coordinateListener.showMaxTemp(maxTemp + StringUtil.decodeString(""), canvasHeight - getTextHeight(maxTemp + StringUtil.decodeString(""), datePaint));
            canvasHeight = bottomMargin;
            coordinateListener.showMinTemp(minTemp + StringUtil.decodeString(""), canvasHeight - getTextHeight(minTemp + StringUtil.decodeString(""), datePaint));
            if(true == showAirQuality)
            {
                // firstTextY and barTextY come from drawBars and drawWindBadges earlier in the
                // same onDraw.
                coordinateListener.showAirQuality(firstTextY - getTextHeight(StringUtil.decodeString(""), datePaint));
                coordinateListener.showWind(barTextY - getTextHeight(StringUtil.decodeString(""), datePaint));
            }
            coordinateListener.showDate(dateHeight - getTextHeight(StringUtil.decodeString(""), datePaint));
        }
    }

    /**
     * Run-length encodes the columns. For example, codes A,A,B,B,B,A give (2,A), (3,B), (1,A): a
     * change flushes the previous run and restarts the count at 1, and the last index flushes the
     * final run.
     */
    public final void buildGroups() {
        codeGroups.clear();

        // 初始值设为第一个元素的值
        String code = "";
        int currentCount = 0;
        for (int i = 0; i < weatherBeans.size(); i++) {
            ForecastCell weatherBean = weatherBeans.get(i);
            if (i == 0) {// 第一个元素初始化分组
                code = weatherBean.label;
            }
            // 判断值是否变化
            if (!weatherBean.label.equals(code)) {
                // 添加上一组数据
                Pair<Integer, String> group = new Pair<Integer, String>(currentCount, code);
                codeGroups.add(group);
                currentCount = 1; // 重置计数器
            } else {
                currentCount++;
            }
            code = weatherBean.label;
            // 处理最后一组数据
            if (i == weatherBeans.size() - 1) {
                codeGroups.add(new Pair<>(currentCount, code));
            }
        }
        int value = 0;
        currentCount = 0;

        // The same encoding for wind levels. It appends without clearing, so callers must clear
        // windGroups first, as refreshData does.
        for (int i = 0; i < weatherBeans.size(); i++) {
            ForecastCell weatherBean = weatherBeans.get(i);
            if (i == 0) {// 第一个元素初始化分组
                value = weatherBean.dimension;
            }
            // 判断风力是否变化
            if (weatherBean.dimension != value) {
                // 添加上一组数据
                Pair<Integer, Integer> group = new Pair<Integer, Integer>(currentCount, value);
                windGroups.add(group);
                currentCount = 1; // 重置计数器
            } else {
                currentCount++;
            }
            value = weatherBean.dimension;
            // 处理最后一组数据
            if (i == weatherBeans.size() - 1) {
                windGroups.add(new Pair<>(currentCount, value));
            }
        }
    }

    public final void checkWeatherList() {
        if (null != weatherBeans && weatherBeans.size() < 1) return;
    }

    /**
     * Adds a fixed 5 px to the drawn text height as a margin.
     */
    public final int getTextHeight(String str, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);

        return rect.height() + 5;
    }

    /**
     * selectedIndex depends on both new values, so it is recomputed after they are stored.
     * Redrawing is skipped when there is no data.
     */
    public void setScroll(int scrollOffset, int scrollTotal) {
        this.scrollTotal = scrollTotal;
        this.scrollOffset = scrollOffset;
        this.selectedIndex = getSelectedIndex();

        //重绘
        if (weatherBeans != null && weatherBeans.size() > 0) {
            invalidate();
        }
    }

    /**
     * Returns the column nearest the scroll x, with thresholds halfway through each column. For
     * example, with leftPadding 6 and columnWidth 90, barX 1041 first falls below 6 − 45 + 90·13 =
     * 1131 at i = 12. Past the end it returns the last index, which is −1 for an empty list.
     */
    public final int getSelectedIndex() {
        int barX = getScrollBarX();

        int x = leftPadding - columnWidth / 2;
        int i;
        for (i = 0; i < weatherBeans.size(); i++) {
            x += columnWidth;

            if (barX < x) {
                return i;
            }
        }

        return weatherBeans.size() - 1;
    }

    /**
     * 将处理得到的原始数据坐标，转为显示坐标
     */
    public final Point dataToPoint(int x, int y) {
        double colCount = maxTemp - minTemp == 0 ? 0 : (double) (bottomMargin - topMargin) / (maxTemp - minTemp);
        double offsetY = (maxTemp - y) * colCount;
        return new Point(x, (int) (offsetY + topMargin));
    }

    /**
     * For each column it sets the caption rect (padding), the air-quality bar rect (bounds), the
     * quality label and the curve anchor. It uses the current viewHeight, so it is repeated from
     * onSizeChanged.
     */
    public final void computePositions() {
        if (null != weatherBeans && weatherBeans.size() >= 1) {

            for (int i = 0; i < weatherBeans.size(); i++) {
                // The −2 leaves a 2 px gap between neighbouring columns.
                Rect rect = new Rect(leftPadding + columnWidth * i, viewHeight - chartOffset - labelAreaHeight, leftPadding + columnWidth * i + columnWidth - 2, viewHeight - chartOffset);
                ForecastCell curItem = weatherBeans.get(i);
                curItem.padding = rect;

                int drawX = leftPadding + columnWidth * i;

                // 计算柱形图Y坐标（圆角区域上方）
                chartBottomY = viewHeight - chartOffset - labelAreaHeight - cornerRadius;
                int rectHeight = WeatherUiUtils.sizeForLevel(curItem.sizeLevel);
                int rectBYPosition = chartBottomY - rectHeight;
                Point drawP = dataToPoint(drawX, curItem.level);

                //空气质量柱形区域
                curItem.bounds = new Rect(drawX, rectBYPosition, leftPadding + columnWidth * i + columnWidth - 2, chartBottomY + cornerRadius);
                //空气质量,等级
                curItem.qualityText = WeatherUiUtils.labelForRange(curItem.sizeLevel);
                curItem.anchor = drawP;
            }
        }
    }

    /**
     * 绘制图标方法（带动态尺寸）
     */
    public final void drawIcons(Canvas canvas) {
        canvas.save();

        int startX = getScrollBarX();
        float startY = bottomMargin + iconSize;

        //天气图标
        for (int i = 0; i < columnXs.size() - 1; i++) {
            float point1X = columnXs.get(i);
            float point2X = columnXs.get(i + 1);
            boolean isLast = false;

            // A segment starting left of the window but ending inside it is clipped to the
            // window's left edge. If it is then too narrow, its icon hugs the right end.
            if(point1X < startX && point2X < startX + screenWidth)
            {
                point1X = startX;
                isLast = true;
            }

            if(point2X > startX + screenWidth && point1X > startX)
            {
                point2X = startX + screenWidth;
            }

            float centerX;
            // Wide segments centre the icon. Narrow ones push it against the end that stays on
            // screen.
            if (point2X - point1X > iconSize) {
                centerX = point1X + (point2X - point1X) / 2;
            } else {
                if (isLast) {
                    centerX = point2X - iconSize / 2;
                } else {
                    centerX = point1X + iconSize / 2;
                }
            }

            // These cases override the above: a segment wholly left of the window puts its icon
            // just inside its right edge, one wholly right puts it just inside its left edge, and
            // one covering the window centres the icon in the window.
            if(point2X < startX)
            {
                centerX = point2X - iconSize / 2;
            } else if (point1X > startX + screenWidth) {
                centerX = point1X + iconSize / 2;
            } else if(point1X < startX && point2X > startX + screenWidth){
                centerX = startX + screenWidth / 2.0F;
            }

            RectF rectF = new RectF(centerX - iconSize / 2, startY - iconSize / 2, centerX + iconSize / 2, startY + iconSize / 2);
            canvas.drawBitmap(iconCache.get(codeGroups.get(i).second), null, rectF, null);
        }

        canvas.restore();
    }

    /**
     * Draws a vertical line at each code-group boundary, from just below the curve point there
     * down to viewHeight − leftPadding, and records each boundary x. pointList must already be
     * filled by drawCurves in the same draw.
     */
    public final void drawGridLines(Canvas canvas) {
        columnXs.clear();
        int startY = viewHeight - leftPadding;
        columnXs.add((float) leftPadding);
        int offset = 0;
        for (int i = 0; i < codeGroups.size(); i++) {
            Pair<Integer, String> group = codeGroups.get(i);
            offset += group.first;
            // The final group ends at index n, which has no point, so it is clamped to the last
            // column. For example, groups 2, 3, 1 over 6 items give offsets 2, 5, 5.
            if (offset > pointList.size() - 1) {
                offset = pointList.size() - 1;
            }

            float startX = leftPadding + (columnWidth * offset);
            float stopY = pointList.get(offset).y + 1;
            columnXs.add(startX);
            canvas.drawLine(startX, stopY, startX, startY, gridPaint);
        }
        // A one-column final group produces the same boundary x twice. Dropping one leaves no
        // segment for it, so drawIcons draws no icon for that group.
        if (codeGroups.get(codeGroups.size() - 1).first == 1) {
            if (columnXs.size() > 1) {
                columnXs.remove(columnXs.get(columnXs.size() - 1));
            }
        }
    }

    /**
     * Decodes a drawable resource with a sample size that roughly fits the target box; drawIcons
     * then scales the bitmap into its exact rect.
     */
    public final Bitmap loadScaledBitmap(String iconName, float targetWidth, float targetHeight) {
        // 1. 获取资源ID
        int resId = getIconResId(iconName);

        // 2. 预解码获取原始尺寸
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // 仅解析尺寸
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeResource(getResources(), resId, options);

        int originalWidth = options.outWidth;
        int originalHeight = options.outHeight;

        // 3. 计算合适的采样率
        options.inSampleSize = 1; // 默认不采样
        // The sample size is the larger rounded shrink ratio, e.g. a 300×300 source into 90×90
        // gives round(3.33) = 3. Sources no larger than the target keep size 1.
        if (originalWidth > targetWidth || originalHeight > targetHeight) {
            // 计算需要缩小的比例
            final int widthRatio = Math.round((float) originalWidth / targetWidth);
            final int heightRatio = Math.round((float) originalHeight / targetHeight);
            options.inSampleSize = Math.max(widthRatio, heightRatio);
        }

        // 4. 实际解码（应用采样）
        options.inJustDecodeBounds = false; // 关闭仅解析模式
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }
}
