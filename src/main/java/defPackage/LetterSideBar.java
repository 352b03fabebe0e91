/*
 * Vertical index bar that draws each entry of LETTERS in its own equal-height row and lets a
 * finger pick one. onSizeChanged fixes the row height and the top offset that onDraw and
 * onTouchEvent both use to map between rows and y positions, so it must run before either.
 * Touching or dragging selects the row under the finger, moves and fills the optional hint
 * TextView, notifies the listener and redraws the chosen row with a bold paint. Lifting or
 * cancelling hides the hint. setSelectLetter changes the highlight from code without notifying the
 * listener.
 */
package defPackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.base.codec.StringCodec;
import app.weather.home.ColorResIds;
import app.analytics.logging.DisplayUtils;

import platform.runtime.holder.AppContext;

public class LetterSideBar extends View {

    public static final String[] LETTERS = {StringCodec.decode("Ig=="), StringCodec.decode("IQ=="),
            StringCodec.decode("IA=="), StringCodec.decode("Jw=="), StringCodec.decode("Jg=="),
            StringCodec.decode("JQ=="), StringCodec.decode("JA=="), StringCodec.decode("Kw=="),
            StringCodec.decode("Kg=="), StringCodec.decode("KQ=="), StringCodec.decode("KA=="),
            StringCodec.decode("Lw=="), StringCodec.decode("Lg=="), StringCodec.decode("LQ=="),
            StringCodec.decode("LA=="), StringCodec.decode("Mw=="), StringCodec.decode("Mg=="),
            StringCodec.decode("MQ=="), StringCodec.decode("MA=="), StringCodec.decode("Nw=="),
            StringCodec.decode("Ng=="), StringCodec.decode("NQ=="), StringCodec.decode("NA=="),
            StringCodec.decode("Ow=="), StringCodec.decode("Og=="), StringCodec.decode("OQ=="),
            StringCodec.decode("QA==")};

    public List<String> letterList;
    public int textSize;
    public int normalColor;
    public int selectedColor;
    public Paint normalPaint;
    public Paint selectedPaint;
    /**
     * Index into letterList of the highlighted row; -1 means none.
     */
    public int selectedIndex = -1;
    public OnLetterChangedListener listener;

    public int viewWidth;
    public int viewHeight;
    public float itemHeight;
    public float baseOffsetY;

    public TextView hintView;

    /**
     * Height change that onSizeChanged accepts as it is; it must be set before the size changes to
     * have an effect.
     */
    public int navigationBarHeight;

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public LetterSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Matches against LETTERS, whose order letterList copies, so the index found is valid for
     * both. A letter not present leaves the selection and drawing untouched. letter must not be
     * null because equals is called on it.
     */
    public void setSelectLetter(String letter){
        for (int i = 0; i < LETTERS.length; i++) {
            if (letter.equals(LETTERS[i])) {
                selectedIndex = i;
                invalidate();
                return;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < letterList.size(); i++) {
            String letter = letterList.get(i);
            Paint.FontMetrics fm = normalPaint.getFontMetrics();

            float letterWidth = normalPaint.measureText(letter);
            // Centers the glyph horizontally in the view.
            float x = (viewWidth - letterWidth) / 2f;

            float letterHeight = fm.bottom - fm.top;
            // Row center plus half the text box height minus its descent puts the glyph's
            // top-to-bottom box midway in row i.
            float baseline = itemHeight * i + itemHeight / 2f + (letterHeight / 2f - fm.bottom);

            canvas.drawText(letter, x, baseline + baseOffsetY, (i == selectedIndex) ? selectedPaint : normalPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();

        // A change of exactly the navigation bar height is taken as it is; any other change keeps
        // the larger of the new and old heights. Example: with a 120 px bar, 1800 to 1680 gives
        // 1680, but 1800 to 1200 keeps 1800.
        if (Math.abs(h - oldh) == navigationBarHeight) {
            viewHeight = h;
        } else {
            viewHeight = Math.max(getHeight(), oldh);
        }

        // 整数除法，剩余的高度由 baseOffsetY 居中分配
        itemHeight = viewHeight / letterList.size();
        // Example: viewHeight 1000 and 27 entries give itemHeight 37, 999 px of rows and a 0.5 px
        // margin above them.
        baseOffsetY = (viewHeight - itemHeight * letterList.size()) / 2f;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reported for every event the bar receives, DOWN, MOVE and UP alike.
        performClick();
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                int size = letterList.size();
                // Truncation maps y to a row: y 100, offset 0.5 and rows of 37 give row 2.
                // Positions above or below the rows clamp to the first or last entry.
                int index = (int) ((y - baseOffsetY) / itemHeight);
                if (index < 0) {
                    index = 0;
                } else if (index >= size) {
                    index = size - 1;
                }

                // Without a listener, the selection, hint and highlight are not updated at all.
                if (listener != null) {
                    if (index >= 0 && index < size) {
                        // Only a move into a different row acts, so dragging inside one row fires
                        // the listener once.
                        if (index != selectedIndex) {
                            selectedIndex = index;
                            if (hintView != null) {
                                // 计算提示视图的目标位置
                                int hintViewHeight = hintView.getHeight();
                                // Centers the hint on the selected row: offset 0.5, row 2, row
                                // height 37 and a 100 px hint give 0.5 + 74 - 50 + 18.5 = 43.
                                float targetY = baseOffsetY + (selectedIndex * itemHeight) - hintViewHeight / 2f + itemHeight / 2f;

                                // 确保位置在合适的范围内
                                if (targetY < 0) {
                                    targetY = 0;
                                } else if (targetY >= viewHeight - hintViewHeight) {
                                    targetY = viewHeight - hintViewHeight;
                                }

                                hintView.setY(targetY);
                                hintView.setText(letterList.get(index));
                                hintView.setVisibility(VISIBLE);
                            }
                            listener.onLetterChanged(letterList.get(index), index);
                            invalidate();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 在手指抬起或取消时隐藏 hint
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                break;
        }

        // Consuming every event keeps the later MOVE, UP and CANCEL events of the gesture coming
        // to this view.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public final void initPaints(Context context) {
        letterList = new ArrayList<>();
        // A copy of LETTERS, so row indexes line up with the search in setSelectLetter.
        letterList.addAll(Arrays.asList(LETTERS));

        // 13 sp converted to pixels; both paints share this size, so only weight and color set the
        // selected row apart.
        textSize = DisplayUtils.spToPx(AppContext.getAppContext(), 13);
        normalColor = context.getResources().getColor(ColorResIds.letterNormal);
        selectedColor = context.getResources().getColor(ColorResIds.letterSelected);

        // 初始化普通画笔
        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setTextSize(textSize);
        normalPaint.setColor(normalColor);

        // 初始化选中画笔
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTypeface(Typeface.DEFAULT_BOLD); // 使用字体加粗
        selectedPaint.setColor(selectedColor);
    }

    public LetterSideBar setOnLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public LetterSideBar setHintView(TextView hintView) {
        this.hintView = hintView;
        return this;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter, int index);
    }
}
