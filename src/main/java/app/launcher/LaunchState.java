/*
 * Static, process-wide flags and the selection, shared between screens without intent extras.
 */
package app.launcher;

public class LaunchState {
    public static boolean english = true;
    public static boolean clicked = false;
    public static String selectedName;
    public static int selectedIndex;
}
