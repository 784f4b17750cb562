/*
 * Sends any value as a UTF-8 plain-text request body built with String.valueOf, so null is sent as
 * the text "null" and 3.5f as "3.5".
 */
package app.converters;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

public final class ToStringRequestBodyConverter<T> implements Converter<T, RequestBody> {
    public static final ToStringRequestBodyConverter<Object> INSTANCE = new ToStringRequestBodyConverter<>();
    public static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public RequestBody convert(T value) throws IOException {
        return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}
