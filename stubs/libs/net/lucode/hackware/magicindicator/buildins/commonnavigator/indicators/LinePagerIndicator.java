// Stand-in for MagicIndicator's LinePagerIndicator (not served here): a rounded line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<View> titles;
    private int position;
    private int mode = MODE_MATCH_EDGE;
    private int roundRadius;
    private int lineHeight;
    private int lineWidth;

    public LinePagerIndicator(Context context) { super(context); }

    public int getRoundRadius() { return roundRadius; }

    public void setRoundRadius(int roundRadius) { this.roundRadius = roundRadius; }

    public int getMode() { return mode; }

    public void setMode(int mode) { this.mode = mode; }

    public int getLineHeight() { return lineHeight; }

    public void setLineHeight(int lineHeight) { this.lineHeight = lineHeight; }

    public int getLineWidth() { return lineWidth; }

    public void setLineWidth(int lineWidth) { this.lineWidth = lineWidth; }

    public void setColors(Integer... colors) {
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    @Override
    public void onPositionDataProvide(List<View> titles) { this.titles = titles; }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titles == null || position >= titles.size()) return;
        View title = titles.get(position);
        float center = (title.getLeft() + title.getRight()) / 2f;
        float half = mode == MODE_EXACTLY ? lineWidth / 2f : title.getWidth() / 2f;
        canvas.drawRoundRect(new RectF(center - half, getHeight() - lineHeight, center + half, getHeight()),
                roundRadius, roundRadius, paint);
    }
}
