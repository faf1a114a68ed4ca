package com.tp.adx.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

/** Stand-in for a TradPlus SDK internal (no TradPlus SDK here): image helpers; the blurred copy is made by scaling down and back up. */
public class BitmapUtil {
    public static Bitmap blurBitmap(Context context, Bitmap bitmap) {
        int width = Math.max(1, bitmap.getWidth() / 8);
        int height = Math.max(1, bitmap.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        return Bitmap.createScaledBitmap(small, bitmap.getWidth(), bitmap.getHeight(), true);
    }
}
