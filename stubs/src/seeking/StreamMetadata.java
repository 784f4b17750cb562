// Stand-in for a player library's stream metadata (made-up package seeking): sample rate and total samples.
package seeking;

public class StreamMetadata {
    public int sampleRate;
    public long totalSamples;
}
