// Stand-in for Glide's DataSource under its shrunk name c.d.a.m.a_2: where a loaded resource came from.
package c.d.a.m;

public enum a_2 {
    /** Fetched over the network. */
    REMOTE
}
