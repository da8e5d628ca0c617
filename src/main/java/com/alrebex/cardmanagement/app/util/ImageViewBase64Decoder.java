package com.alrebex.cardmanagement.app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Turns a card image sent as Base64 text into a bitmap.
 */
public final class ImageViewBase64Decoder {

    private ImageViewBase64Decoder() {
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
