// Stand-in for the Google Mobile Ads request (c.e.b.a.a.f_2) and its builder (f_2.a_2).
package c.e.b.a.a;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
