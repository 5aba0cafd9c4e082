// Stand-in for Glide's Options, under the shrunk name the app uses.
package h4;

public final class m_2 {
}
