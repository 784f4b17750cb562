/*
 * Exercises the converter factory directly; Retrofit is built only because the factory methods
 * take it. Response bodies of scalar types are parsed, bodies that do not fit fail, and other
 * types get no converter.
 */
package app.converters

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Retrofit

class PrimitiveConverterFactoryTest {
    private val retrofit = Retrofit.Builder().baseUrl("https://api.example/").build()
    private val factory = PrimitiveConverterFactory()

    private fun parse(type: Type, body: String): Any? =
        factory.responseBodyConverter(type, arrayOf(), retrofit)!!.convert(body.toResponseBody())

    @Test
    fun eachScalarTypeParsesItsBody() {
        assertEquals("raw text", parse(String::class.java, "raw text"))
        assertEquals(true, parse(java.lang.Boolean.TYPE, "TRUE"))
        // Only "true" in any case gives true, so a leading space yields false instead of failing.
        assertEquals(false, parse(Boolean::class.javaObjectType, " true"))
        assertEquals(127.toByte(), parse(java.lang.Byte.TYPE, "127"))
        assertEquals('x', parse(Char::class.javaObjectType, "x"))
        // Doubles accept surrounding spaces, unlike booleans.
        assertEquals(2.5, parse(java.lang.Double.TYPE, " 2.5 "))
        // 1e40 is beyond Float's range and becomes infinity rather than an error.
        assertEquals(Float.POSITIVE_INFINITY, parse(Float::class.javaObjectType, "1e40"))
        assertEquals(-7, parse(Integer.TYPE, "-7"))
        assertEquals(9000000000L, parse(java.lang.Long.TYPE, "9000000000"))
        // -32768 is Short's minimum, so it still fits.
        assertEquals((-32768).toShort(), parse(Short::class.javaObjectType, "-32768"))
    }

    @Test
    fun bodiesThatDoNotFitTheirTypeFail() {
        // A char body must be exactly one character; two characters or none throw IOException.
        assertThrows(IOException::class.java) { parse(Character.TYPE, "xy") }
        assertThrows(IOException::class.java) { parse(Character.TYPE, "") }
        // 128 is one past Byte's maximum and 40000 past Short's, so range overflow surfaces as
        // NumberFormatException.
        assertThrows(NumberFormatException::class.java) { parse(java.lang.Byte.TYPE, "128") }
        assertThrows(NumberFormatException::class.java) { parse(Integer.TYPE, "1.5") }
        // A trailing L suffix is rejected, as are decimals for integers.
        assertThrows(NumberFormatException::class.java) { parse(java.lang.Long.TYPE, "5L") }
        assertThrows(NumberFormatException::class.java) { parse(java.lang.Short.TYPE, "40000") }
    }

    @Test
    fun onlyScalarTypesGetConverters() {
        // Null tells Retrofit this factory declines the type, so it moves on to later factories.
        assertNull(factory.responseBodyConverter(List::class.java, arrayOf(), retrofit))
        assertNull(factory.requestBodyConverter(Any::class.java, arrayOf(), arrayOf(), retrofit))
        @Suppress("UNCHECKED_CAST")
        val body = (factory.requestBodyConverter(Integer.TYPE, arrayOf(), arrayOf(), retrofit) as retrofit2.Converter<Any, RequestBody>).convert(42)!!
        // Request bodies are plain UTF-8 text holding the value's string form, so 42 is written as
        // "42".
        assertEquals("text/plain; charset=UTF-8", body.contentType().toString())
        assertEquals("42", Buffer().also { body.writeTo(it) }.readUtf8())
    }
}
