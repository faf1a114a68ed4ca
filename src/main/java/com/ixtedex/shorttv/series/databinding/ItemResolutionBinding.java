/*
 * The layout is a single TextView, so inflate's cast needs that root type, and the root and
 * resolutionText are the same object; the private constructor leaves inflate as the only way to
 * build one.
 */
package com.ixtedex.shorttv.series.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixtedex.shorttv.series.R;

/** item_resolution: one row of the resolution list. */
public final class ItemResolutionBinding implements ViewBinding {
    public final TextView resolutionText;

    private ItemResolutionBinding(TextView root) {
        this.resolutionText = root;
    }

    public static ItemResolutionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ItemResolutionBinding((TextView) inflater.inflate(R.layout.item_resolution, parent, attach));
    }

    @Override
    public View getRoot() {
        return resolutionText;
    }
}
