/*
 * Lets Gson read and write java.sql.Timestamp by delegating to Gson's Date adapter. FACTORY
 * matches only the exact Timestamp type, looks up the Date adapter from the same Gson instance and
 * wraps it. Timestamp values therefore use whatever Date format that Gson is set up with.
 */
package data.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Returning null for any other type tells Gson to try the next factory.
            Class<T> rawType = (Class<T>) typeToken.getRawType();
            if (rawType != Timestamp.class)
                return null;

            TypeAdapter<Date> dateAdapter = gson.getAdapter(Date.class);
            return (TypeAdapter<T>) new TimestampAdapter(dateAdapter);
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    public TimestampAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonReader in) throws IOException {
        // The value is rebuilt from epoch milliseconds: a Date with getTime() 1500 becomes
        // Timestamp(1500), so precision finer than a millisecond is not carried over.
        Date date = dateAdapter.read(in);

        if (null != date) {
            return new Timestamp(date.getTime());
        }

        return null;
    }

    @Override
    public void write(JsonWriter out, Timestamp value) throws IOException {
        // Passing the value works because Timestamp is a subclass of Date.
        dateAdapter.write(out, value);
    }
}
