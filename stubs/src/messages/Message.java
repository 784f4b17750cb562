// Stand-in for a message type (made-up package messages); used as a type only.
package messages;

public final class Message {
}
