// Stand-in for a player library's decoder counters (made-up package decoder); used as a type only.
package decoder;

public final class DecoderCounters {
}
