package com.alrebex.cardmanagement.app.util;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Binding adapters used by the data-bound layouts.
 */
public class CustomDataBinding {

    /**
     * Loads the image at url into the view; a null url only clears the view's pending load.
     */
    @BindingAdapter("imageUrl")
    public static void fetchImage(ImageView view, String url) {
        Picasso.with(view.getContext()).load(url).into(view);
    }
}
