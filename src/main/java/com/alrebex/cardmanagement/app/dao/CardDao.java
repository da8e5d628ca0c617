/*
 * Fetches, adds and renames cards through the card REST API and keeps the results in the local
 * Realm database, reporting each outcome on the Otto bus. Each remote method enqueues an
 * asynchronous call, and its callback saves data inside a Realm transaction before posting a
 * success or failure event. Those events come from the producer methods, which first post a
 * hide-progress event; getCardById, getCardsByCorpId and addCard also post a show-progress event
 * right after enqueueing. Saved cards are linked to their stored corp, avatar and user through
 * CorpDao, AvatarDao and UserDao. Adding a card also makes sure a CorpNfcCard entry exists for the
 * current user and the card's corp.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.R;
import com.alrebex.cardmanagement.app.dto.AddCard;
import com.alrebex.cardmanagement.app.dto.ProgressDialogMessage;
import com.alrebex.cardmanagement.app.dto.UpdateCardName;
import com.alrebex.cardmanagement.app.event.card.GetCardByIdFailureEvent;
import com.alrebex.cardmanagement.app.event.card.GetCardByIdSuccessEvent;
import com.alrebex.cardmanagement.app.event.card.GetCardsByCorpIdFailureEvent;
import com.alrebex.cardmanagement.app.event.card.GetCardsByCorpIdSuccessEvent;
import com.alrebex.cardmanagement.app.event.card.UpdateCardFailureEvent;
import com.alrebex.cardmanagement.app.event.card.UpdateCardSuccessEvent;
import com.alrebex.cardmanagement.app.event.progress.ProgressDialogEvent;
import com.alrebex.cardmanagement.app.event.user.AddCardFailureEvent;
import com.alrebex.cardmanagement.app.event.user.AddCardSuccessEvent;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.model.CorpNfcCard;
import com.alrebex.cardmanagement.app.model.Gate;
import com.alrebex.cardmanagement.app.model.Product;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.ICardApi;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Cards are keyed by a String id that card.setId() fills in, so every save and key lookup here
 * calls setId() first.
 */
public class CardDao extends BaseDao<Card, String> implements ICardDao
{
    CorpDao corpDao;
    CorpNfcCardDao corpNfcCardDao;
    AvatarDao avatarDao;
    UserDao userDao;
    /**
     * Built once from Retrofit in the constructor; every request passes the session's current user
     * token as its first argument.
     */
    private ICardApi restClient;
    Bus bus;
    UserSession userSession;
    /**
     * The same Realm instance is handed to BaseDao, so key lookups and the transactions here run
     * on one instance.
     */
    Realm realm;

    @Override
    protected Class<? extends RealmObject> getEntityClass()
    {
        return Card.class;
    }

    @Inject
    public CardDao(Bus bus, CorpDao corpDao, CorpNfcCardDao corpNfcCardDao, AvatarDao avatarDao, UserDao userDao, Retrofit retrofit, UserSession userSession, Realm realm)
    {
        super(realm);

        this.realm = realm;
        this.corpDao = corpDao;
        this.corpNfcCardDao = corpNfcCardDao;
        this.avatarDao = avatarDao;
        this.userDao = userDao;
        restClient = retrofit.create(ICardApi.class);
        this.bus = bus;
        this.userSession = userSession;
    }

