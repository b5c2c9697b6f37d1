// Stand-in for androidx.browser's CustomTabsIntent.Builder under its shrunk name b.d.a.a_2: only holds the toolbar colour.
package b.d.a;

public class a_2 {
    /** Toolbar colour, or null for the browser's default. */
    public Integer a;
}
