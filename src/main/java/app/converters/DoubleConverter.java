/*
 * Parses the full body with Double.valueOf, which ignores surrounding whitespace and accepts "1e3"
 * or "NaN"; other text throws NumberFormatException.
 */
package app.converters;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DoubleConverter implements Converter<ResponseBody, Double> {
    public static final DoubleConverter INSTANCE = new DoubleConverter();

    @Override
    public Double convert(ResponseBody value) throws IOException {
        return Double.valueOf(value.string());
    }
}