    public void getCardById(String cardId)
    {
        Call<Card> call = restClient.getCardById(userSession.getUserToken(), cardId);
        call.enqueue(new Callback<Card>()
        {
            @Override
            public void onResponse(Call<Card> call, Response<Card> response)
            {
                // Success needs both an HTTP success status and a non-null body; otherwise a new
                // Throwable with no message is posted, so subscribers can't tell an HTTP error
                // from an empty body.
                if(response.isSuccessful())
                {
                    if(response.body() != null)
                    {
                        Card card = response.body();
                        // The card is saved before the success event is posted, so subscribers
                        // that read Realm already find it stored.
                        buildCardDataAndSave(card);

                        bus.post(getCardByIdSuccess(card));
                    }
                    else
                    {
                        bus.post(getCardByIdFailure(new Throwable()));
                    }
                }
                else
                {
                    bus.post(getCardByIdFailure(new Throwable()));
                }
            }

            @Override
            public void onFailure(Call<Card> call, Throwable t)
            {
                bus.post(getCardByIdFailure(t));
            }
        });

        // Posted after enqueue; the matching hide is posted by whichever producer the callback
        // calls.
        bus.post(showProgress(R.string.progress_dialog_check_balance_title, R.string.progress_dialog_check_balance_message));
    }

    public void getCardByCorpAndAccountId(Card card)
    {
        // Card builds the query from its own account and corp values; the server's card replaces
        // nothing locally until buildCardDataAndSave runs.
        String query = card.getAccountAndCorpQueryString();

        Call<Card> call = restClient.getCardByCorpAndAccountId(userSession.getUserToken(), query);
        // No show-progress event is posted for this lookup, yet the producers below still post a
        // hide event.
        call.enqueue(new Callback<Card>()
        {
            @Override
            public void onResponse(Call<Card> call, Response<Card> response)
            {
                // A non-successful response, or an empty body, is a failure, as in getCardById.
                if(response.isSuccessful())
                {
                    if(response.body() != null)
                    {
                        Card card = response.body();
                        buildCardDataAndSave(card);

                        // Reuses the GetCardById events, so subscribers can't tell which of the
                        // two lookups produced the result.
                        bus.post(getCardByIdSuccess(card));
                    }
                    else
                    {
                        bus.post(getCardByIdFailure(new Throwable()));
                    }
                }
                else
                {
                    bus.post(getCardByIdFailure(new Throwable()));
                }
            }

            @Override
            public void onFailure(Call<Card> call, Throwable t)
            {
                bus.post(getCardByIdFailure(t));
            }
        });
    }

    /**
     * Shows the progress dialog; pass true to the two-argument overload for a background refresh.
     */
    public void getCardsByCorpId(long corpId)
    {
        getCardsByCorpId(corpId, false);
    }

    public void getCardsByCorpId(long corpId, boolean suppressProgressDialogs)
    {
        Call<Collection<Card>> call = restClient.getCardsByCorpId(userSession.getUserToken(), corpId);
        call.enqueue(new Callback<Collection<Card>>()
        {
            @Override
            public void onResponse(Call<Collection<Card>> call, Response<Collection<Card>> response)
            {
                if(response.isSuccessful())
                {
                    Collection<Card> cards = response.body();

                    // Each card is saved in its own Realm transaction, not in one transaction for
                    // the whole list.
                    for (Card card : cards)
                    {
                        buildCardDataAndSave(card);
                    }

                    // The posted collection is the one from the response, with its corp, avatar
                    // and user links set by the saves above.
                    bus.post(getCardsByCorpIdSuccess(cards));
                }
                else
                {
                    bus.post(getCardsByCorpIdFailure(new Throwable()));
                }
            }

            @Override
            public void onFailure(Call<Collection<Card>> call, Throwable t)
            {
                bus.post(getCardsByCorpIdFailure(t));
            }
        });

        // With suppression on, no show event goes out, but the producers still post a hide event.
        if(!suppressProgressDialogs)
        {
            bus.post(showProgress(R.string.progress_dialog_add_card_title, R.string.progress_dialog_add_card_message));
        }
    }

