/*
 * Stores a card account in Realm and maps it to and from JSON through Gson, with the JSON keys
 * named by SerializedName. Its primary key is built from the account number and corp id by setId,
 * so both must be set before setId runs. The corp and avatar links are marked to be read from JSON
 * but not written. getCorpId and getAvatarId prefer the linked object's id over the stored number.
 * toSerializable builds an unlinked copy that carries only those ids. Cash values are kept as
 * strings and are turned into US dollar text only when the display getters are called.
 */
package com.alrebex.cardmanagement.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.text.NumberFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

public class Card extends RealmObject {
    @SerializedName("CardImage")
    @Expose
    private String cardImage;
    @SerializedName("AccountNumber")
    @Expose
    private long accountNumber;
    @SerializedName("Code")
    @Expose
    private String code;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("CardData")
    @Expose
    private String cardData;
    /**
     * Kept as a string and parsed only in getBonusCashDisplay, so it must hold a number that
     * Double.parseDouble accepts, or stay null.
     */
    @SerializedName("BonusCash")
    @Expose
    private String bonusCash;
    @SerializedName("Tokens")
    @Expose
    private long tokens;
    @SerializedName("BonusTokens")
    @Expose
    private long bonusTokens;
    @SerializedName("Points")
    @Expose
    private long points;
    /**
     * Same string form as bonusCash, and parsed only by getCashDisplay.
     */
    @SerializedName("Cash")
    @Expose
    private String cash;

    // US currency formatter for the display getters; not persisted
    @Ignore
    private NumberFormat numberFormat;

    /**
     * Exposed for reading only, so JSON written with Expose in force carries corpId and not the
     * nested corp.
     */
    @SerializedName("Corp")
    @Expose(serialize = false)
    private Corp corp;

    /**
     * Read by getCorpId only when corp is null.
     */
    @SerializedName("CorpId")
    @Expose
    private int corpId;

    @SerializedName("Products")
    @Expose
    private RealmList<Product> products;

    @SerializedName("Gates")
    @Expose
    private RealmList<Gate> gates;

    /**
     * Exposed for reading only, so JSON written with Expose in force carries avatarId and not the
     * nested avatar.
     */
    @SerializedName("Avatar")
    @Expose(serialize = false)
    private Avatar avatar;

    /**
     * Read by getAvatarId only when avatar is null.
     */
    @SerializedName("AvatarId")
    @Expose
    private int avatarId;

    @SerializedName("LastUpdated")
    @Expose
    private long lastUpdated;

    /**
     * Has no SerializedName, so its JSON key is the field name. setId fills it in the form
     * accountNumber_corpId.
     */
    @Expose
    @PrimaryKey
    private String id;

    @SerializedName("TpActive")
    @Expose
    private boolean tpActive;
    @SerializedName("TpEndTime")
    @Expose
    private Date tpEndTime;
    @SerializedName("TpStartOnSwipe")
    @Expose
    private boolean tpStartOnSwipe;
    /**
     * Boxed, so unlike tpActive and tpStartOnSwipe it can be null.
     */
    @SerializedName("TpDuration")
    @Expose
    private Long tpDuration;

    /**
     * Boxed, so it stays null when the JSON has no CardIsOwned key.
     */
    @SerializedName("CardIsOwned")
    @Expose
    private Boolean cardIsOwned;

    /**
     * Has no SerializedName, so JSON uses the key tempCard. It is boxed and may be null.
     */
    @Expose
    private Boolean tempCard;


    /**
     * Not exposed, so Gson skips it when Expose is enforced, but Realm still stores the link.
     */
    private User user;


    public Card() {
        // Built here so that every instance made through this constructor can format cash,
        // including the copies made by toSerializable.
        numberFormat = NumberFormat.getCurrencyInstance(Locale.US);
    }

    public Boolean getTempCard() {
        return tempCard;
    }

    public void setTempCard(Boolean tempCard) {
        this.tempCard = tempCard;
    }

    /**
     *
     * @return
     * The code
     */
    public String getCode() {
        return code;
    }

