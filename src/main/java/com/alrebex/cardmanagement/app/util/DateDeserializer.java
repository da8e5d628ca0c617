/*
 * Gson adapter that cuts a date string at its first '.' and parses the remainder with a fixed
 * pattern, in the US locale and the device's default time zone.
 */
package com.alrebex.cardmanagement.app.util;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the server's ISO dates ("2018-05-01T13:45:00", with or without fractions of a second).
 */
public class DateDeserializer implements JsonDeserializer<Date> {

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String date = json.getAsString();
        int fraction = date.indexOf('.');
        try {
            // A fresh SimpleDateFormat each call avoids sharing that non-thread-safe class;
            // "2018-05-01T13:45:00.123" is cut to "2018-05-01T13:45:00" before parsing.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(fraction < 0 ? date : date.substring(0, fraction));
        } catch (ParseException e) {
            throw new JsonParseException(e);
        }
    }
}
