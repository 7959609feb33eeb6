/*
 * Converts between JSON strings and lists of strings or FeaturesItemEntity objects using Gson.
 * Each method creates its own Gson instance.
 */
package app.registration;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class FeaturesConverter {

    public final List<String> parseStringList(String value) {
        // A null or empty string gives an empty list instead of being parsed.
        if (value == null || value.length() == 0) {
            return Collections.emptyList();
        }

        // StringListToken keeps the List<String> element type so that Gson can read a generic
        // list.
        Type type = new StringListToken().getType();

        Gson gson = new Gson();
        return (List) gson.fromJson(value, type);
    }

    public final String writeStringList(List<String> value) {
        Gson gson = new Gson();
        return gson.toJson(value);
    }

    public final String writeTagList(List<FeaturesItemEntity> itemList) {

        Gson gson = new Gson();
        return gson.toJson(itemList);
    }

    public final List<FeaturesItemEntity> readTagList(String value) {
        Gson gson = new Gson();
        // The JSON is read as an array first, then turned into a List.
        Object json = gson.fromJson(value, FeaturesItemEntity[].class);

        return ArraysKt.toList((FeaturesItemEntity[]) json);
    }

    // Captures the generic List<String> type for Gson.
    public static final class StringListToken extends TypeToken<List<? extends String>> {
        StringListToken() {
        }
    }
}