    /**
     * @param code
     * The Code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     *
     * @return
     * The corp
     */
    public Corp getCorp() {
        return corp;
    }

    /**
     *
     * @param corp
     * The Corp
     */
    public void setCorp(Corp corp) {
        this.corp = corp;
    }

    /**
     *
     * @return
     * The cardImage
     */
    public String getCardImage() {
        return cardImage;
    }

    /**
     *
     * @param cardImage
     * The CardImage
     */
    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    /**
     *
     * @return
     * The accountNumber
     */
    public long getAccountNumber() {
        return accountNumber;
    }

    /**
     *
     * @param accountNumber
     * The AccountNumber
     */
    public void setAccountNumber(long accountNumber) {
        this.accountNumber = accountNumber;
    }

    /**
     *
     * @return
     * The avatar
     */
    public Avatar getAvatar() {
        return avatar;
    }

    /**
     *
     * @param avatar
     * The Avatar
     */
    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The bonusCash
     */
    public String getBonusCash() {
        return bonusCash;
    }

    /**
     * Null bonus cash shows as zero. A non-numeric string throws NumberFormatException. The regex
     * puts a space between the currency sign and the first digit, so 1234.5 shows as "$ 1,234.50".
     */
    public String getBonusCashDisplay() {
        if (bonusCash != null)
            return numberFormat.format(Double.parseDouble(bonusCash)).replaceAll("(?<=[^0-9.,])(?=[0-9])", " ");
        else
            return numberFormat.format(Double.parseDouble("0.00")).replaceAll("(?<=[^0-9.,])(?=[0-9])", " ");
    }

    /**
     *
     * @param bonusCash
     * The BonusCash
     */
    public void setBonusCash(String bonusCash) {

        this.bonusCash = bonusCash;


    }

    /**
     *
     * @return
     * The tokens
     */
    public long getTokens() {
        return tokens;
    }

    /**
     *
     * @param tokens
     * The Tokens
     */
    public void setTokens(long tokens) {
        this.tokens = tokens;
    }

    /**
     *
     * @return
     * The bonusTokens
     */
    public long getBonusTokens() {
        return bonusTokens;
    }

    /**
     *
     * @param bonusTokens
     * The BonusTokens
     */
    public void setBonusTokens(long bonusTokens) {
        this.bonusTokens = bonusTokens;
    }

    /**
     *
     * @return
     * The points
     */
    public long getPoints() {
        return points;
    }

    /**
     *
     * @param points
     * The Points
     */
    public void setPoints(long points) {
        this.points = points;
    }

    /**
     *
     * @return
     * The cash
     */
    public String getCash() {
        return cash;
    }

    /**
     * Formats cash the same way as getBonusCashDisplay: null shows as "$ 0.00", "12.5" shows as "$
     * 12.50", and a non-numeric string throws NumberFormatException.
     */
    public String getCashDisplay() {
        if (cash != null)
            return numberFormat.format(Double.parseDouble(cash)).replaceAll("(?<=[^0-9.,])(?=[0-9])", " ");
        else
            return numberFormat.format(Double.parseDouble("0.00")).replaceAll("(?<=[^0-9.,])(?=[0-9])", " ");
    }

    /**
     *
     * @param cash
     * The Cash
     */
    public void setCash(String cash) {
        this.cash = cash;
    }

    /**
     *
     * @return
     * The lastUpdated
     */
    public long getLastUpdated() {
        return lastUpdated;
    }

    /**
     *
     * @param lastUpdated
     * The LastUpdated
     */
    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     *
     * @return
     * The products
     */
    public Collection<Product> getProducts() {
        // Returns the stored RealmList itself as a Collection, so changes made through it change
        // this card's list.
        return products;
    }

    /**
     *
     * @param products
     * The Products
     */
    public void setProducts(RealmList<Product> products) {
        this.products = products;
    }

    /**
     *
     * @return
     * The gates
     */
    public Collection<Gate> getGates() {
        return gates;
    }

    /**
     *
     * @param gates
     * The gates
     */
    public void setGates(RealmList<Gate> gates) {
        this.gates = gates;
    }

