/*
 * Loads and updates user avatars through a Retrofit API and reports each outcome as an event on
 * the Otto bus rather than returning it. Both calls are asynchronous: requests carry the session
 * token, results arrive in Retrofit callbacks, and listeners must be registered on the bus to see
 * them. Fetched avatars are also stored in the Realm shared with the base class, while an update
 * only reports success without touching the local store.
 */
package com.alrebex.cardmanagement.app.dao;

import com.alrebex.cardmanagement.app.dto.UpdateAvatar;
import com.alrebex.cardmanagement.app.event.avatar.GetAvatarsFailureEvent;
import com.alrebex.cardmanagement.app.event.avatar.GetAvatarsSuccessEvent;
import com.alrebex.cardmanagement.app.event.avatar.UpdateAvatarFailureEvent;
import com.alrebex.cardmanagement.app.event.avatar.UpdateAvatarSuccessEvent;
import com.alrebex.cardmanagement.app.model.Avatar;
import com.alrebex.cardmanagement.app.model.Card;
import com.alrebex.cardmanagement.app.rest.UserSession;
import com.alrebex.cardmanagement.app.rest.api.IAvatarApi;
import com.squareup.otto.Bus;
import com.squareup.otto.Produce;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.Collection;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AvatarDao extends BaseDao<Avatar, Integer> implements IAvatarDao {

    private Bus bus;
    private UserSession userSession;
    private Realm realm;

    private IAvatarApi restClient;

    @Inject
    public AvatarDao(Bus bus, Retrofit retrofit, UserSession userSession, Realm realm) {
        super(realm);
        this.realm = realm;
        this.bus = bus;
        this.userSession = userSession;
        // The API client is generated once per DAO from the injected Retrofit instance and reused
        // by both requests.
        this.restClient = retrofit.create(IAvatarApi.class);
    }

    @Override
    protected Class<? extends RealmObject> getEntityClass() {
        return Avatar.class;
    }

    public void getAvatars() {
        this.restClient.getAvatars(userSession.getUserToken(), userSession.getCorpId())
                .enqueue(new Callback<Collection<Avatar>>() {
                    @Override
                    public void onResponse(Call<Collection<Avatar>> call, Response<Collection<Avatar>> response) {
                        if (response.isSuccessful()) {
                            final Collection<Avatar> avatarCollection = response.body();
                            // An empty list counts as a failure, so subscribers never get a
                            // success event with nothing in it; both the empty case and an HTTP
                            // error status post a failure event carrying a fresh Throwable with no
                            // message.
                            if(avatarCollection.size() == 0){
                                bus.post(getAvatarsFailure(new Throwable()));
                            } else {
                                // Avatars are written before the success event is posted, so
                                // subscribers reading the Realm on that event see the new rows;
                                // insertOrUpdate replaces rows whose primary key already exists.
                                realm.executeTransaction(realm -> realm.insertOrUpdate(avatarCollection));
                                bus.post(getAvatarsSuccess(avatarCollection));
                            }
                        } else {
                            bus.post(getAvatarsFailure(new Throwable()));
                        }
                    }

                    @Override
                    public void onFailure(Call<Collection<Avatar>> call, Throwable t) {
                        bus.post(getAvatarsFailure(t));
                    }
                });
    }

    public void updateAvatar(final Avatar avatar, final Card card) {
        // The request body combines the card's corp id and account number with the chosen avatar
        // id; the response map is never read.
        this.restClient.updateAvatar(userSession.getUserToken(), new UpdateAvatar(card.getCorpId(), avatar.getId(), card.getAccountNumber()))
                .enqueue(new Callback<HashMap<String, String>>() {
                    @Override
                    public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                        if (response.isSuccessful()) {
                            // Success carries the avatar passed in by the caller, not data from
                            // the response.
                            bus.post(updateAvatarSuccess(avatar));
                        } else {
                            bus.post(updateAvatarFailure(new Throwable()));
                        }
                    }

                    @Override
                    public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                        bus.post(updateAvatarFailure(t));
                    }
                });
    }

    /**
     * These builders only wrap their argument in an event object; each callback above posts the
     * result itself.
     */
    @Produce
    public GetAvatarsSuccessEvent getAvatarsSuccess(Collection<Avatar> avatarCollection) {
        return new GetAvatarsSuccessEvent(avatarCollection);
    }

    @Produce
    public GetAvatarsFailureEvent getAvatarsFailure(Throwable error) {
        return new GetAvatarsFailureEvent(error);
    }

    @Produce
    public UpdateAvatarSuccessEvent updateAvatarSuccess(Avatar avatar) {
        return new UpdateAvatarSuccessEvent(avatar);
    }

    @Produce
    public UpdateAvatarFailureEvent updateAvatarFailure(Throwable error) {
        return new UpdateAvatarFailureEvent(error);
    }
}