    public void updateCard(final Card card)
    {
        // Only an UpdateCardName built from the card is sent; the local copy is left alone until
        // the server accepts it.
        Call<HashMap<String, String>> call = restClient.updateCard(userSession.getUserToken(), new UpdateCardName(card));
        call.enqueue(new Callback<HashMap<String, String>>()
        {
            @Override
            public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response)
            {
                if(response.isSuccessful())
                {
                    // The caller's card is written as passed once the server answers with success;
                    // on failure Realm keeps its previous state.
                    realm.executeTransaction(realm -> realm.insertOrUpdate(card));
                    bus.post(updateCardSuccess(card));
                }
                else
                {
                    bus.post(updateCardFailure(new Throwable()));
                }
            }

            @Override
            public void onFailure(Call<HashMap<String, String>> call, Throwable t)
            {
                bus.post(updateCardFailure(t));
            }
        });
    }

    public void addCard(long corpId, int userId, String cardId, int corpIndex)
    {
        AddCard addCard = new AddCard(corpId, userId, cardId, corpIndex);
        Call<Card> call = restClient.addCard(userSession.getUserToken(), addCard);
        call.enqueue(new Callback<Card>()
        {
            @Override
            public void onResponse(Call<Card> call, Response<Card> response)
            {
                if(response.isSuccessful())
                {
                    Card card = response.body();
                    realm.executeTransaction(realm ->
                    {
                        // The key is derived first so insertOrUpdate at the end stores the card
                        // under it.
                        card.setId();

                        // Associate with corp.
                        card.setCorp(corpDao.queryForKey(card.getCorpId()));

                        // Take care of save corp to nfc card data.
                        List<CorpNfcCard> corpNfcCards = corpNfcCardDao.getAllByUserIdAndCorpId(userSession.getUserId(), card.getCorp().getId());
                        // On the first card for this user and corp, an entry is created whose id
                        // is the corp id.
                        if(corpNfcCards.size() == 0)
                        {
                            // Add CorpNfcCard
                            CorpNfcCard corpNfcCard = new CorpNfcCard();
                            corpNfcCard.setId(card.getCorp().getId());
                            corpNfcCard.setUser(userDao.queryForKey(userSession.getUserId()));
                            corpNfcCard.setCorp(card.getCorp());
                            realm.insert(corpNfcCard);
                        }

                        // The query runs inside the same write transaction, so it sees the row
                        // just inserted and get(0) finds an entry; when several exist the first is
                        // used.
                        CorpNfcCard corpNfcCard = corpNfcCardDao.getAllByUserIdAndCorpId(userSession.getUserId(), card.getCorp().getId()).get(0);
                        card.getCorp().setCorpNfcCardMap(corpNfcCard);
                        // The corp is saved again with its nfc card mapping before the card that
                        // points to it.
                        realm.insertOrUpdate(card.getCorp());

                        // Avatar
                        if(card.getAvatar() != null)
                        {
                            // The avatar from the response is written first, then the card's
                            // reference is replaced with what avatarDao returns for that id.
                            realm.insertOrUpdate(card.getAvatar());
                            card.setAvatar(avatarDao.queryForKey(card.getAvatar().getId()));
                        }

                        // Set user relationship
                        card.setUser(userDao.queryForKey(userSession.getUserId()));

                        // Save card
                        realm.insertOrUpdate(card);
                    });

                    // Posted only after the transaction has returned, with the response's card
                    // object.
                    bus.post(addCardSuccess(card));
                }
                else
                {
                    bus.post(addCardFailure(new Throwable()));
                }
            }

            @Override
            public void onFailure(Call<Card> call, Throwable t)
            {
                bus.post(addCardFailure(t));
            }
        });

        bus.post(showProgress(R.string.progress_dialog_add_card_title, R.string.progress_dialog_add_card_message));
    }

    public RealmResults<Card> getAllByCorpId(String corpId)
    {
        // corpId is stored as an int, so the string is parsed first: "12" queries corpId 12, and a
        // non-numeric string throws NumberFormatException.
        return realm.where(getEntityClass()).equalTo("corpId", Integer.parseInt(corpId)).findAll();
    }

    @Override
    public Card getNfcCardForCorp(String corpId)
    {
        // Returns the first card in result order whose isDefaultNfcCard() is true, or null when
        // the corp has no cards or none is marked default.
        RealmResults<Card> cards = getAllByCorpId(corpId);

        if(cards != null && cards.size() > 0)
        {
            for(Card card : cards)
            {
                if(card.isDefaultNfcCard())
                {
                    return card;
                }
            }
        }

        return null;
    }

    /*********************************************************************************
     * Bus Event Producers
     *********************************************************************************/
    @Produce
    public GetCardByIdSuccessEvent getCardByIdSuccess(Card card)
    {
        // Every result producer posts the hide event before returning, so the dialog close is
        // posted ahead of the result event.
        bus.post(hideProgress());
        return new GetCardByIdSuccessEvent(card);
    }

    @Produce
    public GetCardByIdFailureEvent getCardByIdFailure(Throwable throwable)
    {
        bus.post(hideProgress());
        return new GetCardByIdFailureEvent(throwable);
    }

    @Produce
    public GetCardsByCorpIdSuccessEvent getCardsByCorpIdSuccess(Collection<Card> cards)
    {
        bus.post(hideProgress());
        return new GetCardsByCorpIdSuccessEvent(cards);
    }

    @Produce
    public GetCardsByCorpIdFailureEvent getCardsByCorpIdFailure(Throwable throwable)
    {
        bus.post(hideProgress());
        return new GetCardsByCorpIdFailureEvent(throwable);
    }

    @Produce
    public UpdateCardSuccessEvent updateCardSuccess(Card card)
    {
        bus.post(hideProgress());
        return new UpdateCardSuccessEvent(card);
    }

    @Produce
    public UpdateCardFailureEvent updateCardFailure(Throwable throwable)
    {
        bus.post(hideProgress());
        return new UpdateCardFailureEvent(throwable);
    }

    @Produce
    public AddCardSuccessEvent addCardSuccess(Card card)
    {
        bus.post(hideProgress());
        return new AddCardSuccessEvent(card);
    }

    @Produce
    public AddCardFailureEvent addCardFailure(Throwable throwable)
    {
        bus.post(hideProgress());
        return new AddCardFailureEvent(throwable);
    }

    @Produce
    public ProgressDialogEvent showProgress(int titleResource, int messageResource)
    {
        // The show message carries both string resources and true; hideProgress sends the
        // no-argument message instead.
        return new ProgressDialogEvent(new ProgressDialogMessage(titleResource, messageResource, true));
    }

    @Produce
    public ProgressDialogEvent hideProgress()
    {
        return new ProgressDialogEvent(new ProgressDialogMessage());
    }

    /**
     * Copies the product list, then clears and refills the card's list from the copy.
     */
    protected Card addProductsToCard(Card card)
    {
        Collection<Product> products = new ArrayList<>(card.getProducts());
        card.getProducts().clear();
        card.getProducts().addAll(products);

        return card;
    }

    /**
     * Copies the gate list, then clears and refills the card's list from the copy, in the same
     * pattern as addProductsToCard.
     */
    protected Card addGatesToCard(Card card)
    {
        Collection<Gate> gates = new ArrayList<>(card.getGates());
        card.getGates().clear();
        card.getGates().addAll(gates);

        return card;
    }

    protected void buildCardDataAndSave(final Card card)
    {
        realm.executeTransaction(realm ->
        {
            // setId() has to run before keyExists, which looks the card up by that derived key.
            card.setId();

            // If the card exists query it out and grab the card data and user relationship
            // from the existing card.
            if(keyExists(card.getId()))
            {
                Card existingCard = queryForKey(card.getId());
                card.setCardData(existingCard.getCardData());
                card.setUser(existingCard.getUser());
            }
            else
            {
                card.setUser(userDao.queryForKey(userSession.getUserId()));
            }

            // Corp and avatar are relinked by their ids on every save, for new and existing cards
            // alike.
            card.setCorp(corpDao.queryForKey(card.getCorpId()));
            card.setAvatar(avatarDao.queryForKey(card.getAvatarId()));

            realm.insertOrUpdate(card);
        });
    }
}