    /**
     * Prefers the linked corp's id. For example, a stored corpId of 3 with a linked corp whose id
     * is 7 returns 7, so setCorpId has no visible effect while corp is set.
     */
    public int getCorpId() {
        if (corp != null)
            return corp.getId();
        else
            return corpId;
    }

    public void setCorpId(int corpId) {
        this.corpId = corpId;
    }

    /**
     * Prefers the linked avatar's id over the stored avatarId, in the same way as getCorpId.
     */
    public int getAvatarId() {
        if (avatar != null)
            return avatar.getId();
        else
            return avatarId;
    }

    public void setAvatarId(int avatarId) {
        this.avatarId = avatarId;
    }

    /**
     * Derives the primary key from accountNumber and getCorpId; for example, 123456 and 7 give
     * "123456_7". Call it only after both are set, or the key will contain the default value 0.
     */
    public void setId() {
        this.id = accountNumber + "_" + getCorpId();
    }

    public String getId() {
        return id;
    }

    /**
     * Compares ids, not object identity, with the corp's default NFC card. Both corp and its
     * CorpNfcCard map must be set, because Corp.getDefaultNfcCard reads the map directly. When no
     * default card is set, it returns false.
     */
    public boolean isDefaultNfcCard() {
        if (corp.getDefaultNfcCard() != null) {
            return corp.getDefaultNfcCard().getId().equals(getId());
        }
        return false;
    }
    /**
     * Builds a new card outside Realm in which the corp and avatar links become plain ids, so
     * avatar and corp must both be non-null. Products, gates, card data, the tempCard and
     * cardIsOwned flags, and the user are not copied.
     */
    public Card toSerializable(){
        Card card = new Card();
        card.setAvatarId(avatar.getId());
        card.setCorpId(corp.getId());
        card.setCardImage(getCardImage());
        card.setAccountNumber(getAccountNumber());
        // Runs once account number and corp id are copied, so the copy is keyed as the source.
        card.setId();
        card.setCode(getCode());
        card.setName(getName());
        card.setCash(getCash());
        card.setBonusCash(getBonusCash());
        card.setTokens(getTokens());
        card.setBonusTokens(getBonusTokens());
        card.setPoints(getPoints());
        card.setLastUpdated(getLastUpdated());
        card.setTpActive(isTpActive());
        card.setTpDuration(getTpDuration());
        card.setTpStartOnSwipe(isTpStartOnSwipe());
        card.setTpEndTime(getTpEndTime());
        return  card;
    }

    /**
     * Builds parameters such as "account=123456&corp=7". The corp value comes from getCorpId, so a
     * linked corp wins over the stored id.
     */
    public String getAccountAndCorpQueryString(){
        return "account=" + Long.toString(getAccountNumber()) + "&" + "corp=" + Long.toString(getCorpId());
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Date getTpEndTime() {
        return tpEndTime;
    }

    public void setTpEndTime(Date tpEndTime) {
        this.tpEndTime = tpEndTime;
    }

    public boolean isTpStartOnSwipe() {
        return tpStartOnSwipe;
    }

    public void setTpStartOnSwipe(boolean tpStartOnSwipe) {
        this.tpStartOnSwipe = tpStartOnSwipe;
    }

    public boolean isTpActive() {
        return tpActive;
    }

    public void setTpActive(boolean tpActive) {
        this.tpActive = tpActive;
    }

    public Long getTpDuration() {
        return tpDuration;
    }

    public void setTpDuration(Long tpDuration) {
        this.tpDuration = tpDuration;
    }

    /**
     *
     * @return
     * The cardData
     */
    public String getCardData() {
        return cardData;
    }

    /**
     *
     * @param cardData
     * The cardData
     */
    public void setCardData(String cardData) {
        this.cardData = cardData;
    }

    /**
     *
     * @return
     * The cardIsOwned
     */
    public Boolean getCardIsOwned() {
        return cardIsOwned;
    }

    /**
     *
     * @param cardIsOwned
     * The cardIsOwned
     */
    public void setCardIsOwned(Boolean cardIsOwned) {
        this.cardIsOwned = cardIsOwned;
    }
}
