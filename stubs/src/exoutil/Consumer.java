// Stand-in for a player library's Consumer (made-up package exoutil).
package exoutil;

public interface Consumer {
    void accept(Object value);
}
