/*
 * Shows a list of Avatar items. Each row is an avatar_item view whose image Picasso loads from the
 * avatar's URL.
 */
package com.alrebex.cardmanagement.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.model.Avatar;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AvatarAdapter extends ArrayAdapter<Avatar> {

    public AvatarAdapter(Context context, List<Avatar> users) {
        // The simple_list layout id given here is the base class's default; getView always
        // inflates avatar_item instead.
        super(context, R.layout.simple_list, users);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Avatar avatar = getItem(position);

        // A recycled row is reused as is; only a missing one is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.avatar_item, parent, false);
        }

        ImageView vImage = ButterKnife.findById(convertView, R.id.avatarImage);
        // Picasso loads the image into the row's ImageView for every call, whether or not the row
        // was recycled.
        Picasso.with(getContext())
                .load(avatar.getUrl())
                .into(vImage);

        return convertView;
    }
}
