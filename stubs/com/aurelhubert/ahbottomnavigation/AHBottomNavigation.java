/*
 * Stand-in for AHBottomNavigation (the served 2.1.0 is built on the pre-androidx support library):
 * a bottom bar with one tab (icon and title) per item. Tapping a tab or setting currentItem asks
 * the OnTabSelectedListener and, when it agrees, shows that tab in the accent colour.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends LinearLayout {
    /** ALWAYS_SHOW shows every tab's title; unset, only the selected tab's title shows. */
    public enum TitleState {
        /**
         * The library's TitleState also has SHOW_WHEN_ACTIVE and ALWAYS_HIDE; this stub defines
         * only ALWAYS_SHOW, so any other title behaviour is unavailable here.
         */
        ALWAYS_SHOW
    }

    public interface OnTabSelectedListener {
        /** Returns true to select the tab. */
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> titles = new ArrayList<>();
    private TitleState titleState;
    private int accentColor = Color.BLACK;
    private int currentItem = 0;
    private OnTabSelectedListener onTabSelectedListener;

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    void addItem(CharSequence title, Drawable icon) {
        final int position = titles.size();
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(icon == null ? null : icon.mutate());
        tab.addView(iconView);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setSingleLine();
        tab.addView(titleView);
        icons.add(iconView);
        titles.add(titleView);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        refresh();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        onTabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * The library returns without a change when the position is at or past the item count; this
     * stub asks the listener and accepts any position, and refresh then highlights no tab.
     */
    public void setCurrentItem(int position) {
        boolean wasSelected = position == currentItem;
        if (onTabSelectedListener == null || onTabSelectedListener.onTabSelected(position, wasSelected)) {
            currentItem = position;
            refresh();
        }
    }

    private void refresh() {
        for (int i = 0; i < titles.size(); i++) {
            boolean selected = i == currentItem;
            int color = selected ? accentColor : Color.GRAY;
            icons.get(i).setColorFilter(color);
            titles.get(i).setTextColor(color);
            titles.get(i).setVisibility(selected || titleState == TitleState.ALWAYS_SHOW ? VISIBLE : GONE);
        }
    }
}
