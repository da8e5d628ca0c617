/*
 * Shows the user's cards in a RecyclerView. Each row shows the card's name, its cash display, and
 * an image. The image comes from the card's base64 image when that is present, and otherwise from
 * the card's avatar URL. Tapping a row stores the card id in UserSession and opens CardActivity.
 * The card list is supplied from outside through setCardList.
 */
package com.alrebex.cardmanagement.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.activity.CardActivity;
import com.alrebex.cardmanagement.app.dao.CardDao;
import com.alrebex.cardmanagement.app.dao.CorpNfcCardDao;
import com.alrebex.cardmanagement.app.event.card.CorpNfcCardMapUpdatedEvent;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.CorpNfcCard;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.util.ContextSingleton;
import com.alrebex.cardmanagement.app.util.ImageViewBase64Decoder;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ContextSingleton
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder>{

    protected CardDao cardDao;
    protected CorpNfcCardDao corpNfcCardDao;
    private List<Card> cardList;
    private UserSession userSession;
    private Bus bus;

    @Inject
    public CardAdapter(CardDao cardDao, CorpNfcCardDao corpNfcCardDao, UserSession userSession, Bus bus){
        this.cardDao = cardDao;
        this.corpNfcCardDao = corpNfcCardDao;
        this.userSession = userSession;
        this.bus = bus;
        // Starts as an empty list so getItemCount returns 0 before setCardList is called.
        this.cardList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list by reference. No change notification is sent here.
     */
    public void setCardList(List<Card> cardList) {
        this.cardList = cardList;
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Card card = cardList.get(i);
        // Sets the click target on every bind, because a recycled holder still carries the
        // previous card's id.
        viewHolder.setOnClickListener(card.getId());

        viewHolder.vNickname.setText(card.getName());
        viewHolder.vBalance.setText(card.getCashDisplay());

        // The base64 image takes priority over the avatar. A recycled row's pending load is
        // cancelled and its old image cleared first, so a card with neither shows no image.
        Picasso.with(viewHolder.context).cancelRequest(viewHolder.vImage);
        viewHolder.vImage.setImageDrawable(null);
        if (card.getCardImage() != null && !TextUtils.isEmpty(card.getCardImage())) {
            Bitmap bmp = ImageViewBase64Decoder.base64ToBitmap(card.getCardImage());
            viewHolder.vImage.setImageBitmap(bmp);
        } else if (card.getAvatar() != null) {
            Picasso.with(viewHolder.context)
                    .load(card.getAvatar().getUrl())
                    .into(viewHolder.vImage);
        }
    }

    @Override
    public CardAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.card_card_layout, viewGroup, false);

        return new ViewHolder(itemView, userSession);
    }

    @Produce
    private CorpNfcCardMapUpdatedEvent activeCardUpdatedEvent(CorpNfcCard card) {
        return new CorpNfcCardMapUpdatedEvent(card);
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private Context context;
        private UserSession userSession;
        protected TextView vNickname, vBalance;
        protected ImageView vImage;
        protected CardView vCardView;

        public ViewHolder(View v, UserSession userSession) {
            super(v);
            this.view = v;
            this.context = v.getContext();
            this.userSession = userSession;

            vNickname = ButterKnife.findById(v, R.id.nickname);
            vBalance = ButterKnife.findById(v, R.id.balance);
            vImage = ButterKnife.findById(v, R.id.avatar);
        }

        protected void setOnClickListener(String id) {
            // The card id is carried in the view's tag, so the listener reads whichever card was
            // bound most recently.
            view.setTag(id);
            view.setOnClickListener(view -> {
                String cardId = view.getTag().toString();
                // The card id is saved to the session before CardActivity starts.
                userSession.setCardId(cardId);
                context.startActivity(new Intent(context, CardActivity.class));
                Log.e("iCardLog", "Card clicked");
            });
        }
    }
}
