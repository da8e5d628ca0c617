/*
 * Lists corps in a RecyclerView, each with a name and a Picasso-loaded icon. Tapping a row stores
 * the corp id in UserSession, calls AvatarDao.getAvatars(), then opens CardListActivity. Each view
 * holder gets its DAO and session by injecting itself through the hosting activity's component.
 */
package com.alrebex.cardmanagement.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.activity.CardListActivity;
import com.alrebex.cardmanagement.app.dao.AvatarDao;
import com.alrebex.cardmanagement.app.model.Corp;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.squareup.picasso.Picasso;

import dagger.activity.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CorpAdapter extends RecyclerView.Adapter<CorpAdapter.ViewHolder>{

    private List<Corp> corpList;

    /**
     * Starts with an empty list so the adapter can be attached before data arrives; setCorpList
     * replaces it later by reference.
     */
    public CorpAdapter(){
        this.corpList = new ArrayList<>();
    }

    public CorpAdapter(List<Corp> corpList) {
        this.corpList = corpList;
    }

    public void setCorpList(List<Corp> corpList) {
        this.corpList = corpList;
    }

    @Override
    public int getItemCount() {
        return corpList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Corp corp = corpList.get(i);
        // The id is set again on every bind, because holders are recycled between corps.
        viewHolder.setOnClickListener(corp.getId());

        viewHolder.vCorpName.setText(corp.getName());
        Picasso.with(viewHolder.context)
                .load(corp.getIcon())
                .into(viewHolder.vImage);
    }

    @Override
    public CorpAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.corp_card_layout, viewGroup, false);

        return new CorpAdapter.ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private Context context;
        protected TextView vCorpName;
        protected ImageView vImage;

        @Inject
        AvatarDao avatarDao;

        @Inject
        UserSession userSession;

        /**
         * The view's context must be a DaggerAppCompatActivity; any other context causes a
         * ClassCastException during the cast in this constructor. Injection fills avatarDao and
         * userSession before any click can use them.
         */
        public ViewHolder(View v) {
            super(v);
            this.view = v;
            this.context = v.getContext();

            vCorpName = ButterKnife.findById(v, R.id.corpName);
            vImage = ButterKnife.findById(v, R.id.corpIcon);
            ((DaggerAppCompatActivity) context).component((DaggerAppCompatActivity) context).inject(this);
        }

        protected void setOnClickListener(long id) {
            view.setTag(id);
            view.setOnClickListener(view -> {
                // The long id goes through the tag as a string and is parsed back as an int, so an
                // id outside the int range throws NumberFormatException.
                int corpId = Integer.parseInt(view.getTag().toString());
                // The corp id is stored and getAvatars is called before the card list screen
                // starts.
                userSession.setCorpId(corpId);
                avatarDao.getAvatars();
                context.startActivity(new Intent(context, CardListActivity.class));
                Log.e("iCardLog", "Card clicked");
            });
        }

    }
}
