/*
 * Parses the full body as a decimal long; a leading sign is accepted, but whitespace or "1.0"
 * throws NumberFormatException.
 */
package app.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class LongConverter implements Converter<ResponseBody, Long> {
    public static final LongConverter INSTANCE = new LongConverter();

    @Override
    public Long convert(ResponseBody value) throws IOException {
        return Long.valueOf(value.string());
    }
}
