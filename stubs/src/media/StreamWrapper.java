// Stand-in for a player library's sample stream wrapper (made-up package media): its tracks-ended flag and prepare step.
package media;

public abstract class StreamWrapper {
    public boolean tracksEnded;

    public abstract void maybeFinishPrepare();

    public interface Callback {
    }
}
