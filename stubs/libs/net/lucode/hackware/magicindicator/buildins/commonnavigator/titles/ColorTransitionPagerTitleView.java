// Stand-in for MagicIndicator's ColorTransitionPagerTitleView (not served here): a text title in the
// selected or the normal colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ColorTransitionPagerTitleView extends TextView implements IPagerTitleView {
    private int normalColor;
    private int selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public int getNormalColor() { return normalColor; }

    public void setNormalColor(int color) {
        normalColor = color;
        setTextColor(color);
    }

    public int getSelectedColor() { return selectedColor; }

    public void setSelectedColor(int color) { selectedColor = color; }

    @Override
    public void a(int index, int totalCount) { setTextColor(selectedColor); }

    @Override
    public void b(int index, int totalCount, float enterPercent, boolean leftToRight) { }

    @Override
    public void c(int index, int totalCount) { setTextColor(normalColor); }

    @Override
    public void d(int index, int totalCount, float leavePercent, boolean leftToRight) { }
}
