/*
 * Plugs into Retrofit as a converter factory for plain-text bodies. Request parameters of String
 * or of any primitive or boxed boolean, byte, char, double, float, int, long or short type all get
 * the one shared text/plain converter, and responses of those types get the matching singleton
 * parser. Any other type gets null, which tells Retrofit to ask the next registered factory.
 */
package app.converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class PrimitiveConverterFactory extends Converter.Factory {

    @Nullable
    @Override
    public Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Types are compared by identity, so only these exact Class objects match; a parameterized
        // type such as List<String> falls through to null.
        if (type == String.class
                || type == Boolean.TYPE || type == Boolean.class
                || type == Byte.TYPE || type == Byte.class
                || type == Character.TYPE || type == Character.class
                || type == Double.TYPE || type == Double.class
                || type == Float.TYPE || type == Float.class
                || type == Integer.TYPE || type == Integer.class
                || type == Long.TYPE || type == Long.class
                || type == Short.TYPE || type == Short.class) {
            return ToStringRequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // A primitive and its boxed class map to the same converter, so a method returning int and
        // one returning Integer both use IntegerConverter.
        if (type == String.class) {
            return StringConverter.INSTANCE;
        } else if (type == Boolean.class || type == Boolean.TYPE) {
            return BooleanConverter.INSTANCE;
        } else if (type == Byte.class || type == Byte.TYPE) {
            return ByteConverter.INSTANCE;
        } else if (type == Character.class || type == Character.TYPE) {
            return CharacterConverter.INSTANCE;
        } else if (type == Double.class || type == Double.TYPE) {
            return DoubleConverter.INSTANCE;
        } else if (type == Float.class || type == Float.TYPE) {
            return FloatConverter.INSTANCE;
        } else if (type == Integer.class || type == Integer.TYPE) {
            return IntegerConverter.INSTANCE;
        } else if (type == Long.class || type == Long.TYPE) {
            return LongConverter.INSTANCE;
        } else if (type == Short.class || type == Short.TYPE) {
            return ShortConverter.INSTANCE;
        }
        return null;
    }
}
