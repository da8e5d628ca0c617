/*
 * Stores a gate reader in Realm, keyed by the DeviceTag from JSON, with a name and a back link to
 * its gate. Gate.getGateReaderByName matches readers on the name field and skips those whose name
 * is null.
 */
package com.alrebex.cardmanagement.app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class GateReader extends RealmObject {

    @SerializedName("DeviceTag")
    @Expose
    @PrimaryKey
    private String deviceTag;

    /**
     * Exposed without SerializedName, so its JSON key is gate. This back link and the gate's
     * reader list are not kept in step with each other here.
     */
    @Expose
    private Gate gate;

    @SerializedName("Name")
    @Expose
    private String name;

    public GateReader() {
    }

    /**
     *
     * @return
     * The name
     */
    public String getName() {
        return name;
    }

    /**
     *
     * @param name
     * The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     *
     * @return
     * The deviceTag
     */
    public String getDeviceTag() {
        return deviceTag;
    }

    /**
     *
     * @param deviceTag
     * The DeviceTag
     */
    public void setDeviceTag(String deviceTag) {
        this.deviceTag = deviceTag;
    }

    public Gate getGate() {
        return gate;
    }

    public void setGate(Gate gate) {
        this.gate = gate;
    }
}
